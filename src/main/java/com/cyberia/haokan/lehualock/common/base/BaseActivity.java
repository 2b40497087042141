package com.cyberia.haokan.lehualock.common.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.adapter.StateProvider;
import com.cyberia.haokan.lehualock.common.permission.PermissionRequester;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.mainapp._api.ISettingService;
import com.heytap.pictorial.utils.DeviceUtils;

import app.guide.GuideDialog;
import kotlin.Unit;
import syrotro.util.VersionGuideHelper;

/**
 * Base of the module's screens. A screen made of pages hands its BasePageContainer over with
 * setPageContainer; the container then gets the lifecycle, results and back presses, and the
 * screen closes when its container has no page left to pop.
 */
public abstract class BaseActivity extends FragmentActivity {

    public BasePageContainer pageContainer;

    private boolean shareViewShowing;

    /**
     * Whether this screen asks for the privacy agreement before building its content; screens
     * opened from inside the app (where it was already given) set it to false before onCreate.
     */
    public boolean isShowPrivacyAgreeDialog = true;

    /**
     * The screen's loading, error and empty prompts, once initLoadingLayout has put them in a
     * container of its layout.
     */
    public PromptLayout loadingLayout;

    public void initLoadingLayout(Context context, ViewGroup container, PromptLayout.PromptCallback callback) {
        if (loadingLayout == null && container != null) {
            loadingLayout = new PromptLayout(context, container, callback);
        }
    }

    private PromptLayout.PromptCallback promptCallback;

    /**
     * The state views of a list screen; callback.hasData tells whether its list already has items.
     */
    public void initPromptLayout(Context context, ViewGroup container, PromptLayout.PromptCallback callback) {
        promptCallback = callback;
        initLoadingLayout(context, container, callback);
    }

    /**
     * Once the list has items, the load states go to its footer instead of covering the screen.
     */
    private StateProvider footerState() {
        if (promptCallback == null || !promptCallback.hasData()) {
            return null;
        }
        return promptCallback.getStateProvider();
    }

    public void dismissAllPromptLayout() {
        if (loadingLayout != null) {
            loadingLayout.reset();
        }
    }

    public void showLoadingLayout() {
        StateProvider footer = footerState();
        if (footer == null) {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
            }
        } else {
            dismissAllPromptLayout();
            footer.setLoading();
        }
    }

    public void showNoContentLayout() {
        StateProvider footer = footerState();
        if (footer == null) {
            showNoContent();
        } else {
            dismissAllPromptLayout();
            footer.setNoMore();
        }
    }

    public void showNetErrorLayout() {
        StateProvider footer = footerState();
        if (footer == null) {
            if (loadingLayout != null) {
                loadingLayout.showNetError();
            }
        } else {
            dismissAllPromptLayout();
            footer.setNetError();
        }
    }

    public void showServerErrorLayout() {
        StateProvider footer = footerState();
        if (footer == null) {
            if (loadingLayout != null) {
                loadingLayout.showServerError();
            }
        } else {
            dismissAllPromptLayout();
            footer.setServerError();
        }
    }

    /** The answer of the dialog that asks to turn the pictorial on. */
    public interface OpenMainCallback {
        void onResult(boolean opened);
    }

    public void setPrivacyDialogEnabled(boolean enabled) {
        isShowPrivacyAgreeDialog = enabled;
    }

    /** Where the screen was opened from: the "openFrom" extra, else the link's openFrom parameter. */
    public String getOpenFrom() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        String from = intent.getStringExtra("openFrom");
        Uri data = intent.getData();
        if (from == null && data != null && data.isHierarchical()) {
            from = data.getQueryParameter("openFrom");
        }
        return from;
    }

    /**
     * Whether the pictorial (the main switch) is on, so its pages may open.
     */
    public boolean isAppReady() {
        return DeviceUtils.isMainSwitchOn();
    }

    /**
     * Whether this is the first launch, before the user has passed the guide.
     */
    public boolean isFirstLaunch() {
        return VersionGuideHelper.isNewFirst(this);
    }

    /**
     * Asks the user to turn the pictorial on (the guide dialog). Turning it on tells the settings
     * service; the callback gets the choice. With finishOnCancel a refusal also closes the screen.
     */
    public void showOpenMainDialog(boolean finishOnCancel, OpenMainCallback callback) {
        new GuideDialog(this).show(() -> {
            ((ISettingService) ReadyGate.awaitInstance().build("/service/festivalWallpaper").navigation())
                    .onMainSwitchChange(this);
            callback.onResult(true);
            return Unit.INSTANCE;
        }, () -> {
            callback.onResult(false);
            if (finishOnCancel) {
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the empty prompt; a screen without prompts shows nothing more.
     */
    public void showNoContent() {
        if (loadingLayout != null) {
            loadingLayout.showEmpty();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOpenTransition();
        privacyAgreeInitOnCreate(savedInstanceState);
    }

    /**
     * Builds the screen's content; runs from onCreate.
     */
    public void privacyAgreeInitOnCreate(Bundle savedInstanceState) {
    }

    /**
     * The transition the screen opens with: slides in from the right.
     */
    public void applyOpenTransition() {
        overridePendingTransition(R.anim.activity_in_right2left, R.anim.activity_retain);
    }

    /**
     * Called when the screen has opened the main page; screens that go on from there override it.
     */
    public void onMainPageOpened() {
    }

    @NonNull
    public String getTag() {
        return getClass().getSimpleName();
    }

    public void setSuppportPullRightOrBottom() {
    }

    public boolean isNeedRecycleGraphicMemory() {
        return false;
    }

    /**
     * Frees what the screen draws while another screen covers it; runs from onStop when
     * isNeedRecycleGraphicMemory is true.
     */
    public void recycleMemoryWhenCovered() {
    }

    public boolean isShareViewShowing() {
        return shareViewShowing;
    }

    public void setShareViewShowing(boolean showing) {
        shareViewShowing = showing;
    }

    /**
     * Handles the link this screen was opened with, after its content is built. The base only
     * logs it; screens that act on link parameters override it.
     */
    public void handleDeeplink(Uri data) {
        Log.i(getTag(), "handleDeeplink: " + data);
    }

    /**
     * Pauses the screen's pages while a request the user started is running; startPage resumes
     * them.
     */
    public void pausePage() {
        if (pageContainer != null) {
            pageContainer.pause();
        }
    }

    public void startPage() {
        if (pageContainer != null) {
            pageContainer.resume();
        }
    }

    public void setPageContainer(BasePageContainer container) {
        pageContainer = container;
    }

    public void setRootContainer(BasePageContainer container) {
        setPageContainer(container);
    }

    /**
     * Plays the open transition of a screen this one has just started.
     */
    public void startActivityAnim() {
        overridePendingTransition(R.anim.activity_in_right2left, R.anim.activity_retain);
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Closes every screen of the task.
     */
    public void exitApp() {
        finishAffinity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageContainer != null) {
            pageContainer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageContainer != null) {
            pageContainer.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isNeedRecycleGraphicMemory()) {
            recycleMemoryWhenCovered();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pageContainer != null) {
            pageContainer.destroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pageContainer != null) {
            pageContainer.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pageContainer != null) {
            pageContainer.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (pageContainer != null && pageContainer.popPage()) {
            return;
        }
        super.onBackPressed();
    }
}
