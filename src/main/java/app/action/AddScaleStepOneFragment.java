/*
 * Shows the first step of adding a scale by inflating a data-bound layout whose view model is the
 * fragment itself. It reports completion to the hosting activity through OnStepListener. The host
 * must implement that interface: onAttach takes the listener from the context, and onDetach clears
 * it again.
 */
package app.action;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;

import app.binding.FragmentAddBleEleScale1Binding;

public class AddScaleStepOneFragment extends Fragment {

    /**
     * Assigned in onCreateView, so it is null until the view has been created.
     */
    public FragmentAddBleEleScale1Binding binding;
    public OnStepListener listener;


    public AddScaleStepOneFragment() {
    }

    public static AddScaleStepOneFragment newInstance() {
        AddScaleStepOneFragment fragment = new AddScaleStepOneFragment();
        Bundle args = new Bundle();
        // 设置参数
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while the fragment is detached, because onDetach resets the listener to null.
     */
    public void notifyListener() {
        if (listener != null)
            listener.onStepDone();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnStepListener fails at once with a
        // RuntimeException instead of failing later, when a step is reported.
        if (context instanceof OnStepListener) {
            listener = (OnStepListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ble_ele_scale1, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnStepListener {
        void onStepDone();
    }

}
