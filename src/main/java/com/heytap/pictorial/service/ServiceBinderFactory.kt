/*
 * Maps an AIDL interface name to a fresh binder implementation for CoreHolder. getBinder compares
 * the requested simple class name against each interface in turn and builds a new instance on
 * every match, so no binder is cached here. Two entries are resolved dynamically: the recent-data
 * and ad-track services supply both the name and the binder through their getService lookups. When
 * such a lookup returns null, that branch could only match a null name, which the non-null String
 * parameter rules out. Unknown names return null.
 */
package com.heytap.pictorial.service

import android.os.IBinder
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.common.IOperaCfgCallback
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.recall.RecallAdCfgCallback
import com.heytap.pictorial.downapk.notifyui.DownloadBannerImpl
import com.heytap.pictorial.feature.slide.festival.FestivalServiceImpl
import com.heytap.pictorial.feature.slide.festival.IFestivalService
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.service.ui.SoftwareChangedService
import com.heytap.pictorial.service.ui.StatisticV3Service
import com.heytap.pictorial.status.PictorialStatusImpl
import app.drinkwater.service.DrinkWaterServiceImpl2

class ServiceBinderFactory : CoreHolder.AidlProvider {

  override fun getBinder(simpleName: String): IBinder? {
    // The first matching branch wins. For example, a request for "IImageShow" returns a new
    // ImageShowServiceImpl.
    return when {
      simpleName == IHtmlTemplate::class.java.simpleName ->
        HtmlTemplateImpl()
      simpleName == IInstantStaticFile::class.java.simpleName ->
        InstantStaticFileServiceImpl()
      simpleName == IReportLog::class.java.simpleName ->
        ReportLogImpl()
      simpleName == IServerConfig::class.java.simpleName ->
        ServerConfigImpl()
      simpleName == IPictorialStatus::class.java.simpleName ->
        PictorialStatusImpl()
      simpleName == ISharedPreference::class.java.simpleName ->
        SharedPreferenceImpl()
      simpleName == IABInfo::class.java.simpleName ->
        ABInfoImpl()
      simpleName == IABCInfo::class.java.simpleName ->
        ABCInfoImpl()
      simpleName == IKeyguardVersion::class.java.simpleName ->
        KeyguardVersionServiceImpl()
      simpleName == IMediaRepo::class.java.simpleName ->
        MediaRepoImpl()
      simpleName == IImageShow::class.java.simpleName ->
        ImageShowServiceImpl()
      simpleName == IDownloadBanner::class.java.simpleName ->
        DownloadBannerImpl()
      simpleName == ITimedRemindService::class.java.simpleName ->
        TimedRemindServiceImpl()
      simpleName == IStatisticV3Service::class.java.simpleName ->
        StatisticV3Service()
      simpleName == IDrinkWater::class.java.simpleName ->
        DrinkWaterServiceImpl2()
      simpleName == IBroadcastDispatcher::class.java.simpleName ->
        BroadcastDispatcherImpl()
      simpleName == IServerConfigStartPoll::class.java.simpleName ->
        ServerConfigPollImpl()
      // getService is called twice, once for the name and once for the binder, and a null on the
      // second call yields a null binder.
      simpleName == IRecentRepoService.getService()?.getRecentDataServiceName() ->
        IRecentRepoService.getService()?.getRecentDataServiceImpl()
      simpleName == IFestivalService::class.java.simpleName ->
        FestivalServiceImpl()
      simpleName == IOperaCfgCallback::class.java.simpleName ->
        RecallAdCfgCallback()
      simpleName == ISubDataService::class.java.simpleName ->
        SubDataServiceImpl()
      simpleName == IAdTrackReportManager.getService()?.getRemoteServiceName() ->
        IAdTrackReportManager.getService()?.getRemoteService()
      simpleName == ISoftwareChangedManager::class.java.simpleName ->
        SoftwareChangedService()
      else -> null
    }
  }
}
