/*
 * Binds send-history rows: avatar, user name with a certification icon, status, reward, sender and
 * receiver, courier and price details, and an express number with a copy button. Tapping the name
 * or the certification icon opens CertificationInfoActivity for that user, but only when the item
 * is real-name certified. The status code decides which layout group is visible. Status colours
 * come from AppConstants.STATUS_COLORS through getStatusColor.
 */
package com.prilator.bgw.delivery.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.keepalive.ClipboardHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.send.SendHistoryItem;
import com.prilator.bgw.delivery.ui.send.CertificationInfoActivity;

import es.dmoral.toasty.Toasty;

import com.bumptech.glide.Glide;

import config.AppConstants;

import java.text.MessageFormat;

public class SendHistoryAdapter extends BaseQuickAdapter<SendHistoryItem, BaseViewHolder> {

    public SendHistoryAdapter() {
        super(R.layout.item_send_history);
    }

    @Override
    public void convert(BaseViewHolder helper, SendHistoryItem item) {
        // The default avatar serves both as the placeholder while loading and as the fallback when
        // loading fails.
        Glide.with(mContext).load(item.getUserAvatar())
                .placeholder(R.drawable.img_defaultavatar)
                .error(R.drawable.img_defaultavatar)
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // If the salary is a Number, MessageFormat formats it with the locale's grouping, so
        // 1234.5 shows as +1,234.5 in an English locale. Exactly one of group_pin and group_finish
        // is visible: group_pin for M_ORDERED, and group_finish for every other status. The
        // print-fail label shows only for M_PRT_FAIL.
        helper.setText(R.id.tv_user_name, item.getUserName())
                .setImageResource(R.id.iv_cert, item.isRealName()
                        ? R.drawable.ico_hascertification
                        : R.drawable.ico_nocertification)
                .setOnClickListener(R.id.tv_user_name,v -> onUserNameClick(item,v))
                .setOnClickListener(R.id.iv_cert,v -> onCertIconClick(item,v))
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_status, TextUtils.isEmpty(item.getStatusName()) ? "" : item.getStatusName())
                .setTextColor(R.id.tv_status, getStatusColor(item.getStatus()))
                .setText(R.id.tv_reward, MessageFormat.format("+{0}", item.getSalary()))
                .setText(R.id.tv_sender_name, item.getSenderName())
                .setText(R.id.tv_sender_phone, item.getSenderPhoneNum())
                .setText(R.id.tv_receiver_name, item.getReceiverName())
                .setText(R.id.tv_receiver_phone, item.getReceiverPhoneNum())
                .setText(R.id.tv_express, item.getExpressName())
                .setText(R.id.tv_weight, item.getGoodsWeight())
                .setText(R.id.tv_price, item.getTotalFee())
                .setText(R.id.tv_express_no, item.getExpressNum())
                .setOnClickListener(R.id.tv_copy,v -> onCopyExpressNumClick(item,v))
                .setGone(R.id.group_pin, TextUtils.equals(item.getStatus(), "M_ORDERED"))
                .setGone(R.id.group_finish, !TextUtils.equals(item.getStatus(), "M_ORDERED"))
                .setGone(R.id.tv_print_fail,TextUtils.equals(item.getStatus(), "M_PRT_FAIL"));
    }

    /**
     * Status codes missing from AppConstants.STATUS_COLORS fall back to red_e5. The default is
     * resolved even when the map has an entry.
     */
    public final int getStatusColor(String status) {
        int defaultColor = ContextCompat.getColor(mContext,R.color.red_e5);
        Integer colorValue = AppConstants.STATUS_COLORS.get(status);
        if (colorValue != null) {
            return ContextCompat.getColor(mContext,colorValue);
        } else {
            return defaultColor;
        }
    }

    /**
     * Does nothing for users without real-name certification; onCertIconClick handles the icon the
     * same way.
     */
    private void onUserNameClick(SendHistoryItem item, View v){
        if (item.isRealName()){
            CertificationInfoActivity.start(mContext,item.getUserId());
        }
    }

    private void onCertIconClick(SendHistoryItem item, View v){
        if (item.isRealName()){
            CertificationInfoActivity.start(mContext,item.getUserId());
        }
    }

    private void onCopyExpressNumClick(SendHistoryItem item, View v){
        // Shows the success toast first, then copies the express number through ClipboardHelper.
        Toasty.success(mContext, mContext.getString(R.string.copy_success)).show();

        ClipboardHelper.copyText(mContext,item.getExpressNum());
    }
}
