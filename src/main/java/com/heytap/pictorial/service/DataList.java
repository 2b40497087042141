/*
 * Holds picture data as a list of groups and carries it across processes as a Parcelable. The
 * factories wrap one group in a new instance, and the paired getters and setters expose the same
 * live outer list. getAllData flattens the groups, in order, into a fresh list. writeToParcel and
 * the Parcel constructor must stay symmetric: the outer list is written with writeList and read
 * back with readArrayList, using this class's loader to rebuild the inner lists and their items.
 */
package com.heytap.pictorial.service;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.heytap.pictorial.core.bean.BasePictorialData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 按组封装 {@link BasePictorialData} 列表, 用作跨进程传输时的载体.
 */
public class DataList implements android.os.Parcelable {

    /**
     * Public and mutable. Either setter can replace it with null, and getGroupCount and getAllData
     * check for that.
     */
    public List<List<BasePictorialData>> dataGroups = new ArrayList<>();

    public DataList() {}

    public static DataList fromGroup(List<BasePictorialData> group) {
        DataList dataList = new DataList();
        dataList.dataGroups.add(group);
        return dataList;
    }

    /** A list holding the one group; the same as fromGroup. */
    public static DataList create(List<BasePictorialData> group) {
        return fromGroup(group);
    }

    /** The groups, as getDataGroups (Kotlin callers name them data). */
    public List<List<BasePictorialData>> getData() {
        return dataGroups;
    }

    public void setData(List<List<BasePictorialData>> dataGroups) {
        this.dataGroups = dataGroups;
    }

    @Override
    public String toString() {
        return "mImageInfoList = " + dataGroups;
    }

    @Nullable
    public List<BasePictorialData> getFirstGroup() {
        if (dataGroups.isEmpty()) {
            return null;
        }
        return dataGroups.get(0);
    }

    /**
     * 获取所有组中元素
     *
     * @return 所有组中元素的集合
     */
    public List<BasePictorialData> getAllData() {
        if (null == dataGroups) {
            return Collections.emptyList();
        }
        List<BasePictorialData> newAllData = new ArrayList<>();
        // Only the outer list is copied; each group's items are added by reference. For groups
        // [[a, b], [c]] the result is [a, b, c].
        List<List<BasePictorialData>> tempDataGroups = new ArrayList<>(dataGroups);
        for (List<BasePictorialData> pictorialDataList : tempDataGroups) {
            newAllData.addAll(pictorialDataList);
        }
        return newAllData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<List<BasePictorialData>> getDataGroups() {
        return dataGroups;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash stay Object identity, so two instances holding the same groups are not
        // equal.
        return super.equals(obj);
    }

    public void setDataGroups(List<List<BasePictorialData>> dataGroups) {
        this.dataGroups = dataGroups;
    }

    public int getGroupCount() {
        return dataGroups != null ? dataGroups.size() : 0;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(dataGroups);
    }

    public DataList(Parcel in) {
        // Each inner list that writeList wrote comes back as an ArrayList of its items.
        this.dataGroups = in.readArrayList(this.getClass().getClassLoader());
    }

    public static final Creator<DataList> CREATOR = new Creator<DataList>() {
        @Override
        public DataList createFromParcel(Parcel source) {
            return new DataList(source);
        }

        @Override
        public DataList[] newArray(int size) {
            return new DataList[size];
        }
    };
}
