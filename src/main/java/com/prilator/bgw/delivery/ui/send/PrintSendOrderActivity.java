/*
 * Shows a placed send order, passed in as a parcelable SendOrderDetail extra, through data
 * binding. A cancel-order action in the title bar opens CancelOrderDialog.
 */
package com.prilator.bgw.delivery.ui.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.binding.ActivityPrintSendOrderBinding;
import app.dialog.CancelOrderDialog;

public class PrintSendOrderActivity extends BaseActivity {
    private ActivityPrintSendOrderBinding binding;
    private CancelOrderDialog printDialog;

    public static void start(Context context, SendOrderDetail detail) {
        Intent intent = new Intent(context, PrintSendOrderActivity.class);
        intent.putExtra("detail", detail);
        // NEW_TASK lets callers start this screen from a non-activity context. CLEAR_TOP removes
        // any activities above an existing instance in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.send_online);
        setRightTextRes(R.string.cancel_order);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_print_send_order);
        SendOrderDetail detail = getIntent().getParcelableExtra("detail");
        binding.setDetail(detail);

        // Created once here and reused on every tap of the title-bar text.
        printDialog = CancelOrderDialog.newInstance();
    }

    @Override
    public void onReleaseResources() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // tv_right is the title-bar text that initViews sets to cancel_order.
        if (view.getId() == R.id.tv_right) {
            printDialog.show(getSupportFragmentManager());
        }
    }
}
