/*
 * Drives a three-page wizard for pairing a BLE electronic scale, with all pages kept in one
 * container and swapped by show/hide rather than replaced. The step-one page calls onStepDone to
 * open the search page. The search page reports onConnected and onDisconnected. The title bar's
 * right-hand text disconnects the stored device. currentPage mirrors the index of the visible
 * fragment and decides what Back does.
 */
package com.prilator.bgw.delivery.ui.device;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.action.AddScaleStepOneFragment;
import app.action.AddScaleStepThreeFragment;
import app.action.BleDeviceSearchFragment;
import com.clj.fastble.BleManager;
import app.binding.ActivityAddBleDeviceBinding;

import com.blankj.utilcode.util.FragmentUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.clj.fastble.data.BleDevice;

public class AddBleEleScaleActivity extends BaseActivity implements AddScaleStepOneFragment.OnStepListener, BleDeviceSearchFragment.BleConnectionListener {

    public ActivityAddBleDeviceBinding binding;
    public Fragment[] fragments;
    public int currentPage = 0;

    public BleDevice bleDevice;

    public static void start(Context context) {
        Intent intent = new Intent(context, AddBleEleScaleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.ble_electronic_scale);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_ble_device);

        // Array order is the page index used by every showHide call: 0 is step one, 1 is search, 2
        // is the connected page.
        fragments = new Fragment[]{
                AddScaleStepOneFragment.newInstance(),
                BleDeviceSearchFragment.newInstance(),
                AddScaleStepThreeFragment.newInstance()
        };
        // Adds all three fragments at once, showing index 0 and hiding the others, so later page
        // switches keep each fragment's state.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.container, 0);


    }

    @Override
    public void onStepDone() {
        FragmentUtils.showHide(1, fragments);
        currentPage = 1;
    }

    @Override
    public void onBackPressed() {
        // Back from the search page returns to step one. From step one or the connected page it
        // falls through to the default handling, which leaves the activity.
        if(currentPage == 1) {
            FragmentUtils.showHide(0, fragments);
            currentPage = 0;
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if(v.getId() == R.id.tv_right) {
            BleManager.getInstance().disconnect(bleDevice);
        }
    }

    @Override
    public void onConnected(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        FragmentUtils.showHide(2, fragments);
        setRightTextRes(R.string.disconnect);
        currentPage = 2;

        // Kept for the right-hand disconnect action handled in onClick.
        this.bleDevice = bleDevice;
    }

    @Override
    public void onDisconnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        FragmentUtils.showHide(1, fragments);
        currentPage = 1;
    }

    @Override
    public void onReleaseResources() {

    }
}
