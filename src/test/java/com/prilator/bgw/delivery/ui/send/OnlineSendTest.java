package com.prilator.bgw.delivery.ui.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Express;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import testing.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;
import static testing.Jobs.texts;

/** A send typed in at the counter, weighed, its goods and express chosen, submitted and paid by QR or in cash. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSendTest {

    /** Pastes the sender's and the receiver's text and waits until the backend has recognised both. */
    private static void pasteBothAddresses(OnlineSendActivity send) throws InterruptedException {
        send.findViewById(R.id.tv_sender_small).performClick();
        ((EditText) send.findViewById(R.id.et_paste_sender_address)).setText("张三 13912345678 广东省深圳市南山区科技园1号");
        send.findViewById(R.id.iv_sender_enter).performClick();
        send.findViewById(R.id.tv_receiver_small).performClick();
        ((EditText) send.findViewById(R.id.et_paste_receiver_address)).setText("李四 13700000000 北京市朝阳区建国路88号");
        send.findViewById(R.id.iv_receiver_enter).performClick();
        waitFor(() -> "广东省 深圳市 南山区".contentEquals(((TextView) send.findViewById(R.id.tv_sender_province)).getText())
                && "北京市 北京市 朝阳区".contentEquals(((TextView) send.findViewById(R.id.tv_receiver_province)).getText()));
    }

    /** Logs in, opens the send screen from its launcher, pastes both addresses and weighs 2.5 kg: the express is then quoted. */
    private static OnlineSendActivity openWeighedSend() throws Exception {
        Jobs.logIn();
        OnlineSendActivity.launch(Jobs.app());
        OnlineSendActivity send = Robolectric.buildActivity(OnlineSendActivity.class, nextStarted(null)).setup().get();
        pasteBothAddresses(send);
        send.binding.etSenderPhone.setText("2.5");
        waitFor(() -> "韵达快递".equals(send.binding.itemPickupTime.getTip()));
        return send;
    }

    @Test
    public void typedSendIsSubmittedAndPaidByQr() throws Exception {
        OnlineSendActivity send = openWeighedSend();

        send.binding.itemDeliveryTime.performClick();
        Intent chooseIntent = nextStarted(send);
        ChooseTypeActivity choose = Robolectric.buildActivity(ChooseTypeActivity.class, chooseIntent).setup().get();
        waitFor(() -> choose.findViewById(R.id.flow_type).findViewWithTag("数码产品") != null);
        choose.findViewById(R.id.flow_type).findViewWithTag("数码产品").performClick();
        choose.findViewById(R.id.tv_confirm).performClick();
        assertTrue(choose.isFinishing());
        shadowOf(send).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("数码产品", send.binding.itemDeliveryTime.getTip());

        send.binding.itemPickupTime.performClick();
        ListView expresses = (ListView) send.expressDialog.getHolderView();
        int zto = -1;
        for (int i = 0; i < expresses.getAdapter().getCount(); i++) {
            Object item = expresses.getAdapter().getItem(i);
            if (item instanceof Express && "中通快递".equals(((Express) item).getExpressName())) zto = i;
        }
        expresses.performItemClick(null, zto, zto);
        assertEquals("中通快递", send.binding.itemPickupTime.getTip());

        send.binding.layoutSection6.performClick();
        DialogFragment[] pay = new DialogFragment[1];
        waitFor(() -> (pay[0] = (DialogFragment) send.getSupportFragmentManager().findFragmentByTag("pqy_qr_code")) != null
                && pay[0].getDialog() != null);
        List<String> shown = texts(pay[0].getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("微信收款") && shown.contains("23.00"));
        assertNotNull(((ImageView) pay[0].getDialog().findViewById(R.id.iv_pay_code)).getDrawable());
        String orderId = send.orderId;

        // The customer pays on the page the QR code leads to; the push service then tells the app.
        HttpURLConnection paid = (HttpURLConnection) new URL("https://www.parcel-courier.example/PACKAGEK/pay?orderId="
                + orderId + "&payType=WECHAT&amount=23.00").openConnection();
        assertTrue(new String(paid.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("SUCCESS"));
        CPushMessage push = new CPushMessage();
        push.setTitle("寄件已付款");
        push.setContent("{\"state\":\"PAY_QR_CODE_SUCCESS\",\"content\":\"{\\\"orderId\\\":\\\"" + orderId + "\\\"}\"}");
        Jobs.app().sendBroadcast(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("message", push));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(send.isFinishing());

        Intent detailIntent = nextStarted(null);
        assertEquals(SendDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        SendDetailActivity detail = Robolectric.buildActivity(SendDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("待填单号"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("中通快递", "微信支付")));
    }

    /** A send paid in cash is paid once the courier confirms the cash received: its detail shows 现金 and the time paid. */
    @Test
    public void cashSendIsPaidOnConfirmation() throws Exception {
        OnlineSendActivity send = openWeighedSend();

        send.binding.layoutSection1.performClick();
        DialogFragment[] pay = new DialogFragment[1];
        waitFor(() -> (pay[0] = (DialogFragment) send.getSupportFragmentManager().findFragmentByTag("pqy_qr_code")) != null
                && pay[0].getDialog() != null);
        ArrayList<View> confirm = new ArrayList<>();
        pay[0].getDialog().getWindow().getDecorView().findViewsWithText(confirm, "确认已收款", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();

        SendDetailActivity detail = Robolectric.buildActivity(SendDetailActivity.class, nextStarted(null)).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("现金"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("待填单号"));
        assertFalse(shown.get(shown.indexOf(detail.getString(R.string.label_pay_time)) + 1).isEmpty());
    }

    /** Paying for a send without its parties' phones, or without an express, is refused with its reason; nothing is submitted. */
    @Test
    public void incompleteSendIsRefusedWithItsReason() throws Exception {
        Jobs.logIn();
        OnlineSendActivity.launch(Jobs.app());
        OnlineSendActivity send = Robolectric.buildActivity(OnlineSendActivity.class, nextStarted(null)).setup().get();
        send.binding.layoutSection6.performClick();
        assertEquals(send.getString(R.string.input_correct_phone), ShadowToast.getTextOfLatestToast());

        pasteBothAddresses(send);
        send.binding.layoutSection6.performClick();
        assertEquals(send.getString(R.string.select_pack_type_to_get_express), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(send.orderId);
        assertNull(send.getSupportFragmentManager().findFragmentByTag("pqy_qr_code"));
    }
}
