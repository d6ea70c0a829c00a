/*
 * View binding for item_text_media, exposing primaryText and secondaryText; inflate passes the new
 * root to bindView, which casts it to TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;

public final class ItemTextMediaBinding implements ViewBinding {

    /** Root view */
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public ItemTextMediaBinding(@NonNull TextView viewRoot, @NonNull TextView textView) {
        this.primaryText = viewRoot;
        this.secondaryText = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return primaryText;
    }

    @NonNull
    public static ItemTextMediaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemTextMediaBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bool) {
        View view = layoutInflater.inflate(R.layout.item_text_media, viewGroup, false);
        // Inflation never attaches by itself; the view is added here only when bool is true, and
        // that case needs a non-null viewGroup.
        if (bool) {
            viewGroup.addView(view);
        }
        return bindView(view);
    }

    @NonNull
    public static ItemTextMediaBinding bindView(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is done: the root, cast to TextView, is passed for both arguments, so
        // primaryText and secondaryText hold the same object.
        return new ItemTextMediaBinding((TextView) view, (TextView) view);
    }
}
