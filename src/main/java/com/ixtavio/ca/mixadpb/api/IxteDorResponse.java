/*
 * Carries an ad response across a Parcel: a result code, a message, slot ids, an optional
 * MixResponse and an optional StatInfo timing record. writeToParcel encodes the MixResponse to
 * bytes with its ADAPTER, and the Parcel constructor decodes those bytes again, so the message
 * travels as a byte array rather than as a Parcelable. Both sides use the order code, msg, posIds,
 * payload bytes, then StatInfo, and they must stay in step.
 */
package com.ixtavio.ca.mixadpb.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtavio.ca.mixadpb.proto.MixResponse;

import java.util.Arrays;

import v20.Logger2;

public class IxteDorResponse implements Parcelable {

    /**
     * A failure in the constructor, for example while decoding the payload bytes, is logged and
     * produces null instead of an instance.
     */
    public static final Parcelable.Creator<IxteDorResponse> CREATOR = new Parcelable.Creator<IxteDorResponse>() {
        @Override
        public IxteDorResponse createFromParcel(Parcel in) {
            try {
                return new IxteDorResponse(in);
            } catch (Exception e) {
                Logger2.v("IxteDorResponse", "createFromParcel IxteDorResponse error", e);
                return null;
            }
        }

        @Override public IxteDorResponse[] newArray(int size) {
            return new IxteDorResponse[size];
        }
    };

    /**
     * Stays null when the payload arrived as null or as an empty array.
     */
    public MixResponse dataEntity;
    public int code;
    public String msg;
    public String[] posIds;
    public StatInfo statInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "IxteDorResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", dataEntity=" + dataEntity +
                ", posIds=" + Arrays.toString(posIds) +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeInt(this.code);
            dest.writeString(this.msg);
            dest.writeStringArray(this.posIds);

            // A missing dataEntity is written as a null byte array so that the reader still finds
            // a value in this slot and skips decoding.
            if(this.dataEntity != null) {
                byte[] responseData = MixResponse.ADAPTER.encode(this.dataEntity);
                dest.writeByteArray(responseData);
            } else {
                dest.writeByteArray(null);
            }

            // writeParcelable records the class name and then the contents, so a null statInfo is
            // written as null and comes back as null.
            dest.writeParcelable(statInfo, flags);

        } catch (Exception e) {
            // The exception is logged and not rethrown, and only the values written before the
            // failure stay in the parcel.
            Logger2.logError("IxteDorResponse", "writeToParcel", e);
        }
    }

    public IxteDorResponse(Parcel dest) throws Exception {
        this.code = dest.readInt();
        this.msg = dest.readString();
        this.posIds = dest.createStringArray();

        byte[] responseData = dest.createByteArray();
        // A zero-length array also leaves dataEntity null instead of decoding an empty message.
        if(responseData != null && responseData.length > 0) {
            this.dataEntity = MixResponse.ADAPTER.decode(responseData);
        }

        // StatInfo's class loader is passed so that the nested class can be found when the parcel
        // is read.
        statInfo = dest.readParcelable(StatInfo.class.getClassLoader());
    }

    /**
     * 耗时统计：总耗时, 前构造参数耗时，请求耗时，读取流耗时，解析流耗时，返回码，下载文件大小
     */
    public static class StatInfo implements Parcelable {

        /**
         * Unlike the outer CREATOR, this one has no try/catch, so an exception here reaches the
         * outer constructor, whose CREATOR logs it.
         */
        public static final Creator<StatInfo> CREATOR = new Creator<StatInfo>() {
            @Override
            public StatInfo createFromParcel(Parcel in) {
                return new StatInfo(in);
            }

            @Override
            public StatInfo[] newArray(int size) {
                return new StatInfo[size];
            }
        };

        //总耗时
        public long totalTime = 0;
        //前构造参数耗时
        public long prepareTime = 0;
        //请求耗时
        public long reqTime = 0;
        //读取流耗时
        public long readInputStreamTime = 0;
        //解析流耗时
        public long parseTime = 0;
        //http code
        public int httpCode = 0;

        public long dataLength = 0;

        /**
         * Every counter starts at 0 and is set by direct field assignment.
         */
        public StatInfo() {}


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "StatInfo{" +
                    "totalTime=" + totalTime +
                    ", prepareTime=" + prepareTime +
                    ", reqTime=" + reqTime +
                    ", readInputStreamTime=" + readInputStreamTime +
                    ", parseTime=" + parseTime +
                    ", httpCode=" + httpCode +
                    ", dataLength=" + dataLength +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // There are seven values in all, with the int httpCode between the longs.
            // StatInfo(Parcel) reads them in this same order.
            dest.writeLong(this.totalTime);
            dest.writeLong(this.prepareTime);
            dest.writeLong(this.reqTime);
            dest.writeLong(this.readInputStreamTime);
            dest.writeLong(this.parseTime);
            dest.writeInt(this.httpCode);
            dest.writeLong(this.dataLength);
        }

        public StatInfo(Parcel in) {
            this.totalTime = in.readLong();
            this.prepareTime = in.readLong();
            this.reqTime = in.readLong();
            this.readInputStreamTime = in.readLong();
            this.parseTime = in.readLong();
            this.httpCode = in.readInt();
            this.dataLength = in.readLong();
        }

    }

}
