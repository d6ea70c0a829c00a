/*
 * Extends MagicIndicator with a CommonNavigator built from a ViewPager's adapter: one clickable
 * title per page, a line indicator under the current title, and titles that change color and scale
 * while paging. The styling fields are read inside the navigator adapter when it asks for
 * indicator and title views, not copied at bind time. bindViewPagerWithTitleWidth returns without
 * binding if the pager or its adapter is null, so the adapter must be set first.
 * ViewPagerHelper.bind then feeds the pager's scroll events to this indicator.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilator.bgw.delivery.R;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * MagicIndicator扩展
 */
public class MagicIndicatorEx extends MagicIndicator {

    /**
     * Defaults set in the constructor: selected and line colors from colorPrimary, a gray normal
     * color, 15sp titles, a 2dp line and no divider padding; titleTextSize and lineHeight hold
     * pixels.
     */
    public int selectedColor;
    public int normalColor;
    public float titleTextSize;
    public float lineHeight;
    public int lineColor;
    public float dividerPadding;

    public MagicIndicatorEx(Context context) {
        this(context, null);
    }

    public MagicIndicatorEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        normalColor = 0xFF666666;
        // Already converted to pixels, which is why getTitleView sets the size with
        // COMPLEX_UNIT_PX.
        titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        lineColor = selectedColor;
        dividerPadding = 0;
    }

    public void setupWithViewPager(ViewPager viewPager, boolean fillWidth) {
        // A titleWidth of 0 makes every title use the navigator's default weight.
        bindViewPagerWithTitleWidth(viewPager, fillWidth, 0);
    }

    public void bindViewPagerWithTitleWidth(ViewPager viewPager, boolean fillWidth, int titleWidth) {
        if (viewPager == null) {
            return;
        }

        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(fillWidth);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the count from the pager adapter each time it is asked.
                return adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(MagicIndicatorEx.this.lineColor);
                indicator.setLineHeight(MagicIndicatorEx.this.lineHeight);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView clipPagerTitleView = new ScaleTransitionPagerTitleView(context);
                clipPagerTitleView.setText(adapter.getPageTitle(index));
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MagicIndicatorEx.this.titleTextSize);
                clipPagerTitleView.setNormalColor(MagicIndicatorEx.this.normalColor);
                clipPagerTitleView.setSelectedColor(MagicIndicatorEx.this.selectedColor);
                // A click only changes the pager's current item; the title highlight follows
                // through the ViewPagerHelper binding.
                clipPagerTitleView.setOnClickListener(v -> {
                    selectPage(viewPager, index, v);
                });
                return clipPagerTitleView;
            }

            private void selectPage(ViewPager viewPager, int index, View view) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // With titleWidth above 0 the weight is the title length divided by titleWidth,
                // e.g. titleWidth 4 gives 0.5 for a 2-character title and 1.0 for a 4-character
                // one; an empty or null title falls back to the default weight.
                if (titleWidth <= 0) {
                    return super.getTitleWeight(context, index);
                } else {
                    CharSequence title = adapter.getPageTitle(index);
                    if (TextUtils.isEmpty(title)) {
                        return super.getTitleWeight(context, index);
                    }
                    return (float) title.length() / (float) titleWidth;
                }
            }
        });

        setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // The title container is configured after setNavigator attaches the navigator; dividers go
        // only between titles, and dividerPadding is truncated to whole pixels.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding((int) dividerPadding);
        titleContainer.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.trans_divider));

        ViewPagerHelper.bind(this, viewPager);
    }

    public static class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

        /**
         * scaleRange 0 keeps every title at scale 1; with 0.2 a fully entered title reaches 1.2,
         * and a title at leavePercent 0.5 is at 0.9, reaching 0.8 when fully left.
         */
        public float normalScale = 1.0f;
        public float scaleRange = 0f;

        public ScaleTransitionPagerTitleView(Context context) {
            super(context);
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToright) {
            super.onEnter(index, totalCount, enterPercent, leftToright);
            setScaleX(scaleRange * enterPercent + 1.0f);
            setScaleY(scaleRange * enterPercent + 1.0f);
            // Bold switches on at any onEnter call and off at any onLeave call, whatever the
            // percent.
            getPaint().setFakeBoldText(true);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            super.onLeave(index, totalCount, leavePercent, leftToRight);
            setScaleX(normalScale - scaleRange * leavePercent);
            setScaleY(normalScale - scaleRange * leavePercent);
            getPaint().setFakeBoldText(false);
        }
    }
}
