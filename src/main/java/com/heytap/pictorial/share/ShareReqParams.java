/*
 * Carries one share request and flattens it into a Parcel so it can cross Binder and intent
 * boundaries. The request holds content strings, switches that show or enable the share screen's
 * buttons, and tracking values. A Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order and with the same types. CREATOR
 * connects that constructor to the Parcelable machinery, and toString supplies the debug log text.
 */
package com.heytap.pictorial.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.core.bean.BasePictorialData;

/**
 * 分享请求参数
 */
public class ShareReqParams implements Parcelable {

    /**
     * 待分享标题
     */
    public String title;
    /**
     * 待分享内容摘要
     */
    public String summary;
    /**
     * 待分享URL链接
     */
    public String shareUrl;
    /**
     * 待分享的cover
     */
    public String picUrl;


    public String picPath;


    public String thumbnailPath;

    /**
     * 待分享的内容类型
     */
    public ShareContentType contentType;
    /**
     * 待分享的图片id
     */
    public String picId;
    /**
     * 是否显示收藏按钮
     */
    public boolean saveVisible;
    /**
     * 是否显示取消喜欢按钮
     */
    public boolean unlikeVisible;
    /**
     * 是否显示举报按钮
     */
    public boolean reportVisible;
    /**
     * 是否显示反馈按钮
     */
    public boolean feedbackVisible;

    /**
     * 收藏按钮是否可用
     */
    public boolean saveEnable;

    /**
     * 是否展示分享按钮
     */
    public boolean shareVisible;
    /**
     * 是否显示功能区域
     */
    public boolean funcVisible;
    /**
     * 是否设置底图背景
     */
    public boolean mockGridBgVisible;

    /**
     * 图片的版权信息
     */
    public String copyrightDes;

    /**
     * 是否显示箭头
     */
    public boolean arrowVisible;

    /**
     * 内容id
     */
    public String contentId;
    /**
     * 内容来源
     */
    public String source;
    /**
     * 内容分类
     */
    public String imageCategory;
    /**
     * 内容标签
     */
    public String label;
    /**
     * 调用分享的app
     */
    public String appSource;
    /**
     * 调用分享内容的点赞状态
     */
    public int cas;

    /**
     * 是否更新数据
     */
    public boolean optUpdate;

    /**
     * 调用分享内容的图片类型
     */
    public int picType;
    /**
     * 操作前的图片
     */
    public String beforeLocalPicPath;
    /**
     * 分享数据源
     */
    public BasePictorialData basePictorialData;
    /**
     * 壁纸动效是否添加了壁纸，默认未添加
     */
    public boolean isShowOperateWallpaper;
    /**
     * 是否已经有选中壁纸
     */
    public boolean isAddWallpaperState;

    /**
     * 点赞--保存壁纸--使用情况
     */
    public Object suits;

    /**
     * 是否需要加载负面反馈数据
     */
    public boolean loadDisLikeData;
    public long clickTime = 0;
    /**
     * 是否需要显示删除入口
     */
    public boolean deleteVisible;

    /**
     * 是否仅仅显示分享按钮
     */
    public boolean onlyShowShare;

    /**
     * 是否允许左右滑动
     */
    public boolean isSlide = true;
    /**
     * 来源界面
     */
    public String isFrom = "";
    /**
     * 设置壁纸是否可用
     */
    public boolean isWallpaperEnable = true;


    public boolean isBackAndWallPaper;

    /**
     * Defaults to an empty string rather than null and is the last value in the parcel.
     */
    public String iconType = "";

    /**
     * 是否为视频流
     */
    public boolean isVideoStream = false;
    /**
     * 记录滑动的position数
     */
    public int curPosition;
    /**
     * 是否是10.0系统
     */
    public boolean isFromV10 = false;
    /**
     * This field is static, so it belongs to no instance and is neither parceled nor printed by
     * toString.
     */
    public static String defaultLongPressSource = "long_press";

    /**
     * A new request keeps the field defaults: isSlide and isWallpaperEnable are true, isFrom and
     * iconType are empty, and the rest are false, 0 or null.
     */
    public ShareReqParams() {
    }

    @Override
    public String toString() {
        // Prints every instance field; contentId appears under the label id and picType under
        // pictype.
        return "ShareReqParams{" +
            "title='" + title + '\'' +
            ", summary='" + summary + '\'' +
            ", shareUrl='" + shareUrl + '\'' +
            ", picUrl='" + picUrl + '\'' +
            ", picPath='" + picPath + '\'' +
            ", thumbnailPath='" + thumbnailPath + '\'' +
            ", contentType=" + contentType +
            ", picId='" + picId + '\'' +
            ", saveVisible=" + saveVisible +
            ", unlikeVisible=" + unlikeVisible +
            ", reportVisible=" + reportVisible +
            ", feedbackVisible=" + feedbackVisible +
            ", saveEnable=" + saveEnable +
            ", shareVisible=" + shareVisible +
            ", funcVisible=" + funcVisible +
            ", arrowVisible=" + arrowVisible +
            ", copyrightDes='" + copyrightDes + '\'' +
            ", mockGridBgVisible=" + mockGridBgVisible +
            ", id='" + contentId + '\'' +
            ", source='" + source + '\'' +
            ", imageCategory='" + imageCategory + '\'' +
            ", label='" + label + '\'' +
            ", appSource='" + appSource + '\'' +
            ", cas=" + cas +
            ", pictype=" + picType +
            ", optUpdate=" + optUpdate +
            ", beforeLocalPicPath='" + beforeLocalPicPath + '\'' +
            ", basePictorialData=" + basePictorialData +
            ", isShowOperateWallpaper=" + isShowOperateWallpaper +
            ", isAddWallpaperState=" + isAddWallpaperState +
            ", suits=" + suits +
            ", loadDisLikeData=" + loadDisLikeData +
            ", clickTime=" + clickTime +
            ", deleteVisible=" + deleteVisible +
            ", onlyShowShare=" + onlyShowShare +
            ", isSlide=" + isSlide +
            ", isFrom='" + isFrom + '\'' +
            ", isWallpaperEnable=" + isWallpaperEnable +
            ", iconType='" + iconType + '\'' +
            ", isVideoStream=" + isVideoStream +
            ", curPosition=" + curPosition +
            ", isFromV10=" + isFromV10 +
            ", isBackAndWallPaper=" + isBackAndWallPaper +
            '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        // The order here is the wire format. Each write needs a matching read at the same position
        // in the Parcel constructor, so a new field must be added at the same spot in both.
        out.writeString(title);
        out.writeString(summary);
        out.writeString(shareUrl);
        out.writeString(picUrl);
        out.writeString(picPath);
        out.writeString(thumbnailPath);
        out.writeString(picId);
        // Each boolean is written as a byte of 1 or 0, and the reader treats any non-zero byte as
        // true.
        out.writeByte((byte) (isShowOperateWallpaper ? 1 : 0));
        out.writeByte((byte) (isAddWallpaperState ? 1 : 0));
        out.writeByte((byte) (saveVisible ? 1 : 0));
        out.writeByte((byte) (unlikeVisible ? 1 : 0));
        out.writeByte((byte) (reportVisible ? 1 : 0));
        out.writeByte((byte) (feedbackVisible ? 1 : 0));
        out.writeByte((byte) (saveEnable ? 1 : 0));
        out.writeByte((byte) (shareVisible ? 1 : 0));
        out.writeByte((byte) (funcVisible ? 1 : 0));
        out.writeByte((byte) (arrowVisible ? 1 : 0));
        out.writeString(copyrightDes);
        out.writeByte((byte) (mockGridBgVisible ? 1 : 0));
        out.writeString(contentId);
        out.writeString(source);
        out.writeString(imageCategory);
        out.writeString(label);
        out.writeString(appSource);
        out.writeInt(cas);
        out.writeInt(picType);
        // The nested object writes itself with the same flags; null is allowed and reads back as
        // null.
        out.writeParcelable(basePictorialData, flag);
        out.writeByte((byte) (optUpdate ? 1 : 0));
        // 始终写入一个值，null 用 -1 表示，保证读取时字段对齐
        if (contentType != null) {
            out.writeInt(contentType.ordinal());
        } else {
            out.writeInt(-1);
        }
        out.writeLong(clickTime);
        out.writeByte((byte) (loadDisLikeData ? 1 : 0));
        out.writeByte((byte) (deleteVisible ? 1 : 0));
        out.writeByte((byte) (onlyShowShare ? 1 : 0));
        out.writeByte((byte) (isBackAndWallPaper ? 1 : 0));
        out.writeByte((byte) (isSlide ? 1 : 0));
        out.writeString(isFrom);
        out.writeByte((byte) (isWallpaperEnable ? 1 : 0));
        out.writeByte((byte) (isVideoStream ? 1 : 0));
        out.writeInt(curPosition);
        // Unlike the other flags, isFromV10 is written as an int, and the reader compares it
        // exactly with 1.
        out.writeInt(isFromV10 ? 1 : 0);
        out.writeString(iconType);
    }

    /**
     * 判断是否从SP分享
     *
     * @return true-从SP分享
     */
    public boolean isSpSource() {
        // Calling equalsIgnoreCase on the literal handles a null appSource and matches "sp" in any
        // case, so "SP" also returns true.
        return "sp".equalsIgnoreCase(appSource);
    }

    /**
     * reparse from parcel
     *
     * @param in source
     */
    public ShareReqParams(Parcel in) {
        title = in.readString();
        summary = in.readString();
        shareUrl = in.readString();
        picUrl = in.readString();
        picPath = in.readString();
        thumbnailPath = in.readString();
        picId = in.readString();
        isShowOperateWallpaper = in.readByte() != 0;
        isAddWallpaperState = in.readByte() != 0;
        saveVisible = in.readByte() != 0;
        unlikeVisible = in.readByte() != 0;
        reportVisible = in.readByte() != 0;
        feedbackVisible = in.readByte() != 0;
        saveEnable = in.readByte() != 0;
        shareVisible = in.readByte() != 0;
        funcVisible = in.readByte() != 0;
        arrowVisible = in.readByte() != 0;
        copyrightDes = in.readString();
        mockGridBgVisible = in.readByte() != 0;
        contentId = in.readString();
        source = in.readString();
        imageCategory = in.readString();
        label = in.readString();
        appSource = in.readString();
        cas = in.readInt();
        picType = in.readInt();
        // The class loader of BasePictorialData is passed so the concrete class named in the
        // parcel can be loaded.
        basePictorialData = in.readParcelable(BasePictorialData.class.getClassLoader());
        optUpdate = in.readByte() != 0;
        // An index outside 0 to length-1, including the -1 written for null, gives null. For
        // example, with three constants, 2 maps to the third constant and 3 maps to null.
        int contentTypeIndex = in.readInt();
        ShareContentType[] contentTypes = ShareContentType.values();
        contentType = contentTypeIndex >= 0 && contentTypeIndex < contentTypes.length
            ? contentTypes[contentTypeIndex] : null;
        clickTime = in.readLong();
        loadDisLikeData = in.readByte() != 0;
        deleteVisible = in.readByte() != 0;
        onlyShowShare = in.readByte() != 0;
        isBackAndWallPaper = in.readByte() != 0;
        isSlide = in.readByte() != 0;
        isFrom = in.readString();
        isWallpaperEnable = in.readByte() != 0;
        isVideoStream = in.readByte() != 0;
        curPosition = in.readInt();
        // Any value other than 1 reads as false.
        isFromV10 = in.readInt() == 1;
        iconType = in.readString();
    }

    /**
     * The Parcelable contract requires this field name, and IShareService.Stub uses it to rebuild
     * the params in onTransact.
     */
    public static final Creator<ShareReqParams> CREATOR = new Creator<ShareReqParams>() {

        @Override
        public ShareReqParams createFromParcel(Parcel source) {
            return new ShareReqParams(source);
        }

        @Override
        public ShareReqParams[] newArray(int size) {
            // The new array holds only nulls, at the requested size.
            return new ShareReqParams[size];
        }
    };

    @Override
    public int describeContents() {
        // A value of 0 declares that the contents include no file descriptors.
        return 0;
    }
}
