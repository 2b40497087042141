/*
 * Shared base for template ads. It holds the context, the root container a subclass builds, the
 * optional action delegate and one listener, and forwards ad events to that listener. Refresh
 * calls rebuild only once a root container exists. destroy tears down the container and the
 * delegate, reports a dismissal and then drops the listener.
 */
package com.ixtavio.overseas.ad.api.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.overseas.ad.api.IAdListener;
import com.ixtavio.overseas.ad.api.delegate.IIxteDorActionTemplateDelegate;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.cmn.base.utils.NoDoubleClickListener;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractTemplateAd implements ITemplateAd, IAdListener {
    private static final String TAG = "AbstractTemplateAd";
    private IAdListener mAdListener;
    protected boolean mIsDestroy = false;
    protected Context mContext;
    protected ViewGroup templateAdViewRootContainer = null;
    /**
     * Optional delegate; destroy calls its onDestroy when one was set.
     */
    protected IIxteDorActionTemplateDelegate mIxteDorActionTemplateDelegate = null;

    // 是否为锁屏场景
    protected boolean needCheckScreenLock = false;

    public AbstractTemplateAd(Context context) {
        this.mContext = context;
    }

    @Override
    public int getUiType() {
        // Constant 1 for every subclass that doesn't override it.
        return 1;
    }

    @Override
    public String getPkg() {
        return null;
    }

    @Override
    public void switchUiMode(boolean isLandscape) {

    }

    @Override
    public void refreshTemplateView(@NonNull Context context) {
        // Refresh does nothing until a build has produced a root container, and does nothing again
        // after destroy clears it.
        if (null == this.templateAdViewRootContainer) {
            AdLogUtils.i(TAG, "refreshTemplateView fail !!   templateAdViewRootContainer is null!! ");
            return;
        }
        this.buildTemplateView(context);
    }

    @Override
    public void refreshTemplateView(@NonNull Context context, @Nullable TemplateAdViewAttributes templateAdViewAttributes) {
        if (null == this.templateAdViewRootContainer) {
            AdLogUtils.i(TAG, "refreshTemplateView fail !!   templateAdViewRootContainer is null!! ");
            return;
        }
        this.buildTemplateView(context, templateAdViewAttributes);
    }

    @Override
    public void setAdListener(IAdListener adListener) {
        this.mAdListener = adListener;
    }

    @Override
    public void setIxteDorActionTemplateDelegate(@NotNull IIxteDorActionTemplateDelegate ixteDorActionTemplateDelegate) {
        AdLogUtils.d(TAG, "setIxteDorActionTemplateDelegate...");
        this.mIxteDorActionTemplateDelegate = ixteDorActionTemplateDelegate;
    }

    @Override
    public void destroy() {
        // This guard makes destroy run once; later calls return immediately.
        if (mIsDestroy) {
            return;
        }
        this.mIsDestroy = true;
        if (null != this.templateAdViewRootContainer) {
            this.templateAdViewRootContainer.removeAllViews();
            this.templateAdViewRootContainer = null;
        }
        if (null != this.mIxteDorActionTemplateDelegate) {
            this.mIxteDorActionTemplateDelegate.onDestroy();
        }
        // The dismissal is reported before the listener is cleared, so the listener registered at
        // destroy time still receives it.
        onAdDismissed();
        this.mAdListener = null;
    }

    /**
     * Each forwarder does nothing without a listener, and catches any Exception the listener
     * throws, so listener exceptions are logged rather than propagated to the caller.
     */
    @Override
    public void onAdError(int errorCode, String s) {
        try {
            if (null != this.mAdListener) {
                this.mAdListener.onAdError(errorCode, s);
            }
        } catch (Exception e) {
            AdLogUtils.e(TAG, e);
        }
    }

    /**
     * Final, unlike onAdError and onAdClose, so subclasses can't change how clicks, exposures and
     * dismissals are forwarded.
     */
    @Override
    public final void onAdClick() {
        try {
            if (null != this.mAdListener) {
                this.mAdListener.onAdClick();
            }
        } catch (Exception e) {
            AdLogUtils.e(TAG, e);
        }
    }

    @Override
    public void onAdClose() {
        try {
            if (null != this.mAdListener) {
                this.mAdListener.onAdClose();
            }
        } catch (Exception e) {
            AdLogUtils.e(TAG, e);
        }
    }

    @Override
    public final void onAdExpose() {
        try {
            if (null != this.mAdListener) {
                this.mAdListener.onAdExpose();
            }
        } catch (Exception e) {
            AdLogUtils.e(TAG, e);
        }
    }

    @Override
    public final void onAdDismissed() {
        try {
            if (null != this.mAdListener) {
                this.mAdListener.onAdDismissed();
            }
        } catch (Exception e) {
            AdLogUtils.e(TAG, e);
        }
    }

    /**
     * Returns the inverse of needCheckScreenLock, which the native subclass sets from the
     * attributes' scene.
     */
    protected boolean needCheckAdViewCoverInsert() {
        return !needCheckScreenLock;
    }

    /**
     * Forwards a view click to onAdClick through NoDoubleClickListener's onNoDoubleClick callback.
     */
    protected View.OnClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            AdLogUtils.d(TAG, " onNoDoubleClick adView");
            AbstractTemplateAd.this.onAdClick();
        }
    };

    /**
     * A null context is ignored, so the stored context is kept.
     */
    public void resetContext(Context context) {
        if (null != context) {
            this.mContext = context;
        }
    }
}
