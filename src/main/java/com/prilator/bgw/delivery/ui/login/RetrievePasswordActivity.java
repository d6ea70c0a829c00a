/*
 * Lets the user request a verification code for a phone number and check it before choosing a new
 * password. The timer button asks for a code through sendForgetCode (request code 4). The next
 * button sends the number and the typed code to checkForgetCode (request code 5). Both handlers
 * store the trimmed number in phoneNumber, and a passing check hands that value to
 * ResetNewPwdActivity. Replies are judged only against "FAIL", so any other code counts as
 * success, and a null reply is ignored.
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

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.lambda.widget.StateTextView;
import com.lambda.widget.TimerButton;

import es.dmoral.toasty.Toasty;

/**
 * 找回密码
 */
public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener,
        TimerButton.TimerButtonClickListener, CallbackHolder.Listener {

    public EditText phoneInput;

    /**
     * Its clicks arrive in onTimerButtonClick rather than in onClick.
     */
    public TimerButton getCodeButton;
    public EditText validCodeInput;
    public CourierApi presenter;
    /**
     * Each button handler overwrites this. The value passed on after a passing check is whichever
     * was read most recently.
     */
    public String phoneNumber;

    /**
     * CLEAR_TOP with NEW_TASK reuses an existing instance in the task and finishes anything above
     * it.
     */
    public static void launch(Context context) {
        final Intent starter = new Intent(context, RetrievePasswordActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    public void initViews(Bundle saved) {
        setContentView(R.layout.activity_retrieve_password);
        setTitleText(getResources().getString(R.string.retrieve_pwd));
        presenter = new CourierApi(this);

        phoneInput = (EditText) findViewById(R.id.et_phone);

        validCodeInput = (EditText) findViewById(R.id.et_valid_code);
        getCodeButton = (TimerButton) findViewById(R.id.btn_get_code);
        getCodeButton.setClickListener(this);

        StateTextView mStateTextView = (StateTextView) findViewById(R.id.btn_next);
        mStateTextView.setOnClickListener(this);
        mStateTextView.attach(phoneInput, validCodeInput);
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
            case 4: // send valid code request
                // A null reply ends the callback without showing any message.
                if (null == result) return;
                // Here, anything other than "FAIL" counts as success. For example, "SUCCESS" or
                // any unknown code shows the server's message as a plain toast.
                if (TextUtils.equals(result.getCode(), "FAIL")) {
                    Toasty.error(this.getApplicationContext(), result.getMessage()).show();
                } else {
                    Toasty.normal(getApplicationContext(), result.getMessage()).show();
                }
                break;
            case 5: // check valid code request
                if (null == result) return;
                if (TextUtils.equals(result.getCode(), "FAIL")) {
                    Toasty.error(getApplicationContext(), result.getMessage()).show();
                } else {
                    // Passes on the number read by the last handler call.
                    ResetNewPwdActivity.launch(this, phoneNumber);

                }
                break;
        }
    }

    @Override
    public void onError(int requestCode) {
        // Each request has its own failure message; any other code is ignored.
        switch (requestCode) {
            case 4:
                Toasty.error(getApplicationContext(), getString(R.string.fail_to_get_valid_code)).show();
                break;
            case 5:
                Toasty.error(getApplicationContext(), getString(R.string.fail_to_check_valid_code)).show();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Lets BaseActivity handle its own views before the ids here are matched.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_next:
                // The phone is checked before the code, so only the first missing field is
                // reported.
                phoneNumber = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    phoneInput.requestFocus();
                    Toasty.error(getApplicationContext(), getString(R.string.input_phone_number)).show();
                    return;
                }
                String validCode = validCodeInput.getText().toString().trim();
                if (TextUtils.isEmpty(validCode)) {
                    validCodeInput.requestFocus();
                    Toasty.error(getApplicationContext(), getString(R.string.input_validate_code)).show();
                    return;
                }
                // The reply arrives in onSuccess as request code 5.
                presenter.checkForgetCode(phoneNumber, validCode);
                break;

            default:
                break;
        }
    }

    @Override
    public void onTimerButtonClick(View v) {
        phoneNumber = phoneInput.getText().toString().trim();
        // An empty number resets the timer button, since no code request is sent.
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneInput.requestFocus();
            getCodeButton.reset();
            Toasty.error(getApplicationContext(), getString(R.string.input_phone_number)).show();
            return;
        }
        // The reply arrives in onSuccess as request code 4.
        presenter.sendForgetCode(phoneNumber);
    }
}
