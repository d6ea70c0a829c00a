/*
 * Lists scanned Bluetooth LE devices, one row each, showing the device name and MAC address.
 */
package com.prilator.bgw.delivery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.clj.fastble.data.BleDevice;

public class BleSearchResultAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {


    public BleSearchResultAdapter() {
        super(R.layout.item_ble_search_result);
    }

    @Override
    public void convert(BaseViewHolder helper, BleDevice item) {
        // A null or empty device name falls back to a fixed placeholder text, so the row is never
        // blank.
        helper.setText(R.id.tv_ble_name, TextUtils.isEmpty(item.getName()) ? "未知设备" : item.getName())
                .setText(R.id.tv_ble_mac, item.getMac());

    }
}
