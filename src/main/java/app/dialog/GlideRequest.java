package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;
import java.util.List;

import o6.f_2;

import v5.b_2;
import v5.h_2;

/**
 * Request builder whose chained calls all return GlideRequest, so a chain started on this type
 * keeps it. Each override below only calls RequestBuilder and casts the result. The cast holds
 * only while the parent returns this object or another object of this runtime class; anything else
 * throws ClassCastException.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Starts a request for transcodeClass from the settings held by other. e1 uses this to switch
     * the result type to File.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh request tied to the given manager and context rather than copied from another builder.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> e1() {
        // Builds a new File-typed request from this one and applies W0 to that new request, not to
        // this one.
        return new GlideRequest<>(File.class, this).apply(W0);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> n1(
            @Nullable f_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.n1(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> g(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.g(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(
            @RawRes @Nullable @DrawableRes Integer resourceId) {
        // Takes either a raw or a drawable resource id. Both annotations are lint checks only, and
        // null is allowed.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> o(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.o(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> l0() {
        return (GlideRequest<TranscodeType>) super.l0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> m0(boolean value) {
        return (GlideRequest<TranscodeType>) super.m0(value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> n0() {
        return (GlideRequest<TranscodeType>) super.n0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> o0() {
        return (GlideRequest<TranscodeType>) super.o0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> p0() {
        return (GlideRequest<TranscodeType>) super.p0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> q0() {
        return (GlideRequest<TranscodeType>) super.q0();
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> t0(@NonNull Class<Y> aClass,
                                              @NonNull h_2<Y> transformation) {
        // Y ties the class to a transformation of the same type, so a mismatched pair does not
        // compile.
        return (GlideRequest<TranscodeType>) super.t0(aClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> u0(
            @NonNull h_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.u0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> v0(int value) {
        return (GlideRequest<TranscodeType>) super.v0(value);
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        // The cast holds only when the parent's copy keeps the runtime class, as Object.clone
        // does.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> L0(@NonNull Class<Y> resourceClass,
                                              @NonNull h_2<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.L0(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> N0(@NonNull h_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.N0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> P0(
            @NonNull h_2<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.P0(transformations);
    }

    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> Q0(@NonNull h_2<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.Q0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull x5.j_2 strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> t() {
        return (GlideRequest<TranscodeType>) super.t();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> u() {
        return (GlideRequest<TranscodeType>) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> R0(boolean value) {
        return (GlideRequest<TranscodeType>) super.R0(value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> S0(boolean value) {
        return (GlideRequest<TranscodeType>) super.S0(value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> x(@IntRange(from = 0, to = 100) int quality) {
        // 0 to 100 is a lint range only. Nothing here rejects values outside it.
        return (GlideRequest<TranscodeType>) super.x(quality);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> y(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.y(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> z(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.z(drawable);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> c1(
            @Nullable RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequest<TranscodeType>) super.c1(errorBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> d1(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.d1(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> A(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.A(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> B(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.B(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> C() {
        return (GlideRequest<TranscodeType>) super.C();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
        // The lower bound of 0 is checked by lint only, not at run time here.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> J0(@IntRange(from = 0) int timeout) {
        // A timeout below 0 is flagged by lint only and is passed on unchanged.
        return (GlideRequest<TranscodeType>) super.J0(timeout);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> k() {
        return (GlideRequest<TranscodeType>) super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        // A null list is allowed by the signature.
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(requests);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> E1(@Nullable RequestBuilder<TranscodeType> request) {
        return (GlideRequest<TranscodeType>) super.E1(request);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> G0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The 0.0 to 1.0 range is a lint check only. Values outside it reach the parent unchanged.
        return (GlideRequest<TranscodeType>) super.G0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull o6.a_2<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> j() {
        return (GlideRequest<TranscodeType>) super.j();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> T0(
            @Nullable f_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.T0(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> i() {
        return (GlideRequest<TranscodeType>) super.i();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> H0(boolean skip) {
        return (GlideRequest<TranscodeType>) super.H0(skip);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull v5.d_2<Y> option, @NonNull Y y) {
        // Y makes the value type match the option's type at compile time.
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull b_2 signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> x0(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.x0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> y0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.y0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> r() {
        return (GlideRequest<TranscodeType>) super.r();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @CheckResult
    @Deprecated
    @NonNull
    @Override
    public GlideRequest<TranscodeType> D1(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.D1(sizeMultiplier);
    }
}
