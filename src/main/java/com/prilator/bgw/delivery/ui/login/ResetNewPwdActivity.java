/*
 * Sets a new password for a phone number whose code has already been checked, then signs in with
 * it. The number arrives as the "phoneNumber" extra written by launch and is read once in
 * initViews. A submit click checks the two inputs and calls resetPassword, which replies as
 * request code 7. On success, onSuccess uses the phone number and the stored newPassword for a
 * login (request code 0). When that login succeeds, it opens MainActivity and finishes this
 * screen.
 */
package com.prilator.bgw.delivery.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;
import com.blankj.utilcode.util.ActivityUtils;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.lambda.widget.StateTextView;

import es.dmoral.toasty.Toasty;

public class ResetNewPwdActivity extends BaseActivity implements View.OnClickListener, CallbackHolder.Listener {

    public CourierApi presenter;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;

    /**
     * phoneNumber comes from the launching intent. newPassword is set in onClick and reused for
     * the login once the reset succeeds.
     */
    public String phoneNumber;
    public String newPassword;

    /**
     * The phone number is passed as an extra because this screen has no input for it.
     */
    public static void launch(Context context, String phoneNumber) {
        final Intent starter = new Intent(context, ResetNewPwdActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("phoneNumber", phoneNumber);
        context.startActivity(starter);
    }

    @Override
    public void initViews(Bundle saved) {
        setContentView(R.layout.activity_reset_new_pwd);
        setTitleText(getResources().getString(R.string.retrieve_pwd));
        presenter = new CourierApi(this);
        // This is null if the activity was started without the extra, as with an intent not built
        // through launch.
        phoneNumber = getIntent().getStringExtra("phoneNumber");

        StateTextView mStateTextView = (StateTextView) findViewById(R.id.modify_submit);
        mStateTextView.setOnClickListener(this);

        newPasswordInput = (EditText) findViewById(R.id.modify_new_psw);
        confirmPasswordInput = (EditText) findViewById(R.id.modify_new_psw_confirm);

        mStateTextView.attach(newPasswordInput, confirmPasswordInput);
    }

    @Override
    public void onReleaseResources() {
        // Once the field is null, a repeated release does nothing.
        if (null != presenter) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseData result, Object cookie) {
        switch (requestCode) {
            case 0: // login request
                // A null reply is shown as a network error.
                if (null == result) {
                    Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
                } else {
                    if (TextUtils.equals(result.getCode(), "SUCCESS")) {
                        MainActivity.launch(getApplicationContext());
                        // Only this activity is finished here; screens opened before it are not
                        // affected by this call.
                        ActivityUtils.finishActivity(this);
                    } else {
                        Toasty.error(getApplicationContext(), result.getMessage()).show();
                    }
                }
                break;
            // First step of the chain. A successful reset starts the login right away, then shows
            // the server's message.
            case 7: // reset password request
                if (null == result) {
                    Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
                } else {
                    if (TextUtils.equals(result.getCode(), "SUCCESS")) {
                        presenter.login(phoneNumber, newPassword);
                        Toasty.success(getApplicationContext(), result.getMessage()).show();
                    } else {
                        Toasty.error(getApplicationContext(), result.getMessage()).show();
                    }
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_submit:
                // Both inputs are trimmed before the checks, and an empty new password is reported
                // first.
                newPassword = newPasswordInput.getText().toString().trim();
                if (TextUtils.isEmpty(newPassword)) {
                    Toasty.error(getApplicationContext(), getString(R.string.input_pwd)).show();
                    newPasswordInput.requestFocus();
                    return;
                }
                String confirm = confirmPasswordInput.getText().toString().trim();
                // Empty and differing confirmations share one message. For example, "pass1"
                // against "pass2" fails here and focus moves to the confirmation input.
                if (TextUtils.isEmpty(confirm) || !TextUtils.equals(newPassword, confirm)) {
                    Toasty.error(getApplicationContext(), getString(R.string.pwd_doesnt_match)).show();
                    confirmPasswordInput.requestFocus();
                    return;
                }

                // The reply arrives in onSuccess as request code 7.
                presenter.resetPassword(phoneNumber, newPasswordInput.getText().toString());
                break;
        }
    }

    @Override
    public void onError(int requestCode) {
        // Covers both the reset and the login, because the request code is not examined.
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
    }
}
