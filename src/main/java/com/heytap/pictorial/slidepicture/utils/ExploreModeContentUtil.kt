/*
 * Decides whether the subscription content currently applied in explore mode has stopped updating,
 * and if so inflates a tip with ignore and jump buttons. checkIsStopChange reads the modes and
 * stores the current content id and title in shared fields, and showStopChangeTips then reads
 * those fields, so the check must run first. How often the tip appears is limited by one stored
 * ExploreStopChangeInfo JSON record tied to a content id, together with server config for a
 * maximum show count and a day interval.
 */
package com.heytap.pictorial.slidepicture.utils

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewStubProxy
import com.google.gson.Gson
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._pojo.ExploreStopChangeInfo
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.wallpaper._api.WallpaperService
import styling.DetailViewStyler

/**
 * 处理探索模式内容部分需要注意的的逻辑
 */
object ExploreModeContentUtil {

    private const val TAG = "ExploreModeContentUtil"

    private val mWallpaperService by lazy {
        (ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService)
    }

    private val mExploreService by lazy {
        (ReadyGate.awaitInstance().build("/subscription/service").navigation() as ExploreService)
    }

    /**
     * Keeps its previous value when no subscription info is found.
     */
    private var applingContentId:Long = 0

    private var applingContentTitle = ""

    /**
     * 探索内容处在停止更新状态，显示提示信息
     * @param stubProxy 延迟加载视图
     * @param action 跳转按钮处理
     * */
    fun showStopChangeTips(stubProxy: ViewStubProxy,action: (()->Unit)?,delayDimss:((View)->Unit)?):Boolean{
        // The method returns true on every path, whether or not the tip is shown.
        if(!checkIsStopChange()){
            return true
        }
        // A config value of -1 turns off the matching limit.
        val maxTimes = UIServerConfig.getCacheIntValue2("explore_stop_update_max_show_times",2)
        val interval = UIServerConfig.getCacheIntValue2("explore_stop_update_show_interval",3)
        val stopChangeInfo =getStopChangeInfo(applingContentId, applingContentTitle)
        val currentTime = System.currentTimeMillis()
        val isIgnored = stopChangeInfo.ignore
        val isOverMaxTimes = maxTimes!= -1 && stopChangeInfo.showTimes >= maxTimes
        // With interval 3 the window is 3 * 86400000 = 259200000 ms. If the tip was last shown 2
        // days ago (172800000 ms), it stays hidden.
        val isInInterval = interval != -1 &&  (currentTime - stopChangeInfo.lastShowDate) < (interval * 86400000L)
        PictorialLog.logInfo(TAG,"[checkStopChangTips] igonre: $isIgnored, maxTimes: $maxTimes, isOverMaxTimes: $isOverMaxTimes, interval: $interval, isInInterval: $isInInterval, info: ${stopChangeInfo.toJsonString()}")
        if(!isIgnored && !isOverMaxTimes && !isInInterval){
            // Without a ViewStub the method returns before saving, so showTimes only grows when
            // the view is actually inflated.
            val rootView = stubProxy.viewStub?.inflate()?:return true
            // This counts the showing on the same instance that the ignore listener holds, so an
            // ignore saves the raised count as well.
            saveStopChangeInfo(stopChangeInfo,true)
            val tvTips = rootView.findViewById<TextView>(R.id.tv_tips)
            val tvIgnore = rootView.findViewById<TextView>(R.id.tv_ignore)
            val tvJump = rootView.findViewById<TextView>(R.id.tv_jump)
            tvTips.text = String.format(rootView.context.getString(R.string.explore_stop_change_tips_desc),stopChangeInfo.title)
            DetailViewStyler.style(tvIgnore)
            tvIgnore.setOnClickListener{  onIgnoreClicked(stopChangeInfo,rootView,it)}
            DetailViewStyler.style(tvJump)
            tvJump.setOnClickListener { onJumpClicked(action,rootView,it) }
            // Consumes every touch on the tip, so taps do not reach the views beneath it.
            rootView.setOnTouchListener (TouchBlocker())
            rootView.visibility = View.VISIBLE
            // Hands the inflated root to the caller's callback.
            delayDimss?.invoke(rootView)
        }
        return true
    }

    private fun onIgnoreClicked(stopChangeInfo: ExploreStopChangeInfo,rootView: View,clickView:View){
        // Saved without counting another showing. The flag only holds while the stored record
        // matches the current content id.
        stopChangeInfo.ignore = true
        saveStopChangeInfo(stopChangeInfo,false)
        rootView.visibility = View.GONE
    }

    private fun onJumpClicked(action: (()->Unit)?,rootView: View,clickView: View){
        // invoke returns Unit, so the tip hides whenever action is non-null. A null action leaves
        // it visible.
        action?.invoke()?.let {
            rootView.visibility = View.GONE
        }
    }

    /**
     * 判断是否是停止更新
     * @return true ： 内容处在停止更新状态
     * */
    fun checkIsStopChange():Boolean{
         try {
             //如果不是探索模式，默认返回false
             // WallpaperService (Kotlin) declares getLightMode(), read here as a property.
             val isOtherMode = mWallpaperService.getLightMode() != 3
             // Any light mode other than 3 returns false before the stored subscription info is
             // read.
             if(isOtherMode){
                 PictorialLog.logDebug(TAG,"[checkIsStopChange] isOtherMode: $isOtherMode")
                 return false
             }
             val isExploreMode = SubscriptionMMKV.getCurrentSubMode() == 1
             if(!isExploreMode){
                 PictorialLog.logDebug(TAG,"[checkIsStopChange] isExploreMode: $isExploreMode")
                 return false
             }
         }catch (ex:Throwable){
            // An exception from either mode check is only logged, and the check then carries on
            // with the stored info.
            PictorialLog.logVerbose(TAG,"onFailure=${ex.message}")
         }
        val  info = SubscriptionMMKV.getCurrentSubscriptionInfo()
        // Null info leaves the earlier id and title in place.
        info?.let {
            applingContentId = it.id?:0
            applingContentTitle = it.title?:""
        }
        //是停止更新
        val isStop = info != null && info.isStopChange == 1
       PictorialLog.logDebug(TAG,"[checkIsStopChange] isStop: $isStop, applingContentTitle: $applingContentId")
        return isStop
    }

    fun getExploreService():ExploreService{
        return mExploreService
    }

    fun getWallpaperService():WallpaperService{
        return mWallpaperService
    }

    /**
     * Returns the stored record only if its contentId equals currentId. Otherwise, or when the
     * JSON is empty or fails to parse, it builds a fresh record for currentId and currentTitle
     * with 0, 0 and false.
     */
    fun getStopChangeInfo(currentId: Long,currentTitle:String): ExploreStopChangeInfo {
        val json = SubscriptionMMKV.getExploreStopChangeInfo()
        if(json != ""){
            try {
                val info = Gson().fromJson(json, ExploreStopChangeInfo::class.java)
                return if(info.contentId == currentId){
                    info
                }else{
                    ExploreStopChangeInfo(currentId,currentTitle,0,0,false)
                }
            }catch (ex:Throwable){
                PictorialLog.logVerbose(TAG,"[getStopChangInfo] error: ${ex.message}")
            }
        }
        return ExploreStopChangeInfo(currentId,currentTitle,0,0,false)
    }

    fun openSubscriptionList(activity:Activity){
        // A finishing activity is skipped.
        if(activity.isFinishing) return
        getExploreService().startSubscriptionListActivityWithOp(activity,3)
    }

    /**
     * 保存数据
     * @param info 数据缓存
     * @param show 是否记录了显示
     * */
    fun saveStopChangeInfo(info: ExploreStopChangeInfo , show:Boolean) {
        // newInfo is the same object as info, so the caller's record changes too.
        val newInfo =info
        if(show){
            newInfo.showTimes = newInfo.showTimes + 1
            newInfo.lastShowDate = DayRangeUtils.parseDateToMillis(DayRangeUtils.getTodayDateInt())
        }
        val json = newInfo.toJsonString()
        PictorialLog.logInfo(TAG,"[saveNewStopChangeInfo] newInfo: $json")
        SubscriptionMMKV.setExploreStopChangeInfo(json)
    }

    class TouchBlocker : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }
}
