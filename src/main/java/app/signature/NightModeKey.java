/*
 * Glide cache key that joins the app version signature with the night-mode bits of the current
 * configuration, so images cached in light and dark mode get separate entries.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class NightModeKey implements Key {

  public final int uiModeBits;
  public final Key wrapped;

  public NightModeKey(int uiModeBits, Key wrapped) {
    this.uiModeBits = uiModeBits;
    this.wrapped = wrapped;
  }

  @NonNull
  public static Key create(@NonNull Context context) {
    Key signature = VersionSignatures.getSignature(context);
    // The mask keeps only the night flags, so other uiMode changes, such as device type, leave the
    // key unchanged.
    int uiModeBits = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new NightModeKey(uiModeBits, signature);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
    // The wrapped key is digested first, followed by the four bytes of uiModeBits.
    messageDigest.update(ByteBuffer.allocate(Integer.BYTES).putInt(uiModeBits).array());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof NightModeKey)) {
      return false;
    }
    NightModeKey that = (NightModeKey) o;
    return uiModeBits == that.uiModeBits
            && wrapped.equals(that.wrapped);
  }

  @Override
  public int hashCode() {
    return Util.hashCode(wrapped, uiModeBits);
  }
}
