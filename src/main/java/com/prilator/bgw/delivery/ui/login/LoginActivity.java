/*
 * Signs a courier in with a phone number and password. initViews binds the inputs and creates the
 * CourierApi with this activity as its listener. onSetupViews then fills the inputs from the
 * values saved in AppPrefs. A submit click checks both fields, shows a progress dialog and calls
 * login, whose reply comes back to onSuccess under request code 0, or to onError. Only a SUCCESS
 * reply saves the typed credentials, opens MainActivity and leaves this screen.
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

public class LoginActivity extends BaseActivity implements View.OnClickListener,
        CallbackHolder.Listener {

    /**
     * Created in initViews and set to null in onReleaseResources, so it can only be used between
     * those two calls.
     */
    public CourierApi presenter;
    public EditText telephoneInput;
    public EditText passwordInput;

    /**
     * These hold the values last read from the inputs in onClick. On a successful login, onSuccess
     * saves these values, not whatever the fields contain at that moment.
     */
    public String phoneNumber;
    public String password;

    /**
     * NEW_TASK with CLEAR_TASK empties the existing task before this activity starts, so nothing
     * is left below the login screen; NEW_TASK also lets a non-activity context start it.
     */
    public static void launch(Context context) {
        final Intent starter = new Intent(context, LoginActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    /**
     * Without CLEAR_TASK, CLEAR_TOP only finishes activities above an existing LoginActivity in
     * the task, and anything below it stays on the stack.
     */
    public static void startLoginClearTask(Context context) {
        final Intent starter = new Intent(context, LoginActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override public void onSetupViews() {
        // Reads the fields bound in initViews, so it must run after it. It restores the
        // credentials saved by the last successful login, here or in ModifyPasswordActivity, which
        // rewrites only "PWD".
        phoneNumber = AppPrefs.getString("phoneNumber");
        telephoneInput.setText(phoneNumber);
        telephoneInput.setSelection(telephoneInput.getText().length());//光标到最后

        password = AppPrefs.getString("PWD");
        passwordInput.setText(password);
    }

    @Override
    public void initViews(Bundle saved) {
        setTitleRes(R.string.login);
        setContentView(R.layout.activity_login);
        presenter = new CourierApi(this);

        //图片
        findViewById(R.id.ll_logo).setOnClickListener(this);

        telephoneInput = (EditText) findViewById(R.id.login_telphone);
        passwordInput = (EditText) findViewById(R.id.login_password);


        StateTextView mStateTextView = (StateTextView) findViewById(R.id.login_submit);
        mStateTextView.setOnClickListener(this);
        mStateTextView.attach(telephoneInput, passwordInput);

        //忘记密码
        TextView forgetPassword = (TextView) findViewById(R.id.login_forgetPsw);
        forgetPassword.setOnClickListener(this);
    }

    @Override
    public void onReleaseResources() {
        // The null check makes a second release a no-op.
        if (null != presenter) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseData result, Object cookie) {
        // The dialog opened in onClick is closed first, whatever the outcome.
        dismissDialog();
        // 0: login request
        if (requestCode == 0) {
            // A null reply is reported the same way as a network failure.
            if (null == result) {
                Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
            } else {
                // Only the exact code "SUCCESS" counts; any other code shows the server's message
                // instead.
                if (TextUtils.equals(result.getCode(), "SUCCESS")) {
                    AppPrefs.putString("phoneNumber", phoneNumber);
                    AppPrefs.putString("PWD", password);
                    MainActivity.launch(getApplicationContext());
                    // Once MainActivity has been started, the back action closes the login screen.
                    onBackPressed();
                } else {
                    Toasty.error(getApplicationContext(), result.getMessage()).show();
                }
            }
        }
    }

    @Override
    public void onError(int requestCode) {
        dismissDialog();
        // Every failed request shows the same network error, because the request code is not
        // examined.
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();

    }

    @Override
    public void onClick(View view) {
        // Lets BaseActivity handle its own views before the ids here are matched.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.login_submit:
                // Both values are taken as typed, without trimming, and kept in the fields for
                // onSuccess.
                phoneNumber = telephoneInput.getText().toString();
                password = passwordInput.getText().toString();
                // The phone is checked before the password, so with both fields empty only the
                // phone prompt appears and focus moves to the phone input. These checks run no
                // matter what attach does to the button.
                if (TextUtils.isEmpty(phoneNumber)) {
                    telephoneInput.requestFocus();
                    Toasty.error(getApplicationContext(), getString(R.string.input_phone_number)).show();
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    passwordInput.requestFocus();
                    Toasty.error(getApplicationContext(), getString(R.string.input_pwd)).show();
                    return;
                }
                showMessageDialogRes(R.string.login_tip);
                // The reply arrives in onSuccess with request code 0.
                presenter.login(phoneNumber, password);
                break;
            case R.id.login_forgetPsw://忘记密码
                RetrievePasswordActivity.launch(this);
                break;
            default:
                break;
        }
    }

}
