package com.prilator.bgw.delivery.widget;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;

import m6.a_2;

import o6.g_2;

import z5.h_2;
import z5.i_2;

/**
 * Lets Glide's annotation processor find this module.
 */
@GlideModule
public class MyGlideModule extends a_2 {

    @Override
    public void a(Context context, GlideBuilder builder) {
        // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 image needs about 8.3 MB.
        builder.setDefaultRequestOptions(new g_2().D(DecodeFormat.PREFER_ARGB_8888));
        // 100 * 1024 * 1024 = 104,857,600.
        builder.setDiskCache(new h_2(context, "glide_cache", 100 * 1024 * 1024));
        // 30 * 1024 * 1024 = 31,457,280.
        builder.setMemoryCache(new i_2(30 * 1024 * 1024));
    }
}
