/*
 * Shows one submitted package's details. It binds a SubmitPackageData passed as the data extra or,
 * when that extra is absent, fetches the details through the api with the id extra. start only
 * puts the id, so a screen opened through it always fetches. With neither extra, the binding gets
 * no data.
 */
package com.prilator.bgw.delivery.ui.management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.SubmitPackageData;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.binding.SubmitPackageDetailBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.CourierPackageApi;

public class SubmitPackageDetailActivity extends BaseActivity {

    public SubmitPackageDetailBinding binding;
    /**
     * Built when the field is initialised, without a listener. loadDetail passes its own callback
     * with each request.
     */
    public CourierPackageApi presenter = new CourierPackageApi();

    public static void start(Context context, String packageId) {
        Intent newIntent = new Intent(context, SubmitPackageDetailActivity.class);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        newIntent.putExtra("id", packageId);
        context.startActivity(newIntent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.package_detail);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_package_detail);
        binding.setSubmitPackageDetailActivity(this);

        // A parcelable data extra wins over the id, so no request is sent when it is present.
        SubmitPackageData submitPackageData = getIntent().getParcelableExtra("data");
        String id = getIntent().getStringExtra("id");
        if (submitPackageData != null) {
            binding.setSubmitPackageData(submitPackageData);
        } else if (!TextUtils.isEmpty(id)) {
            loadDetail(id);
        }
    }

    @Override
    public void onReleaseResources() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    /**
     * Opens the dialer with the number filled in. Unlike placing a call, this needs no call
     * permission.
     */
    public void dialPhone(String phone) {
        PhoneUtils.dial(phone);
    }

    public final void loadDetail(String packageId) {
        presenter.getPackageDetail(packageId, new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int requestType, ResponseData responseData, Object rspData) {
                // Only a SubmitPackageData reply is bound. Other reply types and errors leave the
                // screen unchanged.
                if (rspData instanceof SubmitPackageData)
                    binding.setSubmitPackageData(((SubmitPackageData) rspData));
            }

            @Override
            public void onError(int requestType) {

            }
        });
    }
}
