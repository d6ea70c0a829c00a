/*
 * Collects feedback text and an optional contact, checks both, and sends them through
 * CourierApi.feedback. A successful answer under request id 8 closes the screen and shows the
 * server's message.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;

import com.blankj.utilcode.util.RegexUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.lambda.widget.LimitEditText;

import es.dmoral.toasty.Toasty;

public class FeedbackActivity extends BaseActivity implements CallbackHolder.Listener {
    public CourierApi presenter;

    public LimitEditText contentEdit;
    public EditText contactEdit;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        setTitleRes(R.string.feedback);

        // The presenter is created here and cancelled and cleared in onReleaseResources.
        presenter = new CourierApi(this);
        contentEdit = findViewById(R.id.et_feedback);
        contactEdit = findViewById(R.id.et_contact);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onReleaseResources() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void onSuccess(int requestId, ResponseData res, Object extra) {
        // Only request id 8 is handled; answers with any other id are ignored.
        switch (requestId) {
            case 8:
                if (TextUtils.equals(res.getCode(), "SUCCESS")) {
                    // The screen is closed before the toast, which uses the application context so
                    // it is not tied to the closing activity.
                    onBackPressed();
                    Toasty.success(getApplicationContext(), res.getMessage()).show();
                } else {
                    Toasty.error(getApplicationContext(), res.getMessage()).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_save) {
            String content = contentEdit.getContentText().toString();
            // Empty feedback sends nothing; it shows an error and moves focus back to the text
            // box.
            if (TextUtils.isEmpty(content)) {
                Toasty.error(getApplicationContext(), getString(R.string.feedback_empty)).show();
                contentEdit.requestFocus();
            } else {
                String contact = contactEdit.getText().toString();
                // The contact is optional: an empty value passes, otherwise it must match the
                // simple mobile pattern or an email. Example: "abc" is rejected, "" is accepted.
                if (!TextUtils.isEmpty(contact)
                        && !RegexUtils.isMobileSimple(contact)
                        && !RegexUtils.isEmail(contact)) {
                    Toasty.error(getApplicationContext(), getString(R.string.input_correct_contact)).show();
                    contactEdit.requestFocus();
                    return;
                }
                presenter.feedback(content, contact);
            }
        }
    }

    @Override
    public void onError(int requestId) {
        // This screen opens no wait dialog, so an error only shows a toast and the save button can
        // be pressed again.
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
    }
}
