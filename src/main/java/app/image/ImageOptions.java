package app.image;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options shared by the screens that show a photo the user just picked.
 */
public final class ImageOptions {

    /** Fills the frame (cropping the overflow) and keeps no disk copy of the local photo. */
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    private ImageOptions() {
    }
}
