package com.prilator.bgw.delivery.ui.management;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;

import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** Today's hand-outs, filtered by the customer's phone, and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class OutStockRecordTest {

    @Test
    public void todaysHandOutFilteredByPhoneOpensItsDetail() throws Exception {
        Jobs.logIn();
        OutStockRecordActivity.launch(Robolectric.buildActivity(Activity.class).setup().get());
        OutStockRecordActivity records = Robolectric.buildActivity(OutStockRecordActivity.class, nextStarted(null)).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_data);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> rows.getData().size() == 1);
        assertEquals("A-1-0115", ((TextView) list.getChildAt(0).findViewById(R.id.tv_code)).getText().toString());

        ((EditText) records.findViewById(R.id.et_search)).setText("13912345602");
        waitFor(() -> rows.getData().isEmpty());
        ((EditText) records.findViewById(R.id.et_search)).setText("13912345601");
        waitFor(() -> rows.getData().size() == 1);

        list.getChildAt(0).performClick();
        SubmitPackageDetailActivity detail = Robolectric.buildActivity(SubmitPackageDetailActivity.class, nextStarted(records)).setup().get();
        waitFor(() -> detail.binding.getSubmitPackageData() != null);
        assertEquals("SF1000000000115", detail.binding.getSubmitPackageData().getExpressNum());
        assertEquals("顺丰速运", detail.binding.getSubmitPackageData().getExpress());
        assertEquals("13800000001", detail.binding.getSubmitPackageData().getDeliveryPhone());
    }
}
