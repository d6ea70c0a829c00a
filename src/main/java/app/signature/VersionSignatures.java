/*
 * Supplies a Glide signature for each package, derived from the installed app's version code and
 * held in a concurrent map so each package name is resolved once; ObjectKey wraps the version
 * string.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class VersionSignatures {
  public static final String LOG_TAG = "AppVersionSignature";
  public static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

  @Nullable
  public static PackageInfo getPackageInfo2(@NonNull Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(LOG_TAG, "Cannot resolve info for" + context.getPackageName(), e);
    }
    return null;
  }

  @NonNull
  public static String getVersionString(@Nullable PackageInfo info) {
    // Without package info a random UUID is used, which gives a key that matches no earlier cached
    // entry.
    return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
  }

  @NonNull
  public static Key getSignature(@NonNull Context context) {
    String packageName = context.getPackageName();
    Key result = cache.get(packageName);
    if (result == null) {
      result = createSignature(context);
      // Two threads may both create a signature; putIfAbsent keeps whichever was stored first, and
      // both callers return that one.
      Key toCache = cache.putIfAbsent(packageName, result);
      result = toCache != null ? toCache : result;
    }
    return result;
  }

  @NonNull
  public static Key createSignature(@NonNull Context context) {
    final PackageInfo packageInfo = getPackageInfo2(context);
    String versionString = getVersionString(packageInfo);
    return new ObjectKey(versionString);
  }

  /**
   * Empties the cache so the next getSignature reads the package info again.
   */
  @VisibleForTesting
  public static void clearCache() {
    cache.clear();
  }
}
