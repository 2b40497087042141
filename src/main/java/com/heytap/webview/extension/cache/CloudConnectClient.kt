/*
 * Keeps local web cache configuration in step with a remote cloud config service. initConnect must
 * run first: it fills the lateinit fields, builds the config controller and requests the config
 * list, whose callback passes the list to checkConfigUpdate. That method matches each remote entry
 * to stored rows by uri, inserts or updates rows, starts resource downloads when asked, and
 * deletes rows and cache files the remote list no longer holds. matchConfigByUrl answers lookups
 * through a second helper opened on the same database name.
 */
package com.heytap.webview.extension.cache

import android.content.Context
import bb.a_2
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.observable.Scheduler
import java.io.File
import xa.k_2

object CloudConnectClient {
    lateinit var mcontext: Context
    private lateinit var cloudConfig: CloudConfigCtrl
    private lateinit var mDbhelper: CacheInfoDBHelper
    private lateinit var mDbhelperforSearch: CacheInfoDBHelper

    /**
     * Each stored row matched to a remote entry is removed from dbConfigList, so whatever is left
     * after the main loop has no remote counterpart.
     */
    private fun checkConfigUpdate(configList:List<WebUrlConfigEntity>,needDownload:Boolean){
        LogUtil.d(TAG,"检查配置变更"); //首先判断是否有配置需要下载
        //然后写入数据库
        var dbConfigList = mDbhelper.queryAllConfig()

        for(item in configList){
            // Guards against downloading the same entry twice; e.g. uri A moving from version 1 to
            // 2 has no file "A_2", so step 1 downloads it, and the later versionId difference only
            // updates the row.
            var isZipResourcechanged = false
            //1.下载对应的index.zip资源
            val currentFile = File(WebExtCacheManager.getCacheFilePath() + "/" + item.configId + "_" + item.versionId)
            if (!currentFile.exists()) {
                LogUtil.d(TAG, "本地没有资源")
                if (needDownload) {
                    downloadUrlCacheFile(item)
                    isZipResourcechanged = true //标记已开始下载
                }
            }
            //2.准备更新对应的数据库(无就新增)
            var isDataChanged= true
            // If no stored row has this uri, isDataChanged stays true and the entry is inserted as
            // new.
            for(dbItem in dbConfigList){
                if(item.uri==dbItem.uri){  //同时设置相同的url则判断配置是否变更
                    isDataChanged = false;
                    // Compares every declared field with equals; the first difference triggers one
                    // update and the loop stops, so field order does not matter.
                    val fields = WebUrlConfigEntity::class.java.getDeclaredFields()
                    for (field in fields) {
                        field.setAccessible(true)
                        if(field.get(item)!=field.get(dbItem)){  //如果配置发生变化，更新参数，按需重新下载index.zip
                            LogUtil.d(TAG,"配置发生变化")
                            mDbhelper.updateByConfig(item)
                            if(!isZipResourcechanged && needDownload){  //如果需要下载则下载配置对应index.zip
                                downloadUrlCacheFile(item)
                                isZipResourcechanged = true
                            }
                            break
                        }
                    }
                    // The loop breaks right after this removal, so iteration never goes on over
                    // the changed list.
                    dbConfigList.remove(dbItem)
                    break
                }
            }
            if(isDataChanged){
                LogUtil.d(TAG,"新增配置")
                mDbhelper.insertConfig(item)
                if(!isZipResourcechanged && needDownload){  //如果需要下载则下载配置对应index.zip
                    downloadUrlCacheFile(item);
                }
            }
        }
        // These leftovers are configs the remote list dropped, so both their rows and their local
        // cache go.
        for(dbItem in dbConfigList){
            LogUtil.d(TAG,"废弃配置，删除对应的本地资源")
            mDbhelper.deleteByConfig(dbItem)
            WebExtCacheManager.cleanOldCache(dbItem)
        }
    }

    @Throws(IllegalAccessException::class)
    fun matchConfigByUrl(uri:String): WebUrlConfigEntity? {
        // Throws UninitializedPropertyAccessException if initConnect has not run yet; lookups are
        // serialized on this object.
        synchronized(this){
            return mDbhelperforSearch.queryByUrl(uri)
        }
    }

    private fun downloadUrlCacheFile(configEntity:WebUrlConfigEntity):Boolean{
        LogUtil.d(TAG,"下载文件开始，"+ configEntity.configId)
        // Each step is a safe call, so if any one yields null nothing is saved, yet the method
        // still returns true.
        cloudConfig.w(k_2::class.java)
            ?. a(configEntity.configId)
            ?. n {
                WebExtCacheManager.saveCacheFileToLocal(configEntity, it)
            }
        return true
    }

    private fun downloadUrlConfig(needDownload: Boolean){
        LogUtil.d(TAG,"拉取云控配置表")
        cloudConfig.w(WebUrlConfigDataService::class.java)
            ?.urlconfigList()
            ?.m(Scheduler.b())
            ?.n {
                // The needDownload flag given here is carried through to every entry of the
                // fetched list.
                checkConfigUpdate(it,needDownload)
            }
    }

    fun initConnect(context: Context,webCacheConfig:WebConfigToCloud){
        // Calling this again rebuilds both helpers and the controller and fetches the list once
        // more.
        mcontext = context

        mDbhelper = CacheInfoDBHelper(mcontext,"cache_config_database")
        mDbhelperforSearch = CacheInfoDBHelper(mcontext,"cache_config_database")

        cloudConfig = CloudConfigCtrl.a_2()
            .p(webCacheConfig.productId)
            .a(webCacheConfig.env)
            .b(webCacheConfig.areaCode)
            .m(webCacheConfig.getlogLevel())
            .i(WebUrlConfigDataService::class.java)
            .t(a_2(3, 30L))
            .o(object : com.heytap.nearx.net.a_2{
                // Reports the network as available on every check, whatever the device state.
                override fun isNetworkAvailable(): Boolean {
                    return true
                }
            })
            .d(mcontext)

        //初始化连接后立刻尝试获取一次配置
        downloadUrlConfig(true)
    }
}
