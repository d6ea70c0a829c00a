package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.lifecycle.l_2;
import app.lifecycle.q_2;

import j6.c_2;

import o6.f_2;
import o6.g_2;

import java.io.File;
import java.net.URL;

/**
 * RequestManager whose request factories return GlideRequest instead of RequestBuilder, so chains
 * begun here keep the GlideRequest type.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull l_2 lifecycle, @NonNull q_2 treeNode
            , @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(f_2<Object> requestListener) {
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @Override
    public synchronized GlideRequests t(
            @NonNull g_2 requestOptions) {
        return (GlideRequests) super.t(requestOptions);
    }

    @Override
    public void Y(@NonNull g_2 requestOptions) {
        // Options that are not already GlideOptions are first passed through a new GlideOptions.
        // From here the parent therefore only ever receives GlideOptions; a GlideOptions instance
        // goes through as is.
        if (requestOptions instanceof GlideOptions) {
            super.Y(requestOptions);
        } else {
            super.Y(new GlideOptions().a(requestOptions));
        }
    }

    @NonNull
    @Override
    public synchronized GlideRequests W(
            @NonNull g_2 requestOptions) {
        return (GlideRequests) super.W(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Builds the GlideRequest directly instead of calling the parent. The casts in v, w, x, y,
        // B, C and every load below hold only if the parent creates its requests through this
        // method; otherwise they throw ClassCastException.
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> v() {
        return (GlideRequest<Bitmap>) super.v();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> w() {
        return (GlideRequest<Drawable>) super.w();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> x() {
        return (GlideRequest<File>) super.x();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<c_2> y() {
        return (GlideRequest<c_2>) super.y();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> B(@Nullable Object model) {
        return (GlideRequest<File>) super.B(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> C() {
        return (GlideRequest<File>) super.C();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(
            @RawRes @Nullable @DrawableRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> o(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.o(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
}
