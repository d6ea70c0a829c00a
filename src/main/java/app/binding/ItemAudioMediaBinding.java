/*
 * Wraps the item_audio_media layout, whose root view is itself an AudioListView, so no children
 * are looked up. inflate builds the tree and passes it to bind, which casts the root and stores it
 * in both fields, so rootView and audioList refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.media.AudioListView;

import java.util.Objects;

public final class ItemAudioMediaBinding implements ViewBinding {
  @NonNull
  public final AudioListView rootView;

  @NonNull
  public final AudioListView audioList;

  public ItemAudioMediaBinding(@NonNull AudioListView rootView, @NonNull AudioListView audioList) {
    this.rootView = rootView;
    this.audioList = audioList;
  }

  @Override
  @NonNull
  public AudioListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMediaBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; a root of any other type
    // fails on the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    AudioListView audioList = (AudioListView) rootView;

    return new ItemAudioMediaBinding(audioList, audioList);
  }
}
