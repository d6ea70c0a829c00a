/*
 * Lists the child orders passed in the launch intent and lets the user select some or all of them.
 * start stores the list as a parcelable extra, and onSetupViews reads it back, converts it through
 * ChildOrderConverter and hands it to SolveOrderAdapter, which holds the selection state. Row taps
 * toggle one item, and the select-all checkbox sets every item. A click requires at least one
 * selected order.
 */
package com.prilator.bgw.delivery.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.keepalive.ChildOrderConverter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.SolveOrderAdapter;
import com.prilator.bgw.delivery.model.order.ChildOrder;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.binding.ActivitySolveOrderBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class SolveOrderActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        BaseQuickAdapter.OnItemClickListener {

    public ActivitySolveOrderBinding binding;

    public SolveOrderAdapter adapter;

    public static void start(Context context, List<ChildOrder> orders) {
        Intent starter = new Intent(context, SolveOrderActivity.class);
        // The cast requires the caller's list to be an ArrayList of parcelable orders; any other
        // List type fails with ClassCastException.
        starter.putParcelableArrayListExtra("orders", (ArrayList<? extends Parcelable>) orders);
        context.startActivity(starter);
    }

    @Override
    public void onSetupViews() {
        // Uses the binding created in initViews, so initViews must run first.
        binding.orderList.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<? extends Parcelable> parcelableExtra = getIntent().getParcelableArrayListExtra("orders");

        // The extra is cast back to a list of ChildOrder and converted before the adapter receives
        // it.
        adapter = new SolveOrderAdapter(ChildOrderConverter.convert((List<ChildOrder>) parcelableExtra));
        adapter.setOnItemClickListener(this);
        binding.orderList.setAdapter(adapter);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTitleRes(R.string.solve_order);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_solve_order);
        binding.setActivity(this);
    }

    @Override
    public void onReleaseResources() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this. is needed because the adapter parameter shadows the field; the typed field
        // provides toggleItemSelected.
        this.adapter.toggleItemSelected(position);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the select-all checkbox is handled; checking or unchecking it applies to every row.
        if (buttonView.getId() == R.id.cb_select_all) {
            adapter.setAllSelected(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        List<ChildOrder> orders = adapter.getSelectedOrders();
        // A null or empty selection shows an error toast and ends the click there.
        if (orders == null || orders.size() <= 0) {
            Toasty.error(getApplicationContext(), getString(R.string.no_commodity_selected)).show();
            return;
        }

        int viewId = v.getId();
    }
}
