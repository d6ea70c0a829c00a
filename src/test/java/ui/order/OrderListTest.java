package ui.order;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.order.SearchOrdersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.courier.api.CallbackHolder;
import app.dialog.ExtraPriceDialog;
import app.courier.api.OrderApi;
import backend.Backend;
import testing.Jobs;

import static org.junit.Assert.assertEquals;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The Order tab's lists; an order marked delivered leaves the pending list for the finished one. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    private static OrderListFragment page(MainActivity main, int index) {
        OrderFragment orders = (OrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        orders.binding.viewPager.setCurrentItem(index, false);
        return (OrderListFragment) orders.pagerAdapter.getItem(index);
    }

    /** Clicks a view of the order's row, scrolling to it first. */
    private static void clickInRow(OrderListFragment list, String orderId, int view) throws InterruptedException {
        RecyclerView rows = list.binding.recyclerView;
        int position = row(list, orderId) + list.orderAdapter.getHeaderLayoutCount();
        rows.scrollToPosition(position);
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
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
        OrderListFragment pending = page(main, 0);
        waitFor(() -> row(pending, "O1001") >= 0 && pending.binding.recyclerView.getChildCount() > 0);

        clickInRow(pending, "O1001", R.id.tv_has_sent);
        main.findViewById(R.id.footer_confirm_button).performClick();
        waitFor(() -> row(pending, "O1001") < 0);
        assertEquals("订单已送达", String.valueOf(ShadowToast.getTextOfLatestToast()));

        OrderListFragment finished = page(main, 3);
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

    /** Order → Home → Order rebuilds the Order tab's view; its search still reaches the list on screen. */
    @Test
    public void searchAfterATabSwitchScrollsToTheOrder() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_order).performClick();
        OrderListFragment pending = page(main, 0);
        waitFor(() -> pending.getView() != null);
        main.findViewById(R.id.navigation_home).performClick();
        waitFor(() -> pending.getView() == null);
        main.findViewById(R.id.navigation_order).performClick();
        waitFor(() -> row(pending, "O4001") > 0 && pending.binding.recyclerView.getChildCount() > 0);
        ((OrderFragment) pending.getParentFragment()).binding.searchInput.setText("O4001");
        LinearLayoutManager rows = (LinearLayoutManager) pending.binding.recyclerView.getLayoutManager();
        waitFor(() -> rows.findFirstVisibleItemPosition() == row(pending, "O4001"));
    }

    /** Delivery the backend refuses (the order was finished elsewhere meanwhile): the row stays and the backend's message shows. */
    @Test
    public void refusedDeliveryKeepsTheRow() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_order).performClick();
        OrderListFragment pending = page(main, 0);
        waitFor(() -> row(pending, "O1001") >= 0 && pending.binding.recyclerView.getChildCount() > 0);
        ResponseData[] elsewhere = new ResponseData[1];
        new OrderApi(new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int type, ResponseData result, Object data) {
                elsewhere[0] = result;
            }

            @Override
            public void onError(int type) {
            }
        }).sendComplete("O1001");
        waitFor(() -> elsewhere[0] != null);

        int before = row(pending, "O1001");
        clickInRow(pending, "O1001", R.id.tv_has_sent);
        main.findViewById(R.id.footer_confirm_button).performClick();
        waitFor(() -> "订单当前为已完成，不能确认送达".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, row(pending, "O1001"));
    }

    /** A list the network fails shows the network state; its retry view loads the orders. */
    @Test
    public void failedListOffersARetry() throws Exception {
        Jobs.logIn();
        Backend.offline(true);
        OrderListFragment pending;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.navigation_order).performClick();
            pending = page(main, 0);
            waitFor(() -> pending.binding != null && pending.binding.stateLayout.findViewById(com.lambda.state.R.id.network) != null
                    && pending.binding.stateLayout.findViewById(com.lambda.state.R.id.network).getVisibility() == View.VISIBLE);
        } finally {
            Backend.offline(false);
        }
        pending.binding.stateLayout.findViewById(com.lambda.state.R.id.no_network_retry_view).performClick();
        waitFor(() -> row(pending, "O1001") >= 0);
        assertEquals(View.GONE, pending.binding.stateLayout.findViewById(com.lambda.state.R.id.network).getVisibility());
    }

    /** An extra fee on a housekeeping order: none typed is refused, one the backend refuses shows its message, one accepted reloads the list with it. */
    @Test
    public void extraFeeIsCheckedThenAdded() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_order).performClick();
        OrderListFragment pending = page(main, 0);
        waitFor(() -> row(pending, "O3001") >= 0 && pending.binding.recyclerView.getChildCount() > 0);

        ExtraPriceDialog dialog = openExtraFee(pending);
        dialog.binding.tvConfirm.performClick();
        assertEquals(main.getString(R.string.please_input_money), ShadowToast.getTextOfLatestToast());
        dialog.binding.feeInput.setText("0");
        dialog.binding.tvConfirm.performClick();
        waitFor(() -> "加价金额必须大于0".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        ExtraPriceDialog again = openExtraFee(pending);
        again.binding.feeInput.setText("15");
        again.binding.tvConfirm.performClick();
        waitFor(() -> "已加价15.00元".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitFor(() -> pending.orderAdapter.getData().get(row(pending, "O3001")).getTotalPrice() == 95f);
    }

    private static ExtraPriceDialog openExtraFee(OrderListFragment list) throws InterruptedException {
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("input_extra_price") == null);
        clickInRow(list, "O3001", R.id.iv_edit_extra_fee);
        ExtraPriceDialog[] dialog = new ExtraPriceDialog[1];
        waitFor(() -> (dialog[0] = (ExtraPriceDialog) list.getChildFragmentManager().findFragmentByTag("input_extra_price")) != null
                && dialog[0].binding != null);
        return dialog[0];
    }
}
