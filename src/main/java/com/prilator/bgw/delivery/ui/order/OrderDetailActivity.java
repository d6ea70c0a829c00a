/*
 * Shows one order's detail by choosing a detail fragment from the order type of the PayInfo passed
 * in the launch intent. start puts the PayInfo and address id into the intent, and onSetupViews
 * reads them back and adds the chosen fragment to the container, so createFragment needs payInfo
 * to be set first. For mail orders a right-hand toolbar action is shown; clicking it asks MailApi
 * to print the order and reports the outcome in a toast.
 */
package com.prilator.bgw.delivery.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.courier.api.CallbackHolder;
import app.courier.api.MailApi;

import app.order.detail.FileCopyingOrderFragment;
import app.order.detail.HelpFetchOrderFragment;
import app.order.detail.HomemakingOrderDetailFragment;
import app.order.detail.NormalOrderDetailFragment;
import app.order.detail.PhotoFlushingOrderDetailFragment;
import app.order.detail.PrintOrderFragment;
import app.order.detail.SendOrderDetailFragment;
import app.order.detail.TakeOrderFragment;
import app.order.detail.TakePackOrderDetailFragment;

import es.dmoral.toasty.Toasty;

public class OrderDetailActivity extends BaseActivity {

    public PayInfo payInfo;
    public String addressId;
    public MailApi orderPresenter = new MailApi();

    public static void start(Context context, PayInfo payInfo, String addressId) {
        // A null PayInfo launches nothing, so the detail screen can rely on having an order.
        if (payInfo == null) {
            return;
        }

        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra("order", payInfo);
        starter.putExtra("addressId", addressId);
        // CLEAR_TOP brings back an existing instance by closing the activities above it, and
        // NEW_TASK allows starting from a non-activity context.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void onSetupViews() {
        // Extras are read with the same keys that start used; createFragment below depends on
        // payInfo being set here.
        payInfo = getIntent().getParcelableExtra("order");
        addressId = getIntent().getStringExtra("addressId");
        // The chosen fragment is added to the container, then FragmentUtils.show makes the
        // fragments in the manager visible.
        FragmentUtils.add(getSupportFragmentManager(), createFragment(), R.id.container);
        FragmentUtils.show(getSupportFragmentManager());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTitleRes(R.string.order_detail);
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    public void onReleaseResources() {
        // Cancels any pending print request; the null check lets a second release do nothing.
        if (orderPresenter != null) {
            orderPresenter.cancel();
            orderPresenter = null;
        }
    }


    public final Fragment createFragment() {
        // Order types are matched exactly; TextUtils.equals returns false for a null type, which
        // then falls through to the normal detail fragment.
        if (TextUtils.equals("ORDER", payInfo.getOrderType())) {
            return NormalOrderDetailFragment.newInstance(payInfo, addressId);

        } else if (TextUtils.equals("MAIL", payInfo.getOrderType())) {
            // Only mail orders set the right-hand toolbar text; onClick acts on the tv_right view.
            setRightText("重新打单");
            return SendOrderDetailFragment.newInstance(payInfo);
        } else if (TextUtils.equals("HOUSEKEEPING", payInfo.getOrderType())) {
            return HomemakingOrderDetailFragment.newInstance(payInfo);
        } else if (TextUtils.equals("TAKE", payInfo.getOrderType())) {
            return TakeOrderFragment.newInstance(payInfo);
        } else if (TextUtils.equals("FILE_PRINT", payInfo.getOrderType())) {
            return PrintOrderFragment.newInstance(payInfo);
        } else if (TextUtils.equals("FILE_COPY", payInfo.getOrderType())) {
            return FileCopyingOrderFragment.newInstance(payInfo);
        } else if (TextUtils.equals("PHOTO_RINSE", payInfo.getOrderType())) {
            return PhotoFlushingOrderDetailFragment.newInstance(payInfo);
        } else if (TextUtils.equals("PACK_TAKE", payInfo.getOrderType())) {
            return TakePackOrderDetailFragment.newInstance(payInfo);
        } else if (TextUtils.equals("HELP_FETCH", payInfo.getOrderType())) {
            return HelpFetchOrderFragment.newInstance(payInfo);
        }
        // Any unlisted type falls back to the normal order detail with the address id, the same as
        // ORDER.
        return NormalOrderDetailFragment.newInstance(payInfo, addressId);
    }

    @Override
    public boolean isTouchOutsideEditText(View v, MotionEvent e) {
        // Always returns false, whatever the view or touch position.
        return false;
    }


    @Override
    public void onClick(@NonNull View view) {
        // The base handler runs first; only the right-hand text then triggers printing.
        super.onClick(view);
        if (view.getId() == R.id.tv_right) {
            showMessageDialogRes(R.string.printing);
            // An anonymous listener receives the print result, so it does not pass through a
            // shared onSuccess switch on this activity.
            orderPresenter.printOrder(payInfo.getOrderId(), new CallbackHolder.Listener() {
                @Override
                public void onSuccess(int requestCode, ResponseData response, Object result) {
                    dismissDialog();
                    view.setEnabled(true);
                    // A code of SUCCESS shows the server message as a success toast, and any other
                    // code shows it as an error; both paths close the dialog and re-enable the
                    // view.
                    if (TextUtils.equals(response.getCode(), "SUCCESS")) {
                        Toasty.success(getApplicationContext(), response.getMessage()).show();
                    } else {
                        Toasty.error(getApplicationContext(), response.getMessage()).show();
                    }
                }

                @Override
                public void onError(int requestCode) {
                    // On a network failure a fixed message is shown instead of the server's.
                    view.setEnabled(true);
                    Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
                    dismissDialog();
                }
            });
        }
    }
}
