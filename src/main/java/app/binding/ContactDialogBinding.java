/*
 * Holds typed references to the root LinearLayout and the three TextViews of the contact dialog
 * layout. A caller gets an instance from inflate, which inflates the layout and then hands the
 * tree to bind, or from bind directly on a view that is already inflated. bind looks up each child
 * by ID and refuses to build a binding if any of them is absent.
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

public final class ContactDialogBinding implements ViewBinding {

	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final TextView callPhoneText;
	@NonNull
	public final TextView cancelText;
	@NonNull
	public final TextView sendShortMsgText;

	public ContactDialogBinding(@NonNull LinearLayout rootLayout,
	                            @NonNull TextView callPhoneText,
	                            @NonNull TextView cancelText,
	                            @NonNull TextView sendShortMsgText) {
		this.rootLayout = rootLayout;
		this.callPhoneText = callPhoneText;
		this.cancelText = cancelText;
		this.sendShortMsgText = sendShortMsgText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable ViewGroup parent,
	                                           boolean attachToParent) {
		// The layout is always inflated detached and then added by hand, so parent only supplies
		// layout params when attachToParent is false; when it is true, parent must be non-null
		// because addView is called on it.
		View root = inflater.inflate(R.layout.layout_contact_dialog, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ContactDialogBinding bind(@NonNull View rootView) {
		// Each lookup sets id before it runs, so after a miss id still holds the failed resource;
		// for example, if only tv_call_phone is found, the exception below names tv_cancel.
		int id = R.id.tv_call_phone;
		TextView callPhoneText = ViewBindings.findChildViewById(rootView, id);
		if (callPhoneText != null) {
			id = R.id.tv_cancel;
			TextView cancelText = ViewBindings.findChildViewById(rootView, id);
			if (cancelText != null) {
				id = R.id.tv_send_short_msg;
				TextView sendShortMsgText = ViewBindings.findChildViewById(rootView, id);
				if (sendShortMsgText != null) {
					// The root itself is cast to LinearLayout, so a tree whose root has another
					// type throws ClassCastException instead of the missing-view exception.
					return new ContactDialogBinding((LinearLayout) rootView,
						callPhoneText,
						cancelText,
						sendShortMsgText);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
