package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testing.Jobs.logIn;
import static testing.Jobs.waitFor;

/** J22: the Pack tab's lists and the status a row's action sets. */
@RunWith(RobolectricTestRunner.class)
public class PackageListTest {

    private static PackageListFragment page(MainActivity main, int index) {
        PackageManagementFragment packs = (PackageManagementFragment) main.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof PackageManagementFragment).findFirst().get();
        packs.viewPager.setCurrentItem(index, false);
        return (PackageListFragment) packs.pagerAdapter.getItem(index);
    }

    private static void loaded(PackageListFragment list) throws InterruptedException {
        waitFor(() -> list.adapter.getData().size() > 0 && list.recyclerView.getChildCount() > 0);
    }

    @Test
    public void pickedUpLeavesTheConfirmListForThePickupList() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_pack_management).performClick();
        PackageListFragment toConfirm = page(main, 0);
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

        PackageListFragment pickup = page(main, 1);
        loaded(pickup);
        // A second tap on the selected tab within 500 ms reloads the page on screen.
        main.findViewById(R.id.navigation_pack_management).performClick();
        main.findViewById(R.id.navigation_pack_management).performClick();
        waitFor(() -> pickup.adapter.getData().stream().anyMatch(p -> p.getPackageId().equals(pack.getPackageId())));
    }
}
