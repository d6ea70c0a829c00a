/*
 * Binds an item layout whose root is itself a GridVideoView, so rootView and videoView refer to
 * the same object. inflate creates the view and bind casts the root. No child lookup happens, so
 * there is no missing-ID error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.media.GridVideoView;

import androidx.viewbinding.ViewBinding;

public final class VideoMediaItemBinding implements ViewBinding {
    @NonNull
    public final GridVideoView rootView;

    @NonNull
    public final GridVideoView videoView;

    public VideoMediaItemBinding(@NonNull GridVideoView rootView, @NonNull GridVideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public GridVideoView getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMediaItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and addView handles attachToParent, which needs a non-null
        // parent when true.
        View root = inflater.inflate(R.layout.item_video_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMediaItemBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, because the cast below would accept it and leave both fields
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the video view. The cast throws ClassCastException if the layout
        // root is not a GridVideoView.
        GridVideoView videoView = (GridVideoView) rootView;

        return new VideoMediaItemBinding(videoView, videoView);
    }
}
