/*
 * Shows address search results, colouring the area text and icon by selection and highlighting the
 * search keyword within the area text. Colours are resolved once in the constructor.
 * setKeywordAndData stores the keyword that convert reads when it highlights.
 */
package com.prilator.bgw.delivery.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import app.keepalive.HighlightUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;

import java.util.List;

public class AddressResultAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    public int primaryTextColor;
    public int selectedColor;
    public int secondaryColor;
    public String keyword;

    public AddressResultAdapter(Context context) {
        super(R.layout.item_search_reult);
        primaryTextColor = ContextCompat.getColor(context, com.prilator.bgw.delivery.R.color.primaryTextColor);
        selectedColor = ContextCompat.getColor(context, com.prilator.bgw.delivery.R.color.colorPrimary);
        secondaryColor = ContextCompat.getColor(context, com.prilator.bgw.delivery.R.color.light_gray_9);
    }

    @Override
    public void convert(BaseViewHolder helper, Address item) {

        // A null or empty keyword shows the area unchanged. Otherwise the matching part is
        // highlighted in colorPrimary, the same colour used for a selected row.
        SpannableString spannableString = TextUtils.isEmpty(keyword) ?
                                            SpannableString.valueOf(item.getReArea()) :
                                            HighlightUtils.highlightPattern(ContextCompat.getColor(mContext,
                    com.prilator.bgw.delivery.R.color.colorPrimary), item.getReArea(), keyword);

        // A selected address switches the icon and paints both text lines in selectedColor.
        // Otherwise the district uses primaryTextColor and the mock address uses secondaryColor.
        helper.setImageResource(R.id.iv_icon, item.isSelected() ?
                                                      com.prilator.bgw.delivery.R.drawable.location_icon_liston :
                                                      com.prilator.bgw.delivery.R.drawable.location_icon_list)
                .setText(R.id.tv_district, spannableString)
                .setTextColor(R.id.tv_district, item.isSelected() ? selectedColor : primaryTextColor)
                .setText(R.id.tv_mock_address, item.getMockAddress())
                .setTextColor(R.id.tv_mock_address, item.isSelected() ? selectedColor : secondaryColor);
    }

    /**
     * The keyword is stored before the list is replaced, so rows bound from the new data are
     * highlighted against the new keyword.
     */
    public void setKeywordAndData(String keyword, @Nullable List<Address> data) {
        this.keyword = keyword;
        super.setNewData(data);
    }
}
