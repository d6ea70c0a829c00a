/*
 * Plain view binding for layout_send_address: bind casts the layout's root to RecyclerView and
 * stores it as both rootView and addressList, so the two fields name the same list. Both inflate
 * overloads inflate without attaching. When attaching is requested, the parent adds the root
 * itself before bind runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

public final class SendAddressBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView addressList;

  public SendAddressBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView addressList) {
    this.rootView = rootView;
    this.addressList = addressList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, and bind
    // needs that root to cast.
    View root = inflater.inflate(R.layout.layout_send_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the layout's root is the list itself
    RecyclerView addressList = (RecyclerView) rootView;

    return new SendAddressBinding(addressList, addressList);
  }
}
