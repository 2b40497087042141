/*
 * Binds a progress button view to a user-check chain and to the host's lifecycle, and holds the
 * shared state (IConfigManager) that the chain reads and writes. bindProgressBth stores the
 * inputs, builds CheckUserChain once around this controller, creates a loading dialog and
 * registers as a lifecycle observer. Each onStart then reruns the chain through refreshChain.
 * Dialog work and delayed tasks run on the main thread. onDestroy unregisters the observer and
 * drops the view, activity, dialog and handler.
 */
package com.platform.spacesdk.ui.progress

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner

import com.platform.spacesdk.http.response.FuncOptionsResult
import com.platform.spacesdk.http.response.RoleResResult
import com.platform.spacesdk.ui.progress.chain.AbsDefaultLifecycleObserver
import com.platform.spacesdk.ui.progress.chain.CheckUserChain
import com.platform.spacesdk.util.AppUtil
import com.platform.spacesdk.util.GlobalConfigManager
import com.platform.spacesdk.util.TrackUtils
import com.platform.usercenter.basic.core.mvvm.AppExecutors
import com.platform.usercenter.tools.log.UCLogUtil

import org.json.JSONException
import org.json.JSONObject

import q90.LoadingDialog

@Keep
open class ProgressBtnController : AbsDefaultLifecycleObserver(), IConfigManager {
    companion object {
        private val TAG = AppUtil.getCommonTag("ProgressBtnController")
        /**
         * Default appEventSource used by the five-argument bindProgressBth overload.
         */
        const val PICTORIAL = 4
        const val THEME_STORE_H5 = 5
        const val THEME_STORE = 6
    }

    /**
     * Created on the first bind and kept across later binds; it is given this controller, so its
     * steps share state through the accessors below.
     */
    private var mCheckUserChain: CheckUserChain? = null
    private var mProgress: IProgress? = null
    private var mRoleId: Int = 0
    private var mContext: Context? = null
    private var contentId: String? = null
    private var activity: Activity? = null
    private var owner: LifecycleOwner? = null
    private var mRoleState: Int = 0
    /**
     * Stays "1" until a bind copies the scene type from the progress view.
     */
    private var sceneType: String = "1"
    private var resInfo: RoleResResult? = null
    private var appEventSource: Int = 0
    private var appCurrentRoleId: Int = 0
    private var mTransmissionObject: JSONObject? = null
    private var uiConfig: UiConfig? = null
    private var mDialog: LoadingDialog? = null
    private var uiHandler: Handler? = null
    private var options :ArrayList<FuncOptionsResult.Option>? = null
    /**
     * Maps featureId to modelId; it is created on the first setFeatureModel call.
     */
    private var setFeatureModels:MutableMap<Int,Int>? = null
    private var installStatus = 0

    fun bindProgressBth(context: Context, owner: LifecycleOwner, contentId: String?, roleId: Int, progress: IProgress) {
        bindProgressBth(
            context, owner, contentId, roleId, PICTORIAL, progress
        )
    }

    fun bindProgressBth(
        context: Context,
        owner: LifecycleOwner,
        contentId: String?,
        roleId: Int,
        appEventSource: Int,
        progress: IProgress
    ) {
        // Rejects a roleId of zero or below before any field changes, so a failed bind leaves the
        // earlier binding in place.
        if (roleId <= 0) {
            throw IllegalArgumentException("incorrect params 3nd")
        }
        this.contentId = contentId
        this.appEventSource = appEventSource
        UCLogUtil.i(TAG, "role = $roleId")
        mRoleId = roleId
        mProgress = progress
        sceneType = progress.getSceneType()
        mContext = context
        // A non-Activity context leaves activity at its previous value, which is null on a first
        // bind; showDialog then does nothing.
        if (context is Activity) {
            activity = context
        }
        this.owner = owner
        // Loads global theme data for the role; any return value is not used here.
        GlobalConfigManager.getInstance().getGlobalThemeData(roleId)
        if (mCheckUserChain == null) {
            mCheckUserChain =
                CheckUserChain(
                    this
                )
        }
        // Every bind makes a new dialog and replaces the earlier one.
        mDialog = LoadingDialog()
        // Once registered, onStart runs the chain and onDestroy tears down. An owner that has
        // already started gets onStart dispatched right away.
        owner.lifecycle.addObserver(this)
    }

    /**
     * mContext, mCheckUserChain and the stored chain data are not cleared, so their getters keep
     * returning values after this call.
     */
    fun destroy() {
        uiHandler?.removeCallbacksAndMessages(null)
        uiHandler = null
        owner = null
        mProgress = null
        activity = null
        mDialog = null
    }

    override fun setRoleState(state: Int) {
        mRoleState = state
    }

    override fun getSceneType(): String {
        return sceneType
    }

    override fun getResInfoData(): RoleResResult? {
        return resInfo
    }

    override fun setResInfo(info: RoleResResult?) {
        resInfo = info
    }

    override fun getRoleId(): Int {
        return mRoleId
    }

    override fun getApplyBtnText(): String {
        // Returns an empty string when no view is bound or the view's text is null.
        return mProgress?.getText()?.toString() ?: ""
    }

    override fun getContext(): Context? {
        return mContext
    }

    override fun getActivity(): Activity? {
        return activity
    }

    override fun isDisCheckLockWallpaper(): Boolean {
        return getView()?.isDisCheckLockWallpaper() ?: false
    }

    override fun getRoleState(): Int {
        return mRoleState
    }

    override fun getOwner(): LifecycleOwner? {
        return owner
    }

    override fun getView(): IProgress? {
        return mProgress
    }

    override fun getContentId(): String? {
        return contentId
    }

    override fun getAppEventSource(): Int {
        return appEventSource
    }

    override fun refreshChain() {
        // The chain is always started with a null input.
        mCheckUserChain?.execute(null)
        UCLogUtil.i(TAG, "refreshChain")
    }

    /**
     * Returns an empty string until saveTransmissionConfig has been called at least once.
     */
    override fun getTransmissionConfig(): String {
        return mTransmissionObject?.toString() ?: ""
    }

    override fun setInstallStatus(status: Int) {
        this.installStatus = status
    }

    override fun getInstallStatus(): Int {
        return installStatus
    }

    override fun setContentId(cid: String?) {
        contentId = cid
    }

    override fun setAppCurrentRoleId(roleId: Int) {
        this.appCurrentRoleId = roleId
    }

    override fun getAppCurrentRoleId(): Int {
        return appCurrentRoleId
    }

    override fun saveTransmissionConfig(key: String?, value: String?) {
        // The object is created even when the key or value is then rejected, so after the first
        // call getTransmissionConfig returns at least "{}".
        if (mTransmissionObject == null) {
            mTransmissionObject = JSONObject()
        }
        // A null or empty key or value is ignored. Saving an existing key again overwrites its
        // value.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return
        }
        try {
            mTransmissionObject!!.put(key, value)
            UCLogUtil.i(TAG, "mTransmissionObject:" + mTransmissionObject.toString())
        } catch (e: JSONException) {
            UCLogUtil.e(e)
        }
    }

    override fun saveUiConfig(config: UiConfig?) {
        uiConfig = config
    }

    override fun getUiConfig(): UiConfig? {
        return uiConfig
    }

    override fun getSetFeatureModel(featureId: Int): Int {
        // Returns -1 when the map is missing, empty or lacks the key. For example, after
        // setFeatureModel(2, 7), featureId 2 gives 7 and featureId 3 gives -1.
        return setFeatureModels?.let {
            if (it.isNotEmpty()) {
                it[featureId] ?: -1
            } else -1
        } ?:-1
    }

    override fun setFeatureModel(featureId: Int, modelId: Int) {
        if (setFeatureModels == null) {
            setFeatureModels = mutableMapOf()
        }
        setFeatureModels!![featureId] = modelId
    }

    override fun getConfirmedOptions(): ArrayList<FuncOptionsResult.Option>? {
        return options
    }

    override fun setUserConfirmedOptions(options: ArrayList<FuncOptionsResult.Option>?) {
        this.options = options
    }

    override fun dismissDialog() {
        // The check runs when the main thread executes the task. If destroy cleared mDialog before
        // then, the task does nothing.
        AppExecutors.getInstance().mainThread().execute {
            if (mDialog != null && mDialog!!.dialog?.isShowing == true) {
                mDialog!!.dialog?.dismiss()
            }
        }
    }

    override fun showDialog(resId: Int) {
        AppExecutors.getInstance().mainThread().execute {
            // Skips when there is no activity or dialog, or the dialog is already showing. The
            // title falls back to an empty string when there is no context.
            if (activity != null  && mDialog != null && mDialog!!.dialog?.isShowing != true) {
                mDialog!!.showWithTitle(activity!!, mContext?.getString(resId) ?: "")
            }
        }
    }

    override fun postDelayed(runnable: Runnable?, delay: Long) {
        // The handler is created on the main looper at first use.
        if(uiHandler == null) {
            uiHandler = Handler(Looper.getMainLooper())
        }
        // Removing before posting keeps one pending run per runnable with the latest delay. For
        // example, posting r with 500 ms and then with 200 ms runs r once, about 200 ms after the
        // second call.
        uiHandler?.removeCallbacks(runnable)
        uiHandler?.postDelayed(runnable, delay)
    }

    override fun removePostDelayed(runnable: Runnable?) {
        uiHandler?.removeCallbacks(runnable)
    }

    override fun removeAllDelayed() {
        // Clears every pending callback but keeps the handler, so later postDelayed calls reuse
        // it.
        uiHandler?.removeCallbacksAndMessages(null)
    }

    override fun onStart(owner: LifecycleOwner) {
        UCLogUtil.i(TAG, "onStart")
        // Reruns the chain on every start, so the button state refreshes when the host returns to
        // the foreground.
        refreshChain()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Removes the observer before clearing state, so no further lifecycle callbacks reach this
        // controller.
        owner.lifecycle.removeObserver(this)
        destroy()
    }

    fun trackExposure(source: String, sourceDetail: String?) {
        TrackUtils.setSource(source, sourceDetail)
        // Only a sourceDetail that contains an underscore is also used to update the group and
        // picture ids.
        if (sourceDetail != null && sourceDetail.contains("_")) {
            TrackUtils.updateGroupAndPictureId(sourceDetail)
        }
        UCLogUtil.i(TAG, "trackExposure source = $source")
        // Reports the button view with the bound role id and the current button text.
        TrackUtils.interactSetBtnView(mContext, mRoleId, getApplyBtnText())
    }
}
