package app.printer.ble;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;

import app.binding.FragmentAddBlePrinterBinding;

/**
 * First step of adding a label printer: the two links of fragment_add_ble_printer1 go on to the
 * printer search, the first to the search page as it stands, the second to a fresh search.
 */
public class ActionHandler extends Fragment {

    public FragmentAddBlePrinterBinding binding;
    public ActionListener listener;

    public static ActionHandler newInstance() {
        return new ActionHandler();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement ActionListener; any other host fails at attach time.
        if (context instanceof ActionListener) {
            listener = (ActionListener) context;
        } else {
            throw new RuntimeException(context + " must implement ActionListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ble_printer1, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void onTitleClick() {
        if (listener != null) {
            listener.onStepDone();
        }
    }

    public void onStatusClick() {
        if (listener != null) {
            listener.onRestartSearch();
        }
    }

    public interface ActionListener {
        void onStepDone();

        void onRestartSearch();
    }
}
