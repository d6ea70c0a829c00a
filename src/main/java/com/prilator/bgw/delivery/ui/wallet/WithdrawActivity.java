/*
 * Withdraws wallet balance to a bound WeChat account. The income detail first comes from the
 * intent, and it is reloaded from AccountViewModel on each resume and after a bind or unbind.
 * Submitting checks that WeChat is bound and that the amount lies between the minimum and the
 * available balance, then opens a PayPwdDialog. Finishing the password input calls withdraw with
 * the saved amount. On success the dialog is dismissed and the result view is shown. WeChat
 * authorization results arrive as BindWeChatEvent through EventBus, which is registered in
 * initViews and unregistered in onReleaseResources.
 */
package com.prilator.bgw.delivery.ui.wallet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ActivityWithdrawBinding;
import app.dialog.PayPwdDialog;
import app.keepalive.FormatUtils;
import util.ToastUtils2;
import app.repository.AccountViewModel;

import com.blankj.utilcode.util.TimeUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.prilator.bgw.delivery.model.event.BindWeChatEvent;
import com.prilator.bgw.delivery.model.wallet.Wallet;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.ui.home.DecimalInputFilter;
import com.lambda.widget.BaseAlertDialog;
import com.lambda.widget.SafePwdView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConstants;

import viewmodel.WalletViewModel;

import observer.ApiObserver;
import observer.LoadingObserver;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity implements SafePwdView.IFinishInputListener {

    public ActivityWithdrawBinding binding;
    /**
     * Null until the extra or a load provides it; each click handler returns early while it is
     * null.
     */
    public StaffIncomeDetail detail;
    public WalletViewModel viewModel;
    public AccountViewModel accountViewModel;
    /**
     * Set by onConfirmWithdraw, then read by onFinishInput and showResultView, so it must not
     * change between the check and the password input.
     */
    public double amount;
    /**
     * The pay password dialog currently open, or null when none is open.
     */
    public PayPwdDialog timer;
    /**
     * Today's date as yyyy-MM-dd, fixed when the activity is constructed. endDate is the same day,
     * so loadStaffIncome asks for a one-day range.
     */
    public String startDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
    public String endDate = startDate;

    /**
     * The amount rule of DecimalInputFilter: the text as it reads after the edit must be a
     * non-negative number with at most two decimals. "0.5" and "12." pass, while "05" and "1.234"
     * are rejected.
     */
    public static CharSequence filterAmount(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return new DecimalInputFilter().filter(source, start, end, dest, dstart, dend);
    }

    /**
     * Set on the amount field. Each edit creates a new DecimalInputFilter and passes it the same
     * arguments.
     */
    public InputFilter amountFilter = (source, start, end, dest, dstart, dend) ->
            filterAmount(source, start, end, dest, dstart, dend);

    public static void start(Context context, StaffIncomeDetail detail) {
        Intent starter = new Intent(context, WithdrawActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("detail", detail);
        context.startActivity(starter);
    }

    @Override
    public void onSetupViews() {
        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        // A missing extra leaves detail null, and the binding receives null as well.
        detail = getIntent().getParcelableExtra("detail");
        binding.setStaffIncomeDetail(detail);
        if (detail != null) {
            binding.submitButton.tvTip.setText(getString(R.string.wechat_, detail.getWxAppNickName()));
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        binding.submitButton.amountInput.setFilters(new InputFilter[]{amountFilter});
        binding.submitButton.tvAvailable.setOnClickListener(this::onAllBalanceClick);
        binding.submitButton.layoutBank.setOnClickListener(this::onBindWeChatClick);
        binding.submitButton.tvFee.setOnClickListener(this::onWeChatClick);
        binding.submitButton.tvSubmit.attach();
        binding.submitButton.tvSubmit.setOnClickListener(this::onConfirmWithdraw);
        binding.amountView.valueView.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onReleaseResources() {
        EventBus.getDefault().unregister(this);
        cancelTimer();
    }

    private void onAllBalanceClick(View view) {
        if (detail == null) {
            return;
        }
        EditText amountInput = binding.submitButton.amountInput;
        // Fills in the full available balance using two_point_format. The selection then moves the
        // cursor to the end of the text.
        amountInput.setText(getString(R.string.two_point_format, detail.getCanCash()));
        amountInput.setSelection(amountInput.getText().length());
    }

    private void onBindWeChatClick(View view) {
        bindWeChat();
    }

    private void onWeChatClick(View view) {
        if (detail == null) {
            return;
        }
        // The same view either starts WeChat authorization when unbound or asks to confirm
        // unbinding when bound.
        if (!detail.isBindWx()) {
            bindWeChat();
        } else {
            showUnbindDialog();
        }
    }

    private void onConfirmWithdraw(View view) {
        if (detail == null) {
            return;
        }
        if (!detail.isBindWx()) {
            bindWeChat();
            return;
        }
        String amountStr = binding.submitButton.amountInput.getText().toString();
        if (TextUtils.isEmpty(amountStr)) {
            ToastUtils2.showErrorToast(getString(R.string.input_withdraw_balance));
            return;
        }
        // A trailing dot such as "12." parses as 12.0.
        amount = Double.parseDouble(amountStr);
        // With a minimum of 1 and a balance of 50.5, an amount of 0.5 or 60 is rejected and 20 asks
        // for the pay password.
        if (amount < detail.getWxMinCash()) {
            ToastUtils2.showErrorToast(getString(R.string.at_least_withdraw_amount_, detail.getWxMinCash()));
        } else if (amount > detail.getCanCash()) {
            ToastUtils2.showErrorToast(getString(R.string.beyond_balance_limitation));
        } else {
            // The pay password's input (onFinishInput) withdraws the amount.
            timer = PayPwdDialog.newInstance(getString(R.string.rmb, amount));
            timer.show(getSupportFragmentManager(), "pay_pwd");
        }
    }

    public final void bindWeChat() {
        // Authorization is only requested while unbound. wechatAuthEvent binds the code carried by
        // a BindWeChatEvent.
        if (detail != null && !detail.isBindWx()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "bgw_user_state";
            WXAPIFactory.createWXAPI(this, AppConstants.wechatAppId).sendReq(req);
        }
    }

    public final void cancelTimer() {
        if (timer != null) {
            // Setting the field to null afterwards stops a later withdraw error from clearing a
            // dialog that has been dismissed.
            timer.safeDismiss();
            timer = null;
        }
    }

    private void unbindWeChat(DialogInterface dialog) {
        dialog.dismiss();
        // The dialog closes first. doOnNext reloads the detail before the loading observer
        // receives the result, and the request stops at ON_DESTROY.
        accountViewModel.unbindWeChat().compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY)).doOnNext(this::onUnbindDone).subscribe(new LoadingObserver(this, R.string.unbind_waiting));
    }

    private void onUnbindDone(String s) throws Throwable {
        loadDetail();
    }

    public final void loadDetail() {
        accountViewModel.loadStaffIncome(startDate, endDate).compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new ApiObserver<StaffIncomeDetail>() {
            @Override
            public void onNext(StaffIncomeDetail o) {
                detail = o;
                if (detail != null) {
                    if (detail.getCashDesc() != null) {
                        // The pattern matches a literal backslash followed by n, so text sent as
                        // a\nb is shown on two lines.
                        detail.setCashDesc(detail.getCashDesc().replaceAll("\\\\n", "\n"));
                    }
                    // Writes the minimum withdrawal into tvWithdrawn before the new detail is
                    // bound.
                    binding.submitButton.tvWithdrawn.setText(String.format("%s元起提", detail.getWxMinCash()));
                    binding.setStaffIncomeDetail(o);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the detail from the intent is replaced by
        // freshly loaded data.
        loadDetail();
    }

    @Override
    public void onFinishInput(View view, String s) {
        // Sends the amount saved when the dialog was opened.
        withdraw(amount);
    }

    public final void withdraw(double amount) {
        // The amount is sent as text formatted by formatDecimalPattern, and the same formatting is
        // shown in the result view.
        viewModel.withdraw(FormatUtils.formatDecimalPattern(amount, "")).compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(new ApiObserver<Wallet.WithdrawResult>() {
            @Override
            public void onNext(Wallet.WithdrawResult o) {
                super.onNext(o);
                cancelTimer();
                showResultView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the dialog stays open with its password cleared, so the user can type
                // it again.
                if (timer != null) {
                    timer.clearPwd();
                }
            }
        });
    }

    public final void showResultView() {
        // Hides the form and shows the amount view, whose value view goes back through
        // onBackClick.
        binding.submitButton.layoutContent.setVisibility(View.GONE);
        binding.amountView.rootLayout.setVisibility(View.VISIBLE);
        binding.amountView.titleView.setText(FormatUtils.formatDecimalPattern(amount, ""));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void showForm() {
        binding.submitButton.layoutContent.setVisibility(View.VISIBLE);
        binding.amountView.rootLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatAuthEvent(BindWeChatEvent event) {
        // Binds using the code from the event; once that succeeds, onBindDone reloads the detail
        // so isBindWx and the nickname update.
        accountViewModel.bindWeChat(event.getCode()).compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY)).doOnNext(this::onBindDone)
                .subscribe(new LoadingObserver(this, R.string.binding));
    }

    private void onBindDone(String s) throws Throwable {
        loadDetail();
    }

    public final void showUnbindDialog() {
        // Cancel only dismisses the dialog; confirm passes it to unbindWeChat, which dismisses it
        // and sends the unbind request.
        new BaseAlertDialog.Builder(this)
                .setTitle(getString(R.string.reminder))
                .setContent(getString(R.string.confirm_to_unbind_wechat))
                .setOnCancelClickListener(DialogInterface::dismiss)
                .setOnConfirmClickListener(this::unbindWeChat)
                .show();
    }
}
