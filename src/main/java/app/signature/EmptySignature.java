/*
 * Glide cache key with no content: a shared singleton whose digest update adds nothing, so it
 * leaves the disk cache key unchanged.
 */
package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

  public static final EmptySignature EMPTY = new EmptySignature();

  @NonNull
  public static EmptySignature getInstance() {
    return EMPTY;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
