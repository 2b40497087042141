/*
 * Backs the function entry panel of the picture view through an ARouter route. initShareViewModel
 * builds an activity-scoped DisLikeViewModel and a DisLikeController from the request, and
 * handleUnlikeClick later feeds them dislike reasons. An operation entry comes from the
 * IInstantStaticFile service. getOperationModelContent sets mIsOperationViewShow, and that flag
 * gates operationVisible and openOperationFunction. The feedback-button animations wait one second
 * on a single-thread scheduler, then play on the main thread.
 */
package com.heytap.pictorial.share.function;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.pictorial.api.functionEntry.FunctionEntryService;
import com.heytap.pictorial.api.functionEntry.OperationPositionModel;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.IJumpLinkCallback;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.common_ui.utils.LockStartAppSnackBar;
import com.heytap.pictorial.common_ui.utils.ClickButtonValidator;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.DislikeReasonBean;
import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.core.data.DisLikeInfo;
import com.heytap.pictorial.core.CoreSharedPrefs;
import com.heytap.pictorial.core.vm.DisLikeViewModel;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.service.IInstantStaticFile;
import com.heytap.pictorial.service.ui.ServiceLocator;
import com.heytap.pictorial.share.ShareReqParams;
import com.heytap.pictorial.slide.utils.SlideIntentUtil;
import com.heytap.pictorial.ui.about.WebViewActivity;
import com.heytap.pictorial.utils.DebugLogHelper;
import com.heytap.pictorial.utils.StatKeyConstants;
import com.heytap.pictorial.utils.FeedbackUtils;
import com.heytap.pictorial.utils.ActionReportHelper;
import com.heytap.pictorial.wallpaper.WallPaperActivity;

import app.ralraren.VersionController;
import anim.ButtonAnimUtil;
import schedulers.MainThreadSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

@Route(
        name = "functionEntryService",
        path = "/pictorialMain/functionEntry"
)
public class FunctionEntryServiceImp implements FunctionEntryService {

    public static final String TAG = "FunctionEntryServiceImp";
    private Disposable mDisposable;
    /**
     * Created in initShareViewModel and set to null in dispose; handleUnlikeClick accepts a null
     * view model.
     */
    private DisLikeViewModel mShareViewModel;
    /**
     * Cast from the Object given to initShareViewModel. handleUnlikeClick reads it with no null
     * check, so initShareViewModel must run before it.
     */
    private ShareReqParams mReq;
    private DisLikeController mShareDislikeController;
    /**
     * Only getOperationModelContent sets this, to true, and nothing in this class sets it back to
     * false, so once set it stays set for the object's lifetime.
     */
    private boolean mIsOperationViewShow = false;

    @Override
    public void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (mShareDislikeController != null) {
            mShareDislikeController.onDestroy();
            mShareDislikeController = null;
        }
        mShareViewModel = null;
    }

    @Override
    public boolean feedbackVisible() {
        // Visibility depends only on the version check, not on any stored preference.
        return VersionController.getInstance().isFirstDecouplingVersion();
    }

    @SuppressLint("CheckResult")
    @Override
    public void handleFeedbackBtnAnim(Activity activity, View feedbackBtn) {

        boolean isShowFeedbackTips = (boolean) CoreSharedPrefs.getInstance().getRecordValue("guide_show", "key_is_show_feedback_tips", true);

        String showFeedbackTipsVersion = (String) CoreSharedPrefs.getInstance().getRecordValue("guide_show", "key_show_feedback_tips_version", "");
        String currentVersion = PackageUtils.getVersionName(activity);
        // Example: stored flag false, stored version "1.0-beta", current "1.1-beta" gives needAnim
        // true; after playing, the stored version becomes "1.1-beta" and needAnim turns false.
        boolean needAnim = isShowFeedbackTips || !currentVersion.equals(showFeedbackTipsVersion);
        // A missing view, an empty version name or a name without "beta" returns early and leaves
        // the stored values unchanged.
        if (!needAnim || feedbackBtn == null || TextUtils.isEmpty(currentVersion) || !currentVersion.contains("beta")) {

            return;
        }

        // The delay runs on the single-thread scheduler, while the animation and the preference
        // writes run on the main thread; the subscription is not kept.
        Observable.timer(1000L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(t -> {
                    ButtonAnimUtil.playFeedbackAnimation(feedbackBtn);
                    CoreSharedPrefs.getInstance().putRecordValue("guide_show", "key_is_show_feedback_tips", false);
                    CoreSharedPrefs.getInstance().putRecordValue("guide_show", "key_show_feedback_tips_version",currentVersion);
                });

    }

    @Override
    public boolean handleUnlikeClick() {
        if (mReq.basePictorialData != null && mReq.basePictorialData.getGroup() != null && mReq.basePictorialData.getGroup().getGroupType() == GroupType.SUBSCRIPTION) {
            final Activity activity = PictorialActivityManager.getInstance().getFirstActivity();
            // The confirm action opens WallPaperActivity with wallpaper_open_from_key set to 1;
            // 3000 is passed as the snackbar's display time.
            LockStartAppSnackBar.INSTANCE.showSnackWithConfirm(activity, BaseApplication.getApplication().getString(R.string.jump_wallpaper_page_tips), R.string.wallpaper_go_manager, 3000, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Intent intent = new Intent(activity, WallPaperActivity.class);
                    intent.putExtra("wallpaper_open_from_key", 1);
                    activity.startActivity(intent);
                    return null;
                }
            });
            return false;
        }
        // Defaults to the reasons held in the view model's LiveData, or null when there are none.
        List<DisLikeInfo> disLikeData = mShareViewModel != null && mShareViewModel.getDisLikeInfoLiveData() != null ? mShareViewModel.getDisLikeInfoLiveData().getValue() : null;
        // For a brand or performance ad that has its own reason list, that list replaces the
        // loaded data. A null reason name becomes an empty string and the url is kept.
        if (mReq.basePictorialData != null && (mReq.basePictorialData.isBrandAd() || mReq.basePictorialData.isPerformanceAd()) && mReq.basePictorialData.getDislikeReasonList() != null) {
            disLikeData = new ArrayList<>();
            for (DislikeReasonBean dislikeReasonBean : mReq.basePictorialData.getDislikeReasonList()) {
                disLikeData.add(new DisLikeInfo(dislikeReasonBean.getName() != null ? dislikeReasonBean.getName() : "", 1, "", 1, dislikeReasonBean.getUrl()));
            }
        }
        if (mShareDislikeController != null && mReq.basePictorialData != null) {
            // The third argument tells the controller whether the item is an ad.
            mShareDislikeController.shareMoreShow(disLikeData, true, mReq.basePictorialData.isBrandAd() || mReq.basePictorialData.isPerformanceAd());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void init(Context context) {
        PictorialLog.i(TAG, "init.");
    }

    @Override
    public void initShareViewModel(FragmentActivity activity, Object req, boolean loadDislikeData, FunctionEntryService.ShareCallback shareCallback) {
        // ViewModelProvider scopes the view model to the activity, so later calls with the same
        // activity reuse one instance.
        mShareViewModel = new ViewModelProvider(activity).get(DisLikeViewModel.class);
        // Throws ClassCastException if req is not a ShareReqParams.
        mReq = (ShareReqParams) req;
        PictorialLog.infoFormat(TAG, "initShareViewModel loadDisLikeData: %s", loadDislikeData);
        if (loadDislikeData) {
            mShareViewModel.loadDisLikeData(mReq);
        }
        // The controller gets the activity only through a WeakReference, so the controller does
        // not keep the activity alive.
        mShareDislikeController = new DisLikeController(new WeakReference<>(activity), mReq, shareCallback);
        // source 4 is reported as the history page, everything else as the magazine page
        mShareDislikeController.setParams(new WeakReference<>(activity), mReq, shareCallback, mReq.cas == 4 ? "history_pic_page" : "mag_pic_page");
    }

    @Override
    public void forbidReturnData() {

    }

    @Override
    public void markShareShowing(boolean isShowing) {
        // Only logs; isShowing is not stored.
        PictorialLog.i(TAG, "markShareShowing.");
    }

    @Override
    public void openFeedback(Context context) {
        FeedbackUtils.openFeedbackUpLog(context);
    }

    @Override
    public void setCopyrightProtect(boolean isCopyRightProtect) {
        // The flag is ignored; the method only prints a log line.
        DebugLogHelper.INSTANCE.printLogLine();
    }

    @Override
    public void setShowWhenLocked() {
        PictorialActivityManager.getInstance().clearShowWhenLockedAll();
    }

    @SuppressLint("CheckResult")
    @Override
    public void startIconSharkAnimation(Activity activity, View feedbackBtn, boolean needAnim) {
        if (!needAnim) {
            PictorialLog.e(TAG, "[startIconSharkAnimation],don't start shark animation.");
            return;
        }
        Observable.timer(1000L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(t -> ButtonAnimUtil.playFeedbackAnimation(feedbackBtn));
    }

    @Override
    public Activity findSlideActivityInstance() {
        return PictorialActivityManager.getInstance().findSlideActivity();
    }

    /**
     * Returns null when the service is not registered or the remote call throws RemoteException.
     * Each caller treats null as "no operation".
     */
    private OperationPositionModel getOperationFromMain() {
        IInstantStaticFile instantStaticFileManager = ServiceLocator.getService(IInstantStaticFile.class);

        if (instantStaticFileManager != null) {
            try {
                return instantStaticFileManager.getOperation();
            } catch (RemoteException e) {
                PictorialLog.v(TAG, "[getOperationPositionModel] error = " + e.getMessage());
            }
        }
        return null;
    }

    @Override
    public LinkItem openOperationFunction(Activity activity, BasePictorialData data) {
        // Until getOperationModelContent has marked the entry visible, returns an INVALID link
        // with empty strings.
        if (!mIsOperationViewShow) {
            return new LinkItem(LinkType.INVALID, "", "");
        }
        OperationPositionModel operationPositionModel = getOperationFromMain();
        // Overwrites the data's web, app, instant-app and detail links with the operation's links.
        // With no model, the data's own links are used.
        if (operationPositionModel != null) {
            data.setWebUrl(operationPositionModel.getWebUrl());
            data.setDeepLink(operationPositionModel.getAppLink());
            data.setInstantAppLink(operationPositionModel.getInstantAppLink());
            data.setDetailLinkItems(operationPositionModel.getLinks());
            PictorialLog.infoFormat(TAG, "[openOperationFunction] operationPositionModel= " + operationPositionModel.toString());
        }
        // Uses -99 as cas when initShareViewModel has not set mReq.
        int cas = mReq != null ? mReq.cas : -99;
        // ActionReportHelper handles the link and the reporting under the more_panel_operation
        // key, and its result is returned as is.
        return ActionReportHelper.getInstance().handleLinkClick(activity, "more_panel_operation", data, new IJumpLinkCallback() {
            @Override
            public void doOpenDetailsActivity(String sendPicData) {
                // The request id joins this callback's hashCode and the millisecond clock, e.g.
                // hash 123 gives "123_" followed by the current time.
                SlideIntentUtil.INSTANCE.openDetailBasic(activity, data, "operation", "operation",
                        hashCode() + "_" + System.currentTimeMillis(), null, "", sendPicData);
            }

            @Override
            public void doOpenFailed(@Nullable String errorMsg) {
                PictorialLog.v(TAG, "doOpenFailed, errorMsg=" + errorMsg);
            }

            @Override
            public void doOpenOtherPage(String linkKey) {
                PictorialLog.i(TAG, "doOpenOtherPage.");
            }

            @Override
            public void onClearTopActivity(boolean sucess) {
                PictorialLog.i(TAG, "onClearTopActivity.");
            }

            @Override
            public void onDelayOpenSelected() {
                PictorialLog.i(TAG, "onDelayOpenSelected.");
            }

            @Override
            public void onJumpSuccess() {
            }

            @Override
            public void onOpenSuccess() {
                PictorialLog.v(TAG, "onOpenSuccess.");
            }
        }, "mag_pic_page", false, cas, StatKeyConstants.INSTANCE.getReportCode243(), null, false, null, null);

    }

    @Override
    public boolean operationVisible() {
        return mIsOperationViewShow;
    }

    @Override
    public String getOperationModelContent(Context context) {
        if (VersionController.getInstance().isFirstDecouplingVersion()) {
            OperationPositionModel operationPositionModel = getOperationFromMain();
            if (operationPositionModel != null) {
                // A temporary ImageData holds the operation's links only so the validator can
                // check them.
                ImageData data = new ImageData("", "");
                data.setInstantAppLink(operationPositionModel.getInstantAppLink());
                data.setDeepLink(operationPositionModel.getAppLink());
                data.setWebUrl(operationPositionModel.getWebUrl());
                data.setDetailLinkItems(operationPositionModel.getLinks());
                if (ClickButtonValidator.isClickButtonVisible(context, data, "more_panel_operation", true, "")) {
                    if (operationPositionModel.getStatus() == 1) {
                        mIsOperationViewShow = true;
                    }
                }
                return operationPositionModel.getContent();
            }
        }
        return null;
    }

    @Override
    public OperationPositionModel getOperationPositionModel() {
        return getOperationFromMain();
    }

    @Override
    public void startWebActivity(FragmentActivity activity, String title, String webUrl) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", webUrl);
        intent.putExtra("extra.key.title", title);
        intent.putExtra("system_to_setting", false);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            PictorialLog.v(TAG, "ActivityNotFoundException=" + e);
        }
    }
}
