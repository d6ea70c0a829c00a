/*
 * Sets Glide's app-wide defaults, found through the @GlideModule annotation: decoding prefers
 * ARGB_8888, the disk cache lives in the app's internal cache directory under glide_cache, and
 * memory caching uses an LRU cache.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class MyGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        // 100 * 1024 * 1024 = 104,857,600 bytes of disk cache.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide_cache", 100 * 1024 * 1024));
        // 30 * 1024 * 1024 = 31,457,280 bytes of memory cache.
        builder.setMemoryCache(new LruResourceCache(30 * 1024 * 1024));
    }
}
