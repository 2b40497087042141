/*
 * Holds one operation-position entry (id, status, icon, text, web, app and instant-app links, plus
 * a list of link items) and carries it across process or component boundaries as a Parcelable. A
 * model is built either from a protobuf message through fromProto or from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must use the same field order, because a
 * Parcel stores values by position, not by name. Fields are public and also have getters and
 * setters, so callers may change a model after it is built.
 */
package com.heytap.pictorial.api.functionEntry;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.data.model.protobuf.response.PbOperatePositionInfo;

import java.util.List;

public class OperationPositionModel implements Parcelable {
    public int status;
    public int operationId;
    public String icon;
    public String content;
    public String webUrl;
    public String appLink;
    public String instantAppLink;
    public List<LinkItem> links;

    public OperationPositionModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: operationId, status, the five strings, then
     * the typed list. Swapping any two reads puts values into the wrong fields with no error; for
     * example, status would receive the id.
     */
    public OperationPositionModel(Parcel in) {
        operationId = in.readInt();
        status = in.readInt();
        icon = in.readString();
        content = in.readString();
        webUrl = in.readString();
        appLink = in.readString();
        instantAppLink = in.readString();
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        links = in.createTypedArrayList(LinkItem.CREATOR);
    }

    /**
     * Lets Android rebuild models from a Parcel and size arrays of them when unparcelling.
     */
    public static final Creator<OperationPositionModel> CREATOR = new Creator<OperationPositionModel>() {
        @Override
        public OperationPositionModel createFromParcel(Parcel in) {
            return new OperationPositionModel(in);
        }

        @Override
        public OperationPositionModel[] newArray(int size) {
            return new OperationPositionModel[size];
        }
    };

    /**
     * Copies each protobuf field through the setters and converts the link messages with
     * LinkItem.CREATOR.parseItem. A null operateInfo throws NullPointerException at the first
     * getter.
     */
    public static OperationPositionModel fromProto(PbOperatePositionInfo.OperatePositionInfo operateInfo) {
        OperationPositionModel model = new OperationPositionModel();
        model.setOperationId(operateInfo.getId());
        model.setStatus(operateInfo.getStatus());
        model.setIcon(operateInfo.getIcon());
        model.setContent(operateInfo.getContent());
        model.setWebUrl(operateInfo.getWebUrl());
        model.setAppLink(operateInfo.getAppLink());
        model.setInstantAppLink(operateInfo.getInstantAppLink());
        List<LinkItem> linkItems = LinkItem.CREATOR.parseItem(operateInfo.getLinksList());
        model.setLinks(linkItems);
        return model;
    }

    public String getAppLink() {
        return appLink;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getInstantAppLink() {
        return instantAppLink;
    }

    public List<LinkItem> getLinks() {
        return links;
    }

    public int getStatus() {
        return status;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOperationId(int operationId) {
        this.operationId = operationId;
    }

    public void setInstantAppLink(String instantAppLink) {
        this.instantAppLink = instantAppLink;
    }

    public void setLinks(List<LinkItem> links) {
        this.links = links;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public String toString() {
        // The operationId field is labelled "id" in this output.
        return "OperationPositionModel{" +
                "id=" + operationId +
                ", status=" + status +
                ", icon='" + icon + '\'' +
                ", content='" + content + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", appLink='" + appLink + '\'' +
                ", instantAppLink='" + instantAppLink + '\'' +
                ", links=" + links +
                '}';
    }

    /**
     * The write order defines the Parcel layout that the Parcel constructor reads back, so any new
     * field must go at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operationId);
        dest.writeInt(status);
        dest.writeString(icon);
        dest.writeString(content);
        dest.writeString(webUrl);
        dest.writeString(appLink);
        dest.writeString(instantAppLink);
        dest.writeTypedList(links);
    }
}
