package com.prilator.bgw.delivery.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;

import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** A staged pack found by its recipient's phone and deleted from the results. */
@RunWith(RobolectricTestRunner.class)
public class SearchLocalPackTest {

    @Test
    public void packFoundByPhoneIsDeleted() throws Exception {
        Jobs.logIn();
        SearchLocalPackActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), null, null);
        SearchLocalPackActivity search = Robolectric.buildActivity(SearchLocalPackActivity.class, nextStarted(null)).setup().get();
        RecyclerView results = search.findViewById(R.id.rv_packs);

        ((EditText) search.findViewById(R.id.et_search_number)).setText("13912345604");
        waitFor(() -> results.getChildCount() == 1);
        results.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> results.getChildCount() == 0);

        // Of the staged packs, the backend has only the other one left.
        ((EditText) search.findViewById(R.id.et_search_number)).setText("139123456");
        waitFor(() -> results.getChildCount() == 1);
        assertEquals("13912345602", search.adapter.getData().get(0).getUserPhoneNum());
    }
}
