package com.prilator.bgw.delivery.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.IncomeItem;
import com.prilator.bgw.delivery.ui.MainActivity;

import app.keepalive.AppPrefs;
import backend.Backend;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** The salary screens, from the Mine tab's salary item. */
@RunWith(RobolectricTestRunner.class)
public class SalaryTest {

    /** Logs in, opens MainActivity's Mine tab and clicks the salary item: the screen it starts. */
    private static Intent salaryItem(String phone, String password) throws InterruptedException {
        Jobs.backend();
        Jobs.submitLogin(phone, password);
        Jobs.waitForMain();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor(() -> main.findViewById(R.id.btn_exit) != null && main.findViewById(R.id.btn_exit).hasOnClickListeners());
        waitFor(() -> !TextUtils.isEmpty(AppPrefs.getString("ROLE_TYPE")));
        main.findViewById(R.id.item_salary).performClick();
        return nextStarted(main);
    }

    /** A courier's day total follows the chosen day; the month figures open the month's completion. */
    @Test
    public void salaryByDayAndMonthCompletion() throws Exception {
        Intent toSalary = salaryItem("13800000001", "123456");
        assertEquals(SalaryActivity.class.getName(), toSalary.getComponent().getClassName());
        SalaryActivity salary = Robolectric.buildActivity(SalaryActivity.class, toSalary).setup().get();
        waitFor(() -> "7.50".contentEquals(salary.binding.statusText.getText()));
        assertTrue(salary.dateText.get().endsWith("今天"));
        assertEquals(3, salary.itemAdapter.getData().size());

        salary.findViewById(R.id.rb_yesterday).performClick();
        waitFor(() -> "7.00".contentEquals(salary.binding.statusText.getText()));
        assertTrue(salary.dateText.get().endsWith("昨天"));

        salary.binding.dateLayout.performClick();
        Intent toMonth = nextStarted(salary);
        MonthFinishPercentActivity month = Robolectric.buildActivity(MonthFinishPercentActivity.class, toMonth).setup().get();
        assertEquals("66.7%", month.salary.getMonthCompletion());

        // A finger on the range line lands on its row, which opens the range picker.
        ((View) month.findViewById(R.id.tv_time_filter).getParent()).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
    }

    /** A salary the network fails says so and leaves the screen usable: the wait dialog closes. */
    @Test
    public void failedSalaryClosesTheWaitDialog() throws Exception {
        Intent toSalary = salaryItem("13800000001", "123456");
        Backend.offline(true);
        try {
            Robolectric.buildActivity(SalaryActivity.class, toSalary).setup();
            waitFor(() -> Jobs.app().getString(R.string.net_error).contentEquals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            Backend.offline(false);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The today block opens today's salary: the day's rows and a chart point carrying the day. */
    @Test
    public void todayBlockOpensTodaysSalary() throws Exception {
        SalaryActivity salary = Robolectric.buildActivity(SalaryActivity.class, salaryItem("13800000001", "123456")).setup().get();
        salary.findViewById(R.id.ll_today).performClick();
        TodaySalaryActivity today = Robolectric.buildActivity(TodaySalaryActivity.class, nextStarted(salary)).setup().get();
        waitFor(() -> today.salaryAdapter.getData().size() == 3 && today.binding.chart.getLineData() != null);
        assertEquals(today.startDate, today.binding.chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getData());
    }

    /** A staff courier (role type 1) gets the income screen, which lists the day's earnings by order. */
    @Test
    public void staffCourierSeesTheDaysIncome() throws Exception {
        Intent toIncome = salaryItem("13800000003", "111111");
        assertEquals(SalaryActivity2.class.getName(), toIncome.getComponent().getClassName());
        SalaryActivity2 income = Robolectric.buildActivity(SalaryActivity2.class, toIncome).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) income.findViewById(R.id.rv_salary)).getAdapter();
        waitFor(() -> list.getData().size() == 2);
        assertEquals("M1002", ((IncomeItem) list.getData().get(0)).getOrderId());
    }
}
