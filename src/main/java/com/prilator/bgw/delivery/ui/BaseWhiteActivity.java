package com.prilator.bgw.delivery.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.BarUtils;
import com.prilator.bgw.delivery.R;

/**
 * A BaseActivity with a white title bar (layout_white_style_title) and a white status bar with
 * dark icons. Subclasses call super.initViews first.
 */
public abstract class BaseWhiteActivity extends BaseActivity {

    @Override
    public View createTitleView() {
        return View.inflate(this, R.layout.layout_white_style_title, null);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.setStatusBarLightMode(this, true);
    }
}
