/*
 * Abstract data binding for the tallying pack detail layout, holding an icon, five text views and
 * one bindable TallyingPack. Every inflate and bind overload reaches ViewDataBinding with
 * layout_tallying_pack_detail and casts the result to this class. DataBindingUtil's default
 * component is used when none is given. Setting the pack is left to a subclass, and the getter
 * returns the field as stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.TallyingPack;

public abstract class TallyingPackDetailBinding extends ViewDataBinding {

	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView codeText;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView priceText;

	/**
	 * Starts null; getTallyingPack returns whatever is stored here.
	 */
	@Bindable
	public TallyingPack mTallyingPack;

	/**
	 * Receives the views already resolved. It stores them and hands the component, the root and
	 * the local field count to ViewDataBinding.
	 */
	public TallyingPackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                 ImageView iconImage,
	                                 TextView statusText,
	                                 TextView nameText,
	                                 TextView codeText,
	                                 TextView dateText,
	                                 TextView priceText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconImage = iconImage;
		this.statusText = statusText;
		this.nameText = nameText;
		this.codeText = codeText;
		this.dateText = dateText;
		this.priceText = priceText;
	}

	@NonNull
	public static TallyingPackDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Same result as inflate(inflater, null, false): both end in inflateInternal with no
		// parent, no attachment and the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TallyingPackDetailBinding inflate(@NonNull LayoutInflater inflater,
	                                                @Nullable Object component) {
		return (TallyingPackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tallying_pack_detail, null, false, component);
	}

	@NonNull
	public static TallyingPackDetailBinding inflate(@NonNull LayoutInflater inflater,
	                                                @Nullable ViewGroup parent,
	                                                boolean attachToParent) {
		return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TallyingPackDetailBinding inflate(@NonNull LayoutInflater inflater,
	                                                @Nullable ViewGroup parent,
	                                                boolean attachToParent,
	                                                @Nullable Object component) {
		// The cast assumes layout_tallying_pack_detail maps to this class or a subclass in the
		// data binding mapper.
		return (TallyingPackDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tallying_pack_detail, parent, attachToParent, component);
	}

	public static TallyingPackDetailBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TallyingPackDetailBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps an existing view tree without inflating it; component may be null.
		return (TallyingPackDetailBinding) ViewDataBinding.bind(component, view, R.layout.layout_tallying_pack_detail);
	}

	@Nullable
	public TallyingPack getTallyingPack() {
		return mTallyingPack;
	}

	/**
	 * Abstract, so storing the pack in mTallyingPack and requesting any rebind are up to the
	 * subclass.
	 */
	public abstract void setTallyingPack(@Nullable TallyingPack data);
}
