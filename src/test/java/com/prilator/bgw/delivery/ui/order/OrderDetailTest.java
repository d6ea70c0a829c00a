package com.prilator.bgw.delivery.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.order.detail.PrintOrderFragment;
import testing.Jobs;
import ui.order.OrderFragment;
import ui.order.OrderListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.nextStarted;
import static testing.Jobs.texts;
import static testing.Jobs.waitFor;

/** J27: an order's detail opens in the fragment for its type; a file-print order is finished there. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    private static int row(OrderListFragment list, String orderId) {
        for (int i = 0; i < list.orderAdapter.getData().size(); i++) {
            if (orderId.equals(list.orderAdapter.getData().get(i).getOrderId())) return i;
        }
        return -1;
    }

    @Test
    public void printOrderDetailFinishesTheOrder() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_order).performClick();
        OrderFragment orders = (OrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        OrderListFragment pending = (OrderListFragment) orders.pagerAdapter.getItem(0);
        waitFor(() -> row(pending, "O4001") >= 0);
        RecyclerView rows = pending.binding.recyclerView;
        int position = row(pending, "O4001") + pending.orderAdapter.getHeaderLayoutCount();
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        // The row shows its file's size, formatted from the byte count.
        assertTrue(texts(rows.findViewHolderForAdapterPosition(position).itemView).contains("1.20MB"));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, nextStarted(main)).setup().get();
        PrintOrderFragment print = (PrintOrderFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> print.binding.getPrintOrderDetail() != null);
        assertEquals("O4001", print.binding.getPrintOrderDetail().getOrderId());
        print.binding.textView6.performClick();
        waitFor(detail::isFinishing);
        assertEquals("打印完成", String.valueOf(ShadowToast.getTextOfLatestToast()));

        orders.binding.viewPager.setCurrentItem(3, false);
        OrderListFragment finished = (OrderListFragment) orders.pagerAdapter.getItem(3);
        waitFor(() -> finished.orderAdapter != null && row(finished, "O4001") >= 0);
    }
}
