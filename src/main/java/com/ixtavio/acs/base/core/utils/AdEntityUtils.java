/*
 * Checks whether an ad entity is ready to show. It returns the first failure as a numeric code and
 * message in a RetEntity. checkSplashAdValid and isValidAdEntity test in the same order: first a
 * non-empty picture URL, then a material file at the entity's store URI, checked through
 * isValidAdFile. checkSplashAdValid always requires the file and ends by delegating to AcsAdUtils
 * for an image size check. isValidAdEntity requires the file only for app-open ads, treats its
 * RetEntity as optional and marks success with code 0.
 */
package com.ixtavio.acs.base.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.acs.base.ad.api.utils.AcsAdUtils;
import com.ixtavio.acs.base.core.entity.RetEntity;
import com.ixtavio.ad.overseas.base.utils.AppContextHolder;
import com.ixtavio.overseas.ad.api.IAdEntity;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil;

import org.jetbrains.annotations.NotNull;

import files.AdFileUtils;

public class AdEntityUtils {
    private static final String TAG = "AdEntityUtils";

    /**
     * 检查开屏广告是否有效
     *
     * @param entity 开屏广告实体
     * @return 检查结果
     */
    public static RetEntity checkSplashAdValid(@NotNull IAdEntity entity) {
        // The ad id is set before any check, so every early failure return still names the ad.
        RetEntity retEntity = new RetEntity();
        retEntity.setAdId(entity.getId());
        //基本的图片信息检查
        boolean isPicUrlEmpty = TextUtils.isEmpty(entity.getPicUrl());
        // The URL check runs first, so an entity with no URL and no file reports 1120 rather than
        // 1121.
        if (isPicUrlEmpty) {
            retEntity.setRet(1120);
            retEntity.setExtMsg("pic url or md5 is null");
            return retEntity;
        }
        //检查广告物料文件是否存在
        boolean isValidAdFile = isValidAdFile(entity);
        if (!isValidAdFile) {
            retEntity.setRet(1121);
            retEntity.setExtMsg("ad file not exit");
            return retEntity;
        }
        // Once both local checks pass, the caller gets the RetEntity built by AcsAdUtils, not the
        // one filled in above.
        return AcsAdUtils.checkSplashImageSize(AppContextHolder.getAppContext(), entity);
    }

    /**
     * 判断广告信息是否存在
     *
     * @param context    上下文
     * @param adInfo     广告素材实体
     * @param retEntity  返回的实体信息
     * @return 广告信息是否有效
     */

    public static boolean isValidAdEntity(Context context, IAdEntity adInfo, RetEntity retEntity) {
        // A null entity yields code 1107 with an empty ad id. Every write to retEntity is guarded,
        // so a null retEntity still gets a plain boolean answer.
        if (adInfo == null) {
            if (retEntity != null) {
                retEntity.setRet(1107);
                retEntity.setExtMsg("ad resp is null!");
                retEntity.setAdId("");
            }
            return false;
        } else {
            if (retEntity != null) {
                retEntity.setAdId(adInfo.getId());
            }
        }
        boolean isPicUrlEmpty = TextUtils.isEmpty(adInfo.getPicUrl());
        if (isPicUrlEmpty) {
            if (retEntity != null) {
                retEntity.setRet(1120);
                retEntity.setExtMsg("pic url or md5 is null");
            }
            return false;
        }
        // Only app-open ads need the downloaded file; other styles pass with just a picture URL.
        if (OvAdStyleUtil.isAppOpenAd(adInfo)) {
            boolean isValidAdFile = isValidAdFile(adInfo);
            if (!isValidAdFile) {
                if (retEntity != null) {
                    retEntity.setRet(1121);
                    retEntity.setExtMsg("ad file not exit");
                }
                return false;
            }
        }

        if (retEntity != null) {
            retEntity.setRet(0);
            retEntity.setExtMsg("success ");
        }
        return true;
    }

    /**
     * 检查广告物料文件是否存在
     *
     * @param adInfo 广告素材实体
     */
    public static boolean isValidAdFile(IAdEntity adInfo) {
        // The result stays false for a null entity or when AdFileUtils finds no file at the store
        // URI, and it is logged in both cases.
        boolean result = false;
        if (adInfo != null) {
            if (AdFileUtils.fileExists(adInfo.getStoreUri())) {
                result = true;
            }
        }
        AdLogUtils.d(TAG, "isValidAdFile=" + result);
        return result;
    }

}
