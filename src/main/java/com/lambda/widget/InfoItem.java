/*
 * A FrameLayout row inflates layout_info_item (icon, title, tip text, editable tip field, unit
 * label, arrow and divider) and styles those children from the InfoItem attributes in its
 * constructor. The tip lives in two views, a read-only TextView and an EditText. mInfoType chooses
 * which one is visible and which one getTip reads, while the setters write both, so the text
 * survives a mode switch. Data-binding adapters make "tip" two-way: setTextWatcher puts one
 * watcher on both tip views and fires the inverse listener on every text change, after which the
 * binding calls the static getTip. Row clicks reach IOnItemClickListener only once
 * setEditMode(false) has registered the row as its own click listener.
 */
package com.lambda.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import androidx.core.content.ContextCompat;

import androidx.databinding.adapters.ListenerUtil;

/**
 * The only constructor takes an AttributeSet, and it reads every styling option from that set.
 */
public class InfoItem extends FrameLayout implements View.OnClickListener {

    private final TextView mTvTitle;
    private final TextView mTvTip;
    private final EditText mEtTip;
    private final ImageView mIvArrow;
    private final View mDivider;
    /**
     * Start inset of the divider in pixels. It is fixed in the constructor and applied once by
     * setDividerMargin.
     */
    private final int mDividerMarginLeft;
    private final TextView mTvUnit;

    public static final int TYPE_SHOW = 0;
    public static final int TYPE_EDIT = 1;
    /**
     * Holds TYPE_SHOW or TYPE_EDIT. It decides which tip view getTip reads and which one setTip
     * compares against.
     */
    private int mInfoType;

    /**
     * Null unless android:hint is set. setHint copies it to both tip views, and setTip reuses it
     * when the tip is cleared.
     */
    private String mHint;
    private IOnItemClickListener mClickListener;

    @SuppressLint("ClickableViewAccessibility")
    public InfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the row take presses before any click listener is attached.
        setClickable(true);
        // Inflating with this as the root attaches the children directly to this FrameLayout,
        // which is what the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_info_item, this);

        ImageView iconIv = findViewById(R.id.ivIcon);
        mTvTitle = findViewById(R.id.tvTitle);
        mTvTip = findViewById(R.id.tvTip);
        mEtTip = findViewById(R.id.et_tip);
        LinearLayout llTvTip = findViewById(R.id.ll_tip);
        mTvUnit = findViewById(R.id.tv_unit);
        mIvArrow = findViewById(R.id.ivArrow);
        mDivider = findViewById(R.id.divider);
        // ACTION_DOWN asks the input method to show the keyboard. Returning false lets the
        // EditText still handle the touch itself, for focus and the cursor.
        mEtTip.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showSoftInput(v);
            }
            return false;
        });

        // All attribute reads must finish before ta.recycle() further down.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InfoItem);
        Drawable icon = ta.getDrawable(R.styleable.InfoItem_icon);
        String titleString = ta.getString(R.styleable.InfoItem_title);
        String tipString = ta.getString(R.styleable.InfoItem_tip);
        boolean showArrow = ta.getBoolean(R.styleable.InfoItem_show_arrow, true);
        boolean showDivider = ta.getBoolean(R.styleable.InfoItem_show_divider, true);
        mInfoType = ta.getInt(R.styleable.InfoItem_infoType, TYPE_SHOW);

        // hasValue tells an absent attribute apart from an explicit zero. For example,
        // divider_margin_left="0dp" gives 0 px, while leaving it out gives 16dp converted by
        // SizeUtil.
        mDividerMarginLeft = ta.hasValue(R.styleable.InfoItem_divider_margin_left)
                ? ta.getDimensionPixelOffset(R.styleable.InfoItem_divider_margin_left, 0)
                : SizeUtil.dp2px(getContext(), 16);

        mTvTitle.setMinWidth(ta.getDimensionPixelOffset(R.styleable.InfoItem_titleMinWidth, SizeUtil.dp2px(getContext(), 64)));
        // The unit label takes the title colour here, but TipTextColor runs later and overwrites
        // it, so when both attributes are set the unit ends up with the tip colour.
        if (ta.hasValue(R.styleable.InfoItem_TitleTextColor)) {
            int color = ta.getColor(R.styleable.InfoItem_TitleTextColor, ContextCompat.getColor(getContext(), R.color.primaryTextColor));
            mTvTitle.setTextColor(color);
            mTvUnit.setTextColor(color);
        }
        if (ta.hasValue(R.styleable.InfoItem_titleTextSize)) {
            // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
            // avoid scaling it a second time. The fallback is never used because hasValue was
            // checked first.
            float textSize = ta.getDimension(R.styleable.InfoItem_titleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mTvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        if (ta.hasValue(R.styleable.InfoItem_TipTextColor)) {
            int color = ta.getColor(R.styleable.InfoItem_TipTextColor, ContextCompat.getColor(getContext(), R.color.primaryTextColor));
            mTvTip.setTextColor(color);
            mEtTip.setTextColor(color);
            mTvUnit.setTextColor(color);
        }
        if (ta.hasValue(R.styleable.InfoItem_tipTextSize)) {
            float textSize = ta.getDimension(R.styleable.InfoItem_tipTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            mTvTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mEtTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // A value of 0 aligns the tip to the start. Any other value aligns it to the end, on both
        // tip views and on their ll_tip container.
        if (ta.hasValue(R.styleable.InfoItem_TipTextGravity)) {
            int gravity = ta.getInt(R.styleable.InfoItem_TipTextGravity, 0);
            if (gravity == 0) {
                mTvTip.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                mEtTip.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                llTvTip.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {
                mTvTip.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                mEtTip.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                llTvTip.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }
        }
        // Only the right padding is replaced. If show_arrow is false, the block further down
        // overwrites this value with 16dp.
        if (ta.hasValue(R.styleable.InfoItem_tipPaddingEnd)) {
            int paddingEnd = ta.getDimensionPixelOffset(R.styleable.InfoItem_tipPaddingEnd, SizeUtil.dp2px(context, 16));
            mTvTip.setPadding(mTvTip.getPaddingLeft(), mTvTip.getPaddingTop(), paddingEnd, mTvTip.getPaddingBottom());
            mEtTip.setPadding(mEtTip.getPaddingLeft(), mEtTip.getPaddingTop(), paddingEnd, mEtTip.getPaddingBottom());
        }

        if (ta.hasValue(R.styleable.InfoItem_android_hint)) {
            mHint = ta.getString(R.styleable.InfoItem_android_hint);
            setHint();
        }
        if (ta.hasValue(R.styleable.InfoItem_android_textColorHint)) {
            ColorStateList colorStateList = ta.getColorStateList(R.styleable.InfoItem_android_textColorHint);
            mTvTip.setHintTextColor(colorStateList);
            mEtTip.setHintTextColor(colorStateList);
        }
        if (ta.hasValue(R.styleable.InfoItem_unit)) {
            mTvUnit.setText(ta.getString(R.styleable.InfoItem_unit));
        }
        if (ta.hasValue(R.styleable.InfoItem_android_inputType)) {
            // The input type affects only the EditText. The read-only TextView ignores it.
            mEtTip.setInputType(ta.getInt(R.styleable.InfoItem_android_inputType, InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE));
        }
        // Visibility comes from the infoType attribute. Any value other than TYPE_EDIT shows the
        // TextView and makes the row clickable.
        setEditMode(mInfoType == TYPE_EDIT);

        if (icon != null) {
            iconIv.setVisibility(VISIBLE);
            iconIv.setImageDrawable(icon);
        } else {
            iconIv.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(titleString)) {
            mTvTitle.setText(titleString);
        }
        // Both views receive the text so that a later setInfoType keeps it. With no tip, the hint
        // is applied instead, even when mHint is null.
        if (!TextUtils.isEmpty(tipString)) {
            mTvTip.setText(tipString);
            mEtTip.setText(tipString);
        } else {
            setHint();
        }

        // Runs after every field has been captured, because afterwards the title, tip, unit and
        // EditText views can no longer be found by their layout ids. Distinct ids keep saved view
        // state from colliding when several rows share one hierarchy.
        setIds();
        mIvArrow.setVisibility(showArrow ? VISIBLE : GONE);
        // Without the arrow, the tip text gets a fixed 16dp right padding so it does not touch the
        // row edge.
        if (!showArrow) {
            int padding = SizeUtil.dp2px(context, 16);
            mTvTip.setPadding(mTvTip.getPaddingLeft(), mTvTip.getPaddingTop(), padding, mTvTip.getPaddingBottom());
            mEtTip.setPadding(mEtTip.getPaddingLeft(), mEtTip.getPaddingTop(), padding, mEtTip.getPaddingBottom());
        }
        mDivider.setVisibility(showDivider ? VISIBLE : GONE);
        ta.recycle();
        setDividerMargin();
    }

    private void setDividerMargin() {
        // The cast requires the divider's parent in layout_info_item to supply
        // FrameLayout-compatible LayoutParams.
        LayoutParams params = (LayoutParams) mDivider.getLayoutParams();
        // Both the left margin and the start margin are set, so the inset holds in left-to-right
        // and right-to-left layouts alike. setLayoutParams then requests a new layout.
        params.setMargins(mDividerMarginLeft, 0, 0, 0); // ltrb
        params.setMarginStart(mDividerMarginLeft);
        mDivider.setLayoutParams(params);
    }

    private void setHint() {
        mTvTip.setHint(mHint);
        mEtTip.setHint(mHint);
    }

    /**
     * Only these four children are renumbered. The icon, ll_tip, arrow and divider keep their
     * layout ids.
     */
    private void setIds() {
        // 为子 View 生成唯一 id
        mTvTitle.setId(ViewIdGenerator.generateViewId());
        mTvTip.setId(ViewIdGenerator.generateViewId());
        mTvUnit.setId(ViewIdGenerator.generateViewId());
        mEtTip.setId(ViewIdGenerator.generateViewId());
    }

    // 以下包含 双向绑定 适配器、EditText监听器 两部分

    public interface OnValueChangedListener {
        void onValueChanged();
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /**
     * Data binding calls this after tipAttrChanged fires. It reads whichever view matches
     * mInfoType, not necessarily the one whose text changed.
     */
    @InverseBindingAdapter(attribute = "tip", event = "tipAttrChanged")
    public static String getTip(InfoItem infoItem){
        if (infoItem.mInfoType == TYPE_SHOW) {
            return infoItem.mTvTip.getText().toString();
        } else {
            return infoItem.mEtTip.getText().toString();
        }
    }

    /**
     * 双向绑定：设置文本变化监听器
     */
    @BindingAdapter(requireAll = false, value = {
            "android:beforeTextChanged",
            "android:onTextChanged",
            "android:afterTextChanged",
            "tipAttrChanged"
    })
    public static void setTextWatcher(final InfoItem view,
                                      final BeforeTextChanged before,
                                      final OnTextChanged on,
                                      final AfterTextChanged after,
                                      final InverseBindingListener textAttrChanged) {
        // newValue stays null when nothing is bound, and it is still passed to trackListener so
        // that any earlier watcher gets removed.
        TextWatcher newValue = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before, count);
                    }
                    // Only onTextChanged notifies the inverse binding. The before and after
                    // callbacks just forward their arguments.
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        // trackListener stores newValue under the R.id.textWatcher tag and returns the watcher
        // stored before it, so a rebind removes the old watcher instead of stacking a second one.
        TextWatcher textWatcher = ListenerUtil.trackListener(view, newValue, R.id.textWatcher);
        if (textWatcher != null) {
            view.mTvTip.removeTextChangedListener(textWatcher);
            view.mEtTip.removeTextChangedListener(textWatcher);
        }
        // The same watcher sits on both views. Because setTip writes both views, one programmatic
        // change fires the watcher twice.
        if (newValue != null) {
            view.mTvTip.addTextChangedListener(newValue);
            view.mEtTip.addTextChangedListener(newValue);
        }
    }

    /**
     * This check is null-aware and compares characters only, ignoring spans. Two nulls give false,
     * and a single null gives true. For "12" versus "13" the lengths match, and the mismatch at
     * index 1 returns true.
     */
    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        } else {
            final int length = str1.length();
            if (length != str2.length()) {
                return true;
            }
            for (int i = 0; i < length; i++) {
                if (str1.charAt(i) != str2.charAt(i)) {
                    return true;
                }
            }
            return false;
        }
    }

    // 双向绑定：设置 tip 文本
    @BindingAdapter("tip")
    public static void setTip(InfoItem view, CharSequence tip) {
        // The old value comes from the view that mInfoType currently shows.
        final CharSequence oldText = (view.mInfoType == TYPE_SHOW) ? view.mTvTip.getText() : view.mEtTip.getText();
        // An empty or null tip returns here, so binding can never clear the text. Clearing is only
        // possible through the instance setTip(String).
        if (TextUtils.equals(tip, oldText) || TextUtils.isEmpty(tip)) {
            return;
        }
        // For Spanned input, equals also compares spans, so a change only in styling is still
        // applied.
        if (tip instanceof Spanned) {
            if (tip.equals(oldText)) {
                return; // No change in the spans, so don't set anything.
            }
        } else if (!haveContentsChanged(tip, oldText)) {
            return; // No content changes, so don't set anything.
        }
        // Both views are written regardless of mode, which keeps them in step.
        view.mTvTip.setText(tip);
        view.mEtTip.setText(tip);
    }

    /**
     * Follows the same comparison rules as the binding setTip. An empty unit is ignored, so
     * binding cannot clear the label.
     */
    @BindingAdapter("unit")
    public static void setUnit(InfoItem view, CharSequence unit) {
        final CharSequence oldText = view.mTvUnit.getText();
        if (TextUtils.equals(unit, oldText) || TextUtils.isEmpty(unit)) {
            return;
        }
        if (unit instanceof Spanned) {
            if (unit.equals(oldText)) {
                return; // No change in the spans, so don't set anything.
            }
        } else if (!haveContentsChanged(unit, oldText)) {
            return; // No content changes, so don't set anything.
        }
        view.mTvUnit.setText(unit);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is dropped. Otherwise v is this row.
        if (mClickListener == null) {
            return;
        }
        mClickListener.onItemClick(v);
    }

    // 以下 为方法 包括 单击事件、编辑模式 等

    public void setEditMode(boolean editMode) {
        if (editMode) {
            mTvTip.setVisibility(GONE);
            mEtTip.setVisibility(VISIBLE);
        } else {
            mTvTip.setVisibility(VISIBLE);
            mEtTip.setVisibility(GONE);
            setOnClickListener(this);
        }
    }

    /**
     * This is the call that keeps the stored type and the visible view in step.
     */
    public void setInfoType(int type) {
        mInfoType = type;
        setEditMode(type == TYPE_EDIT);
    }

    /**
     * Null and empty titles both become "".
     */
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mTvTitle.setText("");
        } else {
            mTvTitle.setText(title);
        }
    }

    /**
     * Requests the keyboard for v with SHOW_FORCED, and does nothing when the input method service
     * is unavailable.
     */
    public void showSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    public String getTip() {
        return (mInfoType == TYPE_SHOW) ? mTvTip.getText().toString() : mEtTip.getText().toString();
    }

    /**
     * The early return compares against the view for the current type. A null tip against "" is
     * not treated as equal, so it falls into the clearing branch, which empties both views and
     * reapplies mHint.
     */
    public void setTip(String tip) {
        if (mInfoType == TYPE_SHOW && TextUtils.equals(tip, mTvTip.getText().toString())) {
            return;
        }
        if (mInfoType == TYPE_EDIT && TextUtils.equals(tip, mEtTip.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(tip)) {
            setHint();
            mTvTip.setText("");
            mEtTip.setText("");
        } else {
            mTvTip.setText(tip);
            mEtTip.setText(tip);
        }
    }

    /**
     * Returns the EditText typed as a TextView.
     */
    public TextView getEditTextTip() {
        return mEtTip;
    }

    public int getInfoType() {
        return mInfoType;
    }

    public CharSequence getTitle() {
        return mTvTitle.getText();
    }

    public void setOnItemClickListener(IOnItemClickListener l) {
        mClickListener = l;
    }

    /**
     * Unlike show_arrow=false in the constructor, this leaves the tip padding unchanged.
     */
    public void showArrow(boolean show) {
        mIvArrow.setVisibility(show ? VISIBLE : GONE);
    }

    public interface IOnItemClickListener {
        void onItemClick(View view);
    }
}
