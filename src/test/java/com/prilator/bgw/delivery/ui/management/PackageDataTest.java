package com.prilator.bgw.delivery.ui.management;

import android.app.Activity;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;

import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The station's packages counted per express company, today and yesterday. */
@RunWith(RobolectricTestRunner.class)
public class PackageDataTest {

    @Test
    public void countsFollowTheChosenDay() throws Exception {
        Jobs.logIn();
        PackageDataActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        PackageDataActivity data = Robolectric.buildActivity(PackageDataActivity.class, nextStarted(null)).setup().get();
        TextView count = data.findViewById(R.id.tv_package_count);
        waitFor(() -> data.getString(R.string.count_, 5).contentEquals(count.getText()));
        TextView lastUpdate = data.findViewById(R.id.tv_last_refresh_time);
        assertTrue(lastUpdate.getText().toString().startsWith(data.getString(R.string.last_update, "")));
        assertEquals(3, data.adapter.getData().size());

        data.findViewById(R.id.rb_yesterday).performClick();
        waitFor(() -> data.getString(R.string.count_, 4).contentEquals(count.getText()));
        assertEquals(3, data.adapter.getData().size());
    }
}
