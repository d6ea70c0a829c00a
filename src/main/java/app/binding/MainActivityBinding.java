/*
 * Binds activity_main to its ConstraintLayout root, a BottomNavigationView and a
 * HackyProblematicViewPager. bind looks up the navigation view first, and the pager only if
 * navigation was found. If either is missing, it throws a NullPointerException naming that view's
 * resource. The inflate overloads inflate detached and then bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lambda.widget.HackyProblematicViewPager;

/**
 * 主界面的ViewBinding写法
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The same object as rootLayout, because bind passes the root ConstraintLayout for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BottomNavigationView navigation;
    @NonNull
    public final HackyProblematicViewPager viewPager;

    public MainActivityBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout container,
            @NonNull BottomNavigationView navigation,
            @NonNull HackyProblematicViewPager viewPager
    ) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.navigation = navigation;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // The root itself is cast, so a root of any other type fails with ClassCastException
        // before any lookup.
        ConstraintLayout container = (ConstraintLayout) view;
        BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.navigation);
        if (navigation != null) {
            HackyProblematicViewPager viewPager = (HackyProblematicViewPager) ViewBindings.findChildViewById(view, R.id.vp_main);
            if (viewPager != null) {
                return new MainActivityBinding(container, container, navigation, viewPager);
            }
        }
        // The id in the message is navigation when navigation was not found and vp_main otherwise,
        // so if both are missing only navigation is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(navigation == null ? R.id.navigation : R.id.vp_main)));
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand when attachToParent is true, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootLayout, the same view as container.
        return rootLayout;
    }
}
