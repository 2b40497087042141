/*
 * Parcelable holder pairing a file path with that file's MD5 string, carried inside KitInfo's
 * digest list across process boundaries. Both fields start as empty strings, and the parcel
 * constructor and writeToParcel move them in the same fixed order.
 */
package com.heytap.msp.syncload.base;

import android.os.Parcel;
import android.os.Parcelable;

public class FileDigest implements Parcelable {

    /**
     * 文件路径
     */
    private String filePath = "";
    /**
     * 文件MD5
     */
    private String fileMD5 = "";

    public FileDigest() {

    }

    /**
     * Reads fields in the exact order writeToParcel writes them (path, then MD5). Swapping either
     * side would silently put the MD5 into filePath.
     */
    public FileDigest(Parcel in) {
        this.filePath = in.readString();
        this.fileMD5 = in.readString();
    }

    /**
     * Lets Parcel.readList rebuild FileDigest items inside KitInfo.
     */
    public static final Creator<FileDigest> CREATOR = new Creator<FileDigest>() {
        @Override
        public FileDigest createFromParcel(Parcel in) {
            return new FileDigest(in);
        }

        @Override
        public FileDigest[] newArray(int size) {
            return new FileDigest[size];
        }
    };

    /**
     * @return 文件路径，可以取到值
     */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * @return 文件MD5，可以取值。
     */
    public String getFileMD5() {
        return fileMD5;
    }

    public void setFileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof FileDigest) {
            FileDigest another = (FileDigest)object;
            // Equal only when both sides have non-null path and MD5 and each pair matches ignoring
            // case, so "a.so"/"ABC" equals "A.SO"/"abc". A digest with a null field is not equal
            // to anything, itself included.
            return another.getFilePath() != null && filePath != null && another.getFileMD5() != null && fileMD5 != null &&
                    another.getFilePath().equalsIgnoreCase(filePath) && another.getFileMD5().equalsIgnoreCase(fileMD5);
        }else {
            return  false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FileDigest{" +
                "filePath='" + filePath + '\'' +
                ", fileMD5='" + fileMD5 + '\'' +
                '}';
    }

    /**
     * Writes path before MD5; this order must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filePath);
        dest.writeString(this.fileMD5);
    }
}
