/*
 * Parcelable description of one kit: name, version code, main file name and MD5, a URI string, a
 * list of per-file digests, a host API version range, and a Signature. The parcel constructor and
 * writeToParcel must read and write the same eight fields in the same order: name, version, file
 * name, MD5, URI, digest list, min version, max version. Fields start as empty strings, -1, or
 * empty collections, so an instance built from the no-arg constructor has no null fields until a
 * setter stores one.
 */
package com.heytap.msp.syncload.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KitInfo implements Parcelable {

    private String kitName = "";
    /**
     * -1 is the starting value here and in both host-version fields until a setter or the parcel
     * sets them.
     */
    private int kitVersionCode = -1;
    private String kitFileName = "";
    private String kitMD5 = "";
    /**
     * Starts as an empty Signature; after parceling the receiver holds this fresh empty instance,
     * not the sender's.
     */
    private Signature signature = new Signature();
    /**
     * Field initializers run before the Parcel constructor body, so readList below appends into
     * this empty list.
     */
    private List<FileDigest> fileDigest = new ArrayList<>();
    private String uriContent = "";
    private int minApiHostVersion = -1;
    private int maxApiHostVersion = -1;

    public KitInfo() {
    }

    // signature is not part of the parcel
    public KitInfo(Parcel in) {
        kitName = in.readString();
        kitVersionCode = in.readInt();
        kitFileName = in.readString();
        kitMD5 = in.readString();
        uriContent = in.readString();
        // Decodes each element using KitInfo's class loader, which also loads FileDigest from the
        // same package. The elements are rebuilt through FileDigest.CREATOR.
        in.readList(fileDigest, KitInfo.class.getClassLoader());
        minApiHostVersion = in.readInt();
        maxApiHostVersion = in.readInt();
    }

    public List<FileDigest> getFileDigest() {
        return fileDigest;
    }

    /**
     * Keeps the given list reference as is; a null here would be written by writeList as a null
     * list.
     */
    public void setFileDigest(List<FileDigest> fileDigest) {
        this.fileDigest = fileDigest;
    }

    /**
     * Used by both Binder stubs to rebuild a KitInfo after the null flag.
     */
    public static final Creator<KitInfo> CREATOR = new Creator<KitInfo>() {
        @Override
        public KitInfo createFromParcel(Parcel in) {
            return new KitInfo(in);
        }

        @Override
        public KitInfo[] newArray(int size) {
            return new KitInfo[size];
        }
    };

    /**
     * @return 插件名称
     */
    public String getKitName() {
        return kitName;
    }

    public void setKitName(String name) {
        kitName = name;
    }

    /**
     * @return 插件版本号
     */
    public int getKitVersionCode() {
        return kitVersionCode;
    }

    public void setKitVersionCode(int versionCode) {
        kitVersionCode = versionCode;
    }

    /**
     * @return 插件文件名字
     */
    public String getKitFileName() {
        return kitFileName;
    }

    public void setKitFileName(String kitFileName) {
        this.kitFileName = kitFileName;
    }

    /**
     * @return 插件的主文件的MD5
     */
    public String getKitMD5() {
        return kitMD5;
    }


    public void setKitMD5(String kitMD5) {
        this.kitMD5 = kitMD5;
    }

    /**
     * @return 插件文件签名
     */
    public Signature getSignature() {
        return signature;
    }

    /**
     * Only kept in this process; writeToParcel never writes the signature.
     */
    public void setSignature(Signature signature) {
        this.signature = signature;
    }

    public String getUriContent() {
        return uriContent;
    }

    public void setUriContent(String uriContent) {
        this.uriContent = uriContent;
    }


    public int getMinApiHostVersion() {
        return minApiHostVersion;
    }

    public void setMinApiHostVersion(int minApiHostVersion) {
        this.minApiHostVersion = minApiHostVersion;
    }

    public int getMaxApiHostVersion() {
        return maxApiHostVersion;
    }

    public void setMaxApiHostVersion(int maxApiHostVersion) {
        this.maxApiHostVersion = maxApiHostVersion;
    }


    /**
     * Lists every field including the signature and digest list; the host versions are wrapped in
     * quotes even though they are ints.
     */
    @Override
    public String toString() {
        return "KitInfo{" +
                "kitName='" + kitName + '\'' +
                ", kitVersionCode=" + kitVersionCode +
                ", kitFileName='" + kitFileName + '\'' +
                ", kitMD5='" + kitMD5 + '\'' +
                ", signature=" + signature +
                ", fileDigest=" + fileDigest +
                ", uriContent='" + uriContent + '\'' +
                ", minApiHostVersion='" + minApiHostVersion + '\'' +
                ", maxApiHostVersion='" + maxApiHostVersion + '\'' +
                '}';
    }
    /**
     * Same as toString but leaves out the signature and the digest list, e.g. KitInfo{kitName='x',
     * kitVersionCode=3, ...}.
     */
    public String toSimpleString() {
        return "KitInfo{" +
                "kitName='" + kitName + '\'' +
                ", kitVersionCode=" + kitVersionCode +
                ", kitFileName='" + kitFileName + '\'' +
                ", kitMD5='" + kitMD5 + '\'' +
                ", minApiHostVersion='" + minApiHostVersion + '\'' +
                ", maxApiHostVersion='" + maxApiHostVersion + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read at the same position in KitInfo(Parcel), or every
     * later field is read at the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kitName);
        dest.writeInt(this.kitVersionCode);
        dest.writeString(this.kitFileName);
        dest.writeString(this.kitMD5);
        dest.writeString(this.uriContent);
        // writeList records each FileDigest as a Parcelable element that readList on the other
        // side decodes.
        dest.writeList(this.fileDigest);
        dest.writeInt(this.minApiHostVersion);
        dest.writeInt(this.maxApiHostVersion);
    }
}
