/*
 * Holds one file entry for a collect request and carries it across the binder. The IDiskCollect
 * proxy writes a list of these with writeTypedList, and the receiving side rebuilds each entry
 * through CREATOR and the Parcel constructor. writeToParcel and that constructor must handle the
 * eight fields in the same order and with the same types; after any mismatch, every later field is
 * read wrong.
 */
package com.heytap.sdk.clouddisk.collection;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/***********************************************************
 * <p>
 * Description: 需要收集的文件参数
 * ********************************************************
 */
public class DiskCollectParams implements Parcelable {

    /**
     * 谁要收集
     */
    public String module;

    /**
     * 文件地址
     */
    public Uri fileUri;

    /**
     * 文件名字
     */
    public String fileName;

    /**
     * 文件大小
     */
    public long fileSize;

    /**
     * 文件类型
     */
    public int fileType;

    /**
     * 分享链接
     */
    public String link;

    /**
     * 关联 id
     */
    public String linkId;

    /**
     * 备注
     */
    public String extra;

    /**
     * No-argument form for setting the public fields one by one; until then they stay null or 0.
     */
    public DiskCollectParams() {
    }

    /**
     * 构造方法
     * @param module
     * @param fileUri
     * @param fileName
     * @param fileSize
     * @param fileType
     * @param link
     * @param linkId
     * @param extra
     */
    public DiskCollectParams(String module, Uri fileUri, String fileName, long fileSize, int fileType, String link, String linkId, String extra) {
        this.module = module;
        this.fileUri = fileUri;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.link = link;
        this.linkId = linkId;
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("module = ").append(module)
                .append("fileUri = ").append(fileUri)
                .append(" fileName = ").append(fileName)
                .append(" fileSize = ").append(fileSize)
                .append(" fileType = ").append(fileType)
                .append(" link = ").append(link)
                .append(" linkId = ").append(linkId)
                .append(" extra = ").append(extra);
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is module, fileUri, fileName, fileSize, fileType, link, linkId, extra; the
        // Parcel constructor reads in exactly this order.
        dest.writeString(module);
        // writeParcelable also records the Uri's class name, and a null Uri is allowed.
        dest.writeParcelable(fileUri,flags);
        dest.writeString(fileName);
        dest.writeLong(fileSize);
        dest.writeInt(fileType);
        dest.writeString(link);
        dest.writeString(linkId);
        dest.writeString(extra);
    }

    protected DiskCollectParams(Parcel in) {
        module = in.readString();
        // Uri's class loader is passed so the class name written by writeParcelable can be
        // resolved.
        fileUri = in.readParcelable(Uri.class.getClassLoader());
        fileName = in.readString();
        fileSize = in.readLong();
        fileType = in.readInt();
        link = in.readString();
        linkId = in.readString();
        extra = in.readString();
    }

    /**
     * Used by createTypedArrayList on the receiving side to rebuild each list element.
     */
    public static final Creator<DiskCollectParams> CREATOR = new Creator<DiskCollectParams>() {
        @Override
        public DiskCollectParams createFromParcel(Parcel in) {
            return new DiskCollectParams(in);
        }

        @Override
        public DiskCollectParams[] newArray(int size) {
            return new DiskCollectParams[size];
        }
    };
}
