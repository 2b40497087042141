/*
 * Shows an image through SimpleDraweeView while keeping a drawee hierarchy present, rebuilding the
 * controller on every image request, and holding mask settings that are pushed onto the displayed
 * drawable. Setting an image with a() records the URI and start time, then builds a controller
 * that reports to one shared listener. That listener updates the load flags and logs elapsed time,
 * then calls the onImageUrlLoaded or onLoadFailed hook for subclasses. The mask setters store
 * their value and also apply it to the current drawable when it is an h, and setController
 * reapplies all three stored values to each new drawable.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.b.c_2;
import com.facebook.drawee.b.d_2;
import com.facebook.drawee.d.h;
import com.facebook.drawee.d.j;
import com.facebook.drawee.d.r;
import com.facebook.drawee.e.e;
import com.facebook.imagepipeline.e.k;
import com.facebook.imagepipeline.i.f;

/**
 * 在 SimpleDraweeView 上层再包一层
 */
public class MaskDraweeView extends SimpleDraweeView {

    protected Uri imageUri;
    /**
     * The three mask fields outlive any one drawable, so setController can copy them onto the
     * drawable of every new controller.
     */
    protected boolean maskEnabled = false;
    protected j maskLevel = j.DARK;
    protected boolean pressMaskEnabled = false;
    /**
     * When true, a() still records imageUri but gives the controller builder a null URI.
     */
    protected boolean forbidNetWork = false;
    /**
     * True only after the listener's a callback gets non-null image info; the failure callback b
     * clears it.
     */
    private boolean finalImageSet = false;
    private String attachedOwner;
    /**
     * Raised when a non-null URI is requested and cleared by either listener callback.
     */
    private boolean imageLoading = false;
    /**
     * Set at the start of each a() call; both callbacks subtract it from the current time to log
     * elapsed milliseconds.
     */
    private long requestStartTime = 0;

    public MaskDraweeView(Context context) {
        super(context);
        ensureHierarchy();
    }

    public MaskDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ensureHierarchy();
    }

    public MaskDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ensureHierarchy();
    }

    public MaskDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ensureHierarchy();
    }

    /**
     * A caller-supplied hierarchy is kept as is; the default one is built only when null is
     * passed.
     */
    public MaskDraweeView(Context context, com.facebook.drawee.e.a_2 hierarchy) {
        super(context, hierarchy);
        if (hierarchy == null) {
            ensureHierarchy();
        }
    }

    /**
     * Returns the existing hierarchy, or builds one from the view's resources and installs it, so
     * callers can chain a setter on the result.
     */
    private com.facebook.drawee.e.a_2 ensureHierarchy() {
        com.facebook.drawee.e.a_2 hierarchy = getHierarchy();
        if (hierarchy == null) {
            hierarchy = new com.facebook.drawee.e.b_2(getResources()).s();
            setHierarchy(hierarchy);
        }
        return hierarchy;
    }

    /**
     * One instance is passed to every controller built in a(), so its callbacks always read the
     * view's current imageUri and requestStartTime.
     */
    private final d_2<f> controllerListener = new c_2<f>() {
        @Override
        public void a(String id, f imageInfo, Animatable animatable) {
            super.a(id, imageInfo, animatable);
            // Null image info counts as a failure: it takes the error log branch and leaves
            // finalImageSet false.
            finalImageSet = (imageInfo != null);
            imageLoading = false;
            if (finalImageSet) {
                com.facebook.common.e.a_2.a("MaskDraweeView",   "onFinalImageSet image(%d x %d) cost: %d ms. url: %s",
                        imageInfo.a(),
                        imageInfo.b(),
                        (System.currentTimeMillis() - requestStartTime),
                        imageUri);
            } else {
                com.facebook.common.e.a_2.b(  "MaskDraweeView",   "onFinalImageSet final failed cost: %d ms. url: %s",
                        (System.currentTimeMillis() - requestStartTime),
                        imageUri);
            }
            // Runs after both branches with the current URL, which is null when imageUri is null.
            onImageUrlLoaded(getImageUrl());
        }

        @Override
        public void b(String id, Throwable throwable) {
            super.b(id, throwable);
            String url = (imageUri != null ? imageUri.toString() : "");
            String errorType = "other";
            int errorCode = 0;
            // Only a k throwable supplies a type and code; any other throwable is reported as type
            // "other" with code 0.
            if (throwable instanceof k) {
                k exception = (k) throwable;
                errorType = exception.a();
                errorCode = exception.b;
            }
            String msg = throwable.getMessage();
            finalImageSet = false;
            imageLoading = false;
            com.facebook.common.e.a_2.b(  "MaskDraweeView",   "onFailure code:%d, type:%s, msg:%s, cost: %d ms. url: %s",
                    errorCode, errorType, msg,
                    (System.currentTimeMillis() - requestStartTime),
                    url);

            onLoadFailed(url, errorType, errorCode, msg);
        }
    };

    protected void onImageUrlLoaded(String url) {
    }

    protected void onLoadFailed(String url, String errorType, int errorCode, String msg) {
    }

    public boolean isFinalImageSet() {
        return finalImageSet;
    }

    public final void resetRoundingParams() {
        getHierarchy().a(e.e());
    }

    public String getAttachedOwner() {
        return attachedOwner;
    }

    public final Uri getImageUri() {
        return imageUri;
    }

    public final String getImageUrl() {
        return imageUri != null ? imageUri.toString() : null;
    }

    public final void setActualImageScaleType(r.b_2 mScaleType) {
        if (mScaleType != null) {
            ensureHierarchy().a(mScaleType);
        }
    }

    public void setAttachedOwner(String owner) {
        this.attachedOwner = owner;
    }

    /**
     * Because the stored values are applied here, mask settings chosen before any image was set
     * still take effect once a controller installs an h drawable.
     */
    @Override
    public final void setController(com.facebook.drawee.g.a_2 controller) {
        super.setController(controller);
        Drawable drawable = getDrawable();
        if (drawable != null && (drawable instanceof h)) {
            h hDrawable = (h) drawable;
            hDrawable.b_(maskEnabled);
            hDrawable.a(maskLevel);
            hDrawable.b(pressMaskEnabled);
        }
    }

    /**
     * Negative durations are ignored; 0 is passed through.
     */
    public final void setFadeDuration(int fadeDurationMs) {
        if (fadeDurationMs >= 0) {
            ensureHierarchy().a(fadeDurationMs);
        }
    }

    /**
     * Rebuilds the controller at once for the current URI with a null caller context, so toggling
     * also resets requestStartTime.
     */
    public final void setForbidNetWork(boolean forbidNetWork) {
        this.forbidNetWork = forbidNetWork;
        a(imageUri, null);
    }

    /**
     * 设置图片地址并重建 controller；禁止网络时不传入图片地址
     */
    @Override
    public void a(Uri uri, Object callerContext) {
        requestStartTime = System.currentTimeMillis();
        imageUri = uri;
        // The OR means a request with a null URI never clears a flag raised by an earlier request
        // that is still pending.
        imageLoading |= (uri != null);
        com.facebook.common.e.a_2.a("MaskDraweeView", "setImageURI uri(%s)", uri);
        // The previous controller is handed to the builder through b(getController()), and the URI
        // is replaced by null while forbidNetWork is set.
        com.facebook.drawee.g.a_2 newController = getControllerBuilder()
                .a(controllerListener)
                .a(callerContext)
                .a(false)
                .b(true)
                .b(forbidNetWork ? null :uri)
                .b(getController())
                .o();
        setController(newController);
    }

    /**
     * The value is stored even when no h drawable is present, so the next setController applies
     * it.
     */
    public final void setMaskEnabled(boolean enabled) {
        this.maskEnabled = enabled;
        Drawable drawable = getDrawable();
        if (drawable != null && (drawable instanceof h)) {
            ((h) drawable).b_(enabled);
        }
    }

    public final void setMaskLevel(j level) {
        this.maskLevel = level;
        Drawable drawable = getDrawable();
        if (drawable != null && (drawable instanceof h)) {
            ((h) drawable).a(level);
        }
    }

    /**
     * Creates the default hierarchy the same way ensureHierarchy does when none exists yet.
     */
    public final void setPlaceholderImage(Drawable drawable) {
        com.facebook.drawee.e.a_2 hierarchy = getHierarchy();
        if (hierarchy == null) {
            hierarchy = new com.facebook.drawee.e.b_2(getResources()).s();
            setHierarchy(hierarchy);
        }
        hierarchy.b(drawable);
    }

    public final void setPressMaskEnabled(boolean enabled) {
        this.pressMaskEnabled = enabled;
        Drawable drawable = getDrawable();
        if (drawable != null && (drawable instanceof h)) {
            ((h) drawable).b(enabled);
        }
    }

    @Override
    public final void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Pressed state is forwarded to the drawable only while pressMaskEnabled is set; otherwise
        // only the view itself records it.
        if (pressMaskEnabled) {
            Drawable drawable = getDrawable();
            if (drawable != null && (drawable instanceof h)) {
                ((h) drawable).c(pressed);
            }
        }
    }

    public final void setRoundCornerRadius(float radiusPixels) {
        // A positive radius such as 8f installs e.b(8f); 0 or any negative value passes null to
        // the hierarchy instead.
        if (radiusPixels > 0.0f) {
            e param = e.b(radiusPixels);
            getHierarchy().a(param);
        } else {
            getHierarchy().a((e) null);
        }
    }




}
