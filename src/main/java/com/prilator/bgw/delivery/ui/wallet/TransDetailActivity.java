/*
 * Shows the detail of one withdrawal. start passes a cash id as an extra. Setup binds
 * TransDetailModel to the layout and asks it to load that id, with the subscription tied to the
 * activity lifecycle.
 */
package com.prilator.bgw.delivery.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.binding.TransDetailBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.wallet.WithdrawDetail;
import com.prilator.bgw.delivery.ui.BaseActivity;

import viewmodel.TransDetailModel;

import observer.ApiObserver;

public class TransDetailActivity extends BaseActivity {

    public TransDetailModel viewModel;
    public TransDetailBinding binding;

    public static void start(Context context, String cashId) {
        Intent starter = new Intent(context, TransDetailActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.putExtra("cashId", cashId);
        context.startActivity(starter);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.withdraw_detail);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trans_detail);
        // Making the activity the lifecycle owner lets the layout follow lifecycle-aware data in
        // the bound model.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onSetupViews() {
        viewModel = new ViewModelProvider(this).get(TransDetailModel.class);
        binding.setTransDetail(viewModel);
        // The cash id is null if the activity was started without the extra, and it is passed on
        // unchanged.
        String cashId = getIntent().getStringExtra("cashId");
        viewModel.loadDetail(cashId).compose(provider.bindToLifecycle()).subscribe(new ApiObserver<WithdrawDetail>() {
            @Override
            public void onNext(WithdrawDetail detail) {
                // Base result handling is skipped here.
            }
        });
    }

    /**
     * Nothing to free here; the load is already bound to the lifecycle through provider.
     */
    @Override
    public void onReleaseResources() {

    }
}
