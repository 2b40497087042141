/*
 * Wraps the detail screen and, right after the base onCreate, may hand the item off instead of
 * showing it. In the 10 UI style, a group whose first entry is a gallery-images group opens
 * GalleryFlowActivity. An item with no referer whose web URL carries template=1_3 goes to the
 * detail service. Either way the activity finishes; otherwise it sets a light status bar and
 * starts start-up monitoring, while attachBaseContext and onCreate record start-up timings through
 * AppStartBlockHelper.
 */
package com.heytap.pictorial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.app.details.ui.PictorialDetailsAchieveActivity;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.block.AppStartBlockHelper;
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupExtraData;
import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.details.util.DetailIntentHelper;
import com.heytap.pictorial.feature.slide.ui_v10.gallery.GalleryFlowActivity;
import com.heytap.pictorial.service.DataList;
import com.heytap.pictorial.utils.ABCInfoManager;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.pictorial.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 详情页，是 {@link PictorialDetailsAchieveActivity} 的包装类
 */

public class PictorialDetailsActivity extends PictorialDetailsAchieveActivity {

    /**
     * Set when the instance is constructed, so onCreate can record the time from construction to
     * its own start as the create cost.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Filled only by redirectToNoHeaderActivity and cleared in onDestroy.
     */
    public IDetailService detailService = null;

    /**
     * 把 showResourceId 对应的内容移到 showResourceIdIndex 的位置
     */
    private List<BasePictorialData> moveShowResourceToIndex(List<BasePictorialData> lightDatas) {

        // Works on a copy, so the caller's list is never reordered; null, empty or single-item
        // lists come back as they are. Example: [A, B, C, D] with showResourceId C and index 0
        // gives [C, A, B, D]; with index 10, C is clamped to the end of the three remaining items,
        // position 3.
        if (lightDatas == null || lightDatas.size() <= 1) return lightDatas;

        BasePictorialData dataAchieve = getImageInfo2();
        if (dataAchieve == null || dataAchieve.getGroup() == null || dataAchieve.getGroup().getJsonData() == null)
            return lightDatas;

        GroupExtraData jsonData = dataAchieve.getGroup().getJsonData();
        String showResourceId = jsonData.getShowResourceId();
        int showResourceIdIndex = jsonData.getShowResourceIdIndex();
        if (TextUtils.isEmpty(showResourceId) || showResourceIdIndex < 0) return lightDatas;

        List<BasePictorialData> newData = new ArrayList<>(lightDatas);

        BasePictorialData targetData = null;
        // Only the first item whose image id matches is moved; if none matches, the copy is
        // returned in its original order.
        for (BasePictorialData item : newData) {
            if (item != null && TextUtils.equals(item.getImageId(), showResourceId)) {
                targetData = item;
                break;
            }
        }

        if (targetData != null) {
            newData.remove(targetData);
            int newIndex = Math.min(showResourceIdIndex, newData.size());
            newData.add(newIndex, targetData);
        }

        return newData;

    }

    /**
     * 跳转到大图
     */
    private void jumpToGalleryImage() {

        // The gallery receives the group list for the current item, reordered so the resource
        // named in the group's extra data sits at its requested index.
        List<BasePictorialData> lightDatas = DetailIntentHelper.INSTANCE.getGroupListForIntent(getImageInfo2());

        if (lightDatas == null) {
            PictorialLog.logInfo("PictorialDetailsAchieveActivity", "[jumpToGalleryImage] --lightDatas is null");
            return;
        }

        BasePictorialData imageInfo1 = getImageInfo2();
        if (imageInfo1 == null) {
            PictorialLog.logInfo("PictorialDetailsAchieveActivity", "[jumpToGalleryImage] --getImageInfo is null");
            return;
        }

        List<BasePictorialData> data = moveShowResourceToIndex(lightDatas);
        String anchor = getImageInfo2().getImageId();
        String abc = "refer_light_screen";
        // An image id without an ABC entry is passed on as an empty string rather than null.
        String abcParam = ABCInfoManager.getInstance().getAbcByImageId(anchor);
        if (abcParam == null) {
            abcParam = "";
        }
        // 打开大图
        GalleryFlowActivity.Launcher.launch(this, abc, DataList.fromGroup(data), abcParam);

    }

    /**
     * True only when the current item exists, the 10 UI style is on, and the first entry of its
     * group list has the GALLERY_IMAGES type. onCreate checks this before isNoHeaderTemplate, so
     * gallery groups take priority.
     */
    private boolean shouldRedirectToGalleryImage() {
        if(getImageInfo2() == null) {
            return false;
        }

        if(!UIControlUtil.INSTANCE.is10UIStyle()) {
            return false;
        }

        List<BasePictorialData> lightDatas = DetailIntentHelper.INSTANCE.getGroupListForIntent(getImageInfo2());
        if (lightDatas == null) {
            PictorialLog.logInfo("PictorialDetailsAchieveActivity", "[shouldRedirectToGalleryImage] --lightDatas is null");
            return false;
        }

        BasePictorialData firstData = lightDatas.get(0);
        if(firstData == null) {
            PictorialLog.logInfo("PictorialDetailsAchieveActivity", "[shouldRedirectToGalleryImage] --firstData is null");
            return false;
        }

        return firstData.getGroupType() == GroupType.GALLERY_IMAGES.getType();
    }


    /**
     * Looks up IDetailService through ReadyGate at "/detail/service" and opens the first group
     * entry's web URL together with the whole group list. It returns without navigating when the
     * intent, the list, the first entry or the URL is missing.
     */
    private void redirectToNoHeaderActivity() {
        if (getIntent() == null) return;
        List<BasePictorialData> lightDatas = DetailIntentHelper.INSTANCE.getGroupListForIntent(getImageInfo2());
        if (lightDatas == null) {
            PictorialLog.logInfo("PictorialDetailsAchieveActivity", "[redirectToNoHeaderActivity] --lightDatas is null");
            return;
        }
        BasePictorialData first = lightDatas.get(0);
        if(first == null) {
            PictorialLog.logInfo("PictorialDetailsAchieveActivity", "[redirectToNoHeaderActivity] --firstData is null");
            return;
        }
        String webUrl = first.getWebUrl();
        if (webUrl == null || TextUtils.isEmpty(webUrl)) {
            PictorialLog.logInfo("PictorialDetailsAchieveActivity", "[redirectToNoHeaderActivity] --webUrl is null");
            return;
        }
        detailService = (IDetailService) ReadyGate.awaitInstance().build("/detail/service").navigation();
        detailService.jumpDetail(webUrl, this, first, lightDatas, "", "", null,null,true,0);
    }

    /**
     * Every check must pass: no referer, a non-empty web URL on the current item, the 10 UI style,
     * and a "template" query parameter equal to "1_3". Any failing check yields false.
     */
    private boolean isNoHeaderTemplate(Intent intent) {
        if (!TextUtils.isEmpty(mReferer)) {
            return false;
        }
        BasePictorialData currentData = getImageInfo2();
        if (currentData == null) {
            return false;
        }
        String webUrl = currentData.getWebUrl();
        if (TextUtils.isEmpty(webUrl)) {
            return false;
        }
        if (!UIControlUtil.INSTANCE.is10UIStyle()) {
            return false;
        }
        if (!Objects.equals(UrlUtils.getQueryParameter(webUrl, "template"), "1_3")) {
            return false;
        }
        return true;
    }

    @Override
    public void attachBaseContext(@Nullable Context newBase) {
        // Times only the base attachBaseContext call and stores it as the attach cost when page
        // timings are available.
        long time = System.currentTimeMillis();
        super.attachBaseContext(newBase);
        if (AppStartBlockHelper.INSTANCE.getOrCreatePageTimes(this) != null) {
            AppStartBlockHelper.INSTANCE.getOrCreatePageTimes(this).setAttachCost(System.currentTimeMillis() - time);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        long onCreateTime = System.currentTimeMillis();
        if (AppStartBlockHelper.INSTANCE.getOrCreatePageTimes(this) != null) {
            // 记录detailActivity的创建时机
            AppStartBlockHelper.INSTANCE.getOrCreatePageTimes(this).setActivityInitTime(startTime);
            AppStartBlockHelper.INSTANCE.getOrCreatePageTimes(this).setCreateCost(System.currentTimeMillis() - startTime);
        }
        super.onCreate(savedInstanceState);

        // Each redirect finishes this activity and returns, so redirected launches skip the
        // status-bar setup, the onCreate cost and the monitor below.
        if (shouldRedirectToGalleryImage()) {
            jumpToGalleryImage();
            finish();
            return;
        }
        if (isNoHeaderTemplate(getIntent())) {
            redirectToNoHeaderActivity();
            finish();
            return;
        }

        ImmersiveUtils.setStatusBarLightMode(getWindow().getDecorView(), true);
        if (AppStartBlockHelper.INSTANCE.getOrCreatePageTimes(this) != null) {
            AppStartBlockHelper.INSTANCE.getOrCreatePageTimes(this).setOnCreateCost(System.currentTimeMillis() - onCreateTime);
        }
        // 在super.onCreate() 执行之后开始监控
        AppStartBlockHelper.INSTANCE.startMonitor(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the service reference when the activity is destroyed.
        detailService = null;
    }
}
