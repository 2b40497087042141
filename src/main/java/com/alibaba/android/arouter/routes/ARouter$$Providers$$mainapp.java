/*
 * Registers 43 provider implementations in ARouter's by-type provider index: each put maps a fully
 * qualified service name to a RouteMeta carrying the implementation class, a route path and a
 * group. The entries span ten groups (mainapp, market, stat, downApk, pictorialMain, service, js,
 * comment, media and follow), and in every entry the group equals the path's first segment. All 43
 * keys are distinct, so no put replaces another and the order of lines changes nothing; within a
 * group they run in path order. Every entry uses RouteType.PROVIDER, a null parameter-type map,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.heytap.pictorial.AppInfoImpl;
import com.heytap.pictorial.apiimpl.AdDownloadServiceFactoryImpl;
import com.heytap.pictorial.apiimpl.AdDownloadServiceImpl;
import com.heytap.pictorial.apiimpl.RalraRenServiceImpl;
import com.heytap.pictorial.apiimpl.DetailBrowserLaunchServiceImpl;
import com.heytap.pictorial.apiimpl.DislikeServiceImpl;
import com.heytap.pictorial.apiimpl.DownloadApkServiceImpl;
import com.heytap.pictorial.apiimpl.DownloadNotificationServiceImpl;
import com.heytap.pictorial.apiimpl.DrinkWaterServiceImpl;
import com.heytap.pictorial.apiimpl.FestivalWallpaperService;
import com.heytap.pictorial.apiimpl.JsapiServiceImpl;
import com.heytap.pictorial.apiimpl.JumpLinkCentralServiceImpl;
import com.heytap.pictorial.apiimpl.LocalStaticFileServiceImpl;
import com.heytap.pictorial.apiimpl.MediaEventStatServiceImpl;
import com.heytap.pictorial.apiimpl.MessageServiceImpl;
import com.heytap.pictorial.apiimpl.OtherFunctionServiceImpl;
import com.heytap.pictorial.apiimpl.PullNotificationServiceImpl;
import com.heytap.pictorial.apiimpl.SaveManagerService;
import com.heytap.pictorial.apiimpl.ScopeServiceImpl;
import com.heytap.pictorial.apiimpl.ScoreServiceImpl;
import com.heytap.pictorial.apiimpl.SdkInitServiceImpl;
import com.heytap.pictorial.apiimpl.SettingServiceImpl;
import com.heytap.pictorial.apiimpl.StartRankListServiceImpl;
import com.heytap.pictorial.app.comment.apiimpl.CommentServiceImpl;
import com.heytap.pictorial.comment.CommentJSServiceImpl;
import com.heytap.pictorial.downapk.MarketAppDownloadClientImpl;
import com.heytap.pictorial.downapk.PendingDownloadManager;
import com.heytap.pictorial.qrcode.QrCodeServiceImpl;
import com.heytap.pictorial.ranklist.stat.RankListStatServiceImpl;
import com.heytap.pictorial.service.ActivityReserveImpl;
import com.heytap.pictorial.service.PreviewDeepLinkServiceImpl;
import com.heytap.pictorial.service.ui.WebViewHelperImpl;
import com.heytap.pictorial.settings.SettingServiceImp;
import com.heytap.pictorial.share.function.FunctionEntryServiceImp;
import com.heytap.pictorial.stats.apiimpl.CommentEventStatServiceImpl;
import com.heytap.pictorial.stats.apiimpl.StatServiceImpl;
import com.heytap.pictorial.ui.apiimpl.JavaScriptInterfaceServiceImpl;
import com.heytap.pictorial.ui.js.apiimpl.JsHelperServiceImpl;
import com.heytap.pictorial.ui.media.SavePictureManager;
import com.heytap.pictorial.ui.media.apiimpl.MediaServiceImpl;
import com.heytap.pictorial.ui.media.mypage.FollowPresenterImpl;
import com.heytap.pictorial.ui.titleBoxCard.EACBuilderServiceImp;
import com.heytap.pictorial.utils.CommentVerifyUtilImpl;

import java.util.Map;

public class ARouter$$Providers$$mainapp implements IProviderGroup {
  /**
   * Only adds to the map it is given and returns nothing, so calling it twice on the same map
   * leaves the same entries. A null map throws NullPointerException at the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The nineteen entries from here through IScopeService share the mainapp group and /mainapp
    // paths. Lookup is by exact string, so each key literal must track the interface's current
    // fully qualified name.
    providers.put("com.heytap.pictorial.mainapp._api.IActivityReserveService", RouteMeta.build(RouteType.PROVIDER, ActivityReserveImpl.class, "/mainapp/activity_reserve", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IAdDownloadService", RouteMeta.build(RouteType.PROVIDER, AdDownloadServiceImpl.class, "/mainapp/ad_download", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IAdDownloadServiceFactory", RouteMeta.build(RouteType.PROVIDER, AdDownloadServiceFactoryImpl.class, "/mainapp/ad_download_factory", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IRalraRenService", RouteMeta.build(RouteType.PROVIDER, RalraRenServiceImpl.class, "/mainapp/children_mode_function", "mainapp", null, -1, Integer.MIN_VALUE));
    // This key sits under api.app rather than mainapp._api while the route stays in the mainapp
    // group, so an interface's package and its route group vary independently.
    providers.put("com.heytap.pictorial.api.app.ICommentVerifyUtilService", RouteMeta.build(RouteType.PROVIDER, CommentVerifyUtilImpl.class, "/mainapp/comment_verify", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IDetailBrowserLaunchService", RouteMeta.build(RouteType.PROVIDER, DetailBrowserLaunchServiceImpl.class, "/mainapp/detail_browser", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IDislikeService", RouteMeta.build(RouteType.PROVIDER, DislikeServiceImpl.class, "/mainapp/dislike", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IDownloadApkService", RouteMeta.build(RouteType.PROVIDER, DownloadApkServiceImpl.class, "/mainapp/download_apk", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IDownloadNotificationService", RouteMeta.build(RouteType.PROVIDER, DownloadNotificationServiceImpl.class, "/mainapp/download_notification", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IDrinkWaterService", RouteMeta.build(RouteType.PROVIDER, DrinkWaterServiceImpl.class, "/mainapp/drink_water", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IFestivalWallpaperService", RouteMeta.build(RouteType.PROVIDER, FestivalWallpaperService.class, "/mainapp/festival_wallpaper", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IJsapiService", RouteMeta.build(RouteType.PROVIDER, JsapiServiceImpl.class, "/mainapp/jsapi_service", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IJumpLinkCentralService", RouteMeta.build(RouteType.PROVIDER, JumpLinkCentralServiceImpl.class, "/mainapp/jump_link_central", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.ILocalStaticFileService", RouteMeta.build(RouteType.PROVIDER, LocalStaticFileServiceImpl.class, "/mainapp/local_static_file", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IMessageService", RouteMeta.build(RouteType.PROVIDER, MessageServiceImpl.class, "/mainapp/message", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IOtherFunctionService", RouteMeta.build(RouteType.PROVIDER, OtherFunctionServiceImpl.class, "/mainapp/other_function", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService", RouteMeta.build(RouteType.PROVIDER, PreviewDeepLinkServiceImpl.class, "/mainapp/preview_deepLink", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IPullNotificationService", RouteMeta.build(RouteType.PROVIDER, PullNotificationServiceImpl.class, "/mainapp/pullNotification", "mainapp", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.IScopeService", RouteMeta.build(RouteType.PROVIDER, ScopeServiceImpl.class, "/mainapp/scope", "mainapp", null, -1, Integer.MIN_VALUE));
    // From here the group changes with each path prefix. market, stat and downApk each get a
    // single entry from this method.
    providers.put("com.heytap.pictorial.api.app.IMarketAppDownloadClientService", RouteMeta.build(RouteType.PROVIDER, MarketAppDownloadClientImpl.class, "/market/appDownload", "market", null, -1, Integer.MIN_VALUE));
    // IStatService is alone in the stat group, while IMediaEventStatService and
    // IRankListStatService, also under api.stat, are placed in the service group further down; the
    // key's package does not decide the group.
    providers.put("com.heytap.pictorial.api.stat.IStatService", RouteMeta.build(RouteType.PROVIDER, StatServiceImpl.class, "/stat/service", "stat", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.common_ui.ad.IPendingDownloadManager", RouteMeta.build(RouteType.PROVIDER, PendingDownloadManager.class, "/downApk/pendingDownloadManager", "downApk", null, -1, Integer.MIN_VALUE));
    // Five entries use the pictorialMain group, and their keys come from five different api
    // subpackages (app, functionEntry, call, locker, titleBoxCard); the group follows the path
    // prefix, not the key's package.
    providers.put("com.heytap.pictorial.api.app.IWebViewHelperService", RouteMeta.build(RouteType.PROVIDER, WebViewHelperImpl.class, "/pictorialMain/WebViewHelperService", "pictorialMain", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.functionEntry.FunctionEntryService", RouteMeta.build(RouteType.PROVIDER, FunctionEntryServiceImp.class, "/pictorialMain/functionEntry", "pictorialMain", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.call.IQrCodeService", RouteMeta.build(RouteType.PROVIDER, QrCodeServiceImpl.class, "/pictorialMain/qrCode", "pictorialMain", null, -1, Integer.MIN_VALUE));
    // LockerService is served by SettingServiceImp, while ISettingService further down maps to
    // SettingServiceImpl. The two class names differ by one letter, so an edit to either entry
    // must match the right import.
    providers.put("com.heytap.pictorial.api.locker.LockerService", RouteMeta.build(RouteType.PROVIDER, SettingServiceImp.class, "/pictorialMain/setting", "pictorialMain", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.titleBoxCard.EACBuilderService", RouteMeta.build(RouteType.PROVIDER, EACBuilderServiceImp.class, "/pictorialMain/titleBoxCardBuilder", "pictorialMain", null, -1, Integer.MIN_VALUE));
    // Ten service-group entries run from here through /service/startranklist. This key is the
    // destination class's own fully qualified name rather than a separate service name, so a
    // by-type request for AppInfoImpl itself resolves to this entry.
    providers.put("com.heytap.pictorial.AppInfoImpl", RouteMeta.build(RouteType.PROVIDER, AppInfoImpl.class, "/service/app_info", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.comment.ICommentEventStatService", RouteMeta.build(RouteType.PROVIDER, CommentEventStatServiceImpl.class, "/service/commenteventstat", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.savefile.ISaveVideoService", RouteMeta.build(RouteType.PROVIDER, SaveManagerService.class, "/service/downloadvideo", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.ISettingService", RouteMeta.build(RouteType.PROVIDER, SettingServiceImpl.class, "/service/festivalWallpaper", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.stat.IMediaEventStatService", RouteMeta.build(RouteType.PROVIDER, MediaEventStatServiceImpl.class, "/service/mediaeventstat", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.stat.IRankListStatService", RouteMeta.build(RouteType.PROVIDER, RankListStatServiceImpl.class, "/service/ranklist", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.savefile.ISavePictureService", RouteMeta.build(RouteType.PROVIDER, SavePictureManager.class, "/service/savepicture", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.score.IScoreService", RouteMeta.build(RouteType.PROVIDER, ScoreServiceImpl.class, "/service/score", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.mainapp._api.ISdkInitService", RouteMeta.build(RouteType.PROVIDER, SdkInitServiceImpl.class, "/service/sdkInit", "service", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.rank.IStartRankListService", RouteMeta.build(RouteType.PROVIDER, StartRankListServiceImpl.class, "/service/startranklist", "service", null, -1, Integer.MIN_VALUE));
    // The last six entries sit in small groups: three in js, then one each in comment, media and
    // follow.
    providers.put("com.heytap.pictorial.api.app.ICommentJSService", RouteMeta.build(RouteType.PROVIDER, CommentJSServiceImpl.class, "/js/commentJavaScriptInterfaceService", "js", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.js.IJavaScriptInterfaceService", RouteMeta.build(RouteType.PROVIDER, JavaScriptInterfaceServiceImpl.class, "/js/javaScriptInterfaceService", "js", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.mainapp.IJsHelperService", RouteMeta.build(RouteType.PROVIDER, JsHelperServiceImpl.class, "/js/jsApiCommonService", "js", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.comment.ICommentService", RouteMeta.build(RouteType.PROVIDER, CommentServiceImpl.class, "/comment/service", "comment", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.media.IMediaService", RouteMeta.build(RouteType.PROVIDER, MediaServiceImpl.class, "/media/service", "media", null, -1, Integer.MIN_VALUE));
    providers.put("com.heytap.pictorial.api.app.IFollowPresenterService", RouteMeta.build(RouteType.PROVIDER, FollowPresenterImpl.class, "/follow/presenter", "follow", null, -1, Integer.MIN_VALUE));
  }
}
