/*
 * A Parcelable click setup for a card: a template type plus a list of click infos. Each info holds
 * a ClickUrl with link, app, package and action urls, and a list of tracking urls. The template
 * type decides how the list is read. Under the no-button template the first entry is the image
 * click; under any other template the first entry is button one, and under the two-button template
 * the second entry is button two. The primary, secondary and tertiary accessors map onto those
 * three lookups.
 */
package com.heytap.pictorial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class PictorialButton implements Parcelable {

    /**
     * Template codes are 1 for no button, 2 for one button and 3 for two buttons; the field
     * defaults to 0, which matches none of them.
     */
    public static final int TEMPLATE_TYPE_NO_BUTTON = 1;
    public static final int TEMPLATE_TYPE_ONE_BUTTON = 2;
    public static final int TEMPLATE_TYPE_TWO_BUTTON = 3;


    /**
     * Rebuilds a button through the Parcel constructor, which reads the fields in the same order
     * that writeToParcel writes them.
     */
    public static final Creator<PictorialButton> CREATOR = new Creator<PictorialButton>() {
        @Override
        public PictorialButton createFromParcel(Parcel source) {
            return new PictorialButton(source);
        }

        @Override
        public PictorialButton[] newArray(int size) {
            return new PictorialButton[size];
        }
    };

    /**
     * One clickable target: where it leads and which urls report the click.
     */
    public static class PictorialClickInfo implements Parcelable {
        public static final Creator<PictorialClickInfo> CREATOR = new Creator<PictorialClickInfo>() {
            @Override
            public PictorialClickInfo createFromParcel(Parcel source) {
                return new PictorialClickInfo(source);
            }

            @Override
            public PictorialClickInfo[] newArray(int size) {
                return new PictorialClickInfo[size];
            }
        };
        public ClickUrl clickUrl;

        public List<String> urlList;

        public PictorialClickInfo() {
        }

        /**
         * The read order must match writeToParcel: the parcelable ClickUrl first, then the string
         * list.
         */
        public PictorialClickInfo(Parcel in) {
            clickUrl = in.readParcelable(ClickUrl.class.getClassLoader());
            urlList = in.createStringArrayList();
        }

        /**
         * These getters pass through to clickUrl and return null when it is absent.
         */
        public String getLinkUrl() {
            if (clickUrl != null) {
                return clickUrl.getLinkUrl();
            }
            return null;
        }

        public List<String> getUrlList() {
            return urlList;
        }

        public ClickUrl getClickUrl() {
            return clickUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getPackageName() {
            if (clickUrl != null) {
                return clickUrl.getPackageName();
            }
            return null;
        }

        public String getActionUrl() {
            if (clickUrl != null) {
                return clickUrl.getActionUrl();
            }
            return null;
        }

        public String getLink() {
            if (clickUrl != null) {
                return clickUrl.getLink();
            }
            return null;
        }

        public void setUrlList(List<String> urlList) {
            this.urlList = urlList;
        }

        // A button as the card data (PictureInfo) reads it: its title is the web page it opens
        // (the details screen opens it as the url), its url the same link, its deep link the app
        // link, and its trackers the urls reported on click.
        public String getTitle() {
            return getLink();
        }

        public String getUrl() {
            return getLink();
        }

        /**
         * Reads appUrl directly from the field, giving null when there is no clickUrl.
         */
        public String getDeepLink() {
            return clickUrl != null ? clickUrl.appUrl : null;
        }

        public List<String> getTrackers() {
            return urlList;
        }

        public void setClickUrl(ClickUrl clickUrl) {
            this.clickUrl = clickUrl;
        }

        /**
         * Writes clickUrl and then urlList, the order in which the Parcel constructor reads them
         * back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.clickUrl, flags);
            dest.writeStringList(this.urlList);
        }

        /**
         * Holds the four urls of one target, parcelled as four strings.
         */
        public static class ClickUrl implements Parcelable {
            public static final Creator<ClickUrl> CREATOR = new Creator<ClickUrl>() {
                @Override
                public ClickUrl createFromParcel(Parcel source) {
                    return new ClickUrl(source);
                }

                @Override
                public ClickUrl[] newArray(int size) {
                    return new ClickUrl[size];
                }
            };
            public String linkUrl;
            public String appUrl;
            public String packageName;
            public String actionUrl;

            public ClickUrl() {
            }

            /**
             * Strings are read in the order linkUrl, appUrl, packageName, actionUrl to match
             * writeToParcel, so changing one side means changing both.
             */
            public ClickUrl(Parcel in) {
                linkUrl = in.readString();
                appUrl = in.readString();
                packageName = in.readString();
                actionUrl = in.readString();
            }

            public String getLinkUrl() {
                return appUrl;
            }

            public String getPackageName() {
                return packageName;
            }

            public String getActionUrl() {
                return actionUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getLink() {
                return linkUrl;
            }

            public void setAppUrl(String appUrl) {
                this.appUrl = appUrl;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setActionUrl(String actionUrl) {
                this.actionUrl = actionUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.linkUrl);
                dest.writeString(this.appUrl);
                dest.writeString(this.packageName);
                dest.writeString(this.actionUrl);
            }
        }
    }

    public PictorialButton() {
    }

    /**
     * Null until set or read from a parcel; every lookup below checks for null and for size.
     */
    private List<PictorialClickInfo> pictorialClickInfoList;
    private int templateType = 0;

    /**
     * Reads templateType before the list, the same order that writeToParcel uses.
     */
    public PictorialButton(Parcel in) {
        this.templateType = in.readInt();
        this.pictorialClickInfoList = in.createTypedArrayList(PictorialClickInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.templateType);
        dest.writeTypedList(this.pictorialClickInfoList);
    }

    public int getTemplateType() {
        return templateType;
    }

    public List<PictorialClickInfo> getPictorialClickInfoList() {
        return pictorialClickInfoList;
    }

    /**
     * Only the no-button template has an image click. Type 1 with one entry returns that entry,
     * while type 2 returns null here.
     */
    public PictorialClickInfo getImageClickInfo() {
        if (templateType == TEMPLATE_TYPE_NO_BUTTON) {
            if (pictorialClickInfoList != null && pictorialClickInfoList.size() > 0) {
                return pictorialClickInfoList.get(0);
            }
        }
        return null;
    }

    /**
     * Any template other than 1, including the default 0, treats the first entry as button one.
     */
    public PictorialClickInfo getButtonOneClickInfo() {
        if (templateType != TEMPLATE_TYPE_NO_BUTTON) {
            if (pictorialClickInfoList != null && pictorialClickInfoList.size() > 0) {
                return pictorialClickInfoList.get(0);
            }
        }
        return null;
    }

    /**
     * Needs the two-button template and at least two entries; type 3 with a single entry gives
     * null.
     */
    public PictorialClickInfo getButtonTwoClickInfo() {
        if (templateType == TEMPLATE_TYPE_TWO_BUTTON) {
            if (pictorialClickInfoList != null && pictorialClickInfoList.size() > 1) {
                return pictorialClickInfoList.get(1);
            }
        }
        return null;
    }

    // The card data's primary, secondary and tertiary buttons: the image click, button one and
    // button two (as the details screen maps the interaction page types).
    public PictorialClickInfo getPrimaryButton() {
        return getImageClickInfo();
    }

    public PictorialClickInfo getSecondaryButton() {
        return getButtonOneClickInfo();
    }

    public PictorialClickInfo getTertiaryButton() {
        return getButtonTwoClickInfo();
    }

    public void setPictorialClickInfoList(List<PictorialClickInfo> pictorialClickInfoList) {
        this.pictorialClickInfoList = pictorialClickInfoList;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    @NonNull
    @Override
    public String toString() {
        // The text carries the template type and the number of click infos, using 0 when the list
        // is null.
        return "PictorialButton{" +
                "templateType = " + templateType +
                ", clickSize = " + (pictorialClickInfoList != null ? pictorialClickInfoList.size() : 0);
    }

}
