/*
 * Glide cache key that wraps any non-null object: equality and hashing defer to the object, and
 * the disk key uses the bytes of its toString in the Key charset.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {

  public final Object object;

  public ObjectKey(@NonNull Object object) {
    // Rejects null at construction, so equals, hashCode and the digest can use object without null
    // checks.
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest digest) {
    digest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" + "object=" + object + '}';
  }
}
