/*
 * Fragment base that turns resume and pause into visibility hooks for pager pages: the first pause
 * calls onFirstUserInvisible and later ones onUserInvisible, while the first resume goes to
 * initPrepare and later ones to onUserVisible. initPrepare runs from both onActivityCreated and
 * the first onResume, and calls onFirstUserVisible only on its second call, once both have
 * happened. The fragment also owns a centred, non-cancelable loading dialog built in
 * onActivityCreated, shown by showDialogEx and closed by dismissDialog. mContext holds the host
 * activity from onAttach to onDetach.
 */
package com.lambda.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import com.trello.rxlifecycle4.LifecycleProvider;

import org.jetbrains.annotations.NotNull;

/**
 * description:碎片基类
 * 这个fragment由于是用于viewpager+fragment的配置的，也就是说，所有的viewpager+fragment的fragment都相当于需要在一开始初始化，再次滑动的时候不会再去重新创建
 * 那么需要实现两个方法，分别用户对用户可见以及对用户不可见的内容逻辑
 * 但是由于一开始有这个虚拟生命周期的问题，就是说在一开始，滑动屏幕的时候，只是将第一个设置为可见，后面一些都是不可见的，会走不可见的，这个方案解决了这个问题
 * 提供了onFirstUserVisible方法，用于处理第一次设置为可见，往后每次再次变为可见的时候，都会走onUserVisible方法，这个方法需要在onResume中添加
 */
public abstract class BaseLazyFragment extends Fragment implements View.OnClickListener {

    public Activity mContext;
    /**
     * 配置
     */
    private final Configuration mConfiguration = new Configuration();
    /**
     * Turned true by the first initPrepare call; the second call sees it and fires
     * onFirstUserVisible.
     */
    private boolean isPrepared;
    public boolean isRefresh;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;

    /**
     * Bound to this fragment's lifecycle when the fragment is constructed, for subclasses to tie
     * work to lifecycle events.
     */
    public LifecycleProvider<Lifecycle.Event> mLifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);

    private DialogPlus mDialogPlus;
    private TextView mTvDialogMsg;
    /**
     * 刷新参数
     */
    public int curPage = 1;
    /**
     * 创建加载框
     */
    private DialogPlus createLoadingDialog(Context context) {
        final ViewHolder holder = new ViewHolder(R.layout.layout_loading_dialog);
        // Horizontal margin 48dp and padding 24dp are turned into pixels for the current screen
        // density.
        final int dp48 = SizeUtil.dp2px(context, 48.0F);
        final int dp24 = SizeUtil.dp2px(context, 24.0F);
        return DialogPlus.newDialog(context)
                .setContentHolder(holder)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.dialog_bg_8dp)
                .setPadding(dp24, 0, dp24, 0)
                .setMargin(dp48, 0, dp48, 0)
                .setCancelable(false)
                .create();
    }

    /**
     * 关闭dialog
     */
    public void dismissDialog() {
        if (mDialogPlus != null && mDialogPlus.isShowing()) {
            mDialogPlus.dismiss();
        }
    }

    /**
     * 用户可见方法
     */
    public void onUserVisible() {
    }

    /**
     * 用户不可见方法
     */
    public void onUserInvisible() {
    }

    /**
     * 第一次用户可见
     */
    public void onFirstUserVisible() {
    }

    /**
     * 第一次用户不可见
     */
    public void onFirstUserInvisible() {
    }

    /**
     * 释放资源
     */
    public void release() {

    }

    /**
     * Trace: onActivityCreated calls first and sets isPrepared; the first onResume calls again and
     * fires onFirstUserVisible, so it runs once, after the views exist.
     */
    public synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses mContext from onAttach, so the dialog is tied to the host activity; it stays null
        // before this point, which makes showDialogEx a no-op.
        mDialogPlus = createLoadingDialog(mContext);
        mTvDialogMsg = (TextView) mDialogPlus.findViewById(R.id.tv_msg);
        initPrepare();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Stores the host activity rather than the given context, since mContext is typed as
        // Activity.
        mContext = getActivity();
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        // newConfig is ignored: resources are reset to a default Configuration, so for example a
        // changed system font scale returns to 1.0 here.
        Resources res = super.getResources();
        mConfiguration.setToDefaults();
        DisplayMetrics dm = res.getDisplayMetrics();
        res.updateConfiguration(mConfiguration, dm);

        super.onConfigurationChanged(mConfiguration);
    }

    @Override
    public void onDestroy() {
        // Subclass cleanup runs before the platform teardown.
        release();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The first pause goes to onFirstUserInvisible only; every later pause calls
        // onUserInvisible.
        if (isFirstInvisible) {
            isFirstInvisible = false;
            onFirstUserInvisible();
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstVisible) {
            isFirstVisible = false;
            initPrepare();
        } else {
            onUserVisible();
        }
    }

    /**
     * 展示具有状态的弹窗
     * @param text 原始字符串序号
     */
    public void showDialogEx(@StringRes int text) {
        if (mDialogPlus == null){
            return;
        }
        // The one dialog is reused; each call replaces its message text.
        mTvDialogMsg.setText(text);
        mDialogPlus.show();
    }

    /**
     * Empty by default; subclasses that register this fragment as a click listener override it.
     */
    @Override
    public void onClick(View v) {

    }

}
