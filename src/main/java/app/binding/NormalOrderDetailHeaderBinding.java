/*
 * Abstract data binding for the order detail header layout: it holds the typed views plus two
 * bindable variables, a presenter fragment and an order detail, whose setters are left to a
 * subclass. Every static inflate and bind overload ends in ViewDataBinding with the same layout
 * resource. When no component is passed, DataBindingUtil's default component is used. Each result
 * is cast to this class, which assumes the layout maps to it. The getters return the variable
 * fields exactly as stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.detail.NormalOrderDetail;
import com.lambda.widget.GridPicView2;
import com.makeramen.roundedimageview.RoundedImageView;

import app.order.detail.NormalOrderDetailFragment;

public abstract class NormalOrderDetailHeaderBinding extends ViewDataBinding {

	@NonNull
	public final Button actionButton;
	@NonNull
	public final RoundedImageView avatarImage;

	@NonNull
	public final LinearLayout topLayout;
	@NonNull
	public final LinearLayout infoLayout;
	@NonNull
	public final LinearLayout addressLayout;
	@NonNull
	public final LinearLayout contactLayout;

	@NonNull
	public final GridPicView2 picGridView;

	@NonNull
	public final RelativeLayout headerLayout;


	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView orderNoText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView phoneText;
	@NonNull
	public final TextView addressText;
	@NonNull
	public final TextView remarkText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView typeText;
	@NonNull
	public final TextView titleText;

	@NonNull
	public final View dividerTop;
	@NonNull
	public final View dividerBottom;

	/**
	 * Starts null; getPresenter returns whatever was last stored here, by setPresenter's
	 * implementation or by direct assignment to this public field.
	 */
	@Bindable
	public NormalOrderDetailFragment mPresenter;
	/**
	 * Starts null and is read back unchanged by getOrderDetail.
	 */
	@Bindable
	public NormalOrderDetail mOrderDetail;

	/**
	 * Receives the views already resolved. It forwards the component, the root and the local field
	 * count to ViewDataBinding and stores each view in its field.
	 */
	public NormalOrderDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                      Button actionButton,
	                                      RoundedImageView avatarImage,
	                                      LinearLayout topLayout,
	                                      LinearLayout infoLayout,
	                                      LinearLayout addressLayout,
	                                      LinearLayout contactLayout,
	                                      GridPicView2 picGridView,
	                                      RelativeLayout headerLayout,
	                                      TextView statusText,
	                                      TextView timeText,
	                                      TextView orderNoText,
	                                      TextView nameText,
	                                      TextView phoneText,
	                                      TextView addressText,
	                                      TextView remarkText,
	                                      TextView priceText,
	                                      TextView countText,
	                                      TextView typeText,
	                                      TextView titleText,
	                                      View dividerTop,
	                                      View dividerBottom) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.avatarImage = avatarImage;
		this.topLayout = topLayout;
		this.infoLayout = infoLayout;
		this.addressLayout = addressLayout;
		this.contactLayout = contactLayout;
		this.picGridView = picGridView;
		this.headerLayout = headerLayout;
		this.statusText = statusText;
		this.timeText = timeText;
		this.orderNoText = orderNoText;
		this.nameText = nameText;
		this.phoneText = phoneText;
		this.addressText = addressText;
		this.remarkText = remarkText;
		this.priceText = priceText;
		this.countText = countText;
		this.typeText = typeText;
		this.titleText = titleText;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
	}

	@NonNull
	public static NormalOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		// Same result as inflate(inflater, null, false): both end in inflateInternal with a null
		// parent, no attachment and the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NormalOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// inflateInternal returns a ViewDataBinding for the layout resource; the cast succeeds
		// only if that resource maps to this class or a subclass.
		return (NormalOrderDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_normal_order_detail_header, null, false, component);
	}

	@NonNull
	public static NormalOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static NormalOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
	                                                     @Nullable ViewGroup parent,
	                                                     boolean attachToParent,
	                                                     @Nullable Object component) {
		// Parent and attachToParent are forwarded unchanged to inflateInternal together with the
		// layout resource.
		return (NormalOrderDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_normal_order_detail_header, parent, attachToParent, component);
	}

	/**
	 * Wraps an existing view tree of layout_normal_order_detail_header with the default component,
	 * without inflating anything.
	 */
	public static NormalOrderDetailHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NormalOrderDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout ID passed here selects which binding ViewDataBinding.bind builds, and the
		// cast assumes it is this one.
		return (NormalOrderDetailHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_normal_order_detail_header);
	}

	@Nullable
	public NormalOrderDetailFragment getPresenter() {
		return mPresenter;
	}

	/**
	 * Abstract, so storing the value and requesting any rebind are up to the subclass;
	 * getPresenter reads mPresenter directly and sees only what was stored there.
	 */
	public abstract void setPresenter(@Nullable NormalOrderDetailFragment presenter);

	@Nullable
	public NormalOrderDetail getOrderDetail() {
		return mOrderDetail;
	}

	/**
	 * Abstract like setPresenter; getOrderDetail reflects only what the implementation writes to
	 * mOrderDetail.
	 */
	public abstract void setOrderDetail(@Nullable NormalOrderDetail data);
}
