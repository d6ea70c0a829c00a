package com.prilator.bgw.delivery.ui.send;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;
import static testing.Jobs.texts;

/** The courier's sends, newest first; one's detail reprints its e-waybill; the sender's real-name data. */
@RunWith(RobolectricTestRunner.class)
public class SendHistoryTest {

    @Test
    public void historyOpensDetailReprintsAndShowsRealName() throws Exception {
        Jobs.logIn();
        SendHistoryActivity.start(Jobs.app());
        SendHistoryActivity history = Robolectric.buildActivity(SendHistoryActivity.class, nextStarted(null)).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv_history);
        waitFor(() -> rows.getAdapter().getItemCount() >= 3);
        assertEquals("待付款", status(rows, 0));
        assertEquals("待填单号", status(rows, 1));
        assertEquals("已寄出", status(rows, 2));
        // A send not done yet shows what it will earn.
        assertEquals("+6.80", ((TextView) row(rows, 0).findViewById(R.id.tv_reward)).getText().toString());

        row(rows, 1).performClick();
        SendDetailActivity detail = Robolectric.buildActivity(SendDetailActivity.class, nextStarted(null)).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("待填单号"));
        detail.findViewById(R.id.tv_right).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("电子面单已打印，运单号"));
        String waybill = String.valueOf(ShadowToast.getTextOfLatestToast()).substring("电子面单已打印，运单号".length());
        SendHistoryActivity.start(Jobs.app());
        SendHistoryActivity reopened = Robolectric.buildActivity(SendHistoryActivity.class, nextStarted(null)).setup().get();
        RecyclerView again = reopened.findViewById(R.id.rv_history);
        waitFor(() -> again.getAdapter().getItemCount() >= 3);
        assertEquals(waybill, ((TextView) row(again, 1).findViewById(R.id.tv_express_no)).getText().toString());

        row(again, 1).findViewById(R.id.tv_user_name).performClick();
        CertificationInfoActivity cert = Robolectric.buildActivity(CertificationInfoActivity.class, nextStarted(reopened)).setup().get();
        waitFor(() -> texts(cert.getWindow().getDecorView()).contains("4403**********2345"));
        assertTrue(texts(cert.getWindow().getDecorView()).contains("张伟"));
    }

    private static String status(RecyclerView rows, int i) throws InterruptedException {
        return ((TextView) row(rows, i).findViewById(R.id.tv_status)).getText().toString();
    }

    /** Row i of the list, scrolled into view (a row is taller than a third of the screen). */
    private static View row(RecyclerView rows, int i) throws InterruptedException {
        rows.scrollToPosition(i);
        waitFor(() -> rows.findViewHolderForAdapterPosition(i) != null);
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }
}
