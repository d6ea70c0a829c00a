/*
 * Binds a list of entered packages to rows showing pickup code, price, recipient, courier,
 * addresses and labels, and offers queries over the same data list. Lookups such as
 * findPackageByExpressNum, findFirstIncomplete, findPositionByPackageId and findAutoPrintPosition
 * scan getData and return an item, an index or -1. Selection state lives on each UserPackage.
 * toggleSelection and selectAll change it and then notify with a payload, which reaches
 * convertPayloads and rebinds the full row. Tapping a row's label area opens a dialog with the
 * labels last passed to setLabels, using the fragment manager given at construction.
 */
package com.prilator.bgw.delivery.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import androidx.core.content.ContextCompat;

import app.keepalive.AppPrefs;
import app.keepalive.FormatUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Labels;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.home.ModifyPackageLabelDialog;
import com.lambda.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Row clicks for delete, edit, reprint, re-add and the contact fields are registered as child
 * click listeners, so the host handles them through the base adapter's child click callback.
 */
public class AddedPackAdapter extends BaseQuickAdapter<UserPackage, BaseViewHolder> {
    /**
     * Chooses whether a row shows the re-add icon or the selection checkbox, since each is passed
     * this flag or its inverse.
     */
    public final boolean showCheckbox;
    public final FragmentManager fragmentManager;
    /**
     * Zero means not yet measured. The first bound row fills it, and later rows reuse that value.
     */
    public int itemHeight;
    /**
     * Null until setLabels is called, and handed as is to the label dialog.
     */
    public List<Labels> labels;
    public AddedPackAdapter(final boolean showCheckbox, FragmentManager fragmentManager) {
        super(R.layout.item_added_pack);
        this.showCheckbox = showCheckbox;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserPackage item) {
        if (itemHeight == 0) {
            // Only the first row bound is measured, so rows of differing height all report that
            // first row's height.
            itemHeight = SizeUtils.getMeasuredHeight(helper.itemView);
        }
        helper.setText(R.id.tv_pickup_code, item.getSerialNum())
                .setText(R.id.tv_price, FormatUtils.formatCurrencyString(item.getPrice()))
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.iv_reprint)
                .addOnClickListener(R.id.iv_readd)
                .addOnClickListener(R.id.tv_express, R.id.tv_express_no, R.id.tv_phone, R.id.tv_name)
                .setGone(R.id.iv_readd, !showCheckbox)
                .setGone(R.id.cb_select, showCheckbox)
                .setChecked(R.id.cb_select, item.isSelected())
                .setText(R.id.tv_name, item.getUserName())
                .setGone(R.id.v_name, TextUtils.isEmpty(item.getUserName()))
                .setImageResource(R.id.iv_user_state, getUserStateIcon(item.getUserState())) // 用户状态
                .setGone(R.id.iv_recommend, item.isUserRecommend()) // 系统推荐标识
                .setText(R.id.tv_phone, item.getUserPhoneNum())
                .setGone(R.id.v_phone, TextUtils.isEmpty(item.getUserPhoneNum()))
                .setText(R.id.tv_express, item.getExpressName())
                .setGone(R.id.v_express, TextUtils.isEmpty(item.getExpressName()))
                .setText(R.id.tv_express_no, item.getExpressNum())
                .setGone(R.id.v_express_no, TextUtils.isEmpty(item.getExpressNum()))
                .setText(R.id.tv_add_time, TimeUtils.millis2String(Long.parseLong(item.getCreateTime()))) // 录入时间
                .setText(R.id.tv_index, String.valueOf(item.getOrderNum()))
                .setText(R.id.tv_sys_address, item.getSysAddress())
                .setTextColor(R.id.tv_sys_address,ContextCompat.getColor(mContext,item.isAllRequiredInfoNotEmpty() && !item.isCheckFlag() ? com.prilator.bgw.delivery.R.color.color_e22_red : com.prilator.bgw.delivery.R.color.secondTextColor))
                .setBackgroundColor(R.id.tv_sys_address,ContextCompat.getColor(mContext,item.isAllRequiredInfoNotEmpty() && !item.isCheckFlag() ? com.prilator.bgw.delivery.R.color.color_fee_red : com.prilator.bgw.delivery.R.color.transparent))
                .setGone(R.id.v_sys_address, TextUtils.isEmpty(item.getSysAddress()))
                .setText(R.id.tv_user_address, item.getUserDetailAddress())
                .setGone(R.id.v_user_address, TextUtils.isEmpty(item.getUserDetailAddress()));
        FlowLayout tags = helper.getView(R.id.fbl_tag);
        // The label name holds a JSON array of strings. Null, empty or "[]" falls back to a single
        // default label, so the tag row is never empty.
        if (!TextUtils.isEmpty(item.getLabelName()) && !TextUtils.equals(item.getLabelName(), "[]")) {
            tags.setStringData(JSON.parseArray(item.getLabelName(), String.class),true);
        }else {
            tags.setStringData(new ArrayList<String>(){{add("普通");}},true);
        }
        // The listener is set on every bind, so a recycled row's tags always open the dialog for
        // the item now bound.
        tags.setOnItemClickListener(view -> onLabelClick(item,view));

    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, UserPackage item, @NonNull List<Object> payloads) {
        // Payload updates from toggleSelection and selectAll rebind the whole row instead of
        // patching only the checkbox.
        convert(helper, item);
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setLabels(List<Labels> labels) {
        this.labels = labels;
    }

    /**
     * Returns the first package whose express number equals the argument, or null if there is
     * none. TextUtils.equals treats two nulls as equal, so a null argument matches the first
     * package with no express number.
     */
    public UserPackage findPackageByExpressNum(String expressNum) {
        List<UserPackage> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            UserPackage item = data.get(i);
            if (TextUtils.equals(item.getExpressNum(), expressNum)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Maps the three known state codes to icons and returns 0 for any other value, including null.
     */
    public final int getUserStateIcon(String state) {
        if (TextUtils.equals(state, "MDR")) {
            return R.drawable.ico_label_nodis;
        } else if (TextUtils.equals(state, "WZC")) {
            return R.drawable.ico_label_unreg;
        } else if (TextUtils.equals(state, "YZC")) {
            return R.drawable.ico_label_reg;
        }
        return 0;
    }

    /**
     * Returns the index of the first package missing a phone, name or courier name. The express
     * number counts as required only while the KEY_INPUT_EXPRESS_REQUIRED preference is true.
     * Returns -1 when every package is complete.
     */
    public int findFirstIncomplete() {
        List<UserPackage> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            UserPackage item = data.get(i);
            boolean isMustInputNum = AppPrefs.getBoolean("KEY_INPUT_EXPRESS_REQUIRED") && TextUtils.isEmpty(item.getExpressNum());
            if (TextUtils.isEmpty(item.getUserPhoneNum())
                    || TextUtils.isEmpty(item.getUserName())
                    || TextUtils.isEmpty(item.getExpressName())
                    || isMustInputNum) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null id returns -1 up front, so it cannot match a package whose id is also null.
     */
    public int findPositionByPackageId(@Nullable String packageId) {
        if (packageId == null) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getPackageId(), packageId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks from the newest package backwards, collecting unprinted indices highest first, and
     * stops once it has gap + 1 of them. With gap 2 and print flags [false, true, false, false,
     * false], the list grows to [4, 3, 2], and index 4 is returned if its required info is
     * complete, or -1 if not. Fewer than gap + 1 unprinted packages gives -1.
     */
    public int findAutoPrintPosition() {
        List<UserPackage> orders = getData();
        List<Integer> position = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (!orders.get(i).isPrintFlag()) {
                position.add(i);
            }
            int gap = AppPrefs.getInt("KEY_AUTO_PRINT_PCK_GAP");
            if (position.size() == gap + 1) {
                int printPosition = position.get(0);
                if (orders.get(printPosition).isAllRequiredInfoNotEmpty()) {
                    return printPosition;
                } else {
                    return -1;
                }
            }
        }
        return -1;
    }

    public List<UserPackage> getSelectedPackages() {
        List<UserPackage> packages = new ArrayList<>();
        List<UserPackage> data = getData();
        // An empty list returns a fresh empty list, never the adapter's own data.
        if (data.isEmpty()) {
            return packages;
        }
        for (UserPackage item : data) {
            if (item.isSelected()) {
                packages.add(item);
            }
        }
        return packages;
    }

    /**
     * Returns true as soon as any package has a false check flag, and false for an empty list.
     */
    public Boolean hasUncheckedPackage() {
        List<UserPackage> packages = getData();
        for (int i = 0, size = packages.size(); i < size; i++) {
            if (!packages.get(i).isCheckFlag()) {
                return true;
            }
        }
        return false;
    }

    public void playItemAnimation(int position) {
        // Without an attached RecyclerView the row view cannot be looked up, so the animation is
        // skipped.
        if (getRecyclerView() == null) {
            return;
        }
        // The view is null when the row at that position is not on screen, and then nothing plays.
        View itemView = getViewByPosition(position, R.id.relativeLayout);
        // 播放动画
        if (itemView != null) {
            final Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in_center);
            itemView.startAnimation(animation);
        }

    }

    public void toggleSelection(int position) {
        List<UserPackage> data = getData();
        // Out-of-range positions are ignored, including -1 from the find methods.
        if (position < 0 || position >= data.size()) {
            return;
        }

        for (int i = 0, size = data.size(); i < size; i++) {
            UserPackage item = data.get(i);
            if (i == position) {
                item.setSelected(!item.isSelected());
                // Payload 0 routes the change through convertPayloads instead of a full bind.
                notifyItemChanged(i, 0);
                break;
            }
        }
    }


    public void selectAll(boolean selected) {
        List<UserPackage> data = getData();
        if (data.isEmpty()) return;
        for (UserPackage item :
                data) {
            item.setSelected(selected);
        }

        // One range notification covers every row at once, with the same payload as
        // toggleSelection.
        notifyItemRangeChanged(0, data.size(), 0);
    }

    /**
     * Replaces the first package with the same package id. If no id matches, nothing changes.
     */
    public void updatePackage(@NotNull UserPackage item) {
        List<UserPackage> data = getData();
        for (int i = 0, size = data.size(); i < size; i++) {
            if (TextUtils.equals(data.get(i).getPackageId(), item.getPackageId())) {
                setData(i, item);
                break;
            }
        }
    }

    private void onLabelClick(UserPackage userPackage, View anchor) {
        ModifyPackageLabelDialog.newInstance(userPackage,labels)
                .show(fragmentManager);
    }
}
