package app.printer.ble;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;

import app.binding.AddBlePrinterBinding;

/**
 * Last step of adding a label printer: fragment_add_ble_printer3 for the connected printer.
 */
public class PrinterModel extends Fragment {

    public AddBlePrinterBinding binding;
    public final ObservableField<String> deviceName = new ObservableField<>();

    public static PrinterModel newInstance() {
        return new PrinterModel();
    }

    public void setDeviceName(String name) {
        deviceName.set(name);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ble_printer3, container, false);
        binding.setModel(this);
        return binding.getRoot();
    }
}
