/*
 * Shows a user's gray-list entry and lets the user delete it or open the editor. initViews reads
 * the user id, source id and type extras and requests the list; a successful service 0 answer
 * stores the GrayList and binds it to the layout. Tapping the count text asks for confirmation
 * before deleting, and tapping the empty text opens GrayListEditActivity prefilled with the loaded
 * entry. A successful service 4 delete finishes the screen.
 */
package com.prilator.bgw.delivery.ui.management;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.courier.api.CallbackHolder;
import app.courier.api.UserJudgeApi;
import app.binding.ShowGrayListBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.GrayList;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.lambda.widget.BaseAlertDialog;

import es.dmoral.toasty.Toasty;

public class GrayListShowActivity extends BaseActivity implements CallbackHolder.Listener {

    public UserJudgeApi presenter;
    public ShowGrayListBinding binding;
    public String sourceId;
    public String type;
    public String userId;
    /**
     * Null until the list answer succeeds; edit and delete do nothing while it is null.
     */
    public GrayList grayList;

    public static void start(Context context, String userId, String sourceId, String type) {
        Intent intent = new Intent(context, GrayListShowActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_gray_list);
        setSupportActionBar(binding.toolbar);
        binding.container.setOnClickListener(this::onBackClick);
        binding.countText.setOnClickListener(this::showDeleteDialog);
        binding.emptyText.setOnClickListener(this::editGrayList);
        userId = getIntent().getStringExtra("userId");
        sourceId = getIntent().getStringExtra("sourceId");
        type = getIntent().getStringExtra("type");
        presenter = new UserJudgeApi(this);
        // The answer arrives as service 0 in onSuccess; layoutMode is the inherited page value.
        presenter.getJudgeList(layoutMode, userId);
    }

    @Override
    public void onReleaseResources() {
        if (null != presenter) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void onSuccess(int serviceId, ResponseData data, Object results) {
        switch (serviceId) {
            case 0: // 评价列表
                // A failure leaves the previous binding in place and shows no message.
                if (!TextUtils.equals(data.getCode(), "SUCCESS")) {
                    return;
                }
                grayList = (GrayList) results;
                binding.setGrayList(grayList);
                break;
            case 4: // 删除评价
                dismissDialog();
                if (!TextUtils.equals(data.getCode(), "SUCCESS")) {
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                    return;
                }
                // After a delete the screen only closes; no other screen is opened here.
                finish();
                break;
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // 确认删除该用户的标记，删除成功后关闭页面
    private void showDeleteDialog(View view) {
        // Cancel only dismisses the dialog; confirm hands the dialog to deleteGrayList, which
        // dismisses it.
        new BaseAlertDialog.Builder(this)
                .setTitle(getString(R.string.reminder))
                .setContent(getString(R.string.confirm_to_delete))
                .setOnCancelClickListener(DialogInterface::dismiss)
                .setOnConfirmClickListener(di -> this.deleteGrayList(di))
                .show();
    }

    //编辑黑名单
    private void editGrayList(View view) {
        // There is nothing to edit until an entry has loaded.
        if (null == grayList) {
            return;
        }
        GrayListEditActivity.startWithGrayList(getApplicationContext(), userId,
                sourceId, type, grayList);
    }


    @Override
    public void onError(int i) {
        dismissDialog();
    }

    private void deleteGrayList(DialogInterface di) {
        // The dialog closes before the null check, so a confirm with no loaded entry just closes
        // it.
        di.dismiss();
        if (null == grayList) {
            return;
        }
        // The deleting message is dismissed by the service 4 answer or by onError.
        showMessageDialogRes(R.string.deleting);
        presenter.deleteJudge(grayList.getId());
    }
}
