/*
 * Response for the play-mode function list, with a flag for showing feature counts, a showSet flag
 * and a list of Option entries. Option implements Parcelable so it can be put in an Intent or
 * Bundle. Its writeToParcel and Parcel constructor must write and read the same fields in the same
 * order.
 */
package com.platform.spacesdk.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class FuncOptionsResult extends BaseResult {

    /** 玩法列表是否显示法宝数量，1展示 */
    public int showFeatureList;

    public boolean showSet;

    /**
     * toString prints this list with ArrayList.toString, which calls each Option's own toString.
     */
    public ArrayList<Option> options;

    @Override
    public String toString() {
        return "FuncOptionsResult{" +
                "showFeatureList=" + showFeatureList +
                ", showSet=" + showSet +
                ", options=" + options +
                '}';
    }

    @Keep
    public static class Option implements Parcelable {

        /** 持久化排序 */
        public int order;

        /** 名称文字 */
        public String text;

        /** 自定义简述文字 */
        public String summary;

        /** 名称下额外的参数 */
        public String param;

        /** 状态值 */
        public int value;

        public boolean disChecked;

        /**
         * A public no-argument constructor is declared here because adding the Parcel constructor
         * removes the implicit default one.
         */
        public Option() {
        }

        @Override
        public String toString() {
            return "Option{" +
                    "order=" + order +
                    ", text='" + text + '\'' +
                    ", summary='" + summary + '\'' +
                    ", param='" + param + '\'' +
                    ", value=" + value +
                    ", disChecked=" + disChecked +
                    '}';
        }

        /**
         * Returns 0 because no file descriptors are written to the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(order);
            dest.writeString(text);
            dest.writeString(summary);
            dest.writeString(param);
            dest.writeInt(value);
            dest.writeByte(disChecked ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Reordering only one side
         * shifts every later field. Any nonzero byte turns back into true.
         */
        public Option(Parcel in) {
            order = in.readInt();
            text = in.readString();
            summary = in.readString();
            param = in.readString();
            value = in.readInt();
            disChecked = in.readByte() != 0;
        }

        /**
         * Android looks up this field by the name CREATOR to rebuild an Option from a Parcel, so
         * it must stay public static final.
         */
        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                // Returns an array of nulls that the unparcelling code fills in.
                return new Option[size];
            }
        };
    }
}
