/*
 * Connects a RecyclerView-style list to feed ads: it reports item and view-type counts, creates
 * holder views and binds ads to them through an ad factory. Helpers can be chained through
 * concatHelper so one list serves ads from several sources. Counts add up along the chain, and uid
 * lookups and view-type checks try this helper first and then the chained one. View type, creation
 * and binding go to the chained helper first when it owns the ad or view type. Creation never
 * returns null, and binding failures are reported through NativeAdViewTemplate rather than thrown.
 */
package ad.advance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.core.play.EmptyNativeAdView;
import com.ixtavio.feed.api.view.TemplateNativeAdView;

import stats.event.ErrorReporter;
import stats.event.ObusStatObject;
import stats.event.ReportEvent;
import app.feed.scroll.NativeAdViewTemplate;
import ad.AdReportUtils;
import app.zalrezo.AdNativeFactory;
import app.zalrezo.AdPlayerController;
import app.zalrezo.FeedAdNative;
import ad.unique.model.FeedAdBase;
import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;
import v20.Logger2;
import app.feed4.FeedAd;
import app.feed.util.DownloadEventLogger;
import app.feed.util.FeedUtilities;

/**
 * RecyclerAdHelper.
 *
 */
public class RecyclerAdHelper {

    /**
     * Source of cached ads looked up by uid; the constructor casts the given FeedAdNative to this
     * type, so any other implementation fails there.
     */
    public final FeedAdNativeImpl feedAdNative;
    public final AdNativeFactory nativeAdFactory; // 用于支持创建任意风格的ViewHolder
    public final RecyclerAdHelper concatHelper; // 使用拼接的Helper，用于串联ViewHolder类型和Bind时候的对象
    public final AdInteractionListener adListener;

    public RecyclerAdHelper(@NonNull FeedAdNative adNative, @NonNull AdNativeFactory adNativeFactory, @NonNull AdInteractionListener adListener,
                     @NonNull AdConfigs adConfigs) {
        // Uses 20200 as the base view type and no chain.
        this(adNative, adNativeFactory, 20200, adListener, adConfigs, null);
    }

    /**
     * 构造接口，用于支持创建任意风格的ViewHolder。
     */
    public RecyclerAdHelper(@NonNull FeedAdNative adNative, @NonNull AdNativeFactory adNativeFactory,
                     int baseViewType, @NonNull AdInteractionListener adListener, @NonNull AdConfigs adConfigs,
                     @Nullable RecyclerAdHelper concatHelper) {
        this.feedAdNative = (FeedAdNativeImpl) adNative;
        this.nativeAdFactory = adNativeFactory;
        this.concatHelper = concatHelper;
        this.adListener = adListener;

        // The factory's base view type is the given value when standalone. When chained it is the
        // chained helper's view-type count plus its item count, read at construction time; for
        // example, 4 view types and 10 items give 14.
        int holderTypeCount = 0;
        if (this.concatHelper != null) {
            holderTypeCount = concatHelper.getViewTypeCount() + concatHelper.getItemCount();
        } else {
            holderTypeCount = baseViewType;
        }

        adNativeFactory.init(adNative, adListener, adConfigs, holderTypeCount);
    }

    /**
     * 获取广告位的广告数量。
     */
    public int getItemCount() {
        // Counts along the whole chain: 3 ads here plus 2 in the chained helper give 5.
        return nativeAdFactory.getItemCount() + (concatHelper != null ? concatHelper.getItemCount() : 0);
    }

    /**
     * 获取广告位的广告viewType总个数。
     */
    public int getViewTypeCount() {
        // With a chain, this factory's own count is added to the chained helper's count.
        return nativeAdFactory.getViewTypeCount() + (concatHelper != null ? concatHelper.getViewTypeCount() : 0);
    }

    /**
     * 判断给定的viewType是否支持。
     */
    public boolean supportsViewType(int viewType) {
        // This helper's own factory is asked first; the chain is consulted only on a miss.
        boolean result = nativeAdFactory.supportsViewType(viewType);
        if (!result && concatHelper != null) {
            result = concatHelper.supportsViewType(viewType);
        }

        return result;
    }

    public int getAdViewType(FeedAdBase index) {
        // Ads owned by the chained helper get that helper's view types.
        if (concatHelper != null && concatHelper.containsAd(index)) {
            return concatHelper.getAdViewType(index);
        }

        // The bind state is notified only for a non-null ad, while the factory still receives
        // null.
        if (index != null) {
            index.getAdData().getRuntimeInfo().getBindState().onGetViewType();
        }

        return nativeAdFactory.getAdViewType(index);
    }

    /**
     * @param uid ad unique id
     */
    public int getAdViewTypeByUid(String uid) {
        return getAdViewType(findFeedAd(uid));
    }

    public boolean containsAdUid(String adUid) {
        return findFeedAd(adUid) != null;
    }

    /**
     * Ownership is decided by ad id, so an ad counts as contained if its id is cached here or
     * anywhere down the chain.
     */
    public final boolean containsAd(FeedAdBase adNative) {
        return adNative != null && containsAdUid(adNative.getAdId());
    }

    public final FeedAdBase findFeedAd(String uid) {
        FeedAdBase ad = feedAdNative.getCachedAd(uid);
        if (ad == null && concatHelper != null) {
            ad = concatHelper.findFeedAd(uid);
        }
        return ad;
    }

    /**
     * 创建并返回广告ViewHolder。
     *
     * @param parent   上层容器。
     * @param viewType 对应的viewType。
     * @return 广告view，创建失败时为EmptyNativeAdView。
     */
    @NonNull
    public TemplateNativeAdView createHolderView(@NonNull ViewGroup parent, int viewType) {
        TemplateNativeAdView resultView = null;
        // A view type supported down the chain is created by the chained helper, with that
        // helper's own error handling.
        if (concatHelper != null && concatHelper.supportsViewType(viewType)) {
            return concatHelper.createHolderView(parent, viewType);
        }
        Context context = parent.getContext();
        try {
            resultView = nativeAdFactory.createView(parent, viewType, null);
        } catch (Throwable e) {
            logWarn("createHolderView: ", e);
            String msg = FeedUtilities.getErrorMessage(e);
            FeedUtilities.reportCatch("createHolderView error:" + msg);
            DownloadEventLogger.create(context, 4).setMessage(msg).setError(true).report();
            ErrorReporter.getInstance(context).report(new ReportEvent.ReportEventBuilder().setClassName("RecyclerAdHelperImpl").setMethodName("createHolderView").setMessage(msg).setThrowable(e).build());
        }

        if (resultView == null) {
            // The empty view keeps null away from the list adapter; bindFeedAdView later refuses
            // it.
            resultView = new EmptyNativeAdView(context);
        }
        logInfo("createHolderView: viewType = " + viewType + ", adView = " + resultView);
        return resultView;
    }

    /**
     * 将广告绑定到ViewHolder。
     *
     * @param viewHolderView 对应的holder布局。
     * @param adUid          对应广告的uid。
     */
    public void bindHolderView(View viewHolderView, String adUid) {
        logInfo("bindHolderView: view = " + viewHolderView + ", adUid = " + adUid);
        FeedAdBase feedAd = findFeedAd(adUid);
        bindFeedAd(viewHolderView, feedAd);
    }

    /**
     * 将广告绑定到ViewHolder。
     *
     * @param viewHolderView 对应的holder布局。
     * @param adNative       对应的feedAd。
     */
    public void bindFeedAd(View viewHolderView, FeedAdBase adNative) {
        String adUid = adNative != null ? adNative.getAdId() : null;
        bindFeedAdView(viewHolderView, adNative, adUid);
    }

    public final void bindFeedAdView(View viewHolderView, FeedAdBase adNative, @Nullable String adUid) {
        logInfo("bindHolderView: view = " + viewHolderView + ", feedAd = " + adNative);

        boolean isIllegalAd = false;
        // Empty views, non-template views and ads that are not FeedAd are refused with code 3
        // before any binding is tried.
        if (!(viewHolderView instanceof TemplateNativeAdView) || (viewHolderView instanceof EmptyNativeAdView)) {
            isIllegalAd = true;
        } else if (!(adNative instanceof FeedAd)) {
            isIllegalAd = true;
        }

        if (isIllegalAd) {
            String errorMsg = "bindHolderView: illegal view = " + viewHolderView + ", feedAd = " + adNative;
            logError("FeedWarn " + errorMsg);
            NativeAdViewTemplate.onBindHolderError(viewHolderView, adNative, adUid, adListener, 3, errorMsg);
            return;
        }

        String errorMsg = null;
        try {
            // Ads the chained helper owns are bound there; the return sits inside the try, so a
            // throw from the chain is handled below.
            if (concatHelper != null && concatHelper.containsAd(adNative)) {
                concatHelper.bindFeedAd(viewHolderView, adNative);
                return;
            }
            boolean result = nativeAdFactory.bindView(viewHolderView, adNative);
            // Only a true result marks the bind state successful and sends the success report.
            if (result) {
                adNative.getAdData().getRuntimeInfo().getBindState().onBindSuccess();
                AdReportUtils.report(0, "success", new ObusStatObject.ReportCallback(), adNative.getAdData());
                return;
            }
            errorMsg = "bindHolderView fail";
        } catch (Throwable e) {
            logWarn("FeedWarn bindHolderView: ", e);
            errorMsg = FeedUtilities.getErrorMessage(e);
        }

        // Reached after a false result or an exception, with code 5 and the matching message.
        NativeAdViewTemplate.onBindHolderError(viewHolderView, adNative, adUid, adListener, 5, errorMsg);
    }

    /**
     * 获取指定广告的视频播放控制器。
     */
    @Nullable
    public AdPlayerController getVideoControllerByUid(String uid) {
        // Null when the uid is unknown along the whole chain.
        FeedAdBase adNative = findFeedAd(uid);
        if (adNative != null) {
            return adNative.getActionInfo();
        }
        return null;
    }

    public final void logWarn(String msg, Throwable e) {
        String log = describeState(msg);
        Logger2.warnWithThrowable("RecyclerAdHelperImpl", log, e);
    }

    public final void logInfo(String msg) {
        String log = describeState(msg);
        Logger2.info("RecyclerAdHelperImpl", log);
    }

    /**
     * Error messages are written at warn level.
     */
    public final void logError(String msg) {
        String log = describeState(msg);
        Logger2.warn("RecyclerAdHelperImpl", log);
    }

    /**
     * Each log line carries the native source, the chained helper and this helper, so entries from
     * chained helpers can be told apart.
     */
    public final String describeState(String msg) {
        String result = msg + ", mFeedAdNative = " + feedAdNative + ", mConcatRecyclerAdHelper = " + concatHelper + ", RecyclerAdHelper = " + this;
        return result;
    }
}
