/*
 * Adds click registration for the home-delivery, picked-up, missed and dial views on top of the
 * shared parcel row binding from AbstractPackManageAdapter.
 */
package com.prilator.bgw.delivery.adapter.management;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;

import io.realm.RealmObject;

/**
 * 代收管理adapter
 */
public class TbaPackAdapter extends AbstractPackManageAdapter<RealmObject, BaseViewHolder> {

    public TbaPackAdapter() {
        super(R.layout.item_tba_pack);
    }

    @Override
    public void convert(BaseViewHolder helper, UserPackage item) {
        // The base binding fills the shared fields and registers the name and edit clicks; this
        // method only adds listeners.
        super.convert(helper, item);
        helper.addOnClickListener(R.id.tv_home_delivery)
                .addOnClickListener(R.id.tv_picked_up)
                .addOnClickListener(R.id.tv_missed)
                .addOnClickListener(R.id.tv_home_delivery)
                .addOnClickListener(R.id.rl_dial);
    }
}
