/*
 * Wraps AlertDialog with a Builder that swaps the stock title and message for two inflated
 * layouts: a title TextView that stays hidden until it gets non-empty text, and a data-bound
 * content layout holding a message and cancel/confirm text buttons. Each setter changes those
 * views directly and returns the builder for chaining. The button handlers find the dialog through
 * a weak reference that only create() fills, so create() (or show(), which builds through it) must
 * run before either button can be clicked.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import com.lambda.widget.databinding.LayoutAlertContentBinding;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 自定义精美弹窗
 */
public class BaseAlertDialog extends AlertDialog {

    public BaseAlertDialog(@NonNull Context context) {
        super(context);
    }

    public BaseAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder extends AlertDialog.Builder{

        /**
         * Custom title view, inflated in init() and passed to setCustomTitle, so setTitle writes
         * here instead of the stock title.
         */
        private TextView mTitle;
        /**
         * Binding for the body layout; its message and the two button TextViews are the targets of
         * the content and button setters.
         */
        private LayoutAlertContentBinding mBinding;
        /**
         * Filled only by create(); click handlers read it at click time and dismiss or report this
         * dialog.
         */
        private WeakReference<AlertDialog> mDialogRef;

        public Builder(@NonNull Context context) {
            super(context);
            init();
        }

        public Builder(@NonNull Context context, int themeResId) {
            super(context, themeResId);
            init();
        }

        /**
         * Called by both constructors, so the custom title and body are always in place before any
         * setter runs; both views are inflated with no parent.
         */
        private void init(){
            mTitle = (TextView) View.inflate(getContext(), R.layout.layout_alert_title, null);
            mTitle.setVisibility(View.GONE);
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_alert_content, null, false);
            // Installing a custom title and view replaces the Builder's default title and message
            // areas, which is why setTitle is overridden to write into mTitle.
            setCustomTitle(mTitle);
            setView(mBinding.getRoot());
        }

        /**
         * 标题
         */
        @Override
        public Builder setTitle(CharSequence title){
            mTitle.setText(title);
            // Empty or null text never hides the title: if a non-empty title was set earlier, the
            // view stays visible and shows blank.
            if (!TextUtils.isEmpty(title)){
                mTitle.setVisibility(View.VISIBLE);
            }
            return this;
        }

        /**
         * 标题大小
         */
        public Builder setTitleSize(int sp){
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return this;
        }

        /**
         * 内容
         */
        public Builder setContent(CharSequence content){
            mBinding.tvContent.setText(content);
            return this;
        }

        /**
         * 内容颜色
         */
        public Builder setContentColor(@ColorRes int color){
            mBinding.tvContent.setTextColor(ContextCompat.getColor(getContext(), color));
            return this;
        }

        /**
         * 内容字体大小
         */
        public Builder setContentSize(int sp){
            // One size is applied to the message and to both button labels, so the buttons cannot
            // be sized apart through this builder.
            mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            mBinding.tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            mBinding.tvConfirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return this;
        }

        /**
         * 内容对齐方式
         */
        public Builder setContentGravity(int gravity){
            mBinding.tvContent.setGravity(gravity);
            return this;
        }

        /**
         * 取消按钮
         */
        public Builder setCancelText(@StringRes int cancel){
            // Takes a string resource id, so the label must come from resources rather than a
            // runtime string.
            mBinding.tvCancel.setText(cancel);
            return this;
        }

        /**
         * 取消按钮颜色
         */
        public Builder setCancelTextColor(@ColorRes int color){
            mBinding.tvCancel.setTextColor(ContextCompat.getColor(getContext(), color));
            return this;
        }

        /**
         * 确定按钮
         */
        public Builder setConfirmText(@StringRes int confirm){
            mBinding.tvConfirm.setText(confirm);
            return this;
        }

        /**
         * 确定按钮颜色
         */
        public Builder setConfirmTextColor(@ColorRes int color){
            mBinding.tvConfirm.setTextColor(ContextCompat.getColor(getContext(), color));
            return this;
        }

        public interface OnCancelClickListener {
            /**
             * Called when the cancel button is clicked.
             */
            void onCancel(DialogInterface dialog);
        }

        public interface OnConfirmClickListener {
            /**
             * Called when the confirm button is clicked.
             */
            void onConfirm(DialogInterface dialog);
        }

        /**
         * 取消事件
         */
        public Builder setOnCancelClickListener(final OnCancelClickListener listener){
            // The lambda reads mDialogRef when clicked, not now, so the listener may be set before
            // create(); with a null listener a click just dismisses the dialog.
            mBinding.tvCancel.setOnClickListener(view -> {
                if (listener != null){
                    listener.onCancel(mDialogRef.get());
                }else {
                    mDialogRef.get().dismiss();
                }
            });
            return this;
        }

        /**
         * 确定事件
         */
        public Builder setOnConfirmClickListener(final OnConfirmClickListener listener){
            // Same pattern as the cancel button: a null listener means the click only dismisses.
            mBinding.tvConfirm.setOnClickListener(view -> {
                if (listener != null){
                    listener.onConfirm(mDialogRef.get());
                }else {
                    mDialogRef.get().dismiss();
                }
            });
            return this;
        }

        @NotNull
        @Override
        public AlertDialog create() {
            // Keeping only a weak reference lets the builder outlive the dialog without holding
            // it; calling create() again points the handlers at the newest dialog.
            final AlertDialog dialog = super.create();
            mDialogRef = new WeakReference<>(dialog);
            return dialog;
        }
    }

}
