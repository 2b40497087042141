// Stand-in for com.garberex.appcompat.floatingactionbutton.COUIFloatingButtonItem (COUI kit, not served): the parcelable description of a floating-button action (id and label).
package com.garberex.appcompat.floatingactionbutton;

import android.os.Parcel;
import android.os.Parcelable;

public class COUIFloatingButtonItem implements Parcelable {
    public static final Creator<COUIFloatingButtonItem> CREATOR = new Creator<COUIFloatingButtonItem>() {
        @Override
        public COUIFloatingButtonItem createFromParcel(Parcel in) {
            return new COUIFloatingButtonItem(in.readInt(), in.readString());
        }

        @Override
        public COUIFloatingButtonItem[] newArray(int size) {
            return new COUIFloatingButtonItem[size];
        }
    };

    private final int id;
    private final String label;

    public COUIFloatingButtonItem(int id, String label) {
        this.id = id;
        this.label = label;
    }


    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(label);
    }
}
