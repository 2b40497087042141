/*
 * Glide RequestOptions subclass that overrides the inherited option methods only to narrow their
 * return type. A chain of calls started on a ConfigRequester therefore stays typed as
 * ConfigRequester. Each override calls the superclass method and casts its result, and none adds
 * behaviour of its own.
 */
package com.heytap.pictorial;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import n2.OptionKey;
import n2.SignatureKey;
import n2.Transform;

/**
 * Every override casts with (ConfigRequester). The cast holds because the superclass methods
 * return either this object or a clone of it, and Object.clone keeps the runtime class.
 */
public final class ConfigRequester extends RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public ConfigRequester apply(@NonNull BaseRequestOptions<?> options) {
        // Copies the options set on the given object into this one by Glide's merge rules and
        // returns the result typed as ConfigRequester.
        return (ConfigRequester) super.apply(options);
    }

    @Override
    @NonNull
    public ConfigRequester b() {
        return (ConfigRequester) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester c() {
        return (ConfigRequester) super.c();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester d() {
        return (ConfigRequester) super.d();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester e() {
        return (ConfigRequester) super.e();
    }

    @Override
    @CheckResult
    public ConfigRequester clone() {
        return (ConfigRequester) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester decode(@NonNull Class<?> resourceClass) {
        return (ConfigRequester) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ConfigRequester) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester i() {
        return (ConfigRequester) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester j() {
        return (ConfigRequester) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester downsample(@NonNull DownsampleStrategy strategy) {
        return (ConfigRequester) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester l(@DrawableRes int resourceId) {
        return (ConfigRequester) super.l(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester m(@Nullable Drawable drawable) {
        return (ConfigRequester) super.m(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester format(@NonNull DecodeFormat format) {
        return (ConfigRequester) super.format(format);
    }

    @Override
    @NonNull
    public ConfigRequester S() {
        return (ConfigRequester) super.S();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester T(boolean enabled) {
        return (ConfigRequester) super.T(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester U() {
        return (ConfigRequester) super.U();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester V() {
        return (ConfigRequester) super.V();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester W() {
        return (ConfigRequester) super.W();
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester override(int width, int height) {
        return (ConfigRequester) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester b0(@DrawableRes int resourceId) {
        return (ConfigRequester) super.b0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester c0(@Nullable Drawable drawable) {
        return (ConfigRequester) super.c0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester priority(@NonNull Priority priority) {
        return (ConfigRequester) super.priority(priority);
    }

    /**
     * The type parameter Y ties the value's type to the option key's type, so a mismatched key and
     * value fail to compile.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ConfigRequester i0(@NonNull OptionKey<Y> option, @NonNull Y value) {
        return (ConfigRequester) super.i0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester j0(@NonNull SignatureKey key) {
        return (ConfigRequester) super.j0(key);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits the multiplier to 0.0 through 1.0; the value is passed on
        // unchanged here, so any range check happens in the superclass.
        return (ConfigRequester) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester l0(boolean enabled) {
        return (ConfigRequester) super.l0(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester p0(@NonNull Transform<Bitmap> transformation) {
        return (ConfigRequester) super.p0(transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ConfigRequester r0(@NonNull Transform<Bitmap>... transformations) {
        return (ConfigRequester) super.r0(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ConfigRequester s0(@NonNull Transform<Bitmap>... transformations) {
        return (ConfigRequester) super.s0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ConfigRequester t0(boolean enabled) {
        return (ConfigRequester) super.t0(enabled);
    }
}
