package com.prilator.bgw.delivery.ui.mine;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;

import app.binding.InviteHistoryBinding;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The invite QR code and the invitation history, from the home and Mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest {

    @Test
    public void inviteCodeAndHistoryShowTheCouriersInvitations() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_recommend_code).performClick();
        Intent toQr = nextStarted(main);
        MyInviteQrCodeActivity qr = Robolectric.buildActivity(MyInviteQrCodeActivity.class, toQr).setup().get();
        waitFor(() -> qr.qrBitmap != null);
        assertEquals("LM2001", qr.binding.inviteCodeText.getText().toString());
        assertEquals("李明", qr.binding.inviteLinkText.getText().toString());
        // Shared as an image through utilcode's file provider, to whatever app the chooser offers.
        shadowOf(qr.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        qr.findViewById(R.id.iv_right).performClick();
        Intent share = nextStarted(qr).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.prilator.bgw.delivery.utilcode.fileprovider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> main.findViewById(R.id.btn_exit) != null && main.findViewById(R.id.btn_exit).hasOnClickListeners());
        main.findViewById(R.id.item_my_invitation).performClick();
        MyInvitationHistoryActivity history = Robolectric.buildActivity(MyInvitationHistoryActivity.class, nextStarted(main)).setup().get();
        InviteHistoryBinding header = (InviteHistoryBinding) history.headerBinding;
        waitFor(() -> "(2)".contentEquals(header.inviteCountText.getText()));
        assertEquals("(5.00)", header.rewardText.getText().toString());
        assertEquals(2, history.adapter.getData().size());
        RecyclerView list = history.binding.recyclerView;
        assertEquals("139****0012", ((TextView) list.getChildAt(1).findViewById(R.id.tv_phone)).getText().toString());
    }
}
