package com.prilator.bgw.delivery.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.prilator.bgw.delivery.R;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

/**
 * Base screen: the title bar (title, right text, right icon) is the action bar's custom view, and a
 * message dialog shows while a request runs. onCreate calls initViews then onSetupViews; onDestroy
 * calls onReleaseResources. ll_back goes back; clicks on the right text and icon reach onClick,
 * where subclasses tell them apart by id after calling super.onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Page number of a paged list, from 1.
     */
    public int layoutMode = 1;
    /**
     * True while a reply should replace the list (a load of page 1), false while it is appended.
     */
    public boolean enabled = true;
    public Handler handler = new Handler();
    /**
     * Binds a request to this screen's lifecycle.
     */
    public final LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider(this);

    @StringRes
    private int titleRes;
    @StringRes
    private int rightTextRes;

    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    private AppCompatDialog messageDialog;
    private TextView tvDialogMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTitleBar();
        initViews(savedInstanceState);
        onSetupViews();
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        onReleaseResources();
        super.onDestroy();
    }

    /**
     * Builds the views; called from onCreate.
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * Fills the views once they are built.
     */
    public void onSetupViews() {
    }

    /**
     * Releases what the screen holds; called from onDestroy.
     */
    public void onReleaseResources() {
    }

    /**
     * The title bar view; a subclass may return its own layout.
     */
    public View createTitleView() {
        return View.inflate(this, R.layout.layout_base_title, null);
    }

    private void setupTitleBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        View titleView = createTitleView();
        if (titleView == null) {
            return;
        }
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(titleView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (titleView.getParent() instanceof Toolbar) {
            ((Toolbar) titleView.getParent()).setContentInsetsAbsolute(0, 0);
        }
        View back = titleView.findViewById(R.id.ll_back);
        if (back != null) {
            back.setOnClickListener(this);
        }
        tvTitle = titleView.findViewById(R.id.tv_title);
        tvRight = titleView.findViewById(R.id.tv_right);
        ivRight = titleView.findViewById(R.id.iv_right);
        if (tvRight != null) {
            tvRight.setOnClickListener(this);
        }
        if (ivRight != null) {
            ivRight.setOnClickListener(this);
        }
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(@StringRes int titleRes) {
        this.titleRes = titleRes;
        setTitleText(getString(titleRes));
    }

    public void setTitleText(CharSequence title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public int getRightTextRes() {
        return rightTextRes;
    }

    public void setRightTextRes(@StringRes int rightTextRes) {
        this.rightTextRes = rightTextRes;
        setRightText(getString(rightTextRes));
    }

    public void setRightText(CharSequence text) {
        if (tvRight != null) {
            tvRight.setText(text);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    public void setRightIcon(@DrawableRes int icon) {
        if (ivRight != null) {
            ivRight.setImageResource(icon);
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full screen hides the title bar and the status bar; otherwise both show.
     */
    public void applyWindowStyle(boolean fullScreen) {
        ActionBar actionBar = getSupportActionBar();
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (actionBar != null) {
                actionBar.hide();
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }

    /**
     * Shows the message dialog with the given text.
     */
    public void showMessageDialogRes(@StringRes int message) {
        if (isFinishing()) {
            return;
        }
        if (messageDialog == null) {
            View content = View.inflate(this, R.layout.layout_loading_dialog, null);
            tvDialogMsg = content.findViewById(R.id.tv_msg);
            messageDialog = new AppCompatDialog(this);
            messageDialog.setContentView(content);
            messageDialog.setCancelable(false);
        }
        tvDialogMsg.setText(message);
        messageDialog.show();
    }

    /**
     * Closes the message dialog.
     */
    public void dismissDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isTouchOutsideEditText(getCurrentFocus(), ev)) {
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when a touch lands outside the focused edit text; the keyboard is then hidden.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x < location[0] || x > location[0] + v.getWidth()
                || y < location[1] || y > location[1] + v.getHeight();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            onBackPressed();
        }
    }
}
