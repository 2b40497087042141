/*
 * Declares the contract for a share service as an ARouter IProvider, so an implementation can be
 * looked up through ARouter's service lookup. Besides the two show overloads, the WeChat queries
 * and the share-platform checks, most members are setters that take one value each.
 */
package com.heytap.pictorial.share._api;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.core.bean.BasePictorialData;

import funarea.FunAreaClickListener;

public interface ShareService extends IProvider {

    /**
     * Returns an int API level for the WeChat app, as seen from the given context.
     */
    int getWXAppSupportAPI(Context context);
    void cleanEnv();
    void show(Context context);
     void startWxNativePage(Context context,String url);
     void pullUpWeChatApplet(Context context,String OriginId,String path);
    /**
     * Overload of show that also takes the back-and-wallpaper flag, which setIsBackAndWallPaper
     * can also set on its own.
     */
    void show(Context context, boolean isBackAndWallPaper);
    int getOpenSdkVersion();
    void setPicPath(String picPath);
    void setPicUrl(String picUrl);
    void setOptUpdate(boolean optUpdate);
    void setPicId(String picId);
    void setBeforeLocalPicPath(String beforeLocalPicPath);
    void setTitle(String title);
    void setSummary(String summary);
    void setShareUrl(String shareUrl);
    void setThumbnailPath(String thumbnailPath);
    void setContentType(ShareContentType contentType);
    void setVideoStream(boolean videoStream);
    void setCopyrightDes(String copyrightDes);
    void setShareGridVisible(boolean shareGridVisible);
    void setAddWallpaperState(boolean isAddWallpaper);
    /**
     * Despite the is prefix, this is a void setter that takes a boolean, not a query.
     */
    void isFromV10(boolean is);
    /**
     * Query paired with setAddWallpaperState.
     */
    boolean isAddWallpaperState();
    void setFuncGridVisible(boolean isSliding);
    void setLoadDislikeData(boolean loadDislikeData);
    void setMockGridBgVisible(boolean showMock);
    void setShareSource(String shareSource);
    void setDeleteVisible(boolean showDelete);
    void setReportVisible(boolean showReport);
    void setFeedbackVisible(boolean showFeedback);
    void setUnlikeVisible(boolean showUnLike);
    void setSaveVisible(boolean showSave);

    void setAppSource(String appSource);

    void setSaveArrowVisible(boolean showSaveArrow);
    void setClickTime(long clickTime);
    void setFunAreaClickListener(FunAreaClickListener listener);

    void setWallpaperEnable(boolean isWallpaper);

    void setOnlyShowShare(boolean isOnly);

    /**
     * Takes the statistics context in one call: string ids for source, opener, position and seat,
     * int group and picture ids, and the data item itself.
     */
    void setStatData(String sourceId, String fromOpenId, String position, String seat, int groupId, int picId, BasePictorialData dataInfo);


    boolean isShowOperateWallpaper();
    void setIsFrom(String isFrom);
    void setIsBackAndWallPaper(boolean isBackAndWallPaper);

    void setShowOperateWallpaper(boolean isShow);
    /**
     * Takes a boolean like the other setters but has no set prefix; setSaveVisible is a separate
     * method.
     */
    void saveEnable(boolean isSave);
    void setIconType(String iconType);

    /**
     * The public modifier adds nothing, since every interface method is implicitly public.
     */
    public boolean existSharePlatform(Context context);

    boolean isShareGridActivity(Context context);

}
