/*
 * Glide cache key built from a media item's MIME type, modification time and orientation, so a
 * change in any of them gives a different disk cache entry; equals and hashCode compare the same
 * three fields.
 */
package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class MediaStoreSignature implements Key {

  @NonNull
  public final String mimeType;
  public final long dateModified;
  public final int orientation;

  public MediaStoreSignature(@Nullable String mimeType, long dateModified, int orientation) {
    // A null MIME type is stored as empty, so equals, hashCode and the digest never see null.
    this.mimeType = mimeType != null ? mimeType : "";
    this.dateModified = dateModified;
    this.orientation = orientation;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Twelve bytes hold the 8-byte long and the 4-byte int in big-endian order, and the MIME type
    // bytes in the Key charset follow them.
    messageDigest.update(ByteBuffer.allocate(12).putLong(dateModified).putInt(orientation).array());
    messageDigest.update(mimeType.getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    MediaStoreSignature that = (MediaStoreSignature) o;

    if (dateModified != that.dateModified) {
      return false;
    }
    if (orientation != that.orientation) {
      return false;
    }
    return mimeType.equals(that.mimeType);
  }

  @Override
  public int hashCode() {
    int result = mimeType.hashCode();
    result = 31 * result + (int) (dateModified ^ (dateModified >>> 32));
    result = 31 * result + orientation;
    return result;
  }
}
