package com.prilator.bgw.delivery.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.mine.LocationActivity;
import com.prilator.bgw.delivery.ui.mine.SearchAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.clickFirstRow;
import static testing.Jobs.logIn;
import static testing.Jobs.nextStarted;
import static testing.Jobs.packPage;
import static testing.Jobs.waitFor;

/** A package's customer address is edited from its row in the Pack tab, its place picked by name, and saved. */
@RunWith(RobolectricTestRunner.class)
public class EditAddressTest {

    /** Logs in and taps the first Pack row's address edit: the intent that opens the edit screen. */
    private static Intent editOfFirstPackRow() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_pack_management).performClick();
        clickFirstRow(packPage(main, 0), R.id.tv_edit);
        return nextStarted(main);
    }

    @Test
    public void savedNameComesBackFromTheBackend() throws Exception {
        Intent edit = editOfFirstPackRow();

        EditStdAddressActivity screen = Robolectric.buildActivity(EditStdAddressActivity.class, edit).setup().get();
        waitFor(() -> !screen.address.getAddressId().isEmpty());
        // The field the binding fills with the address's name.
        screen.binding.phoneEdit.setText("王小二");

        // The place is found by name on the map screen's search, among the places the map service knows.
        screen.findViewById(R.id.tv_select_pos).performClick();
        Intent toMap = nextStarted(screen);
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class, toMap).setup().get();
        map.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5172, 113.9401), 18));
        waitFor(() -> "0755".equals(map.cityCode));
        map.findViewById(R.id.et_search).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent toSearch = nextStarted(map);
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, toSearch).setup().get();
        search.searchEdit.setText("海岸");
        RecyclerView places = search.findViewById(R.id.content_view);
        waitFor(() -> places.getChildCount() == 1);
        places.getChildAt(0).performClick();
        shadowOf(map).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        shadowOf(screen).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("海岸城", screen.address.getReArea());
        assertEquals("22.5171", screen.address.getLat());

        screen.findViewById(R.id.tv_save).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("王小二", ((Address) shadowOf(screen).getResultIntent().getParcelableExtra("address")).getName());

        EditStdAddressActivity again = Robolectric.buildActivity(EditStdAddressActivity.class, edit).setup().get();
        waitFor(() -> !again.address.getAddressId().isEmpty());
        assertEquals("王小二", again.address.getName());
        assertEquals("海岸城", again.address.getReArea());
    }

    @Test
    public void placeScreenListsNearbyPlaces() throws Exception {
        EditStdAddressActivity screen = Robolectric.buildActivity(EditStdAddressActivity.class, editOfFirstPackRow()).setup().get();
        waitFor(() -> !screen.address.getAddressId().isEmpty());

        // The map opens at the address's place (海岸城); the list under it holds the places around, nearest first.
        screen.findViewById(R.id.tv_select_pos).performClick();
        Intent toMap = nextStarted(screen);
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class, toMap).setup().get();
        RecyclerView places = map.findViewById(R.id.rv_addresses);
        waitFor(() -> places.getChildCount() == 2);
        places.getChildAt(1).performClick();
        shadowOf(screen).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("幸福里小区", screen.address.getReArea());
        assertEquals("22.5219", screen.address.getLat());
    }
}
