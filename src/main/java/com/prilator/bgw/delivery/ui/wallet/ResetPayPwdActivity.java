/*
 * Runs a three-step pay password reset, where the panels llFirst, llSecond and llThird are shown
 * one at a time according to the step number in each panel's tag. Setup puts the masked saved
 * phone number into the view model's title text, then clicks the timer view, whose countdown
 * listener is onSendCodeClick. stvSecond moves to step 2. stvThird goes back to step 1 and clicks
 * the timer again. stvFirst submits resetPayPwd, and the screen closes when that succeeds. The
 * back key lowers the step by one before it leaves the screen.
 */
package com.prilator.bgw.delivery.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ResetPayPwdBinding;
import app.keepalive.AppPrefs;
import app.keepalive.FormatUtils;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.BaseActivity;

import viewmodel.ResetPayPwdModel;

import observer.ApiObserver;
import observer.LoadingObserver;

public class ResetPayPwdActivity extends BaseActivity {

    public ResetPayPwdModel viewModel;
    public ResetPayPwdBinding binding;
    /**
     * True only when startFirst was called with true; showStep then uses the "set" title format
     * instead of the "reset" one.
     */
    public boolean first;
    /**
     * The step that is currently visible; onBackPressed reads it to go back one panel.
     */
    public int step;

    public static void start(Context context) {
        Intent starter = new Intent(context, ResetPayPwdActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    /**
     * 首次设置支付密码
     *
     * @param context context
     */
    public static void startFirst(Context context, boolean first) {
        Intent starter = new Intent(context, ResetPayPwdActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // initViews reads this extra; start() does not put it, so in that case first defaults to
        // false.
        starter.putExtra("first", first);
        context.startActivity(starter);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_pay_pwd);
        binding.stvThird.attach(binding.etSecond);
        binding.stvSecond.attach(binding.etFirst);
        binding.stvFirst.attach(binding.inputEditText);
        first = getIntent().getBooleanExtra("first", false);
        binding.stvThird.setOnClickListener(this::onResetClick);
        binding.stvSecond.setOnClickListener(this::onSecondStepClick);
        binding.stvFirst.setOnClickListener(this::onSubmitClick);
        binding.timerTextView.setOnCountDownTimerClickListener(this::onSendCodeClick);

        // The first panel is shown right after setContentView, because showStep needs the binding.
        showStep(1);
    }

    @Override
    public void onSetupViews() {
        viewModel = new ViewModelProvider(this).get(ResetPayPwdModel.class);
        binding.setViewModel(viewModel);
        // Passes offsets 3 and 7 to FormatUtils.maskText for the phone number saved under
        // "phoneNumber".
        viewModel.titleText.set(FormatUtils.maskText(AppPrefs.getString("phoneNumber"), 3, 7));

        // The countdown listener calls sendCode, which uses viewModel, so this click has to come
        // after the view model is created above.
        binding.timerTextView.performClick();
    }

    public final void sendCode() {
        viewModel.sendCode().compose(provider.bindToLifecycle()).subscribe(new ApiObserver<>(true));
    }

    public final void resetPayPwd() {
        // The observer shows the waiting message while the request runs. onNext calls super before
        // finish(), so the base handling still runs.
        viewModel.resetPayPwd().compose(provider.bindToLifecycle()).subscribe(new LoadingObserver<String>(this, R.string.waiting) {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                finish();
            }
        });
    }

    /**
     * The step is formatted into the title. Each panel's tag must be a numeric string, or parseInt
     * or the cast fails. With tags "1", "2" and "3", showStep(2) shows only llSecond.
     */
    public final void showStep(int step) {
        setTitleText(getString(first ? R.string.set_pay_pwd_format : R.string.reset_pay_pwd_format, step));
        this.step = step;
        binding.llFirst.setVisibility(step == Integer.parseInt((String) binding.llFirst.getTag()) ? View.VISIBLE : View.GONE);
        binding.llSecond.setVisibility(step == Integer.parseInt((String) binding.llSecond.getTag()) ? View.VISIBLE : View.GONE);
        binding.llThird.setVisibility(step == Integer.parseInt((String) binding.llThird.getTag()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // From step 3, back goes to 2, then to 1, and only then leaves the activity.
        if (step > 1) {
            showStep(step - 1);
        } else {
            super.onBackPressed();
        }
    }

    private void onResetClick(View view) {
        showStep(1);
        binding.timerTextView.performClick();
    }

    private void onSecondStepClick(View view) {
        showStep(2);
    }

    private void onSubmitClick(View view) {
        resetPayPwd();
    }

    private void onSendCodeClick(View view) {
        sendCode();
    }
}
