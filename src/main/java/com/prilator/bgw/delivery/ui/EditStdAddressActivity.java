/*
 * Lets the user edit a saved delivery address. Startup reads the address id, target id and order
 * flag from the launch intent, binds an empty Address to the layout and asks OrderApi to load it.
 * OrderApi answers through onSuccess/onError, keyed by request code, and each answer closes the
 * wait dialog. The location fields can be replaced by picking a spot on LocationActivity. Saving
 * sends the bound Address back through OrderApi, and a successful save returns it to the caller.
 */
package com.prilator.bgw.delivery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.mine.LocationActivity;

import app.binding.EditStdAddressBinding;

import es.dmoral.toasty.Toasty;

import app.courier.api.CallbackHolder;
import app.courier.api.OrderApi;

public class EditStdAddressActivity extends BaseActivity implements CallbackHolder.Listener {
    public static final int REQUEST_CODE = 0;
    public OrderApi presenter;
    public EditStdAddressBinding binding;
    public boolean fromOrder;
    public String targetId;
    public Address address;

    /**
     * Does nothing when addressId is null or empty, so the screen never opens without something to
     * load.
     */
    public static void start(Context context, String targetId, String addressId, boolean fromOrder) {
        if (TextUtils.isEmpty(addressId)) return;
        Intent intent = new Intent(context, EditStdAddressActivity.class);
        intent.putExtra("addressId", addressId);
        intent.putExtra("id", targetId);
        intent.putExtra("isFromOrder", fromOrder);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The fragment receives the edited address in onActivityResult under REQUEST_CODE (0), through
     * finishWithResult.
     */
    public static void startForResult(Fragment fragment, String targetId, String addressId, boolean fromOrder) {
        if (TextUtils.isEmpty(addressId)) return;
        Intent intent = new Intent(fragment.getContext(), EditStdAddressActivity.class);
        intent.putExtra("addressId", addressId);
        intent.putExtra("id", targetId);
        intent.putExtra("isFromOrder", fromOrder);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onSetupViews() {
        // The binding keeps a reference to this object, so later updates copy fields into it
        // rather than replacing it.
        address = new Address();
        String addressId = getIntent().getStringExtra("addressId");
        targetId = getIntent().getStringExtra("id");
        fromOrder = getIntent().getBooleanExtra("isFromOrder", false);
        binding.setActivity(this);
        binding.setAddress(address);
        showMessageDialogRes(R.string.please_wait);
        presenter = new OrderApi(this);
        // The wait dialog opened just above stays up until onSuccess or onError dismisses it.
        presenter.getUserAddress(addressId, fromOrder);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.edit_std_address_title);
        // This runs before onSetupViews, which needs binding to be set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_std_address);
    }

    @Override
    public void onReleaseResources() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    /**
     * Reuses the launching intent, so the caller gets back the addressId, id and isFromOrder
     * extras along with the updated "address".
     */
    public final void finishWithResult() {
        Intent intent = getIntent();
        intent.putExtra("address", address);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(int requestCode, ResponseData data, Object attachArg) {
        dismissDialog();
        switch (requestCode) {
            case 4:
                if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                    // Copying into the bound instance keeps the layout tied to the same object.
                    // Pending bindings run before focus and selection, so nameEdit already holds
                    // the loaded text and the cursor lands at its end.
                    this.address.copy((Address) attachArg);
                    binding.executePendingBindings();
                    binding.nameEdit.requestFocus();
                    binding.nameEdit.setSelection(binding.nameEdit.getText().length());
                } else {
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                }
                break;
            // Code 5 closes the screen with a result only when the server code is "SUCCESS".
            // Otherwise a toast shows the server message and the user can edit and save again.
            case 5:
                if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                    Toasty.success(getApplicationContext(), data.getMessage()).show();
                    finishWithResult();
                } else {
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                }
                break;
        }
    }

    @Override
    public void onError(int requestCode) {
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 carries the picked Address under "address". Only the region, street,
        // coordinate and mock-address fields are copied, so every other field keeps its edited
        // value.
        if (requestCode == 100) {
            if (data == null) return;
            Address other = data.getParcelableExtra("address");
            if (other == null) return;
            address.setDistrict(other.getDistrict());
            address.setProvince(other.getProvince());
            address.setCity(other.getCity());
            address.setReArea(other.getReArea());
            address.setUserAddress(other.getUserAddress());
            address.setLng(other.getLng());
            address.setLat(other.getLat());
            address.setMockAddress(other.getMockAddress());
            binding.executePendingBindings();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_select_pos || id == R.id.tv_mock_address) {
            LocationActivity.start(this, address);
        } else if (id == R.id.tv_save) {
            if (address == null) {
                Toasty.error(getApplicationContext(), getString(R.string.input_receiver_info)).show();
                return;
            }
            showMessageDialogRes(R.string.submitting);
            // The submit dialog is dismissed by onSuccess or onError. Code 5 in onSuccess handles
            // the outcome.
            presenter.updateUserAddress(address, targetId, fromOrder);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
