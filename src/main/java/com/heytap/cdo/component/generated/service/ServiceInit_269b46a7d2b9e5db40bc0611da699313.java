/*
 * Registers eighteen service interfaces with ServiceRegistry, each paired with a string key and an
 * implementing class, so callers can look a service up through the registry rather than naming the
 * implementation. All the work is in the static init method, which makes one register call per
 * service in a fixed sequence and keeps no state of its own. Nothing here is registered until init
 * is called.
 */
package com.heytap.cdo.component.generated.service;

import serviceapi.AdSdkInitializer;
import serviceapi.AlarmModule;
import serviceapi.AppConfig;
import serviceapi.BrightScreenTextUtil;
import serviceapi.BrowseImageModule;
import serviceapi.CpStat;
import serviceapi.DownloadHttpStackHelper;
import serviceapi.HomeCacheList;
import serviceapi.HomeHttpRequestHelper;
import serviceapi.KeyguardModule;
import serviceapi.MagazineModule;
import serviceapi.OapsConfig;
import serviceapi.PictorialModule;
import serviceapi.PictorialPrefsModule;
import serviceapi.PictorialSwitch;
import serviceapi.PullImageModule;
import serviceapi.SystemConfigHelper;
import serviceapi.WeatherEntrance;

import serviceimpl.AlarmRepairManagerImpl;
import serviceimpl.AppConfigImpl;
import serviceimpl.BrightScreenTextUtilImpl;
import serviceimpl.BrowseImageControllerImpl;
import serviceimpl.CpStatImpl;
import serviceimpl.DownloadHttpStackHelperImpl;
import serviceimpl.HomeAndroidComponentImpl;
import serviceimpl.HomeCacheListImpl;
import serviceimpl.HomeHttpRequestHelperImpl;
import serviceimpl.KeyguardCountDownTimerImpl;
import serviceimpl.LogUtils;
import serviceimpl.MagazineDisplayManagerImpl;
import serviceimpl.OapsHelperImpl;
import serviceimpl.PictorialDaoImpl;
import serviceimpl.PictorialSharedPrefsImpl;
import serviceimpl.PictorialSwitchImpl;
import serviceimpl.SystemConfigHelperImpl;
import serviceimpl.WeatherEntranceImpl;

import router.ServiceRegistry;

/**
 * This is generated code. Do not modify!
 */
public class ServiceInit_269b46a7d2b9e5db40bc0611da699313 {
    /**
     * 初始化所有接口类和接口实现类的路由
     */
    public static void init(){
        // Each call passes the interface class, the key string, the implementation class and a
        // flag; every call in this method passes true for that flag.
        ServiceRegistry.register(WeatherEntrance.class, "WeatherEntrance", WeatherEntranceImpl.class, true);
        ServiceRegistry.register(HomeHttpRequestHelper.class, "HomeHttpRequestHelper", HomeHttpRequestHelperImpl.class, true);
        // For a nested interface such as PictorialModule.PictorialDao, the key is the inner type's
        // simple name, not the outer module's name.
        ServiceRegistry.register(PictorialModule.PictorialDao.class, "PictorialDao", PictorialDaoImpl.class, true);
        ServiceRegistry.register(HomeCacheList.class, "HomeCacheList", HomeCacheListImpl.class, true);
        ServiceRegistry.register(MagazineModule.MagazineDisplayManager.class, "MagazineDisplayManager", MagazineDisplayManagerImpl.class, true);
        ServiceRegistry.register(PullImageModule.PullImageDispatcher.class, "PullImageDispatcher", LogUtils.class, true);
        ServiceRegistry.register(SystemConfigHelper.class, "SystemConfigHelper", SystemConfigHelperImpl.class, true);
        ServiceRegistry.register(BrightScreenTextUtil.class, "BrightScreenTextUtil", BrightScreenTextUtilImpl.class, true);
        // The key here is HomeAndroidComponent rather than the interface name AdSdkInitializer, so
        // a lookup by string must use HomeAndroidComponent.
        ServiceRegistry.register(AdSdkInitializer.class, "HomeAndroidComponent", HomeAndroidComponentImpl.class, true);
        ServiceRegistry.register(BrowseImageModule.BrowseImageController.class, "BrowseImageController", BrowseImageControllerImpl.class, true);
        ServiceRegistry.register(PictorialPrefsModule.PictorialSharedPrefs.class, "PictorialSharedPrefs", PictorialSharedPrefsImpl.class, true);
        ServiceRegistry.register(PictorialSwitch.class, "PictorialSwitch", PictorialSwitchImpl.class, true);
        ServiceRegistry.register(DownloadHttpStackHelper.class, "DownloadHttpStackHelper", DownloadHttpStackHelperImpl.class, true);
        ServiceRegistry.register(KeyguardModule.KeyguardCountDownTimer.class, "KeyguardCountDownTimer", KeyguardCountDownTimerImpl.class, true);
        ServiceRegistry.register(AppConfig.class, "AppConfig", AppConfigImpl.class, true);
        // The key OapsHelper matches the implementation's name rather than the interface name
        // OapsConfigProvider, so string lookups must use OapsHelper.
        ServiceRegistry.register(OapsConfig.OapsConfigProvider.class, "OapsHelper", OapsHelperImpl.class, true);
        ServiceRegistry.register(AlarmModule.AlarmRepairManager.class, "AlarmRepairManager", AlarmRepairManagerImpl.class, true);
        ServiceRegistry.register(CpStat.class, "CpStat", CpStatImpl.class, true);
    }
}
