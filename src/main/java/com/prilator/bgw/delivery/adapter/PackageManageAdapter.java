/*
 * Binds the package-management list, where each package's own item type picks one of six row
 * layouts. convert first fills the fields common to every row: pickup labels, contact details
 * passed with keyword to HighlightUtils, the assignment tag, label chips and one address line. It
 * then fills the type-specific buttons and state. Rows of type 2 run a per-package countdown.
 * countDownTimers and remainingTimes, both keyed by package id, are shared by bindTimerView, the
 * detach listener and each CountDownLabelTimer. The count TextView carries the package id as its
 * plain tag and the last remaining milliseconds under its own id as key.
 */
package com.prilator.bgw.delivery.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import androidx.core.content.ContextCompat;

import app.keepalive.HighlightUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.management.SubmitPackageDetailActivity;
import com.lambda.widget.FlowLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PackageManageAdapter extends BaseQuickAdapter<UserPackage, BaseViewHolder>
        implements View.OnAttachStateChangeListener {
    /**
     * Live timer per package id; a rebind puts the new timer under the same id and cancels the old
     * one, so each id holds one entry.
     */
    public final ArrayMap<String, CountDownTimer> countDownTimers = new ArrayMap<>();
    /**
     * Last known remaining milliseconds per package id. The timers and the detach listener write
     * it, and it is read when a type-2 row is rebound while its timer still exists.
     */
    public final ArrayMap<String, Long> remainingTimes = new ArrayMap<>();
    /**
     * Passed to HighlightUtils.highlightPattern for name, phone and serial numbers. setKeyword
     * only stores it, so rows change on their next bind.
     */
    public String keyword;

    public PackageManageAdapter() {
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<UserPackage>() {
            @Override
            public int getItemType(UserPackage entity) {
                return entity.getItemType();
            }
        });
        // Registered types are 0 to 4 and -1. Types 3 and 4 have separate layouts but share
        // bindReturnView.
        this.getMultiTypeDelegate().
                registerItemType(0, R.layout.item_tbc_pack).
                registerItemType(1, R.layout.item_pick_up_pack).
                registerItemType(2, R.layout.item_temp_pack).
                registerItemType(3, R.layout.item_return_pack).
                registerItemType(4, R.layout.item_no_disturb_pack).
                registerItemType(-1, R.layout.item_no_operation_pack);

    }

    private void openPackageDetail(BaseViewHolder holder, View view) {
        // The adapter position is read at click time, so the item is looked up where the row is
        // now. getItem gives null for an out-of-range position such as NO_POSITION.
        UserPackage userPackage = getItem(holder.getAdapterPosition());
        if (userPackage == null) {
            return;
        }
        String sourceId = userPackage.getPackageId();
        // merged entries carry several comma-separated ids and have no single detail page
        if (sourceId.contains(",")) {
            return;
        }
        SubmitPackageDetailActivity.start(mContext.getApplicationContext(), sourceId);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserPackage item) {
        bindPackageInfo(holder, item);
        bindByType(holder, item);
    }

    public final void bindPackageInfo(BaseViewHolder holder, UserPackage item) {
        // Name, phone and each serial number go through highlightPattern with the red colour and
        // keyword. setGone shows iv_recommend only for recommended users. The date line joins
        // create and last time with a tilde inside pack_date. Clicks on tv_name and tv_edit reach
        // the child-click listener.
        holder.setText(R.id.tv_pickup_code, buildPriceLabels(item.getPackages()))
                .setText(R.id.tv_name, HighlightUtils.highlightPattern(ContextCompat.getColor(mContext, R.color.color_f52_red), item.getName(), keyword))
                .setImageResource(R.id.iv_user_state, getUserStateIcon(item.getUserState()))
                .setGone(R.id.iv_recommend, item.isUserRecommend())
                .setText(R.id.tv_phone, HighlightUtils.highlightPattern(ContextCompat.getColor(mContext, R.color.color_f52_red), item.getUserPhoneNum(), keyword))
                .setText(R.id.tv_express, item.getExpressName())
                .setText(R.id.tv_date, mContext.getString(R.string.pack_date, String.format("%s~%s", item.getCreateTime(), item.getLasttime())))
                .setText(R.id.tv_sys_address, item.getSysAddress())
                .setText(R.id.tv_user_address, item.getUserAddress())
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_edit);
        // Some layouts have no tv_status. getView then returns null and the status text and colour
        // are skipped.
        if (holder.getView(R.id.tv_status) != null) {
            holder.setText(R.id.tv_status, item.getStatusName())
                    .setTextColor(R.id.tv_status, getStatusColor(item.getStatus()));
        }
        // Each bind replaces the row's click listener, and the listener resolves the item at click
        // time.
        holder.itemView.setOnClickListener(v -> {
            PackageManageAdapter.this.openPackageDetail(holder, v);
        });
        // tv_name is marked selected for blacklisted users.
        holder.getView(R.id.tv_name).setSelected(item.isBlackListed());
        TextView textView = holder.getView(R.id.tv_from);
        // The assignment tag is invisible but keeps its space for SYSTEM, and is visible for every
        // other status. SITE shows the site string; other statuses show the assignee's name.
        textView.setVisibility(getAssignVisibility(item.getAssignStatus()));
        textView.setCompoundDrawablesWithIntrinsicBounds(getAssignIcon(item.getAssignStatus()), 0, 0, 0);
        textView.setTextColor(getAssignColor(item.getAssignStatus()));
        textView.setText(TextUtils.equals(item.getAssignStatus(), "SITE") ? mContext.getString(R.string.site) : item.getAssignName());
        FlowLayout fbl_tag = (FlowLayout) holder.getView(R.id.fbl_tag);

        final String strLabels = item.getLabelName();
        // Labels are parsed as a JSON string array only when the text starts with "["; anything
        // else, including empty text, clears the flow layout.
        if (!TextUtils.isEmpty(strLabels) && strLabels.startsWith("[")) {
            fbl_tag.setStringData(JSON.parseArray(strLabels, String.class), true);
        } else {
            fbl_tag.setData(null, true);
        }
        bindAddress(holder, item);
    }

    public final void bindAddress(BaseViewHolder holder, UserPackage item) {
        String userAddress = item.getUserAddress();
        String sysAddress = item.getSysAddress();

        // Both lines are shown first, then one is hidden so that exactly one remains. Equal
        // addresses keep the system line; otherwise the longer one stays, and a same-length pair
        // keeps the user line. Example: user "Room 3" against system "Block A Room 3" shows the
        // system line.
        holder.setGone(R.id.tv_user_address, true).setGone(R.id.tv_sys_address, true);
        if (TextUtils.equals(userAddress, sysAddress)) {
            holder.setGone(R.id.tv_user_address, false);
        } else {
            if (sysAddress.length() > userAddress.length()) {
                holder.setGone(R.id.tv_user_address, false);
            } else {
                holder.setGone(R.id.tv_sys_address, false);
            }
        }
    }

    /**
     * Unknown or null state codes return 0, meaning no icon resource.
     */
    public final int getUserStateIcon(String userState) {
        int iconRes = 0;
        if (TextUtils.equals(userState, "MDR")) {
            iconRes = R.drawable.ico_label_nodis;
        } else if (TextUtils.equals(userState, "WZC")) {
            iconRes = R.drawable.ico_label_unreg;
        } else if (TextUtils.equals(userState, "YZC")) {
            iconRes = R.drawable.ico_label_reg;
        }
        return iconRes;
    }

    public final int getAssignVisibility(String assignStatus) {
        if (TextUtils.equals(assignStatus, "SYSTEM")) {
            return View.INVISIBLE;
        }
        return View.VISIBLE;
    }

    /**
     * The String switch requires a non-null status and throws NullPointerException on null. SYSTEM
     * and unknown values return 0, meaning no icon.
     */
    @DrawableRes
    public final int getAssignIcon(String assignStatus) {
        switch (assignStatus) {
            case "INAPPLY":
                return R.drawable.ico_dealallocation;
            case "SITE":
                return R.drawable.ico_siteallocation;
            case "COURIER":
                return R.drawable.ico_peerallocation;
            case "FAIL":
                return R.drawable.ico_refuseallocation;
        }
        return 0;
    }

    /**
     * Any other status returns 0, which as a colour int is fully transparent. A null status
     * throws, as in getAssignIcon.
     */
    @ColorInt
    public final int getAssignColor(String assignStatus) {
        switch (assignStatus) {
            case "INAPPLY":
            case "FAIL":
                return ContextCompat.getColor(mContext, R.color.dark_red_fe);
            case "SITE":
            case "COURIER":
                return ContextCompat.getColor(mContext, R.color.light_blue_2);
        }
        return 0;
    }

    /**
     * An unregistered type binds only the common fields.
     */
    public final void bindByType(BaseViewHolder holder, UserPackage item) {
        switch (holder.getItemViewType()) {
            case 0:
                bindTbcView(holder, item);
                break;
            case 1:
                bindPickUpView(holder, item);
                break;
            case 2:
                bindTimerView(holder, item);
                break;
            case 3:
            case 4:
                bindReturnView(holder, item);
                break;
            case -1:
                bindStatusOnly(holder, item);
                break;
        }
    }

    public final void bindStatusOnly(BaseViewHolder holder, UserPackage item) {
        holder.setText(R.id.tv_status, item.getStatusName());
    }

    public final void bindTbcView(BaseViewHolder holder, UserPackage item) {
        holder.addOnClickListener(R.id.tv_confirm_picked_up)
                .addOnClickListener(R.id.tv_picked_up)
                .addOnClickListener(R.id.tv_missed)
                .addOnClickListener(R.id.tv_solve_assign)
                .addOnClickListener(R.id.rl_dial);

        ImageView iv_unsolved = (ImageView) holder.getView(R.id.iv_unsolved);
        View ll_source_dial = holder.getView(R.id.ll_source_dial);

        // An item awaiting assignment handling shows tv_solve_assign and the unsolved marker and
        // hides the pickup actions and the dial block; otherwise the reverse. tv_confirm_picked_up
        // is made invisible rather than gone, so it keeps its space.
        if (item.isAssignDeal()) {
            holder.setGone(R.id.tv_solve_assign, true)
                    .setVisible(R.id.tv_confirm_picked_up, false)
                    .setGone(R.id.tv_picked_up, false)
                    .setGone(R.id.tv_missed, false);
            iv_unsolved.setVisibility(View.VISIBLE);
            ll_source_dial.setVisibility(View.GONE);
        } else {
            holder.setGone(R.id.tv_solve_assign, false)
                    .setVisible(R.id.tv_confirm_picked_up, true)
                    .setGone(R.id.tv_picked_up, true)
                    .setGone(R.id.tv_missed, true);
            iv_unsolved.setVisibility(View.GONE);
            ll_source_dial.setVisibility(View.VISIBLE);
        }
    }

    public final void bindPickUpView(BaseViewHolder holder, UserPackage item) {
        holder.addOnClickListener(R.id.tv_return)
                .addOnClickListener(R.id.tv_confirm_picked_up)
                .setText(R.id.tv_from, item.getAssignName());

        TextView tv_count_time = (TextView) holder.getView(R.id.tv_count_time);
        // Tagging with the id lets a CountDownLabelTimer for this package recognise the view.
        tv_count_time.setTag(item.getPackageId());
        CountDownTimer countDownTimer = countDownTimers.get(item.getPackageId());
        if (countDownTimer != null) {
            return;
        }
        // Type-1 rows never start a timer. The isEmpty check runs first, so parseLong only sees
        // non-empty text, which must be numeric. A positive count leaves the text untouched.
        if (TextUtils.isEmpty(item.getCountTime()) || Long.parseLong(item.getCountTime()) <= 0) {
            tv_count_time.setText(R.string.time_zero);
        }
    }

    public final void bindTimerView(BaseViewHolder holder, UserPackage item) {
        holder.addOnClickListener(R.id.tv_picked_up)
                .addOnClickListener(R.id.tv_return)
                .addOnClickListener(R.id.tv_confirm_picked_up)
                .addOnClickListener(R.id.rl_dial);
        TextView tv_count_time = (TextView) holder.getView(R.id.tv_count_time);
        // The adapter listens for detach so that the last shown remaining time is copied into
        // remainingTimes when the row leaves the window.
        tv_count_time.addOnAttachStateChangeListener(this);
        tv_count_time.setTag(item.getPackageId());
        CountDownTimer timer = countDownTimers.get(item.getPackageId());
        // countTime is in seconds; e.g. "90" starts a 90 000 ms timer that ticks every 1000 ms.
        if (!TextUtils.isEmpty(item.getCountTime()) && Long.parseLong(item.getCountTime()) > 0) {
            // On a rebind, the count restarts from the last saved remaining time, or 0 if none was
            // saved, which finishes immediately. The old timer is cancelled only after the new one
            // is registered under the same id.
            if (timer != null) {
                countDownTimers.remove(item.getPackageId());
                Long long1 = remainingTimes.get(item.getPackageId());
                long millisInFuture = long1 == null ? 0 : long1;
                CountDownTimer countDownLabelTimer = new CountDownLabelTimer(tv_count_time, item.getPackageId(), millisInFuture, 1000L).start();
                countDownTimers.put(item.getPackageId(), countDownLabelTimer);
                timer.cancel();
            } else {
                // On the first bind for this id the full duration is stored before the timer
                // starts, so the recycled-view path in onTick finds an entry to update.
                remainingTimes.put(item.getPackageId(), Long.parseLong(item.getCountTime()) * 1000);
                CountDownTimer countDownLabelTimer = new CountDownLabelTimer(tv_count_time, item.getPackageId(), (Long.parseLong(item.getCountTime()) * 1000), 1000L).start();
                countDownTimers.put(item.getPackageId(), countDownLabelTimer);
            }
        } else {
            // A missing or non-positive count shows zeros and leaves any existing timer for this
            // id running.
            tv_count_time.setText("00:00:00");
        }
    }

    public final void bindReturnView(BaseViewHolder holder, UserPackage item) {
        // Return and no-disturb rows set their status text and three click targets.
        holder.addOnClickListener(R.id.tv_confirm_return).setText(R.id.tv_status, item.getStatusName())
                .addOnClickListener(R.id.tv_confirm_picked_up)
                .addOnClickListener(R.id.rl_dial);
    }

    /**
     * Each non-null label adds its serial number at 18sp bold, then its price at 9sp, then a
     * 6-pixel gap; null entries are skipped. A null or empty list gives an empty string.
     */
    public final CharSequence buildPriceLabels(List<UserPackage.LabelPrice> labels) {
        if (labels != null && labels.size() > 0) {
            SpanUtils spanUtils = new SpanUtils();
            for (UserPackage.LabelPrice label : labels) {
                if (label == null) {
                    continue;
                }
                spanUtils.append(HighlightUtils.highlightPattern(ContextCompat.getColor(mContext, R.color.color_f52_red), label.getSerialNum(), keyword))
                        .setFontSize(18, true)
                        .setBold()
                        .append(label.getLabelPrice())
                        .setFontSize(9, true)
                        .appendSpace(6);
            }
            return spanUtils.create();
        }
        return "";
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, UserPackage item, @NonNull List<Object> payloads) {
        // Partial updates rebind the whole row, so type-2 rows go through the timer logic again.
        convert(helper, item);
    }

    @Override
    public void onViewAttachedToWindow(View view) {

    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // The keyed tag holds the Long written by onTick or onFinish, and the plain tag is the
        // package id it belongs to.
        Object remainingTime = view.getTag(view.getId());
        // Only Long values are saved. onFinish stores a Long 0.
        if (remainingTime instanceof Long) {
            remainingTimes.put((String) view.getTag(), (Long) remainingTime);
        }
    }

    public final void cancelAllTimers() {
        // Every live timer is cancelled before the map is cleared. remainingTimes is kept, but the
        // next type-2 bind finds no timer and restarts from the item's full count time,
        // overwriting the saved value.
        if (countDownTimers != null && countDownTimers.size() > 0) {
            final int size = countDownTimers.size();
            for (int i = 0; i < size; i++) {
                final SimpleArrayMap<String, CountDownTimer> timers = countDownTimers;
                CountDownTimer timer = timers.get(timers.keyAt(i));
                if (timer != null) {
                    timer.cancel();
                }
            }
            countDownTimers.clear();
        }
    }

    public final int getStatusColor(String item) {
        if (!TextUtils.equals("QRTH", item) && !TextUtils.equals("TH", item)) {
            if (TextUtils.equals("QRZT", item)) {
                return ContextCompat.getColor(mContext, R.color.color_5c1_green);
            }
            return ContextCompat.getColor(mContext, R.color.colorPrimary);
        }
        return ContextCompat.getColor(mContext, R.color.red_e5);
    }

    /**
     * Static entry the inner timer uses to format whole seconds through a given adapter.
     */
    public static String formatCountTime(PackageManageAdapter adapter, int seconds) {
        return adapter.formatSeconds(seconds);
    }

    /**
     * Under an hour the result is 00:mm:ss, e.g. 125 → 2 minutes, 5 seconds → "00:02:05". From an
     * hour on, 3725 → 62 minutes → 1 hour, 2 minutes and 3725 − 3600 − 120 = 5 seconds →
     * "01:02:05". From 100 hours the result is capped at "99:59:59", and zero or negative input
     * gives "00:00:00".
     */
    public final String formatSeconds(int seconds) {
        String time;
        if (seconds <= 0) {
            return "00:00:00";
        }
        int minutes = seconds / 60;
        if (minutes < 60) {
            seconds %= 60;
            time = String.format("00:%s:%s", twoDigits(minutes), twoDigits(seconds));
        } else {
            int hours = minutes / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            minutes = minutes % 60;
            seconds = seconds - hours * 3600 - minutes * 60;
            time = String.format("%s:%s:%s", twoDigits(hours), twoDigits(minutes), twoDigits(seconds));
        }
        return time;
    }

    public final String twoDigits(int n) {
        // Pads 0–9 to two digits; values of 10 and above, and negatives, are returned unpadded.
        return n >= 0 && n < 10 ? "0" + n : "" + n;
    }

    /**
     * Removes the id from both maps, then removes the row at position through the base remove.
     */
    public void removeItemAndTimer(@IntRange(from = 0) int position, String packageId) {
        countDownTimers.remove(packageId);
        remainingTimes.remove(packageId);
        super.remove(position);
    }

    public void resetTimers() {
        // Cancels and forgets every timer and every saved remaining time, so each type-2 row
        // restarts from its item's count time on its next bind.
        cancelAllTimers();
        remainingTimes.clear();
    }

    /**
     * An inner class, so it can update the adapter's remainingTimes. The TextView is held weakly,
     * so a running timer does not keep the row view reachable, and ticks stop touching the UI once
     * the view is collected.
     */
    public class CountDownLabelTimer extends CountDownTimer {
        public final WeakReference<TextView> viewRef;
        public final String packageId;

        public CountDownLabelTimer(TextView view, String packageId, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.viewRef = new WeakReference<>(view);
            this.packageId = packageId;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView tv_count_time = viewRef.get();
            if (tv_count_time == null) {
                return;
            }
            final String id = (String) tv_count_time.getTag();
            // the view was recycled for another package: only remember the remaining time
            if (!TextUtils.equals(id, packageId)) {
                // Only an entry saved earlier is updated, since setValueAt needs an
                // existing index.
                if (remainingTimes.get(packageId) != null) {
                    final SimpleArrayMap<String, Long> times = remainingTimes;
                    times.setValueAt(times.indexOfKey(packageId), millisUntilFinished);
                }
                return;
            }
            // Milliseconds are truncated to whole seconds, e.g. 89 999 ms → 89 → "00:01:29".
            final String strTime = PackageManageAdapter.formatCountTime(PackageManageAdapter.this, (int) (millisUntilFinished / 1000));
            tv_count_time.setText(strTime);
            // Both the map and the view's keyed tag receive the value, so a later detach saves the
            // same number.
            remainingTimes.put(packageId, millisUntilFinished);
            tv_count_time.setTag(tv_count_time.getId(), millisUntilFinished);
        }

        @Override
        public void onFinish() {
            final TextView tv_count_time = viewRef.get();
            if (tv_count_time == null) {
                return;
            }
            String id = (String) tv_count_time.getTag();
            if (!TextUtils.equals(id, packageId)) {
                if (remainingTimes.get(packageId) != null) {
                    final SimpleArrayMap<String, Long> times = remainingTimes;
                    times.setValueAt(times.indexOfKey(packageId), 0L);
                }
                return;
            }
            // A finished count shows the zero string and records 0 in both places, so a rebind
            // with a surviving timer restarts at 0 and finishes at once.
            tv_count_time.setText(R.string.time_zero);
            tv_count_time.setTag(tv_count_time.getId(), 0L);
            remainingTimes.put(packageId, 0L);
        }
    }
}
