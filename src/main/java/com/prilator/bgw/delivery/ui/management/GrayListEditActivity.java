/*
 * Edits the note attached to a user in the gray list and submits it. Both start methods pass the
 * user id, source id and type as extras. startWithGrayList also passes an existing GrayList: its
 * content prefills the editor, and its id is sent with the submit, while "" is sent when none was
 * passed. The right title button checks the text and submits it, and a successful service 1 answer
 * closes this screen and opens GrayListShowActivity for the same user.
 */
package com.prilator.bgw.delivery.ui.management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.courier.api.CallbackHolder;
import app.courier.api.UserJudgeApi;
import app.binding.EditGrayListBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.GrayList;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;

import es.dmoral.toasty.Toasty;

public class GrayListEditActivity extends BaseActivity implements CallbackHolder.Listener {

    public EditGrayListBinding binding;
    public UserJudgeApi presenter;
    /**
     * Read from the "userId" extra; the package list passes the user's phone number here.
     */
    public String userId;
    public String sourceId;
    public String type;
    /**
     * Null when opened through start; the submit then sends "" as the entry id.
     */
    public GrayList grayList;

    public static void start(Context context, String userId, String sourceId, String type) {
        Intent intent = new Intent(context, GrayListEditActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("type", type);
        // NEW_TASK lets callers start this screen from an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startWithGrayList(Context context, String userId, String sourceId, String type, GrayList grayList) {
        Intent intent = new Intent(context, GrayListEditActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("type", type);
        intent.putExtra("grayList", grayList);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.gray_list);
        setRightTextRes(R.string.complete);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_gray_list);
        userId = getIntent().getStringExtra("userId");
        sourceId = getIntent().getStringExtra("sourceId");
        type = getIntent().getStringExtra("type");
        grayList = getIntent().getParcelableExtra("grayList");
        if (null != grayList) {
            if (!TextUtils.isEmpty(grayList.getContent())) {
                binding.editText.setText(grayList.getContent());
                // Places the cursor after the prefilled text.
                binding.editText.setSelection(grayList.getContent().length());
            }
        }
        presenter = new UserJudgeApi(this);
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
            case 1: // 提交评价
                dismissDialog();
                // On failure the screen stays open with the text kept, so it can be sent again.
                if (!TextUtils.equals(data.getCode(), "SUCCESS")) {
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                    return;
                }
                Toasty.success(getApplicationContext(), data.getMessage()).show();
                // The screen finishes first, then the display screen is opened from the
                // application context, which the NEW_TASK flag added in start allows.
                finish();
                GrayListShowActivity.start(getApplicationContext(), userId, sourceId, type);
                break;
        }
    }

    @Override
    public void onError(int i) {
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
        dismissDialog();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_right) {
            String content = binding.editText.getText().toString();
            // Empty text is rejected with a toast and nothing is sent.
            if (TextUtils.isEmpty(content)) {
                Toasty.error(getApplicationContext(), getString(R.string.input_content)).show();
                return;
            }
            showMessageDialogRes(R.string.commenting);
            // The last argument is "" when no existing entry was passed in.
            presenter.judgeUser(sourceId, content, type, null == grayList ? "" : grayList.getId());
        }
    }
}
