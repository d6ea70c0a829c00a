/*
 * View binding for layout_custom_notification, a RelativeLayout root holding an icon and title,
 * content and time text views. bindView finds each child by id and throws as soon as one is
 * absent. The inflate overloads inflate the layout and pass its root to bindView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class LayoutCustomNotificationBinding implements ViewBinding {

    /** Root view */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView customIcon;

    /** Notification content */
    @NonNull
    public final TextView contentText;

    /** time view */
    @NonNull
    public final TextView timeText;

    /** Notification title */
    @NonNull
    public final TextView titleText;

    /**
     * Arguments after the root follow bindView's lookup order: icon, content, time, title.
     */
    public LayoutCustomNotificationBinding(@NonNull RelativeLayout viewRoot, @NonNull ImageView imageView, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootLayout = viewRoot;
        this.customIcon = imageView;
        this.contentText = textView;
        this.timeText = textView2;
        this.titleText = textView3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutCustomNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCustomNotificationBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bool) {
        // Inflates detached and adds the view to viewGroup only when bool is true, so viewGroup
        // must be non-null in that case.
        View view = layoutInflater.inflate(R.layout.layout_custom_notification, viewGroup, false);
        if (bool) {
            viewGroup.addView(view);
        }
        return bindView(view);
    }

    @NonNull
    public static LayoutCustomNotificationBinding bindView(@NonNull View view) {
        // id is set before each lookup, so after a break it still holds the id of the first view
        // not found.
        int id;
        // Breaking out of the labeled block skips the constructor and falls through to the error
        // below. Completing all four lookups returns from inside the block.
        missingId: {
            id = R.id.custom_icon;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_custom_content;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_custom_time;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_custom_title;
            TextView textView3 = ViewBindings.findChildViewById(view, id);
            if (textView3 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without a check, so a different root type throws
            // ClassCastException.
            return new LayoutCustomNotificationBinding((RelativeLayout) view, imageView, textView, textView2, textView3);
        }
        // Turns the id into its full resource name for the message; for example, a missing time
        // view yields a name ending in id/tv_custom_time.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
