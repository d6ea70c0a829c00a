/*
 * Fills a single-layout grid cell with a salary item's title, monthly salary and daily salary.
 */
package com.prilator.bgw.delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Salary;

public class SalaryGridItemAdapter extends BaseQuickAdapter<Salary.SalaryGridItem, BaseViewHolder> {

    public SalaryGridItemAdapter() {
        super(R.layout.item_salary_grid_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, Salary.SalaryGridItem item) {

        // The day salary is converted with String.valueOf, while the month salary is passed as it
        // stands.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_month_salary, item.getMonthSalary())
                .setText(R.id.tv_day_salary, String.valueOf(item.getDaySalary()))
        ;
    }
}
