package com.prilator.bgw.delivery.ui;

import android.app.Activity;
import android.content.Intent;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;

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

/** J24: a package's customer address is edited from its row in the Pack tab and saved. */
@RunWith(RobolectricTestRunner.class)
public class EditAddressTest {

    @Test
    public void savedNameComesBackFromTheBackend() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_pack_management).performClick();
        clickFirstRow(packPage(main, 0), R.id.tv_edit);
        Intent edit = nextStarted(main);

        EditStdAddressActivity screen = Robolectric.buildActivity(EditStdAddressActivity.class, edit).setup().get();
        waitFor(() -> !screen.address.getAddressId().isEmpty());
        // The field the binding fills with the address's name.
        screen.binding.phoneEdit.setText("王小二");
        screen.findViewById(R.id.tv_save).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("王小二", ((Address) shadowOf(screen).getResultIntent().getParcelableExtra("address")).getName());

        EditStdAddressActivity again = Robolectric.buildActivity(EditStdAddressActivity.class, edit).setup().get();
        waitFor(() -> !again.address.getAddressId().isEmpty());
        assertEquals("王小二", again.address.getName());
    }
}
