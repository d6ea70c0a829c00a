package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.management.SearchPackageActivity;

import app.dialog.AllocCourierDialog;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.nextStarted;
import static testing.Jobs.logIn;
import static testing.Jobs.packPage;
import static testing.Jobs.submitLogin;
import static testing.Jobs.texts;
import static testing.Jobs.waitFor;
import static testing.Jobs.waitForMain;

/** The Pack tab's lists and the status a row's action sets. */
@RunWith(RobolectricTestRunner.class)
public class PackageListTest {

    private static void loaded(PackageListFragment list) throws InterruptedException {
        waitFor(() -> list.adapter.getData().size() > 0 && list.recyclerView.getChildCount() > 0);
    }

    /** Clicks the view of the package's row, scrolling to it first. */
    private static void clickInRow(PackageListFragment list, String packageId, int view) throws InterruptedException {
        int position = list.adapter.getHeaderLayoutCount();
        while (!packageId.equals(list.adapter.getData().get(position - list.adapter.getHeaderLayoutCount()).getPackageId())) position++;
        int at = position;
        list.recyclerView.scrollToPosition(at);
        waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(at) != null);
        list.recyclerView.findViewHolderForAdapterPosition(at).itemView.findViewById(view).performClick();
    }

    private static UserPackage find(PackageListFragment list, String packageId) {
        return list.adapter.getData().stream().filter(p -> packageId.equals(p.getPackageId())).findFirst().orElse(null);
    }

    /** Back on the screen after the next page was asked for, page 1 replaces the list rather than being added again. */
    @Test
    public void resumeAfterLoadMoreKeepsEachPackageOnce() throws Exception {
        logIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.navigation_pack_management).performClick();
        PackageListFragment list = packPage(controller.get(), 0);
        loaded(list);
        int shown = list.adapter.getData().size();
        list.onLoadMoreRequested();
        waitFor(() -> list.page == 1);

        list.adapter.remove(0);
        controller.pause().resume();
        waitFor(() -> list.adapter.getData().size() != shown - 1);
        assertEquals(shown, list.adapter.getData().size());
    }

    @Test
    public void pickedUpLeavesTheConfirmListForThePickupList() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_pack_management).performClick();
        PackageListFragment toConfirm = packPage(main, 0);
        loaded(toConfirm);
        UserPackage pack = toConfirm.adapter.getItem(0);
        assertEquals("DQR", pack.getStatus());
        RecyclerView.ViewHolder row = toConfirm.recyclerView.findViewHolderForAdapterPosition(
                toConfirm.adapter.getHeaderLayoutCount());
        View pickedUp = row.itemView.findViewById(R.id.tv_picked_up);
        pickedUp.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("包裹已标记为待自提", ShadowToast.getTextOfLatestToast());
        assertFalse(toConfirm.adapter.getData().contains(pack));

        PackageListFragment pickup = packPage(main, 1);
        loaded(pickup);
        // A second tap on the selected tab within 500 ms reloads the page on screen.
        main.findViewById(R.id.navigation_pack_management).performClick();
        main.findViewById(R.id.navigation_pack_management).performClick();
        waitFor(() -> pickup.adapter.getData().stream().anyMatch(p -> p.getPackageId().equals(pack.getPackageId())));
    }

    /**
     * A colleague's assignment asks first: accepting keeps the row as the courier's own, rejecting
     * takes it off the list, even its last row; the dial button asks the backend, then calls the
     * row's recipient; a to-confirm package's pickup can be confirmed.
     */
    @Test
    public void assignmentIsAcceptedOrRejectedAndTheRecipientCalled() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_pack_management).performClick();
        PackageListFragment toConfirm = packPage(main, 0);
        waitFor(() -> find(toConfirm, "P16") != null && toConfirm.recyclerView.getChildCount() > 0);

        UserPackage accepted = find(toConfirm, "P3");
        clickInRow(toConfirm, "P3", R.id.tv_solve_assign);
        main.findViewById(R.id.footer_confirm_button).performClick();
        waitFor(() -> "已接收包裹".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(toConfirm.adapter.getData().contains(accepted));
        assertEquals("COURIER", accepted.getAssignStatus());
        assertFalse(accepted.isAssignDeal());

        clickInRow(toConfirm, "P1", R.id.rl_dial);
        Intent call = nextStarted(null);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345601", call.getDataString());

        // P2's pickup is confirmed and the others go to pickup, so that the rejected assignment is the list's last row.
        clickInRow(toConfirm, "P2", R.id.tv_confirm_picked_up);
        main.findViewById(R.id.footer_confirm_button).performClick();
        waitFor(() -> "已确认自提".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        for (String id : new String[]{"P1", "P3"}) {
            clickInRow(toConfirm, id, R.id.tv_picked_up);
            waitFor(() -> find(toConfirm, id) == null);
        }
        clickInRow(toConfirm, "P16", R.id.tv_solve_assign);
        waitFor(() -> main.findViewById(R.id.footer_close_button) != null && main.findViewById(R.id.footer_close_button).isEnabled());
        main.findViewById(R.id.footer_close_button).performClick();
        waitFor(() -> "已拒绝接收".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitFor(() -> toConfirm.adapter.getData().isEmpty() && toConfirm.recyclerView.getChildCount() == toConfirm.adapter.getHeaderLayoutCount());
    }

    /** A long-pressed row allocated to a colleague leaves the list and waits in the colleague's list for her to accept it. */
    @Test
    public void allocatedPackageLandsWithTheChosenCourier() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_pack_management).performClick();
        PackageListFragment toConfirm = packPage(main, 0);
        waitFor(() -> find(toConfirm, "P1") != null && toConfirm.recyclerView.getChildCount() > 0);
        int at = toConfirm.adapter.getHeaderLayoutCount() + toConfirm.adapter.getData().indexOf(find(toConfirm, "P1"));
        toConfirm.recyclerView.scrollToPosition(at);
        waitFor(() -> toConfirm.recyclerView.findViewHolderForAdapterPosition(at) != null);
        toConfirm.recyclerView.findViewHolderForAdapterPosition(at).itemView.performLongClick();

        AllocCourierDialog[] dialog = new AllocCourierDialog[1];
        waitFor(() -> (dialog[0] = (AllocCourierDialog) toConfirm.getChildFragmentManager().findFragmentByTag("alloc")) != null
                && dialog[0].binding.courierList.getChildCount() > 0);
        int wang = 0;
        while (!"王芳".equals(dialog[0].adapter.getItem(wang).getCourierName())) wang++;
        dialog[0].binding.courierList.getChildAt(wang).performClick();
        dialog[0].requireDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "已分配给王芳".contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        waitFor(() -> find(toConfirm, "P1") == null);

        submitLogin("13800000002", "654321");
        waitForMain();
        MainActivity hers = Robolectric.buildActivity(MainActivity.class).setup().get();
        hers.findViewById(R.id.navigation_pack_management).performClick();
        PackageListFragment herList = packPage(hers, 0);
        waitFor(() -> find(herList, "P1") != null);
        assertEquals("2002", find(herList, "P1").getCourierId());
        assertTrue(find(herList, "P1").isAssignDeal());
        assertEquals("李明", find(herList, "P1").getAssignName());
    }

    /** A search labels each package by the status the backend gives it: a returned one as returned. */
    @Test
    public void searchLabelsAReturnedPackageAsReturned() throws Exception {
        logIn();
        SearchPackageActivity search = Robolectric.buildActivity(SearchPackageActivity.class).setup().get();
        search.binding.etSearchPhone.setText("JD1000000000112");
        waitFor(() -> search.adapter.getData().size() == 1 && search.binding.rvPackages.getChildCount() > 0);
        assertTrue(texts(search.binding.rvPackages).contains("已退回"));
    }

    /** A list the network fails shows the network state; its retry view loads the list. */
    @Test
    public void failedListOffersARetry() throws Exception {
        logIn();
        Backend.offline(true);
        PackageListFragment toConfirm;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.navigation_pack_management).performClick();
            toConfirm = packPage(main, 0);
            waitFor(() -> toConfirm.stateLayout != null && toConfirm.stateLayout.findViewById(com.lambda.state.R.id.network) != null
                    && toConfirm.stateLayout.findViewById(com.lambda.state.R.id.network).getVisibility() == View.VISIBLE);
        } finally {
            Backend.offline(false);
        }
        toConfirm.stateLayout.findViewById(com.lambda.state.R.id.no_network_retry_view).performClick();
        loaded(toConfirm);
        assertEquals(View.GONE, toConfirm.stateLayout.findViewById(com.lambda.state.R.id.network).getVisibility());
    }
}
