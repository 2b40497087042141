/*
 * Decides, for each verify request identified by a case type, whether the caller's UnlockCallback
 * succeeds at once, must first dismiss the keyguard, must sign in, or must see an
 * identity-verification dialog. verifyWithActivity is the entry point: it resets per-request
 * flags, applies server-configured skips, then branches on server login, local login and keyguard
 * state. Login results arrive asynchronously through an observer on the "pictorial_login"
 * LiveEventBus channel, which feeds dealLoginResult and may loop back into startLogin or
 * unlockScreen. A lifecycle watcher re-checks login on resume and calls releaseResources on
 * destroy. The public fields are mutable state shared by these callbacks across worker, IO and
 * main threads.
 */
package com.heytap.pictorial.utils;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.heytap.login.LoginManager;
import com.heytap.login.UserInfo;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.common_ui.dialog.OverSeaDialogUtil;
import com.heytap.pictorial.common_ui.utils.KeyguardUtil;
import com.heytap.pictorial.common_ui.utils.SecureUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.common_ui.utils.ToastUtil;
import com.heytap.pictorial.core.UIServerConfig;
import com.heytap.pictorial.core.bean.DismissKeyguardMsg;
import com.heytap.pictorial.core.bean.VerifyType;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.core.utils.VerifyUtil;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.stats.PopupStats;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.login.model.LoginUserInfo;
import app.bridge2.DetailedUnlockCallback;
import app.bridge2.ExtendedUnlockCallback;
import app.bridge2.UnlockCallback;
import ui.dialog2.DialogBuilder;
import app.config3.MainHandler;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import scheduling.SchedulerProvider;
import schedulers.MainThreadSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class CommentVerifyUtil {

    private static final String TAG = "CommentVerifyUtil";
    /**
     * Set by initLoginObserve and cleared by removeLoginObserver; while it is non-null, a login
     * result is being awaited.
     */
    public Observer<UserInfo> loginObserver;
    /**
     * Handle for the background check started in checkLoginState; releaseResources disposes it.
     */
    public Disposable loginDisposable;
    /**
     * Progress dialog from showLoginingDialog; a login event or releaseResources dismisses it and
     * nulls the field.
     */
    public AlertDialog loginDialog;
    /**
     * Keyguard dismiss listener built by the latest unlockScreen call; releaseResources clears it.
     */
    public KeyguardUtil.KeyguardDismissListener dismissListener;
    /**
     * Assigned by the router injector that the constructor invokes.
     */
    @Autowired(name = "/login/service")
    ILoginService loginService;

    /**
     * Only the constructor sets this to false, so registerLifecycleObserver adds at most one
     * watcher per instance.
     */
    public boolean lifecycleObserverAdded = false;

    /**
     * Set by startLogin when the user-center state is 4 or 5; the watcher's onResume and
     * checkLoginState consume it after the user returns to the activity.
     */
    public boolean isStartLogin = false;
    public boolean localLoginPending = false;

    /**
     * Cleared by every login event, so a delayed loginAndShowDialog post skips the dialog; each
     * verifyWithActivity sets it back to true.
     */
    public boolean isLoginDialogEnabled = true;
    /**
     * True between resume and pause of the watched activity.
     */
    public boolean resumeTimeEnough = true;
    public VerifyType verifyType = new VerifyType();
    public int loopCount = 0;
    public final int maxLoginLoop = 3;
    /**
     * When true, notifyVerifySucceeded stores DELAY_ID_VERIFY_DIALOG_TIME as the ID-verify delay;
     * verifyWithActivity resets it to false.
     */
    public boolean idVerifyDialogCheckbox = false;
    public final int DELAY_ID_VERIFY_DIALOG_TIME = 15;
    /**
     * isForcedVerify is the flag in effect for the current request; forceVerifyPending carries a
     * setForceVerify request into the next verifyWithActivity call.
     */
    public boolean isForcedVerify = false;
    private boolean forceVerifyPending = false;

    /**
     * Set after showIdVerifyDialog runs; it blocks the cycle dialog in updateCaseType and
     * alterDelayDialogOrSuccess until the next verifyWithActivity resets it.
     */
    public boolean isIdVerifyShowing = false;


    /**
     * Server switches read once in the constructor; shouldSkipVerify compares them with 2, 2 and 1
     * respectively.
     */
    public int disableAskDownloadType = 1;
    public int gameReserveVerifyType = 1;
    public int instantDismissKeyguardType = 0;

    public Dialog pendingDialog = null;
    public Dialog extraDialog = null;

    /**
     * Remaining automatic login retries. initLoginObserve sets it to 3 and each failed login event
     * decrements it. dealLoginResult retries while it is 0 or more, so the fourth failure in a row
     * (count -1) ends the loop.
     */
    public int loginLoopCount = 0;


    /**
     * Injects loginService through ReadyGate, then reads the server switches; their fallback
     * values 1, 1 and 0 make shouldSkipVerify skip nothing.
     */
    public CommentVerifyUtil() {
        ReadyGate.awaitInstance().inject(this);
        lifecycleObserverAdded = false;
        isStartLogin = false;
        disableAskDownloadType = UIServerConfig.getIntValue2("disableAskDownload", 1);
        gameReserveVerifyType = UIServerConfig.getIntValue2("game_reserve_verify_type", 1);
        instantDismissKeyguardType = UIServerConfig.getCacheIntValue2("instantMustDismissKeyguard", 0);
    }

    /**
     * Also queues the value; the next verifyWithActivity consumes the queued copy and clears it.
     */
    public void setForceVerify(boolean isForceVerify) {
        isForcedVerify = isForceVerify;
        forceVerifyPending = isForceVerify;
    }

    /**
     * Replaces verifyType with a fresh one that carries only the case type. It may then show the
     * periodic ID-verify dialog on the top activity. That needs no forced verify, no ID dialog
     * showing, the first-verify flag false, a recorded verify date, a next-dialog time already
     * past and a stored delay of 0.
     */
    public void updateCaseType(int caseType, final UnlockCallback verifyCallback) {
        VerifyType type = new VerifyType();
        type.setCaseType(caseType);
        verifyType = type;
        if (!isForcedVerify && !isIdVerifyShowing && PictorialActivityManager.getInstance().getTopActivity() != null) {
            // The cast throws if the top activity is not a ComponentActivity.
            ComponentActivity topActivity = (ComponentActivity) PictorialActivityManager.getInstance().getTopActivity();
            if (!LocalRecordManager.getInstance().readFirstVerify() && LocalRecordManager.getInstance().readVerifyIdDate() != 0 &&
                    LocalRecordManager.getInstance().readNextDelayDialogTime() < Calendar.getInstance().getTimeInMillis() &&
                    LocalRecordManager.getInstance().readVerifyIdDelayTime() == 0) {
                // The dialog gets no callback here; verifyCallback only reaches the lifecycle
                // watcher, which uses it for the resume login re-check.
                showIdVerifyCycleDialog(topActivity, null);
                registerLifecycleObserver(topActivity, verifyCallback);
            }
        }
    }

    /**
     * Returns without ever calling verifyCallback when there is no top activity.
     */
    public void verifyFromTopActivity(VerifyType verifyType, final UnlockCallback verifyCallback) {
        PictorialLog.logInfo(TAG, "[verify] dialogActivity");
        if (PictorialActivityManager.getInstance().getTopActivity() == null) {
            PictorialLog.logInfo(TAG, "[verify] top activity is null");
            return;
        }
        ComponentActivity topActivity = (ComponentActivity) PictorialActivityManager.getInstance().getTopActivity();
        verifyWithActivity(topActivity, verifyType, verifyCallback);
    }


    /**
     * verifyType 校验类型
     * verifyCallback 校验回调
     */
    public void verifyWithActivity(ComponentActivity activity, VerifyType verifyType, final UnlockCallback verifyCallback) {
        PictorialLog.logInfo(TAG, "verify caseType: %s", verifyType);
        this.verifyType = verifyType;
        // Reads the flag requested through setForceVerify since the previous call, and then
        // replaces it. A forced flag therefore applies to exactly one verify call.
        isForcedVerify = forceVerifyPending;
        forceVerifyPending = false;
        // shouldSkipVerify reads the flag just set, so a queued force stays forced; the server
        // switches can also force case types 3, 6 and 4. Forced requests bypass the ID-verify note
        // dialog below and suppress the cycle dialog.
        isForcedVerify = shouldSkipVerify(verifyType);
        // These per-request flags are reset before the null-activity check, so even an early
        // return clears them.
        idVerifyDialogCheckbox = false;
        isLoginDialogEnabled = true;
        isIdVerifyShowing = false;
        if (activity == null) {
            PictorialLog.logVerbose(TAG, "verify activity = null");
            return;
        }
        // For case type 0, a positive overseas-account check ends the request without calling
        // verifyCallback.
        if (checkOverSea(activity, verifyType.getCaseType())) return;
        // 免校验的类型直接回调成功，并按需提示toast
        if (VerifyUtil.isVerifyExempt(verifyType.getCaseType())) {
            if (verifyCallback != null) {
                notifyVerifySucceeded(verifyCallback);
                PictorialLog.logInfo(TAG, "verify: do onSucceeded");
                if (VerifyUtil.isIdVerifyOnly(verifyType.getCaseType())) {
                    showToast(activity, activity.getString(R.string.unlock_success_verify_id_success), 0);
                }
            }
            return;
        }

        // Registered before either branch, so a return from a login screen triggers the watcher's
        // resume re-check.
        registerLifecycleObserver(activity, verifyCallback);
        PictorialLog.logInfo(TAG, "verify isServerLogin = " + (VerifyUtil.i() ? "true" : "false"));
        // This login path is taken when VerifyUtil.i() is false and the case is not
        // ID-verify-only; otherwise the ID-verify path below runs.
        if (!VerifyUtil.i() && !VerifyUtil.isIdVerifyOnly(verifyType.getCaseType())) {
            PictorialLog.logInfo(TAG, "verify isKeyguardLocked = " + (isKeyguardLocked() ? "true" : "false"));
            // isLocalLogin3 runs on the worker scheduler; the result is handled on the main
            // thread, where dialogs and keyguard requests are made.
            Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) {
                    emitter.onNext(isLocalLogin3());
                }
            }).subscribeOn(SchedulerProvider.workerScheduler()).observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(isLocalLogin -> {
                        PictorialLog.logInfo(TAG, "verify subscribe isLocalLogin = " + isLocalLogin + " isKeyguardLocked = " + isKeyguardLocked());
                        // There are three outcomes. A local account gets the observer plus a
                        // server login with a progress dialog. A locked keyguard is dismissed with
                        // isNeedLogin true, so login follows the unlock. Otherwise login starts
                        // directly.
                        if (isLocalLogin) {
                            PictorialLog.logInfo(TAG, "verify Local is Logined， but bussiness account is not login");
                            localLoginPending = true;
                            initLoginObserve(activity, verifyCallback);
                            loginAndShowDialog(activity, verifyCallback);
                        } else if (isKeyguardLocked()) {
                            unlockScreen(activity, verifyCallback, null, true);
                        } else {
                            startLogin(verifyCallback);
                        }
                    }, throwable -> {
                        // Errors are only logged, so verifyCallback receives no result.
                        PictorialLog.logInfo(TAG, "verify isLocalLogin() error.....");
                    });

        } else {
            PictorialLog.logInfo(TAG, "verify readIsShowIDVerifyNoteDialog = " + LocalRecordManager.getInstance().readVerifyIdNote());
            PictorialLog.logInfo(TAG, "verify caseType = " + verifyType);
            // The note dialog shows until the user confirms it in showIdVerifyDialog, which sets
            // readVerifyIdNote. Forced requests and case types 1, 2 and 7 skip it.
            if (!isForcedVerify && !LocalRecordManager.getInstance().readVerifyIdNote() && !isSpecialCaseType(verifyType.getCaseType())) {
                showIdVerifyDialog(activity, verifyCallback);
                PopupStats.statUnlockTipsShow(this.verifyType.getCaseType());
            } else {
                // Without the dialog, a locked keyguard is dismissed with isNeedLogin false; an
                // unlocked device succeeds at once.
                if (isKeyguardLocked()) {
                    PictorialLog.logInfo(TAG, String.format("verify unlockScreen"));
                    unlockScreen(activity, verifyCallback, null, false);
                } else {
                    notifyVerifySucceeded(verifyCallback);
                    if (VerifyUtil.isIdVerifyOnly(verifyType.getCaseType())) {
                        showToast(activity, activity.getString(R.string.unlock_success_verify_id_success), 0);
                    }
                }
            }
        }
    }

    /**
     * Builds a new set on each call; for example, 7 gives true and 3 gives false, and a null
     * argument gives false.
     */
    public final Boolean isSpecialCaseType(Integer caseType) {
        List<Integer> listRead = new ArrayList<>(Arrays.asList(1, 2, 7));
        Set<Integer> setRead = new HashSet<>(listRead);
        return setRead.contains(caseType);
    }

    public boolean isKeyguardLocked() {
        return SecureUtils.isKeyguardLocked2();
    }

    public boolean isKeyguardSecure() {
        return SecureUtils.isKeyguardSecure2();
    }

    /**
     * Gives false when VerifyUtil.i() is false; otherwise true for a non-secure keyguard, and for
     * a secure one only while it is unlocked.
     */
    public boolean shouldShowKeyguardVerify() {
        if (!VerifyUtil.i()) {
            return false;
        }
        if (!isKeyguardSecure()) {
            return true;
        }
        return !isKeyguardLocked();
    }


    /**
     * Requests keyguard dismissal and routes the outcome through a listener. On success with
     * isNeedLogin, it starts login. For case types 1, 2 and 200 it reports success and drops the
     * login observer. Otherwise it runs dismissSuccessCallback if given, or
     * alterDelayDialogOrSuccess on the activity. Cancellation reports onFailed(1); a dismiss error
     * only logs.
     */
    public final void unlockScreen(ComponentActivity activity, final UnlockCallback verifyCallback, final KeyguardDismissSuccessCallback dismissSuccessCallback, final boolean isNeedLogin) {
        PictorialLog.logInfo(TAG, "[unlockScreen] isNeedLogin =" + isNeedLogin);
        PopupStats.statUnlockPopup(verifyType.getCaseType(), VerifyUtil.i(), !VerifyUtil.i(), LocalRecordManager.getInstance().readVerifyIdDelayTime());
        if (verifyCallback instanceof ExtendedUnlockCallback) {
            ((ExtendedUnlockCallback) verifyCallback).onExtraEvent();
        }
        dismissListener = new KeyguardUtil.KeyguardDismissListener() {
            // If the referenced activity is gone when success arrives, the fallback branch ends
            // without calling verifyCallback.
            WeakReference<ComponentActivity> activityRef = new WeakReference<>(activity);


            @Override
            public void onDismissError2() {
                PictorialLog.logDebug(TAG, "unlockScreen onDismissError...... ");
            }

            @Override
            public void onDismissSucceeded() {
                if (isNeedLogin) {
                    startLogin(verifyCallback);
                } else if (verifyType.getCaseType() == 1
                        || verifyType.getCaseType() == 2
                        || verifyType.getCaseType() == 200) {
                    notifyVerifySucceeded(verifyCallback);
                    removeLoginObserver();
                } else {
                    if (dismissSuccessCallback != null) {
                        dismissSuccessCallback.callOnSucceeded();
                    } else {
                        ComponentActivity dialogActivity = activityRef.get();
                        if (null != dialogActivity) {
                            alterDelayDialogOrSuccess(dialogActivity, verifyCallback);
                        }
                    }
                }
                PopupStats.statUnlockPopupResult(verifyType.getCaseType(), VerifyUtil.i(), !VerifyUtil.i(), LocalRecordManager.getInstance().readVerifyIdDelayTime(), true);
            }

            @Override
            public void onDismissCancelled2() {
                PictorialLog.logDebug(TAG, "unlockScreen onDismissCancelled...... ");
                if (verifyCallback != null) {
                    verifyCallback.onFailed(1);
                }
                PopupStats.statUnlockPopupResult(verifyType.getCaseType(), VerifyUtil.i(), !VerifyUtil.i(), LocalRecordManager.getInstance().readVerifyIdDelayTime(), false);
            }
        };
        // Case 3 sends the download message with the app name, or the default message when the
        // name is null or empty; every other case sends the unlock-next message.
        if (verifyType.getCaseType() == 0) {
            SecureUtils.requestDismissKeyguard(activity, dismissListener, new DismissKeyguardMsg(DismissKeyguardMsg.Companion.getTYPE_UNLOCK_NEXT(), ""));
        } else if (verifyType.getCaseType() == 3) {
            if (verifyType.getAppName() == null || verifyType.getAppName().isEmpty()) {
                PictorialLog.logInfo(TAG, "keyguard unlock " + android.util.Log.getStackTraceString(new Throwable("uncatch code")));
                SecureUtils.requestDismissKeyguard(activity, dismissListener, new DismissKeyguardMsg(DismissKeyguardMsg.Companion.getTYPE_UNLOCK_DEFAULT(), verifyType.getAppName()));
            } else {
                SecureUtils.requestDismissKeyguard(activity, dismissListener, new DismissKeyguardMsg(DismissKeyguardMsg.Companion.getTYPE_UNLOCK_DOWNLOAD(), verifyType.getAppName()));
            }
        } else {
            SecureUtils.requestDismissKeyguard(activity, dismissListener, new DismissKeyguardMsg(DismissKeyguardMsg.Companion.getTYPE_UNLOCK_NEXT(), ""));
        }
        if (verifyCallback != null) {
            verifyCallback.onStartedUnlock();
        }
    }

    /**
     * Examples: case 6 with gameReserveVerifyType 2 gives true, case 4 with
     * instantDismissKeyguardType 1 gives true, and case 3 with the fallback 1 gives false.
     */
    public final boolean shouldSkipVerify(VerifyType verifyType) {
        //强制验证
        //游戏预约和立即下载的验证可由服务端配置跳过
        if (isForcedVerify) {
            return true;
        } else if (verifyType.getCaseType() == 3 && disableAskDownloadType == 2) {
            return true;
        } else if (verifyType.getCaseType() == 6 && gameReserveVerifyType == 2) {
            return true;
        } else if (verifyType.getCaseType() == 4 && instantDismissKeyguardType == 1) {
            return true;
        }
        return false;
    }

    /**
     * Called from the watcher's onDestroy. It disposes the login check, dismisses the progress
     * dialog, unregisters the bus observer and clears the login flags.
     */
    public void releaseResources() {
        if (loginDisposable != null && !loginDisposable.isDisposed()) {
            loginDisposable.dispose();
            loginDisposable = null;
        }
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
        if (loginObserver != null) {
            LiveEventBus.get("pictorial_login", UserInfo.class).removeObserver(loginObserver);
        }
        isStartLogin = false;
        localLoginPending = false;
        dismissListener = null;
    }

    /**
     * Shows the periodic ID-verify dialog under the same conditions as updateCaseType, minus the
     * first-verify check. Otherwise it records this verification and reports success. A zero
     * verify date marks a first verification and sets the first-verify flag; a later verification
     * clears that flag.
     */
    public final void alterDelayDialogOrSuccess(ComponentActivity dialogActivity, final UnlockCallback verifyCallback) {
        PictorialLog.logInfo(TAG, "[alterDelayDialogOrSuccess] ");
        if (!isForcedVerify && !isIdVerifyShowing && LocalRecordManager.getInstance().readVerifyIdDate() != 0 && LocalRecordManager.getInstance().readNextDelayDialogTime() < Calendar.getInstance().getTimeInMillis()
                && LocalRecordManager.getInstance().readVerifyIdDelayTime() == 0) {
            // Both outcomes of the cycle dialog end in verifyCallback.onSucceeded, so no success
            // is reported here.
            showIdVerifyCycleDialog(dialogActivity, verifyCallback);
            PictorialLog.logDebug(TAG, "alterDelayDialogOrSuccess delayVerifyDialogTime......");
        } else {
            if (LocalRecordManager.getInstance().readVerifyIdDate() == 0) {
                LocalRecordManager.getInstance().writeFirstVerify(true);
                if (VerifyUtil.isIdVerifyOnly(verifyType.getCaseType())) {
                    showToast(dialogActivity, dialogActivity.getString(R.string.unlock_success_verify_id_success), 0);
                }
                PictorialLog.logDebug(TAG, "alterDelayDialogOrSuccess delayVerifyDialogTime readVerifyIDDate = 0");
            } else {
                if (VerifyUtil.isIdVerifyOnly(verifyType.getCaseType())) {
                    showToast(dialogActivity, dialogActivity.getString(R.string.unlock_success_verify_id_success), 0);
                }
                if (LocalRecordManager.getInstance().readFirstVerify()) {
                    LocalRecordManager.getInstance().writeFirstVerify(false);
                }
            }
            // Storing now makes readVerifyIdDate non-zero, so the next call takes the branch that
            // clears first-verify.
            LocalRecordManager.getInstance().writeVerifyIdDate(Calendar.getInstance().getTimeInMillis());
            notifyVerifySucceeded(verifyCallback);
        }
    }

    /**
     * Sets isStartLogin when the user-center state is 4 or 5, so the watcher's resume handler
     * checks the outcome. It then launches local and server login. If reading the user info
     * throws, the flag keeps its value and login still starts.
     */
    public final void startLogin(final UnlockCallback verifyCallback) {
        PictorialLog.logInfo(TAG, "[startLogin] ---");
        //判断账户是否登录
        try {
            ILoginService service = loginService;
            LoginUserInfo loginUserInfo = (LoginUserInfo) service.getUserInfo();
            if (loginUserInfo.getUserCenterState() != 4) {
                ILoginService service1 = loginService;
                LoginUserInfo loginUserInfo1 = (LoginUserInfo) service1.getUserInfo();
                if (loginUserInfo1.getUserCenterState() == 5) {
                    PictorialLog.logInfo(TAG, "[startLogin] is need login");
                    isStartLogin = true;
                }
            } else {
                PictorialLog.logInfo(TAG, "[startLogin] is need login");
                isStartLogin = true;
            }

        } catch (Exception e) {
            PictorialLog.logVerbose(TAG, "[startLogin] error:" + e.getLocalizedMessage());
        }
        loginService.loginLocalAndServer();
        PopupStats.showSigninPopup(verifyType.getCaseType());
    }

    /**
     * Success reports to verifyCallback and drops the observer. Failure re-checks local login on a
     * worker thread. A local account with a locked keyguard asks for unlock and then login. A
     * local account with no lock retries login while retries remain, else stops listening. No
     * local account shows the failure message, reports onFailed(2) and stops listening.
     */
    public final void dealLoginResult(ComponentActivity activity, boolean isLogSuccess, final UnlockCallback verifyCallback) {
        PopupStats.signinPopupResult(verifyType.getCaseType(), isLogSuccess);
        if (isLogSuccess) {
            if (verifyCallback != null) {
                notifyVerifySucceeded(verifyCallback);
                PictorialLog.logDebug(TAG, "[dealLoginResult] verifyCallback.onSucceeded()");
            }
            removeLoginObserver();
        } else {
            Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(ObservableEmitter<Boolean> emitter) {
                            // A user-center state other than 4 and 5, or the login service's own
                            // local check, counts as logged in locally.
                            emitter.onNext(isLocalLogin3() || loginService.isAccountLocalLogin());
                        }
                    }).subscribeOn(SchedulerProvider.workerScheduler()).observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(isLocalLogin -> {
                        PictorialLog.logInfo(TAG, "dealLoginResult subscribe isLocalLogin = " + isLocalLogin);
                        if (isLocalLogin) {
                            if (isKeyguardLocked()) {
                                PictorialLog.logInfo(TAG, "[dealLoginResult] isKeyguardLocked unlockScreen");
                                unlockScreen(activity, verifyCallback, null, true);
                            } else {
                                PictorialLog.logInfo(TAG, "[dealLoginResult] isKeyguardLocked startLogin mLoginLoopCount" + loginLoopCount);
                                // For example, the observer starts at 3 and failures bring it to
                                // 2, 1 and 0, each still retrying; the fourth failure gives -1 and
                                // ends the loop.
                                if (loginLoopCount >= 0) {
                                    startLogin(verifyCallback);
                                } else {
                                    removeLoginObserver();
                                }
                            }
                        } else {
                            showFailToast(activity, verifyCallback);
                            removeLoginObserver();
                        }
                    }, throwable -> {
                        // Errors are only logged; verifyCallback receives no result.
                        PictorialLog.logInfo(TAG, "dealLoginResult isLocalLogin() error.....");
                    });


        }
    }

    /**
     * Only case type 0 is checked; any other case returns false without calling OverSeaDialogUtil.
     */
    public final boolean checkOverSea(ComponentActivity activity, int caseType) {
        if (caseType == 0) {
            PictorialLog.logDebug(TAG, "checkOverSea.......");
            if (OverSeaDialogUtil.INSTANCE.checkOverseaAccount(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when no observer is set, so the loop count and pending flag are reset only
     * together with an actual removal.
     */
    public final void removeLoginObserver() {
        if (loginObserver != null) {
            LiveEventBus.get("pictorial_login", UserInfo.class).removeObserver(loginObserver);
            loginObserver = null;
            loginLoopCount = 0;
            localLoginPending = false;
            PictorialLog.logDebug(TAG, "[dealLoginResult] removeObserver LiveEventBus");
        }
    }

    /**
     * Replaces any earlier observer, so only one listens on the bus, and resets the retry budget
     * to 3. Each login event dismisses the progress dialog and stops a pending one from showing. A
     * non-null user with server login counts as success; anything else spends one retry and is
     * passed to dealLoginResult as a failure.
     */
    public final void initLoginObserve(final ComponentActivity activity, final UnlockCallback verifyCallback) {
        if (loginObserver != null) {
            LiveEventBus.get("pictorial_login", UserInfo.class).removeObserver(loginObserver);
            loginObserver = null;
        }
        loginLoopCount = 3;
        loginObserver = new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                isLoginDialogEnabled = false;
                if (loginDialog != null) {
                    loginDialog.dismiss();
                    loginDialog = null;
                }
                PictorialLog.logInfo(TAG, "[initLoginObserve] username = " + (userInfo != null ? userInfo.getUsername() : "") + " isServerLogin: " + (VerifyUtil.i() ? "true" : "false") + " token:" + (userInfo != null && !TextUtils.isEmpty(userInfo.getToken()) ? "***" : ""));
                if (userInfo != null) {
                    if (VerifyUtil.i()) {
                        dealLoginResult(activity, true, verifyCallback);
                    } else {
                        loginLoopCount--;
                        dealLoginResult(activity, false, verifyCallback);
                    }
                } else {
                    loginLoopCount--;
                    dealLoginResult(activity, false, verifyCallback);
                }
            }
        };
        // observeForever is not bound to a lifecycle, so the observer stays registered until
        // removeLoginObserver or releaseResources removes it.
        LiveEventBus.get("pictorial_login", UserInfo.class).observeForever(loginObserver);
    }

    /**
     * Because the guard is never reset, the watcher keeps the first activity and callback; later
     * calls with others are ignored.
     */
    public final void registerLifecycleObserver(final ComponentActivity activity, final UnlockCallback verifyCallback) {
        if (lifecycleObserverAdded) {
            return;
        }
        final CommentVerifyUtil$ActivityLifecycleWatcher lifecycleObserver = new CommentVerifyUtil$ActivityLifecycleWatcher(this, activity, verifyCallback);
        activity.getLifecycle().addObserver(lifecycleObserver);
        lifecycleObserverAdded = true;
    }

    /**
     * True when the user-center state is neither 4 nor 5; any exception gives false.
     */
    public final boolean isLocalLogin3() {
        PictorialLog.logInfo(TAG, "[isLocalLogin]");
        try {
            ILoginService service = loginService;
            return service.getUserInfo().getUserCenterState() != 4 && service.getUserInfo().getUserCenterState() != 5;
        } catch (Exception e) {
            PictorialLog.logVerbose(TAG, "[isLocalLogin] error:" + e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * The first lambda handles a chosen delay option through onVerifyChangeSuccess. The second
     * records no delay, stamps now as the verify date and schedules the next prompt. Both report
     * success directly to a non-null callback, bypassing notifyVerifySucceeded.
     */
    public final void showIdVerifyCycleDialog(ComponentActivity activity, final UnlockCallback verifyCallback) {
        IdentityVerificationCycleDialogHelper.INSTANCE.showAuthVerifyDialog(activity, false,
                (resultIndex) -> {
                    onVerifyChangeSuccess(activity, resultIndex, verifyCallback);
                    return null;
                }, () -> {
                    LocalRecordManager.getInstance().writeVerifyIdDelayTime(0);
                    LocalRecordManager.getInstance().writeVerifyIdDate(Calendar.getInstance().getTimeInMillis());
                    // With now at T, the next prompt becomes due after T + daysToMillis(7);
                    // updateCaseType and alterDelayDialogOrSuccess compare it with the current
                    // time.
                    LocalRecordManager.getInstance().writeNextDelayDialogTime(Calendar.getInstance().getTimeInMillis() + VerifyUtil.INSTANCE.daysToMillis(7));
                    if (verifyCallback != null) {
                        verifyCallback.onSucceeded();
                    }
                    return null;

                });
    }

    /**
     * Stores the duration that indexToDuration maps the chosen index to, plus the verify and set
     * timestamps. Only index 0 also moves the next-prompt time seven days ahead. It then shows a
     * confirmation toast and reports success.
     */
    public final void onVerifyChangeSuccess(ComponentActivity activity, int delayIndex, UnlockCallback verifyCallback) {
        LocalRecordManager.getInstance().writeVerifyIdDate(Calendar.getInstance().getTimeInMillis());
        LocalRecordManager.getInstance().writeVerifyIdDelayTime(IdentityVerificationCycleDialogHelper.INSTANCE.indexToDuration(delayIndex));
        LocalRecordManager.getInstance().writeVerifySetDelayTime(Calendar.getInstance().getTimeInMillis());

        PopupStats.statUnlockCycleChange(delayIndex);

        if (delayIndex == 0) {
            LocalRecordManager.getInstance().writeNextDelayDialogTime(Calendar.getInstance().getTimeInMillis() + VerifyUtil.INSTANCE.daysToMillis(7));
        }

        ToastUtil.showTextToast(activity, activity.getString(R.string.change_success));
        if (verifyCallback != null) {
            verifyCallback.onSucceeded();
        }
    }

    /**
     * A null callback skips everything, including the delay write. With the checkbox flag set, 15
     * is stored as the delay; any non-zero delay stops the cycle dialog, since its conditions
     * require 0.
     */
    public final void notifyVerifySucceeded(UnlockCallback verifyCallback) {
        if (verifyCallback != null) {
            if (idVerifyDialogCheckbox) {
                LocalRecordManager.getInstance().writeVerifyIdDelayTime(DELAY_ID_VERIFY_DIALOG_TIME);
                PictorialLog.logDebug(TAG, "callOnSucceeded mIDVerifyDialogCheckbox " + idVerifyDialogCheckbox);
            }
            PictorialLog.logInfo(TAG, "callOnSucceeded CommentVerifyUtil hash:" + CommentVerifyUtil.this.hashCode() + "verifyCallback hash" + verifyCallback.hashCode());
            verifyCallback.onSucceeded();
        }
    }

    /**
     * Runs once per startLogin because it clears isStartLogin first; the watcher calls it on an IO
     * thread. It arms the login observer, then checks on a background scheduler for a local
     * account with a non-empty in-memory token. If one is found, it requests server login and the
     * progress dialog. Otherwise it reports failure through dealLoginResult.
     */
    public final void checkLoginState(ComponentActivity activity, final UnlockCallback verifyCallback) {
        if (isStartLogin) {
            isStartLogin = false;
            initLoginObserve(activity, verifyCallback);
            loginDisposable = Single.fromCallable(new Callable<Boolean>() {
                        @Override
                        public Boolean call() {
                            if (loginService.isAccountLocalLogin()) {
                                PictorialLog.logDebug(TAG, "[checkLoginState] LoginManagerDelegate.getInstance().isLocalLogin() = true");
                                if (LoginManager.getInstance().getUserInfoFromMem() != null) {
                                    String newToken = LoginManager.getInstance().getUserInfoFromMem().getToken();
                                    PictorialLog.logDebug(TAG, "[checkLoginState] newToken:" + (TextUtils.isEmpty(newToken) ? "" : "***"));
                                    if (!TextUtils.isEmpty(newToken)) {
                                        loginAndShowDialog(activity, verifyCallback);
                                        localLoginPending = true;
                                        PictorialLog.logDebug(TAG, "[checkLoginState] LoginManagerDelegate.getInstance().isLocalLogin() = true, LoginManagerDelegate.getInstance().loginServer");
                                        return true;
                                    }
                                    PictorialLog.logInfo(TAG, "[checkLoginState] token is null");
                                    return false;
                                }
                            }
                            return false;
                        }
                    }).subscribeOn(SchedulerProvider.backgroundScheduler())
                    .subscribe(isLogin -> {
                        PictorialLog.logDebug(TAG, "[checkLoginState] subscribe isLogin = " + isLogin);
                        // A true result sends nothing here; the bus observer delivers that
                        // outcome.
                        if (!isLogin) {
                            // A negative count is clamped to 0, so the dealLoginResult that
                            // follows can still retry once.
                            if (loginLoopCount < 0) {
                                loginLoopCount = 0;
                            }
                            dealLoginResult(activity, isLogin, verifyCallback);
                        }

                    });
        }
    }

    /**
     * Skips everything for a finishing activity. It starts server login, then after 700 ms shows
     * the progress dialog only if no login event has cleared isLoginDialogEnabled in the meantime.
     */
    public final void loginAndShowDialog(final ComponentActivity activity, final UnlockCallback verifyCallback) {
        if (!activity.isFinishing()) {
            loginService.loginServer(true);
            MainHandler.postDelayedOrRun(new Runnable() {
                @Override
                public void run() {
                    if (isLoginDialogEnabled) {
                        showLoginingDialog(activity, verifyCallback);
                    }
                }
            }, 700L);
        }
    }

    public final void showLoginingDialog(ComponentActivity activity, final UnlockCallback verifyCallback) {
        PictorialLog.logDebug(TAG, "[showLoginingDialog] ----");
        if (!activity.isFinishing()) {
            final DialogBuilder builder = new DialogBuilder(activity, R.style.COUIAlertDialog_Rotating);
            builder.setTitle(R.string.start_logining);
            // Kept in the field so a later login event or releaseResources can dismiss it.
            loginDialog = builder.create();

            // Cancelling the dialog reports onFailed(3) and removes the login observer.
            loginDialog.setOnCancelListener(dialogInterface -> {
                removeLoginObserver();
                if (verifyCallback != null) {
                    verifyCallback.onFailed(3);
                }
                dialogInterface.dismiss();
            });
            loginDialog.show();
        }
    }

    public final void showToast(ComponentActivity activity, CharSequence text, int duration) {
        // Nothing is shown for a null or destroyed activity or for null text.
        if (null != activity && !activity.isDestroyed() && text != null) {
            SnackBarUtils.showSnackBar(activity, text.toString(), -1);
        }
    }

    /**
     * Picks a message by case type: 0, 1 and 2 each have their own login-required text, and any
     * other case gets the cancelled-login text. The snackbar is posted to the main thread, while
     * onFailed(2) is called on the current thread.
     */
    public final void showFailToast(final ComponentActivity activity, final UnlockCallback verifyCallback) {
        PictorialLog.logInfo(TAG, "[showFailToast] mVerifyCallback = " + (verifyCallback != null));
        if (verifyCallback != null) {
            String message;
            int caseType = verifyType.getCaseType();
            switch (caseType) {
                case 0:
                    message = activity.getString(R.string.after_logined_can_send_comment);
                    break;
                case 1:
                    message = activity.getString(R.string.after_logined_can_entry_personal);
                    break;
                case 2:
                    message = activity.getString(R.string.after_logined_can_entry_message);
                    break;
                default:
                    message = activity.getString(R.string.already_cancel_login);
                    break;
            }
            MainHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    showToast(activity, message, 0);
                }
            });

            verifyCallback.onFailed(2);
        }
    }

    /**
     * Confirming records that the note was seen, so verifyWithActivity skips this dialog next
     * time. A locked keyguard is then dismissed with onVerifyChangeSuccess as the success step;
     * otherwise alterDelayDialogOrSuccess runs. The other outcome reports onFailed(3).
     */
    public final void showIdVerifyDialog(ComponentActivity activity, UnlockCallback verifyCallback) {
        PictorialLog.logInfo(TAG, "showIDVerifyDialog dialogActivity");
        if (verifyCallback instanceof DetailedUnlockCallback) {
            ((DetailedUnlockCallback) verifyCallback).onDetailedEvent();
        }
        IdentityVerificationCycleDialogHelper.INSTANCE.showAuthVerifyDialog(activity, true, (index) -> {
            LocalRecordManager.getInstance().writeVerifyIdNote(true);
            if (isKeyguardLocked()) {
                // unlockScreen runs this success step only for case types other than 1, 2 and 200;
                // those report success directly.
                unlockScreen(activity, verifyCallback, () -> {
                    onVerifyChangeSuccess(activity, index, verifyCallback);
                }, false);
            } else {
                alterDelayDialogOrSuccess(activity, verifyCallback);
            }
            return null;
        }, () -> {
            if (verifyCallback != null) {
                verifyCallback.onFailed(3);
            }
            return null;
        });
        // Set once the dialog call returns; it stays true until the next verifyWithActivity.
        isIdVerifyShowing = true;
    }

    /**
     * Success step that unlockScreen runs in place of alterDelayDialogOrSuccess when one is given.
     */
    public interface KeyguardDismissSuccessCallback {
        void callOnSucceeded();
    }

}
