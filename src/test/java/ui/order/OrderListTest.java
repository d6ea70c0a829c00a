package ui.order;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.order.SearchOrdersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.Jobs;

import static org.junit.Assert.assertEquals;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** J26: the Order tab's lists; an order marked delivered leaves the pending list for the finished one. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private static OrderListFragment page(OrderFragment orders, int index) {
        orders.binding.viewPager.setCurrentItem(index, false);
        return (OrderListFragment) orders.pagerAdapter.getItem(index);
    }

    private static int row(OrderListFragment list, String orderId) {
        for (int i = 0; i < list.orderAdapter.getData().size(); i++) {
            if (orderId.equals(list.orderAdapter.getData().get(i).getOrderId())) return i;
        }
        return -1;
    }

    @Test
    public void deliveredOrderMovesToTheFinishedList() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_order).performClick();
        OrderFragment orders = (OrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        OrderListFragment pending = page(orders, 0);
        waitFor(() -> row(pending, "O1001") >= 0 && pending.binding.recyclerView.getChildCount() > 0);

        RecyclerView rows = pending.binding.recyclerView;
        int position = row(pending, "O1001") + pending.orderAdapter.getHeaderLayoutCount();
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_has_sent).performClick();
        main.findViewById(R.id.footer_confirm_button).performClick();
        waitFor(() -> row(pending, "O1001") < 0);
        assertEquals("订单已送达", String.valueOf(ShadowToast.getTextOfLatestToast()));

        OrderListFragment finished = page(orders, 3);
        waitFor(() -> row(finished, "O1001") >= 0);
        Order done = finished.orderAdapter.getData().get(row(finished, "O1001"));
        assertEquals("STATUS_END", done.getStatus());
    }

    @Test
    public void searchFindsAnOrderByItsNumber() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_order).performClick();
        main.findViewById(R.id.ll_search).performClick();
        SearchOrdersActivity search = Robolectric.buildActivity(SearchOrdersActivity.class, nextStarted(main)).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("O5001");
        RecyclerView rows = search.findViewById(R.id.rv_orders);
        waitFor(() -> search.historyAdapter.getData().size() == 1 && rows.getChildCount() > 0);
        assertEquals("O5001", search.historyAdapter.getData().get(0).getOrderId());
    }
}
