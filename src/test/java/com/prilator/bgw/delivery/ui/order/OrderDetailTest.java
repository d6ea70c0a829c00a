package com.prilator.bgw.delivery.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.order.detail.HelpFetchOrderFragment;
import app.order.detail.PrintOrderFragment;
import app.order.detail.SendOrderDetailFragment;
import testing.Jobs;
import ui.order.OrderFragment;
import ui.order.OrderListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.nextStarted;
import static testing.Jobs.texts;
import static testing.Jobs.waitFor;

/** An order's detail opens in the fragment for its type; a file-print and a help-fetch order are finished there, a send is submitted. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    private static int row(OrderListFragment list, String orderId) {
        for (int i = 0; i < list.orderAdapter.getData().size(); i++) {
            if (orderId.equals(list.orderAdapter.getData().get(i).getOrderId())) return i;
        }
        return -1;
    }

    /** Opens MainActivity's Order tab. */
    private static OrderFragment orderTab(MainActivity main) {
        main.findViewById(R.id.navigation_order).performClick();
        return (OrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
    }

    /** Taps the order's row in the list: the detail screen it starts. */
    private static OrderDetailActivity openDetail(MainActivity main, OrderListFragment list, String orderId) throws Exception {
        waitFor(() -> list.orderAdapter != null && row(list, orderId) >= 0);
        RecyclerView rows = list.binding.recyclerView;
        int position = row(list, orderId) + list.orderAdapter.getHeaderLayoutCount();
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Robolectric.buildActivity(OrderDetailActivity.class, nextStarted(main)).setup().get();
    }

    @Test
    public void printOrderDetailFinishesTheOrder() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderFragment orders = orderTab(main);
        OrderListFragment pending = (OrderListFragment) orders.pagerAdapter.getItem(0);
        OrderDetailActivity detail = openDetail(main, pending, "O4001");
        // The row shows its file's size, formatted from the byte count.
        int position = row(pending, "O4001") + pending.orderAdapter.getHeaderLayoutCount();
        assertTrue(texts(pending.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView).contains("1.20MB"));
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

    /** A send order submitted before its express list has come back goes to the station, which asks for an express. */
    @Test
    public void sendSubmittedBeforeItsExpressIsChosenAsksForOne() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderDetailActivity detail = openDetail(main, (OrderListFragment) orderTab(main).pagerAdapter.getItem(0), "M1001");
        SendOrderDetailFragment mail = (SendOrderDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> mail.orderDetail != null);
        mail.binding.stateText.performClick();
        waitFor(() -> "请选择快递公司".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void helpFetchOrderOpensItsOwnDetail() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderFragment orders = orderTab(main);
        orders.binding.viewPager.setCurrentItem(1, false);
        OrderDetailActivity detail = openDetail(main, (OrderListFragment) orders.pagerAdapter.getItem(1), "O5001");
        HelpFetchOrderFragment help = (HelpFetchOrderFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> help.orderDetail != null);
        assertEquals("海岸城星巴克", help.binding.orderInfo.getTip());
        help.binding.timeText.performClick();
        waitFor(() -> "STATUS_END".equals(help.orderDetail.getStatus()));
    }
}
