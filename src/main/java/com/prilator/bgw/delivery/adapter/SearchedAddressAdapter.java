/*
 * Binds address search results, one row per Address. Each row shows the contact's name and phone,
 * an icon for the user state, an optional recommend badge, a composed standard address and a
 * detail address. Taps on the delete icon go to the adapter's child-click listener, and
 * getUserStateIcon turns the state code into a drawable.
 */
package com.prilator.bgw.delivery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;

public class SearchedAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public SearchedAddressAdapter() {
        super(R.layout.item_searched_address_result);
    }

    @Override
    public void convert(BaseViewHolder helper, Address item) {
        String title;
        // Without a building, the title stops at the area. With one, it appends building, unit,
        // floor and room, each followed by its literal label, so an empty unit or room still
        // leaves its label in the text.
        if (TextUtils.isEmpty(item.getBuilding())) {
            title = String.format("%s%s%s%s"
                    , item.getProvince()
                    , item.getCity()
                    , item.getDistrict()
                    , item.getReArea());
        } else {
            title = String.format("%s%s%s%s%s栋%s单元%s楼%s号"
                    , item.getProvince()
                    , item.getCity()
                    , item.getDistrict()
                    , item.getReArea()
                    , item.getBuilding()
                    , item.getUnit()
                    , item.getFloor()
                    , item.getRoom());
        }

        // The recommend badge is visible only when isUserRecommend is true, and GONE otherwise.
        // The detail line uses the same four region parts as the title, followed by the user's
        // free-text address.
        helper.addOnClickListener(R.id.iv_del)
                .setText(R.id.tv_phone, item.getUserPhoneNum())
                .setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_user_state, getUserStateIcon(item.getUserState()))
                .setGone(R.id.iv_recommend, item.isUserRecommend())
                .setText(R.id.tv_std_address, title)
                .setText(R.id.tv_detail_address, String.format("%s%s%s%s%s"
                        , item.getProvince()
                        , item.getCity()
                        , item.getDistrict()
                        , item.getReArea()
                        , item.getUserAddress()));
    }

    /**
     * The codes MDR, WZC and YZC map to their label drawables; any other code, including null,
     * returns 0.
     */
    public final int getUserStateIcon(String userState) {
        if (TextUtils.equals(userState, "MDR")) {
            return R.drawable.ico_label_nodis;
        } else if (TextUtils.equals(userState, "WZC")) {
            return R.drawable.ico_label_unreg;
        } else if (TextUtils.equals(userState, "YZC")) {
            return R.drawable.ico_label_reg;
        } else {
            return 0;
        }
    }
}
