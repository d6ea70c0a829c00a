/*
 * A settings-list row: the constructor inflates a fixed layout into this RelativeLayout, reads the
 * SettingItem styled attributes and configures the icon, title, tip, arrow, divider and switch
 * from them. The menu_type attribute picks between a text row (tip and optional arrow) and a
 * switch row (SwitchButton styled from the swb_* attributes). A click anywhere on the row goes to
 * onClick, which can toggle the switch before calling the optional IOnItemClickListener. The
 * public setters change the title, tip, arrow and switch state after construction.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;

public class SettingItem extends RelativeLayout implements View.OnClickListener {

    private final TextView mTvTip;
    private final TextView mTvTitle;
    private final ImageView mIvArrow;
    private final SwitchButton mSwitchBtn;
    private IOnItemClickListener mClickListener;
    /**
     * Read from the linkage attribute in the constructor, defaulting to true; onClick also
     * requires the switch to be enabled before it toggles.
     */
    private boolean isLinkage = true;//是否点击整个条目，switch也随着改变状态

    public interface IOnItemClickListener {
        void onItemClick(View view);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centres the inflated children vertically inside the row.
        setGravity(Gravity.CENTER_VERTICAL);
        // Attaching to this makes the layout's views children of the row, which the findViewById
        // calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this);
        setOnClickListener(this);

        ImageView ivIcon = findViewById(R.id.ivIcon);
        mTvTitle = findViewById(R.id.tvTitle);
        mTvTip = findViewById(R.id.tvTip);
        mIvArrow = findViewById(R.id.ivArrow);
        mSwitchBtn = findViewById(R.id.switch_button);
        View divider = findViewById(R.id.divider);

        // Every attribute read, including the switch attributes in the menuType branch, must
        // happen before recycle at the end of the constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        // 0 means a text row and 1 a switch row; any other value leaves the tip, arrow and switch
        // visibility as the layout declares them.
        int menuType = typedArray.getInt(R.styleable.SettingItem_menu_type, 0);
        Drawable drawable = typedArray.getDrawable(R.styleable.SettingItem_icon);
        String title = typedArray.getString(R.styleable.SettingItem_title);
        String tip = typedArray.getString(R.styleable.SettingItem_tip);
        boolean showArrow = typedArray.getBoolean(R.styleable.SettingItem_show_arrow, true);
        // 是否显示分割线，默认显示
        boolean showDivider = typedArray.getBoolean(R.styleable.SettingItem_show_divider, true);
        int titleTextColor = typedArray.getColor(R.styleable.SettingItem_TitleTextColor, ContextCompat.getColor(getContext(), R.color.primaryTextColor));
        // Defaults are converted from sp to pixels here, so the setTextSize calls below use
        // COMPLEX_UNIT_PX to avoid scaling twice. For example, 14sp at a scaled density of 3 gives
        // 42px.
        float titleTextSize = typedArray.getDimension(R.styleable.SettingItem_titleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        float tipTextSize = typedArray.getDimension(R.styleable.SettingItem_tipTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // Used as both the width and the height of the icon. The 24 default is converted as sp, so
        // it follows the font scale.
        float width = typedArray.getDimension(R.styleable.SettingItem_iconSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        isLinkage = typedArray.getBoolean(R.styleable.SettingItem_linkage, true);
        // The hasValue check lets an explicit 0 margin take effect; only an absent attribute falls
        // back to 16dp.
        int marginLeft = typedArray.hasValue(R.styleable.SettingItem_divider_margin_left) ?
                typedArray.getDimensionPixelOffset(R.styleable.SettingItem_divider_margin_left, 0) : SizeUtil.dp2px(getContext(), 16);

        divider.setVisibility(showDivider ? VISIBLE : GONE);
        setDividerMargin(divider, marginLeft);

        mTvTitle.setTextColor(titleTextColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        mTvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSize);

        // End padding of the tip is replaced only when the attribute is present; the other three
        // paddings are kept from the layout.
        if (typedArray.hasValue(R.styleable.SettingItem_tipPaddingEnd)) {
            int paddingEnd = typedArray.getDimensionPixelOffset(R.styleable.SettingItem_tipPaddingEnd, SizeUtil.dp2px(context, 16));
            mTvTip.setPadding(mTvTip.getPaddingLeft(), mTvTip.getPaddingTop(), paddingEnd, mTvTip.getPaddingBottom());
        }


        ViewGroup.LayoutParams layoutParams = ivIcon.getLayoutParams();
        // The cast truncates, so the icon is forced square. For example, 24sp at scaled density
        // 2.75 gives 66px.
        layoutParams.height = layoutParams.width = (int) width;
        ivIcon.setLayoutParams(layoutParams);

        if (drawable != null) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setImageDrawable(drawable);
        } else {
            ivIcon.setVisibility(GONE);
        }
        // An empty or missing title or tip keeps whatever text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(tip)) {
            mTvTip.setText(tip);
        }
        if (menuType == 0/*text*/) {
            mTvTip.setVisibility(VISIBLE);
            mSwitchBtn.setVisibility(GONE);
            mIvArrow.setVisibility(showArrow ? VISIBLE : GONE);
        } else if (menuType == 1/*switch*/) {
            mTvTip.setVisibility(GONE);
            mIvArrow.setVisibility(GONE);
            // Switch attributes are read only in this branch, so they have no effect on a text
            // row.
            Drawable swbBackDrawable = typedArray.getDrawable(R.styleable.SettingItem_swb_back_drawable);
            Drawable swbThumbDrawable = typedArray.getDrawable(R.styleable.SettingItem_swb_thumb_drawable);
            float swbBackRadius = typedArray.getFloat(R.styleable.SettingItem_swb_back_ratio, 2.2f);
            String textOn = typedArray.getString(R.styleable.SettingItem_swb_text_on);
            String textOff = typedArray.getString(R.styleable.SettingItem_swb_text_off);
            int thumbWidth = (int) typedArray.getDimension(R.styleable.SettingItem_swb_thumb_width, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
            int thumbHeight = (int) typedArray.getDimension(R.styleable.SettingItem_swb_thumb_height, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
            float thumbRadius = typedArray.getDimension(R.styleable.SettingItem_swb_thumb_radius, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));

            if (swbBackDrawable != null) {
                mSwitchBtn.setBackDrawable(swbBackDrawable);
            }
            if (swbThumbDrawable != null) {
                mSwitchBtn.setThumbDrawable(swbThumbDrawable);
            }
            // The enabled state read here also controls whether onClick toggles the switch.
            mSwitchBtn.setEnabled(typedArray.getBoolean(R.styleable.SettingItem_swb_enabled, true));
            mSwitchBtn.setChecked(typedArray.getBoolean(R.styleable.SettingItem_swb_checked, false));

            mSwitchBtn.setThumbRangeRatio(swbBackRadius);
            // On/off labels are applied only when both are given; one alone is ignored.
            if (!TextUtils.isEmpty(textOn) && !TextUtils.isEmpty(textOff)) {
                mSwitchBtn.setText(textOn, textOff);
            }
            mSwitchBtn.setThumbSize(thumbWidth, thumbHeight);
            mSwitchBtn.setThumbRadius(thumbRadius);
        }
        typedArray.recycle();
    }

    /**
     * Sets both the left margin and the start margin, so the indent holds in left-to-right and
     * right-to-left layouts. The cast assumes the divider's params are
     * RelativeLayout.LayoutParams.
     */
    private void setDividerMargin(View divider, int margin) {
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) divider.getLayoutParams();
        layoutParams.setMargins(margin, 0, 0, 0);
        layoutParams.setMarginStart(margin);
        divider.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // The toggle happens before the listener runs, so a listener calling getChecked sees the
        // new state.
        if (mSwitchBtn.isEnabled() && isLinkage) mSwitchBtn.toggle();

        if (mClickListener == null) {
            return;
        }
        mClickListener.onItemClick(v);
    }

    /**
     * 设置提示数据
     */
    public void setTip(String msg) {
        // A null tip clears the text and returns without requesting a layout; non-null text
        // triggers requestLayout.
        if (msg == null) {
            mTvTip.setText("");
            return;
        }
        mTvTip.setText(msg);
        requestLayout();
    }

    /**
     * 设置左边标题
     */
    public void setTitle(String title) {
        // Null or empty titles both clear the text, skipping requestLayout.
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setText("");
            return;
        }
        mTvTitle.setText(title);
        requestLayout();
    }

    /**
     * Reflects the switch state even on a text row, where the switch is hidden.
     */
    public boolean getChecked() {
        return mSwitchBtn.isChecked();
    }

    public void setChecked(boolean checked) {
        mSwitchBtn.setChecked(checked);
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        mClickListener = listener;
    }

    public void showArrow(boolean show) {
        mIvArrow.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Toggles whether or not the switch is enabled or linked, unlike a row click.
     */
    public void toggle() {
        mSwitchBtn.toggle();
    }
}
