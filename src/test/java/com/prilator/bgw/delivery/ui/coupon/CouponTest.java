package com.prilator.bgw.delivery.ui.coupon;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilator.bgw.delivery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dialog.CouponDetailDialog;
import testing.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The shop's coupons, searched, one shown as a QR code; the courier's promotion records. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void searchShowsCouponQrAndPromotionRecords() throws Exception {
        Jobs.logIn();
        CouponListActivity.start(Jobs.app());
        Intent intent = nextStarted(null);
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        waitFor(() -> names(rows).equals(Arrays.asList("寄件立减3元", "生鲜满30减5")));

        ((EditText) list.findViewById(R.id.et_search)).setText("生鲜");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> names(rows).equals(Collections.singletonList("生鲜满30减5")));

        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment detail = (DialogFragment) list.getSupportFragmentManager().getFragments().get(0);
        assertEquals(CouponDetailDialog.class, detail.getClass());
        Dialog dialog = detail.getDialog();
        assertEquals("生鲜满30减5", ((TextView) dialog.findViewById(R.id.tv_coupon)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_qr_code)).getDrawable());


        list.findViewById(R.id.tv_right).performClick();
        CouponPromotionListActivity promotions = Robolectric.buildActivity(CouponPromotionListActivity.class,
                nextStarted(list)).setup().get();
        TextView count = promotions.findViewById(R.id.tv_promotion_count);
        waitFor(() -> "1".contentEquals(count.getText()));
        TabLayout tabs = promotions.findViewById(R.id.tab);
        assertEquals("在路上(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("推广成功(1)", tabs.getTabAt(1).getText().toString());
    }

    /** The coupon names the list shows. */
    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
