package com.prilator.bgw.delivery.ui.management;

import android.content.Intent;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testing.Jobs.clickFirstRow;
import static testing.Jobs.logIn;
import static testing.Jobs.nextStarted;
import static testing.Jobs.packPage;
import static testing.Jobs.waitFor;

/** A note on a package's customer is written from the Pack tab, shown, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class GrayListTest {

    @Test
    public void noteIsWrittenShownAndDeleted() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_pack_management).performClick();
        clickFirstRow(packPage(main, 0), R.id.tv_name);

        GrayListEditActivity edit = Robolectric.buildActivity(GrayListEditActivity.class, nextStarted(main)).setup().get();
        edit.binding.editText.setText("只在晚上收件");
        edit.findViewById(R.id.tv_right).performClick();
        Intent showing = nextStarted(null);
        assertEquals(GrayListShowActivity.class.getName(), showing.getComponent().getClassName());

        GrayListShowActivity show = Robolectric.buildActivity(GrayListShowActivity.class, showing).setup().get();
        waitFor(() -> show.grayList != null);
        assertEquals("只在晚上收件", show.grayList.getContent());
        show.binding.countText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(show::isFinishing);

        GrayListShowActivity again = Robolectric.buildActivity(GrayListShowActivity.class, showing).setup().get();
        // The backend answers FAIL for a customer without a note, which leaves nothing shown.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertNull(again.grayList);
    }
}
