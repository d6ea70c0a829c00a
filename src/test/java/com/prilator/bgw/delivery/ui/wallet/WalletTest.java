package com.prilator.bgw.delivery.ui.wallet;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity2;
import com.prilator.bgw.delivery.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import app.dialog.PayPwdDialog;
import app.keepalive.AppPrefs;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.app;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The wallet of a staff courier (role type 1), from the Mine tab's salary item. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * A withdrawal below the minimum is refused; one within the balance goes through the pay password
     * and shows in the history and its detail.
     */
    @Test
    public void withdrawToWeChatThenSeeItInTheHistory() throws Exception {
        Jobs.backend();
        Jobs.submitLogin("13800000003", "111111");
        Jobs.waitForMain();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> main.findViewById(R.id.btn_exit) != null && main.findViewById(R.id.btn_exit).hasOnClickListeners()
                && !TextUtils.isEmpty(AppPrefs.getString("ROLE_TYPE")));
        main.findViewById(R.id.item_salary).performClick();
        SalaryActivity2 income = Robolectric.buildActivity(SalaryActivity2.class, nextStarted(main)).setup().get();

        income.findViewById(R.id.tv_apply_withdraw).performClick();
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, nextStarted(income)).setup().get();
        waitFor(() -> withdraw.detail != null && withdraw.detail.getCanCash() == 320.0);
        withdraw.binding.submitButton.amountInput.setText("5");
        withdraw.findViewById(R.id.tv_confirm_withdraw).performClick();
        waitFor(() -> withdraw.amount == 5.0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, withdraw.binding.amountView.rootLayout.getVisibility());
        withdraw.binding.submitButton.amountInput.setText("100");
        withdraw.findViewById(R.id.tv_confirm_withdraw).performClick();
        // The pay password is asked first; its sixth key withdraws.
        shadowOf(Looper.getMainLooper()).idle();
        PayPwdDialog password = withdraw.timer;
        assertTrue(password.getDialog().isShowing());
        assertEquals(View.GONE, withdraw.binding.amountView.rootLayout.getVisibility());
        for (int i = 0; i < 6; i++) password.binding.keyboardView.findViewById(R.id.tv_one).performClick();
        waitFor(() -> withdraw.binding.amountView.rootLayout.getVisibility() == View.VISIBLE);
        assertNull(withdraw.timer);
        assertEquals("100.00", withdraw.binding.amountView.titleView.getText().toString());

        income.findViewById(R.id.tv_withdraw_record).performClick();
        TransListActivity history = Robolectric.buildActivity(TransListActivity.class, nextStarted(income)).setup().get();
        waitFor(() -> history.adapter.getData().size() == 1);
        RecyclerView list = history.binding.list;
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        TransDetailActivity detail = Robolectric.buildActivity(TransDetailActivity.class, nextStarted(history)).setup().get();
        waitFor(() -> detail.viewModel.getData().getValue() != null);
        assertEquals("100.00", detail.viewModel.getData().getValue().getAmount());
    }

    /**
     * The amount field takes a plain sum of at most two decimals; no amount, or one beyond the
     * balance, is refused by the screen with its reason and nothing is withdrawn.
     */
    @Test
    public void amountOutsideTheRulesIsRefused() throws Exception {
        Jobs.backend();
        Jobs.submitLogin("13800000003", "111111");
        Jobs.waitForMain();
        Intent starter = new Intent(app(), WithdrawActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, starter).setup().get();
        waitFor(() -> withdraw.detail != null && withdraw.detail.getCanCash() == 320.0);
        EditText amount = withdraw.binding.submitButton.amountInput;
        for (String key : new String[]{"0", "5", ".", "1", "2", "3"}) amount.append(key);
        assertEquals("0.12", amount.getText().toString());

        amount.setText("");
        withdraw.findViewById(R.id.tv_confirm_withdraw).performClick();
        waitFor(() -> withdraw.getString(R.string.input_withdraw_balance).equals(toast()));
        amount.setText("320.01");
        withdraw.findViewById(R.id.tv_confirm_withdraw).performClick();
        waitFor(() -> withdraw.getString(R.string.beyond_balance_limitation).equals(toast()));

        withdraw.detail = null;
        withdraw.loadDetail();
        waitFor(() -> withdraw.detail != null);
        assertEquals(320.0, withdraw.detail.getCanCash(), 0);
        assertEquals(View.GONE, withdraw.binding.amountView.rootLayout.getVisibility());
    }

    /** A share that WeChat reports done comes back to the same screen as a bind; it just closes. */
    @Test
    public void finishedShareClosesTheWeChatScreen() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(shared);
        assertTrue(entry.isFinishing());
    }

    /** utilcode's ToastUtils shows its text in its own view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView message = toast == null || toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return toast == null ? null : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : message == null ? null : String.valueOf(message.getText());
    }
}
