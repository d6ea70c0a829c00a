package app.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lambda.widget.BadgeView;

/**
 * The app's own binding adapters the bindings call: visibility, image loading, badge counts.
 */
public class BindingAdapters {

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void loadImage(ImageView view, Object model, Drawable placeholder) {
        loadImage(view, model, placeholder, null);
    }

    public static void loadImage(ImageView view, Object model, Drawable placeholder, Drawable error) {
        Glide.with(view).load(model).placeholder(placeholder).error(error).into(view);
    }

    public static void loadImageWithDrawables(ImageView view, String url, Drawable placeholder, Drawable error) {
        loadImage(view, url, placeholder, error);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url, int placeholderRes, int errorRes) {
        Glide.with(view).load(url).placeholder(placeholderRes).error(errorRes).into(view);
    }

    public static void setBadgeCount(BadgeView badge, int count) {
        badge.setCount(count);
    }
}
