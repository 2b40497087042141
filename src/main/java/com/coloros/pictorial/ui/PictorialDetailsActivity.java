/*
 * An activity that, right after the base onCreate, may hand off to another screen and finish. If
 * the current image's group is a gallery group under the 10 UI style, the group list is reordered
 * and opened in the gallery flow. Otherwise, when no referer is set and the image's web URL
 * carries template=1_3, the group's first item is opened through the detail service. The default
 * image comes from the intent's "imageinfo" extra, converted by a service looked up by path
 * through ReadyGate.
 */
package com.coloros.pictorial.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.heytap.pictorial.api.app.IConvertService;
import com.heytap.pictorial.app.details.ui.PictorialDetailsAchieveActivity;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupExtraData;
import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.details.util.DetailIntentHelper;
import com.heytap.pictorial.feature.slide.ui_v10.gallery.GalleryFlowActivity;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.service.DataList;
import com.heytap.pictorial.utils.ABCInfoManager;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.pictorial.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PictorialDetailsActivity extends PictorialDetailsAchieveActivity {
    private static final String TAG = "PictorialDetailsActivity";
    public IDetailService detailService = null;

    @Override
    public void loadDefaultImageInfo() {
        Intent intent = getIntent();
        // The converter is looked up by route path before the intent null check, so the lookup
        // happens even when there is no intent.
        IConvertService convertService = (IConvertService) ReadyGate.awaitInstance().build("/pictorialMain/ConvertService").navigation();
        if (intent != null) {
            setImageInfo(convertService.toBasePictorialData(intent.getParcelableExtra("imageinfo")));
        }
    }

    public final List<BasePictorialData> reorderShowResourceFirst(List<BasePictorialData> lightDatas) {
        // Null, empty and single-item lists are returned as they are. Every early exit returns the
        // caller's list unchanged.
        if (lightDatas == null || lightDatas.size() <= 1)
            return lightDatas;

        BasePictorialData imageInfo = getImageInfo2();
        if (imageInfo == null || imageInfo.getGroup() == null || imageInfo.getGroup().getJsonData() == null)
            return lightDatas;

        GroupExtraData jsonData = imageInfo.getGroup().getJsonData();
        String showResourceId = jsonData.getShowResourceId();
        int showResourceIdIndex = jsonData.getShowResourceIdIndex();

        if (TextUtils.isEmpty(showResourceId) || showResourceIdIndex < 0)
            return lightDatas;

        // Reordering works on a copy, so the caller's list is never modified.
        List<BasePictorialData> newList = new ArrayList<>(lightDatas);
        BasePictorialData showResImageInfo = null;

        // The first entry whose image id equals showResourceId is chosen. Null entries are
        // skipped.
        for (BasePictorialData image : newList) {
            if (image != null && TextUtils.equals(image.getImageId(), showResourceId)) {
                showResImageInfo = image;
                break;
            }
        }

        if (showResImageInfo != null) {
            newList.remove(showResImageInfo);
            // Clamps the target so it cannot pass the end. For example, [A,B,C,D,E] with id B and
            // index 3 gives [A,C,D,E] after removal, then [A,C,D,B,E]. With index 9 it becomes
            // min(9,4)=4, and B is appended last.
            int index = Math.min(showResourceIdIndex, newList.size());
            newList.add(index, showResImageInfo);
        }
        // If no entry matches, the copy keeps the original order.
        return newList;
    }

    public final void jumpToGalleryImage() {
        List<BasePictorialData> lightDatas = DetailIntentHelper.INSTANCE.getGroupListForIntent(getImageInfo2());
        if (lightDatas == null) {
            PictorialLog.i(TAG, "[jumpToGalleryImage] --lightDatas is null");
            return;
        }

        if (getImageInfo2() == null) {
            PictorialLog.i(TAG, "[jumpToGalleryImage] --getImageInfo is null");
            return;
        }

        List<BasePictorialData> newList = reorderShowResourceFirst(lightDatas);

        String imageId = getImageInfo2().getImageId();
        String abc = ABCInfoManager.getInstance().getAbcByImageId(imageId);
        // A missing abc value is passed to the launcher as an empty string.
        if (abc == null) {
            abc = "";
        }

        GalleryFlowActivity.Launcher.launch(this, "refer_light_screen", DataList.fromGroup(newList), abc);
    }

    public final void redirectToNoHeaderActivity() {
        Intent intent = getIntent();
        if (intent == null)
            return;

        List<BasePictorialData> lightDatas = DetailIntentHelper.INSTANCE.getGroupListForIntent(getImageInfo2());
        if (lightDatas == null) {
            PictorialLog.i(TAG, "[redirectToNoHeaderActivity] --lightDatas is null");
            return;
        }
        // The group's first entry supplies both the web URL and the item handed to the detail
        // page.
        BasePictorialData firstImageInfo = lightDatas.get(0);
        if (firstImageInfo == null) {
            PictorialLog.i(TAG, "[redirectToNoHeaderActivity] --firstData is null");
            return;
        }
        String webUrl = firstImageInfo.getWebUrl();
        if (webUrl == null || TextUtils.isEmpty(webUrl)) {
            PictorialLog.i(TAG, "[redirectToNoHeaderActivity] --webUrl is null");
            return;
        }

        // The service is looked up on each call and kept in the field until onDestroy clears it.
        detailService = (IDetailService) ReadyGate.awaitInstance().build("/detail/service").navigation();

        detailService.jumpDetail(webUrl, this, firstImageInfo,
                lightDatas, "web_url_jump", "",
                null, null, true, 0);
    }

    public final boolean shouldRedirectToGalleryImage() {
        // The image and style checks run before the group list is built.
        if (getImageInfo2() == null)
            return false;
        if (!UIControlUtil.INSTANCE.is10UIStyle())
            return false;

        List<BasePictorialData> lightDatas = DetailIntentHelper.INSTANCE.getGroupListForIntent(getImageInfo2());
        if (lightDatas == null) {
            PictorialLog.i(TAG, "[shouldRedirectToGalleryImage] --lightDatas is null");
            return false;
        }
        BasePictorialData firstImageInfo = lightDatas.get(0);
        if (firstImageInfo == null) {
            PictorialLog.i(TAG, "[shouldRedirectToGalleryImage] --firstData is null");
            return false;
        }

        // True only when the first entry's group type equals the gallery-images type value.
        return firstImageInfo.getGroupType() == GroupType.GALLERY_IMAGES.getType();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PictorialLog.log(TAG, "onCreate");
        // The gallery check runs first, so when both redirects apply the gallery wins. The return
        // skips the web check after finish.
        if (shouldRedirectToGalleryImage()) {
            jumpToGalleryImage();
            finish();
            return;
        }

        if (shouldRedirectToWebDetail(getIntent())) {
            redirectToNoHeaderActivity();
            // finish runs even when redirectToNoHeaderActivity returned early for missing data, so
            // this activity closes in both cases.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        detailService = null;
    }

    public final boolean shouldRedirectToWebDetail(Intent intent) {
        // Any non-empty referer turns the web redirect off.
        if (!TextUtils.isEmpty(mReferer))
            return false;

        BasePictorialData imageInfo = getImageInfo2();
        if (imageInfo == null)
            return false;

        String webUrl = imageInfo.getWebUrl();
        if (TextUtils.isEmpty(webUrl))
            return false;

        if (!UIControlUtil.INSTANCE.is10UIStyle())
            return false;

        // Objects.equals handles a missing parameter (null) without throwing. "template=1_3"
        // matches, while "template=1_30" does not.
        String template = UrlUtils.getQueryParameter(webUrl, "template");

        return Objects.equals(template, "1_3");
    }
}
