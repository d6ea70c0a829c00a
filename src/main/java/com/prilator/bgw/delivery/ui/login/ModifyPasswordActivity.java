/*
 * Changes the signed-in courier's password and then signs in again with the new one. A save click
 * checks the old, new and confirmation inputs and calls updatePassword, whose reply comes back to
 * onSuccess as request code 6. On success, the new password kept in the newPassword field is used,
 * with the phone number saved in AppPrefs, for a login that returns as request code 0. Only after
 * that login succeeds is "PWD" overwritten, so the stored password stays unchanged if either step
 * fails.
 */
package com.prilator.bgw.delivery.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;
import app.keepalive.AppPrefs;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.lambda.widget.StateTextView;

import es.dmoral.toasty.Toasty;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener, CallbackHolder.Listener {
    /**
     * Created in initViews and released in onReleaseResources. Both chained requests go through
     * this one instance.
     */
    public CourierApi presenter;
    public EditText originPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    /**
     * Set in onClick and read later in onSuccess by both the re-login and the AppPrefs update, so
     * it must keep its value after the update request is sent.
     */
    public String newPassword;

    /**
     * CLEAR_TOP with NEW_TASK reuses an existing instance in the task and finishes anything above
     * it.
     */
    public static void launch(Context context) {
        final Intent starter = new Intent(context, ModifyPasswordActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void initViews(Bundle saved) {
        setContentView(R.layout.activity_modify_psw);
        setTitleText(getString(R.string.modify_pwd));
        presenter = new CourierApi(this);

        StateTextView mStateTextView = (StateTextView) findViewById(R.id.modify_save);
        mStateTextView.setOnClickListener(this);

        originPasswordInput = (EditText) findViewById(R.id.modiyf_orgin_psw);
        newPasswordInput = (EditText) findViewById(R.id.modify_new_psw);
        confirmPasswordInput = (EditText) findViewById(R.id.modify_new_psw_confirm);

        mStateTextView.attach(originPasswordInput, newPasswordInput, confirmPasswordInput);


        TextView forget = (TextView) findViewById(R.id.modify_forget_orgin_psw);
        forget.setOnClickListener(this);
    }

    @Override
    public void onReleaseResources() {
        // Once the field is null, a second release does nothing.
        if (null != presenter) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseData result, Object cookie) {
        switch (requestCode) {
            // First step of the chain. A successful change shows the server's message and starts
            // the re-login, whose reply lands in case 0.
            case 6: // modify password request
                if (TextUtils.equals(result.getCode(), "SUCCESS")) {
                    Toasty.success(getApplicationContext(), result.getMessage()).show();
                    // The phone number comes from what LoginActivity saved, not from any input on
                    // this screen.
                    presenter.login(AppPrefs.getString("phoneNumber"), newPassword);
                } else {
                    Toasty.error(getApplicationContext(), result.getMessage()).show();
                }
                break;
            case 0: // login request
                // A null reply is shown as a network error.
                if (null == result) {
                    Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
                } else {
                    if (TextUtils.equals(result.getCode(), "SUCCESS")) {
                        // Only "PWD" is rewritten, because the stored phone number is already the
                        // one this login used.
                        AppPrefs.putString("PWD", newPassword);
                        MainActivity.launch(getApplicationContext());
                        // Once MainActivity has started, the back action closes this screen.
                        onBackPressed();
                    } else {
                        Toasty.error(getApplicationContext(), result.getMessage()).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.modify_forget_orgin_psw:
                RetrievePasswordActivity.launch(this);
                break;
            case R.id.modify_save:
                // All three inputs are trimmed, so " 1234 " is checked and sent as "1234".
                String origin = originPasswordInput.getText().toString().trim();

                // The checks run in order: old password, new password, empty confirmation, then
                // match. The first failure moves focus to that input and stops.
                if (TextUtils.isEmpty(origin)) {
                    originPasswordInput.requestFocus();
                    Toasty.error(getApplicationContext(), getString(R.string.input_origin_pwd)).show();
                    return;
                }
                newPassword = newPasswordInput.getText().toString().trim();
                if (TextUtils.isEmpty(newPassword)) {
                    newPasswordInput.requestFocus();
                    Toasty.error(getApplicationContext(), getString(R.string.input_6_12_new_pwd)).show();
                    return;
                }
                String confirm = confirmPasswordInput.getText().toString().trim();
                // An empty confirmation gets the same mismatch message as one that differs.
                if (TextUtils.isEmpty(confirm)) {
                    confirmPasswordInput.requestFocus();
                    Toasty.error(getApplicationContext(), getString(R.string.pwd_doesnt_match)).show();
                    return;
                }
                // For example, new "abc123" with confirmation "abc124" fails here, focus moves to
                // the confirmation input and no request is sent.
                if (!TextUtils.equals(newPassword, confirm)) {
                    confirmPasswordInput.requestFocus();
                    Toasty.error(getApplicationContext(), getString(R.string.pwd_doesnt_match)).show();
                    return;
                }
                // The reply arrives in onSuccess as request code 6.
                presenter.updatePassword(origin, newPassword);
                break;
        }
    }

    @Override
    public void onError(int requestCode) {
        // Covers both the update and the re-login. This screen opens no dialog, so none is
        // dismissed.
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
    }
}
