/*
 * Shows the third step of adding a scale as a data-bound layout whose view model is the fragment
 * itself; apart from the binding it holds no listener or other state.
 */
package app.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;

import app.binding.AddBleEleScaleBinding;

public class AddScaleStepThreeFragment extends Fragment {

    public AddBleEleScaleBinding binding;

    public AddScaleStepThreeFragment() {
    }

    /**
     * Gives the fragment an empty arguments bundle, so getArguments() is non-null in onCreate.
     */
    public static AddScaleStepThreeFragment newInstance() {
        AddScaleStepThreeFragment fragment = new AddScaleStepThreeFragment();
        Bundle args = new Bundle();
        // 设置参数
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ble_ele_scale3, container, false);
        binding.setViewModel(this);

        return binding.getRoot();
    }
}
