/*
 * View binding for the layout_accept_pack_tip_dialog layout: a root LinearLayout with close and
 * confirm footer TextViews and a content TextView. inflate loads the layout, adds it to the parent
 * only when asked, and passes the root to bind. bind looks up close, then confirm, then content,
 * and builds the binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class LayoutAcceptPackTipDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView footerCloseButton;
    @NonNull
    public final TextView footerConfirmButton;
    @NonNull
    public final TextView contentText;

    public LayoutAcceptPackTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView footerCloseButton, @NonNull TextView footerConfirmButton, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.footerCloseButton = footerCloseButton;
        this.footerConfirmButton = footerConfirmButton;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAcceptPackTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the dialog root carries no container layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAcceptPackTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added by hand after inflating so that bind receives the layout root rather
        // than the parent. attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_accept_pack_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAcceptPackTipDialogBinding bind(@NonNull View rootView) {
        // Example: a layout holding both footer buttons but no tv_content leaves id at
        // R.id.tv_content, which the exception message reports.
        int id = R.id.footer_close_button;
        TextView footerCloseButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_close_button);
        if (footerCloseButton != null) {
            id = R.id.footer_confirm_button;
            TextView footerConfirmButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer_confirm_button);
            if (footerConfirmButton != null) {
                id = R.id.tv_content;
                TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                if (contentText != null) {
                    // The root must be a LinearLayout for this cast to succeed.
                    return new LayoutAcceptPackTipDialogBinding((LinearLayout) rootView, footerCloseButton, footerConfirmButton, contentText);
                }
            }
        }
        // id holds the first required child that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
