/*
 * Binds a parcel record (UserPackage) to a list row and gives the shared helpers that
 * parcel-management lists build on. convert fills the code, contact, address and assignment views
 * and maps status codes to icons, colors and visibility. Countdown rows pair a CountdownTextTimer
 * with two maps keyed by a per-item tag: timers holds running timers and remainingTimes caches the
 * last remaining milliseconds. cancelAllTimers, resetCountdowns and removeWithTimer keep those
 * maps in step with the data, and formatDuration makes the HH:MM:SS text the timers write.
 */
package com.prilator.bgw.delivery.adapter.management;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.collection.ArrayMap;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.UserPackage;

import io.realm.RealmObject;

import java.lang.ref.WeakReference;

public abstract class AbstractPackManageAdapter<U extends RealmObject, P extends BaseViewHolder> extends BaseQuickAdapter<UserPackage, BaseViewHolder> {
    /**
     * Running countdowns keyed by item tag; entries are added outside this class and emptied by
     * cancelAllTimers.
     */
    public ArrayMap<String, CountDownTimer> timers = new ArrayMap<>();
    /**
     * Last remaining milliseconds per item tag; a timer only overwrites an entry that already
     * exists here.
     */
    public ArrayMap<String, Long> remainingTimes = new ArrayMap<>();

    public AbstractPackManageAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public final void cancelAllTimers() {
        if (timers != null && timers.size() > 0) {
            // Cancels each non-null timer by index before clearing the map, so no dropped timer
            // keeps ticking; remainingTimes is left untouched.
            for (int i = 0, len = timers.size(); i < len; i++) {
                CountDownTimer timer = timers.get(timers.keyAt(i));
                if (timer != null) {
                    timer.cancel();
                }
            }
            timers.clear();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, UserPackage item) {
        // setGone shows iv_recommend only when isUserRecommend is true; a state with no icon gives
        // resource 0, which leaves the image empty.
        helper.setText(R.id.tv_pickup_code, item.getSerialNum())
                .setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.iv_user_state, getUserStateIcon(item.getUserState()))
                .setGone(R.id.iv_recommend, item.isUserRecommend())
                .setText(R.id.tv_phone, item.getUserPhoneNum())
                .setText(R.id.tv_express, item.getExpressName())
                .setText(R.id.tv_date, mContext.getString(R.string.pack_date, item.getCreateTime()))
                .setText(R.id.tv_sys_address, item.getSysAddress())
                .setText(R.id.tv_user_address, item.getUserAddress())
                .addOnClickListener(R.id.tv_name)
                .addOnClickListener(R.id.tv_edit);

        View name = helper.getView(R.id.tv_name);
        // Selected state marks blacklisted recipients so a state-list resource on tv_name can
        // style them.
        name.setSelected(item.isBlackListed());

        TextView textView = helper.getView(R.id.tv_from);
        textView.setVisibility(getAssignVisibility(item.getAssignStatus()));
        // getAssignIcon and getAssignTextColor switch on the status String, so a null assign
        // status throws NullPointerException here.
        textView.setCompoundDrawablesWithIntrinsicBounds(getAssignIcon(item.getAssignStatus()), 0, 0, 0);
        textView.setTextColor(getAssignTextColor(item.getAssignStatus()));

        textView.setText(TextUtils.equals(item.getAssignStatus(), "SITE") ? mContext.getString(R.string.site) : item.getAssignName());
    }

    public final int getUserStateIcon(String state) {
        if (TextUtils.equals(state, "MDR")) {
            return R.drawable.ico_label_nodis;//免打扰
        } else if (TextUtils.equals(state, "WZC")) {
            return R.drawable.ico_label_unreg;//未注册
        } else if (TextUtils.equals(state, "YZC")) {
            return R.drawable.ico_label_reg;//已注册
        }
        return 0;
    }

    /**
     * 获取上门人员来源图标
     *
     * @param status 分配状态
     * @return 图标资源
     */
    @DrawableRes
    public int getAssignIcon(String status) {
        switch (status) {
            case "COURIER":
                return R.drawable.ico_peerallocation;
            case "SITE":
                return R.drawable.ico_siteallocation;
            case "FAIL":
                return R.drawable.ico_refuseallocation;
            case "INAPPLY":
                return R.drawable.ico_dealallocation;
            default:
                return 0;
        }
    }

    /**
     * @param state 上门人员来源，为系统时隐藏
     */
    public int getAssignVisibility(String state) {
        return TextUtils.equals(state, "SYSTEM") ? View.INVISIBLE : View.VISIBLE;
    }

    @ColorInt
    public int getAssignTextColor(String assignStatus) {
        switch (assignStatus) {
            case "SITE":
            case "COURIER":
                return ContextCompat.getColor(mContext, R.color.light_blue_2);
            case "INAPPLY":
            case "FAIL":
                return ContextCompat.getColor(mContext, R.color.dark_red_fe);
            case "SYSTEM":
            default:
                // Color 0 is fully transparent; for SYSTEM the view is already hidden by
                // getAssignVisibility.
                return 0;
        }
    }

    /**
     * 清除倒计时相关的缓存
     */
    public void resetCountdowns() {
        // Timers are cancelled before the cache is cleared, so no live timer can write a stale
        // value back into remainingTimes.
        cancelAllTimers();
        remainingTimes.clear();
    }

    /**
     * Removes the item at the given position in the backing data set
     * and drops the item's cached timer and remaining time.
     *
     * @param position item position
     * @param timerTag item's timer tag
     */
    public void removeWithTimer(@IntRange(from = 0) int position, String timerTag) {
        // Only the map entries go; a timer still running afterwards finds no remainingTimes entry
        // for this tag and writes only to a view still showing it.
        timers.remove(timerTag);
        remainingTimes.remove(timerTag);
        super.remove(position);
    }

    /**
     * 格式化时长
     * <p>00:00:00</p>
     *
     * @param duration 时长s
     * @return 格式化后的时长
     */
    public final String formatDuration(int duration) {
        if (duration <= 0) {
            return "00:00:00";
        } else {
            // Example: 125 s gives minute 2 and second 5, so "00:02:05".
            int minute = duration / 60;
            if (minute < 60) {
                int second = duration % 60;
                return String.format("00:%s:%s", padTwoDigits(minute), padTwoDigits(second));
            } else {
                // Example: 3725 s gives minute 62, hour 1, then minute 2, and second 3725 - 3600 -
                // 120 = 5, so "01:02:05".
                int hour = minute / 60;
                // From 360000 s (100 hours) on, the text stays at "99:59:59".
                if (hour > 99) {
                    return "99:59:59";//超出显示范围
                }
                minute = minute % 60;
                int second = duration - hour * 3600 - minute * 60;
                return String.format("%s:%s:%s", padTwoDigits(hour), padTwoDigits(minute), padTwoDigits(second));
            }
        }
    }

    /**
     * 格式化成两位数
     */
    public final String padTwoDigits(int num) {
        // Pads 0 to 9 with a leading zero, e.g. 7 gives "07"; negatives and numbers of two or more
        // digits come back unchanged.
        return (num >= 0 && num < 10 ? "0" : "") + num;
    }

    /**
     * Countdown that writes the remaining time into a list TextView while that view still shows
     * its item, and into remainingTimes once the view has been rebound.
     */
    public class CountdownTextTimer extends CountDownTimer {
        /**
         * Weak so a recycled or destroyed view can be collected while the timer runs.
         */
        public WeakReference<TextView> viewRef;
        /**
         * Item key, compared with the view's plain tag to tell whether the view still shows this
         * item.
         */
        public String tag;

        public CountdownTextTimer(TextView view, String tag, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.viewRef = new WeakReference<>(view);
            this.tag = tag;
        }

        @Override
        public void onFinish() {
            TextView textView = viewRef.get();
            if (textView == null) return;

            // A different plain tag means the view now belongs to another item, so the cached time
            // is zeroed instead of touching the view.
            if (!TextUtils.equals((String) textView.getTag(), tag)) {//已经不是当前显示的item
                if (remainingTimes.get(tag) != null) {//仅更新仍在缓存中的项
                    remainingTimes.setValueAt(remainingTimes.indexOfKey(tag), 0L);//归零
                }
                return;
            }
            textView.setText("00:00:00");
            textView.setTag(textView.getId(), 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView textView = viewRef.get();
            if (textView == null) return;

            // Same rebinding check as onFinish; the cache keeps the latest remaining milliseconds
            // for this item.
            if (!TextUtils.equals((String) textView.getTag(), tag)) {//已经不是当前显示的item
                if (remainingTimes.get(tag) != null) {//仅更新仍在缓存中的项
                    remainingTimes.setValueAt(remainingTimes.indexOfKey(tag), millisUntilFinished);//保存最新的值
                }
                return;
            }
            textView.setText(formatDuration((int) (millisUntilFinished / 1000)));
            textView.setTag(textView.getId(), millisUntilFinished);
        }
    }
}
