/*
 * View binding for the activity_imgs_view layout. inflate loads the layout, adds it to the parent
 * only on request and hands the root to bind. bind looks up the indicator LinearLayout and then
 * the pager, and wraps both with the root FrameLayout. A binding is created only when both
 * children exist; a missing one ends in a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.HackyProblematicViewPager;

public final class ActivityImgsViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final HackyProblematicViewPager pager;

    public ActivityImgsViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout indicatorLayout, @NonNull HackyProblematicViewPager pager) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityImgsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImgsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params, and attaching is done by hand
        // afterwards, so bind always receives the layout root itself. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_imgs_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImgsViewBinding bind(@NonNull View rootView) {
        int id = R.id.ll_indicator;
        LinearLayout indicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_indicator);
        if (indicatorLayout != null) {
            id = R.id.pager;
            HackyProblematicViewPager pager = (HackyProblematicViewPager) ViewBindings.findChildViewById(rootView, R.id.pager);
            if (pager != null) {
                // The cast requires the layout root to be a FrameLayout; any other root type
                // throws ClassCastException.
                return new ActivityImgsViewBinding((FrameLayout) rootView, indicatorLayout, pager);
            }
        }
        // id holds the first required child that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
