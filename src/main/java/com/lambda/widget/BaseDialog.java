/*
 * Base DialogFragment that builds its dialog from a subclass layout id, in a no-title, cancelable
 * window with a transparent background, the subclass's animation, full width and a height of
 * screen height minus status bar. The layout is inflated and set as content first, then handed to
 * initView so subclasses can fill it. mContext lives from onAttach to onDetach, and onCreateDialog
 * depends on it. Both show paths add the fragment with a state-loss-tolerant commit after setting
 * two DialogFragment flags through reflection.
 */
package com.lambda.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

public abstract class BaseDialog extends AppCompatDialogFragment implements View.OnTouchListener {

    /**
     * Set in onAttach and cleared in onDetach; the dialog is built from it, so it is valid only
     * while attached.
     */
    public Context mContext;

    /**
     * 用于初始化试图等,view已经初始化好，可以直接在这里初始化数据
     */
    public abstract void initView(View view);

    /**
     * 设置layout
     */
    public abstract int setContentView();

    /**
     * 设置动画
     */
    public int setWindowAnimationStyle() {
        // Default used by onCreateDialog; subclasses override to pick another window animation.
        return R.style.DialogAnimScale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so normal view handling still runs.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * set view component(view) and then fill property into target view
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent, so the XML root's layout params are not applied; the window
        // size set below decides the size.
        View view = View.inflate(getContext(), setContentView(), null);
        view.setOnTouchListener(this);

        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(setWindowAnimationStyle());
            // Height is screen height minus status bar, e.g. 2340 - 63 = 2277 px; a result of 0
            // falls back to WRAP_CONTENT.
            int height = getScreenHeight(requireActivity());
            int statusBarHeight = getStatusBarHeight(requireContext());
            height -= statusBarHeight;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : height);
        }

        // Runs after the content view is set, so subclasses can look up children and fill them
        // here.
        initView(view);
        return dialog;
    }

    @Override
    public void onDetach() {
        mContext = null;
        super.onDetach();
    }

    /**
     * Add dialog to manager with it self's tag
     */
    public void show(FragmentManager manager) {
        // getTag() is the tag from the last time this fragment was added, or null if it never was.
        show(manager, getTag());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // getDeclaredField searches only DialogFragment, which declares these flags. If a
            // field is not declared there, the catch logs it, the flags stay as they were, and the
            // fragment is still added below.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");

            //开启权限才能修改
            dismissed.setAccessible(true);
            shownByMe.setAccessible(true);

            // 修改mDis的值，造成还未销毁的假象
            dismissed.setBoolean(this, false);
            shownByMe.setBoolean(this, true);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // commitAllowingStateLoss does not throw when the host state is already saved, but the add
        // can then be lost if the state is restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * @param activity activity对象
     * Gets height of current screen
     * @return pixels, 返回屏幕的高度,单位:像素
     */
    private int getScreenHeight(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Gets status bar height
     */
    private int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimen by name; if it is not found the height stays 0 and the
        // dialog uses the whole screen height.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

}
