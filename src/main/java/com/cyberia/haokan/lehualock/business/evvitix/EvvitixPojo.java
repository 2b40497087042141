/*
 * Models a card built from the protobuf CardGroupInfo by fromPb and handed between components as a
 * Parcelable. fromPb copies the group fields and makes one ChildImage per card info. It picks each
 * image's small and full URLs from the optional spec-URL JSON through specUrlOf, with the full
 * size depending on App.sScreenW. It then moves the image marked first to the front and copies
 * comments and topics. The nested ChildImage, ChildComment and TopicsItem each parcel their own
 * fields and are read back through their CREATOR fields. lanlon, addr, poiTitle and pending are
 * not written to the parcel, so a copy read back from one has them null or false.
 */
package com.cyberia.haokan.lehualock.business.evvitix;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroTopicResponse;
import com.cyberia.haokan.lehualock.App;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import syrotro.util.LogUtil2;

/**
 * Data container from response protocol.
 */

public class EvvitixPojo implements Parcelable {
    /**
     * 1 when the protobuf card type is 2 and 0 for every other type. For type 1, fromPb treats
     * each card URL as a video URL and the cover as the image; for example, cardType 2 gives 1,
     * and cardType 1 or 3 gives 0.
     */
    public int type;
    public String title;
    public String description;
    /**
     * fromPb fills both description and rawContent with the same content text.
     */
    public String rawContent;
    /**
     * After fromPb, the image whose card info is marked isFirst sits at index 0; otherwise the
     * protobuf order is kept.
     */
    public List<ChildImage> childImages = new ArrayList<>();
    /**
     * Starts as "", but a parcel read replaces it with whatever was written, which can be null.
     */
    public String groupId = "";
    /**
     * Stays empty unless the response has at least one comment; fromPb then swaps in a new list.
     */
    public List<ChildComment> childComments = new ArrayList<>();
    /**
     * Filled by appending in fromPb and by readTypedList in the parcel constructor; the field
     * initializer makes sure the list exists first.
     */
    public List<TopicsItem> topics = new ArrayList<>();

    public String shareUrl;
    public long likeNum;
    public long commentNum;
    public boolean isLike;
    public long createTime;

    public String authorId;
    public String authorName;
    public String authorUrl;
    public int vipLevel;
    public int userLevel;
    public String identityLabel;
    public boolean isFollow;

    /**
     * Set to "screen" for card sources below 100 and "ugc" from 100 up.
     */
    public String contentSource;
    public String rid;

    public int ellipsised;
    public boolean cachedImage;
    public boolean showUserMaidian;

    /**
     * This field, addr and poiTitle are neither set by fromPb nor written to a parcel.
     */
    public String lanlon;
    public String addr;
    public String poiTitle;
    /**
     * Copied from the group by fromPb and written last in the parcel.
     */
    public int cardStatus;

    // video start position
    public long videoStartPosition;

    // image slot position
    public int currentImageSlot;

    // topic
    public long topicId;
    public String topicName;

    /**
     * Not written to the parcel, so it is false after one.
     */
    public boolean pending;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "EvvitixPojo{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", childImages=" + childImages +
                ", groupId='" + groupId + '\'' +
                ", childComments=" + childComments +
                ", topics =" + topics +
                ", shareUrl='" + shareUrl + '\'' +
                ", likeNum=" + likeNum +
                ", isLike=" + isLike +
                ", createtime=" + createTime +
                ", authorId=" + authorId +
                ", authorName='" + authorName + '\'' +
                ", authorUrl='" + authorUrl + '\'' +
                ", vipLevel=" + vipLevel +
                ", userLevel=" + userLevel +
                ", identityLabel" + identityLabel +
                ", isFollow=" + isFollow +
                ", content_source='" + contentSource + '\'' +
                ", rid='" + rid + '\'' +
                ", mEllipsised=" + ellipsised +
                ", mIsCachedImage=" + cachedImage +
                ", mIsShowUserMaidian=" + showUserMaidian +
                ", lanlon='" + lanlon + '\'' +
                ", addr='" + addr + '\'' +
                ", poiTitle='" + poiTitle + '\'' +
                ", videoStartPosition=" + videoStartPosition +
                ", topicId=" + topicId +
                ", topicName=" + topicName +
                ", currentImageSlot=" + currentImageSlot +
                ", cardStatus=" + cardStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. It must match the EvvitixPojo(Parcel) constructor
        // exactly, field for field, or every later read shifts.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.rawContent);
        dest.writeString(this.groupId);
        dest.writeString(this.shareUrl);
        dest.writeLong(this.likeNum);
        dest.writeLong(this.commentNum);
        // Booleans go out as one byte, 1 or 0, and the constructor reads any non-zero byte as
        // true.
        dest.writeByte((byte) (this.isLike ? 1 : 0));
        dest.writeLong(this.createTime);
        dest.writeString(this.authorId);
        dest.writeString(this.authorName);
        dest.writeString(this.authorUrl);
        dest.writeInt(this.vipLevel);
        dest.writeInt(this.userLevel);
        dest.writeString(this.identityLabel);
        dest.writeByte((byte) (this.isFollow ? 1 : 0));
        dest.writeString(this.contentSource);
        dest.writeString(this.rid);
        dest.writeInt(this.ellipsised);
        dest.writeByte((byte) (this.cachedImage ? 1 : 0));
        dest.writeByte((byte) (this.showUserMaidian ? 1 : 0));
        // Each list is written with writeTypedList, so each item's own writeToParcel runs; it is
        // read back with the matching nested CREATOR.
        dest.writeTypedList(this.childImages);
        dest.writeTypedList(this.childComments);
        dest.writeTypedList(this.topics);
        dest.writeLong(this.videoStartPosition);
        dest.writeInt(this.currentImageSlot);
        dest.writeLong(this.topicId);
        dest.writeString(this.topicName);
        dest.writeInt(this.cardStatus);
    }

    /**
     * Leaves every list empty rather than null; the other fields keep Java defaults until fromPb
     * or the caller fills them.
     */
    public EvvitixPojo() {
        topics = new ArrayList<>();
    }

    /**
     * Field initializers run before this body, so the three lists already exist; readTypedList
     * fills a list handed to it rather than returning one.
     */
    public EvvitixPojo(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.rawContent = in.readString();
        this.groupId = in.readString();
        this.shareUrl = in.readString();
        this.likeNum = in.readLong();
        this.commentNum = in.readLong();
        this.isLike = in.readByte() != 0;
        this.createTime = in.readLong();
        this.authorId = in.readString();
        this.authorName = in.readString();
        this.authorUrl = in.readString();
        this.vipLevel = in.readInt();
        this.userLevel = in.readInt();
        this.identityLabel = in.readString();
        this.isFollow = in.readByte() != 0;
        this.contentSource = in.readString();
        this.rid = in.readString();
        this.ellipsised = in.readInt();
        this.cachedImage = in.readByte() != 0;
        this.showUserMaidian = in.readByte() != 0;
        if (childImages == null) {
            childImages = new ArrayList<>();
        }
        in.readTypedList(childImages, EvvitixPojo.ChildImage.CREATOR);

        if (childComments == null) {
            childComments = new ArrayList<>();
        }
        in.readTypedList(childComments, EvvitixPojo.ChildComment.CREATOR);

        if (topics == null) {
            topics = new ArrayList<>();
        }
        in.readTypedList(topics, EvvitixPojo.TopicsItem.CREATOR);

        this.videoStartPosition = in.readLong();
        this.currentImageSlot = in.readInt();
        this.topicId = in.readLong();
        this.topicName = in.readString();
        this.cardStatus = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when reading an EvvitixPojo from a
     * parcel; it just calls the Parcel constructor.
     */
    public static final Creator<EvvitixPojo> CREATOR = new Creator<EvvitixPojo>() {
        @Override
        public EvvitixPojo createFromParcel(Parcel source) {
            return new EvvitixPojo(source);
        }

        @Override
        public EvvitixPojo[] newArray(int size) {
            return new EvvitixPojo[size];
        }
    };

    /**
     * The card's spec URLs come as JSON text ({"iw180": ..., "iw360": ..., "iw720": ...,
     * "iw1080": ...}). Empty or unreadable text gives null, so the card URL is kept.
     */
    static PbSyrotroResponse.SpecUrl specUrlOf(String specUrls) {
        if (TextUtils.isEmpty(specUrls)) {
            return null;
        }
        try {
            // JSONObject throws for text that is not a JSON object, such as "[1]", and that case
            // ends in the catch below with null.
            JSONObject json = new JSONObject(specUrls);
            // optString gives "" for a missing key, so absent sizes become empty strings that the
            // caller's isEmpty checks skip. For example, {"iw360":"u"} gives iw180 "", iw360 "u",
            // iw720 "" and iw1080 "".
            return PbSyrotroResponse.SpecUrl.newBuilder()
                    .setIw180(json.optString("iw180")).setIw360(json.optString("iw360"))
                    .setIw720(json.optString("iw720")).setIw1080(json.optString("iw1080")).build();
        } catch (JSONException e) {
            LogUtil2.info("EvvitixPojo", "specUrls not readable: " + specUrls);
            return null;
        }
    }

    /**
     * Builds a new pojo from one group. The full-size URL choice reads App.sScreenW, so cards
     * parsed while it is still 0 take the below-1080 branch.
     */
    public static EvvitixPojo fromPb(PbSyrotroResponse.CardGroupInfo groupInfo) {
        EvvitixPojo pojo = new EvvitixPojo();

        // Example: card type 2 gives type 1; types 0, 1 or 3 give type 0.
        pojo.type = groupInfo.getCardType() == 2 ? 1 : 0;
        pojo.title = groupInfo.getTitle();
        pojo.description = groupInfo.getContent();
        pojo.rawContent = groupInfo.getContent();
        pojo.groupId = groupInfo.getCardGroupId();
        pojo.shareUrl = groupInfo.getShareUrl();
        pojo.likeNum = groupInfo.getLikeCount();
        pojo.commentNum = groupInfo.getCommentCount();
        pojo.isLike = groupInfo.getIsLike();
        pojo.createTime = groupInfo.getUploadTime();
        // authorId is left null, not "", when the user id is empty.
        if (!TextUtils.isEmpty(groupInfo.getUserId())) {
            pojo.authorId = groupInfo.getUserId();
        }
        pojo.authorName = groupInfo.getUserName();
        pojo.authorUrl = groupInfo.getUserUrl();
        pojo.vipLevel = groupInfo.getAuthFlag();
        pojo.userLevel = groupInfo.getUserLevel();
        pojo.identityLabel = groupInfo.getIdentityLabel();
        // Any positive follow value counts as followed.
        pojo.isFollow = groupInfo.getIsFollow() > 0;
        // Example: source 99 gives "screen", and source 100 gives "ugc".
        pojo.contentSource = groupInfo.getCardSource() < 100 ? "screen" : "ugc";
        pojo.rid = groupInfo.getRid();
        pojo.cardStatus = groupInfo.getCardStatus();
        pojo.childImages = new ArrayList<>();
        ChildImage oneImage = null;
        // getCardInfosList() is called again on each pass, both for the size check and for the
        // element.
        for (int idx = 0; idx < groupInfo.getCardInfosList().size(); idx++) {
            PbSyrotroResponse.CardInfo cardInfo = groupInfo.getCardInfosList().get(idx);
            ChildImage image = new ChildImage();
            // The image marked isFirst is moved to the front after the loop. If several images
            // are marked, the last marked one wins.
            if (cardInfo.getIsFirst()) {
                oneImage = image;
            }
            // The image is added to the list before its fields are set; it is the same object, so
            // the later assignments show in the list.
            pojo.childImages.add(image);
            image.h5Url = cardInfo.getH5Url();
            // Width and height are narrowed to int by a cast.
            image.width = (int) cardInfo.getWidth();
            image.height = (int) cardInfo.getHeight();
            image.enableSave = cardInfo.getEnableSave();
            image.copyrightDesc = cardInfo.getCopyrightDesc();
            if (pojo.type == 1) {
                image.imageId = cardInfo.getCardId();
                // Both URLs start as the cover URL and change only when a spec URL is non-empty,
                // so a card with no spec JSON shows its cover at both sizes.
                image.imageSmallUrl = image.imageUrl = cardInfo.getCardCoverUrl();
                image.videoUrl = cardInfo.getCardUrl();
                image.videoFormat = cardInfo.getVideoFormat();
                
                // The small URL takes the smallest non-empty size, in the order 180, 360, 720,
                // 1080.
                PbSyrotroResponse.SpecUrl specUrl = specUrlOf(cardInfo.getSpecUrls());
                if (specUrl != null) {
                	if (!TextUtils.isEmpty(specUrl.getIw180())) {
						image.imageSmallUrl = specUrl.getIw180();
					} else if (!TextUtils.isEmpty(specUrl.getIw360())) {
						image.imageSmallUrl = specUrl.getIw360();
					} else if (!TextUtils.isEmpty(specUrl.getIw720())) {
						image.imageSmallUrl = specUrl.getIw720();
					} else if (!TextUtils.isEmpty(specUrl.getIw1080())) {
						image.imageSmallUrl = specUrl.getIw1080();
					}

					// The full URL uses only 720 and 1080: screens at least 1080 px wide prefer
					// 1080, narrower ones prefer 720, and each falls back to the other. Example:
					// sScreenW 720 with iw720 "" and iw1080 "b" gives imageUrl "b"; if both are
					// empty, the cover stays.
					if (App.sScreenW >= 1080) {
						if (!TextUtils.isEmpty(specUrl.getIw1080())) {
							image.imageUrl = specUrl.getIw1080();
						} else if (!TextUtils.isEmpty(specUrl.getIw720())) {
							image.imageUrl = specUrl.getIw720();
						}
					} else {
						if (!TextUtils.isEmpty(specUrl.getIw720())) {
							image.imageUrl = specUrl.getIw720();
						} else if (!TextUtils.isEmpty(specUrl.getIw1080())) {
							image.imageUrl = specUrl.getIw1080();
						}
					}
					
					LogUtil2.info("EvvitixPojo", " --- fromPb specUrl , App.sScreenW : " + App.sScreenW);
					LogUtil2.info("EvvitixPojo", " --- fromPb specUrl , imageUrl : " + image.imageUrl);
					LogUtil2.info("EvvitixPojo", " --- fromPb specUrl , imageSmallUrl : " + image.imageSmallUrl);
				}
            } else {
                image.imageId = cardInfo.getCardId();
                // Image cards use the card URL itself for both sizes and leave videoUrl and
                // videoFormat null.
                image.imageSmallUrl = image.imageUrl = cardInfo.getCardUrl();
                PbSyrotroResponse.SpecUrl specUrl = specUrlOf(cardInfo.getSpecUrls());
                // Uses the same size rules as the video branch: the smallest non-empty size for
                // imageSmallUrl, and 1080 or 720 by screen width for imageUrl.
                if (specUrl != null) {
                	if (!TextUtils.isEmpty(specUrl.getIw180())) {
						image.imageSmallUrl = specUrl.getIw180();
					} else if (!TextUtils.isEmpty(specUrl.getIw360())) {
						image.imageSmallUrl = specUrl.getIw360();
					} else if (!TextUtils.isEmpty(specUrl.getIw720())) {
						image.imageSmallUrl = specUrl.getIw720();
					} else if (!TextUtils.isEmpty(specUrl.getIw1080())) {
						image.imageSmallUrl = specUrl.getIw1080();
					}

					if (App.sScreenW >= 1080) {
						if (!TextUtils.isEmpty(specUrl.getIw1080())) {
							image.imageUrl = specUrl.getIw1080();
						} else if (!TextUtils.isEmpty(specUrl.getIw720())) {
							image.imageUrl = specUrl.getIw720();
						}
					} else {
						if (!TextUtils.isEmpty(specUrl.getIw720())) {
							image.imageUrl = specUrl.getIw720();
						} else if (!TextUtils.isEmpty(specUrl.getIw1080())) {
							image.imageUrl = specUrl.getIw1080();
						}
					}
					
					LogUtil2.info("EvvitixPojo", " --- fromPb specUrl , App.sScreenW : " + App.sScreenW);
					LogUtil2.info("EvvitixPojo", " --- fromPb specUrl , imageUrl : " + image.imageUrl);
					LogUtil2.info("EvvitixPojo", " --- fromPb specUrl , imageSmallUrl : " + image.imageSmallUrl);
				}
            }
            // Label and category are copied for both card kinds.
            image.label = cardInfo.getLabel();
            image.category = cardInfo.getCategory();
        }
        pojo.topicId = groupInfo.getTopicId();
        pojo.topicName = groupInfo.getTopicName();

        // Moves the marked image to index 0 and keeps the others in order; for [a, b, c] with c
        // marked, the result is [c, a, b]. ChildImage does not override equals, so remove drops
        // that exact object.
        if (oneImage != null) {
            pojo.childImages.remove(oneImage);
            pojo.childImages.add(0, oneImage);
        }
        // With no comments, the empty list from the field initializer stays.
        if (groupInfo.getCommentsList() != null && groupInfo.getCommentsList().size() > 0){
            pojo.childComments = new ArrayList<>();
            for (int j = 0; j < groupInfo.getCommentsList().size(); j++) {
                PbSyrotroResponse.CommentInfo info = groupInfo.getCommentsList().get(j);
                ChildComment comment = new ChildComment();
                // The comment id becomes a string by concatenation with "".
                comment.commentId = "" + info.getCommentId();
                comment.commentContent = info.getContent();
                // For a comment without an owner, the nickname comes from protobuf's default owner
                // message, which gives "".
                comment.userName = info.getOwner().getNickname();
                pojo.childComments.add(comment);
            }

            LogUtil2.info("EvvitixPojo", String.format("fromPb Title:%s Comments: %s", groupInfo.getTitle(), pojo.childComments));
        }else {
            LogUtil2.info("EvvitixPojo", String.format("fromPb Title:%s getCommentsList: %s", groupInfo.getTitle(), groupInfo.getCommentsList()));
        }
        // Topics are appended to the existing list, after any the pojo already had; a new pojo has
        // none.
        if (groupInfo.getTopicsList() != null && groupInfo.getTopicsList().size() > 0) {
            for (int i = 0; i < groupInfo.getTopicsList().size(); i++) {
                // The group's topics carry an id and a name; they have no deep link of their own.
                PbSyrotroTopicResponse.Topic topics=groupInfo.getTopicsList().get(i);
                TopicsItem item=new TopicsItem();
                // The topic id is stored as a string, as with comment ids.
                item.topicId = "" + topics.getTopicId();
                item.topicName = topics.getTopicName();
                pojo.topics.add(item);

            }
        }
        // Logs the topic list on every call, including when it is empty.
        LogUtil2.info("EvvitixPojo", "groupInfo.getTopicsList()==" + groupInfo.getTopicsList().toString());

        return pojo;
    }

    /**
     * Holds one image or video of a card. imageId starts as "", and fromPb never sets cardFlag.
     */
    public static class ChildImage implements Parcelable {
        public String imageId;
        public String imageUrl;
        public String imageSmallUrl;
        public String videoUrl;
        public String videoFormat;
        public String h5Url;
        public int width;
        public int height;
        public int enableSave;
        public String copyrightDesc;
        public boolean cardFlag;
        public String label;
        public String category;
        public ChildImage(){
            imageId = "";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "ChildImage{" +
                    "imageId='" + imageId + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", imageSmallUrl='" + imageSmallUrl + '\'' +
                    ", videoUrl='" + videoUrl + '\'' +
                    ", h5Url='" + h5Url + '\'' +
                    ", width=" + width +
                    ", height=" + height +
                    ", enableSave=" + enableSave +
                    ", copyrightDesc=" + copyrightDesc  +
                    "，label=" + label+
                    "，category=" + category+
                    '}';
        }

        public static final Creator<ChildImage> CREATOR = new Creator<ChildImage>() {
            @Override
            public ChildImage createFromParcel(Parcel source) {
                return new ChildImage(source);
            }

            @Override
            public ChildImage[] newArray(int size) {
                return new ChildImage[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imageId);
            dest.writeString(this.imageUrl);
            dest.writeString(this.imageSmallUrl);
            dest.writeString(this.videoUrl);
            dest.writeString(this.videoFormat);
            dest.writeString(this.h5Url);
            dest.writeString(this.copyrightDesc);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeInt(this.enableSave);
            dest.writeByte((byte) (this.cardFlag ? 1 : 0));
            dest.writeString(this.label);
            dest.writeString(this.category);
        }

        /**
         * Reads in the same order that writeToParcel above writes.
         */
        public ChildImage(Parcel in) {
            this.imageId = in.readString();
            this.imageUrl = in.readString();
            this.imageSmallUrl = in.readString();
            this.videoUrl = in.readString();
            this.videoFormat = in.readString();
            this.h5Url = in.readString();
            this.copyrightDesc = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
            this.enableSave = in.readInt();
            this.cardFlag = in.readByte() != 0;
            this.label = in.readString();
            this.category = in.readString();
        }
    }

    /**
     * Holds one comment shown with a card; its three strings are parceled in the order commentId,
     * commentContent, userName.
     */
    public static class ChildComment implements Parcelable {
        public String commentId;
        public String commentContent;
        public String userName;

        public ChildComment() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "ChildComment{" +
                    "commentId='" + commentId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", commentContent='" + commentContent + '\'' +
                    '}';
        }

        public static final Creator<ChildComment> CREATOR = new Creator<ChildComment>() {
            @Override
            public ChildComment createFromParcel(Parcel source) {
                return new ChildComment(source);
            }

            @Override
            public ChildComment[] newArray(int size) {
                return new ChildComment[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.commentId);
            dest.writeString(this.commentContent);
            dest.writeString(this.userName);
        }

        public ChildComment(Parcel in) {
            this.commentId = in.readString();
            this.commentContent = in.readString();
            this.userName = in.readString();
        }
    }

    /**
     * Holds one topic of a card. fromPb sets only the id and name, and all three strings are
     * parceled in declaration order.
     */
    public static class TopicsItem implements Parcelable {
        public String topicId;
        public String topicName;
        public String topicDeeplink;

        public TopicsItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        @NonNull
        public String toString() {
            return "TopicsItem{" +
                    "topicId='" + topicId + '\'' +
                    ", topicName='" + topicName + '\'' +
                    ", topicDeeplink=" + topicDeeplink +
                    "'}";
        }

        public static final Creator<TopicsItem> CREATOR = new Creator<TopicsItem>() {
            @Override
            public TopicsItem createFromParcel(Parcel source) {
                return new TopicsItem(source);
            }

            @Override
            public TopicsItem[] newArray(int size) {
                return new TopicsItem[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay in the same order as the reads in the TopicsItem(Parcel) constructor.
            dest.writeString(this.topicId);
            dest.writeString(this.topicName);
            dest.writeString(this.topicDeeplink);

        }

        public TopicsItem(Parcel in) {
            this.topicId = in.readString();
            this.topicName = in.readString();
            this.topicDeeplink = in.readString();

        }
    }
}
