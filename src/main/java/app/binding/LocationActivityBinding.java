/*
 * Plain view binding for activity_location: a RelativeLayout root holding an address result list,
 * a location icon and a map view. inflate never attaches during inflation; it adds the root to
 * parent by hand when asked, then hands the view to bind. bind looks up each child by id. It
 * either builds the binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.AddressResultListView;

public final class LocationActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    
    public final AddressResultListView addressResultView;

    @NonNull
    
    public final ImageView ivLocation;

    @NonNull
    
    public final MapView mapView;

    public LocationActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AddressResultListView addressResultView, @NonNull ImageView ivLocation,
            @NonNull MapView mapView) {
        this.rootView = rootView;
        this.addressResultView = addressResultView;
        this.ivLocation = ivLocation;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // adding the view; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding that view's id, and
        // the return inside the block is the only success path.
        missingId: {
            id = R.id.address_result_view;
            AddressResultListView addressResultView = ViewBindings.findChildViewById(rootView, id);
            if (addressResultView == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new LocationActivityBinding((RelativeLayout) rootView, addressResultView,
                    ivLocation, mapView);
        }
        // Example: if iv_location is absent, id is R.id.iv_location at this point, and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
