/*
 * Turns a protobuf user-list response into UserInfo2 records and turns each user's card groups
 * into picture groups. parseUserInfoList copies the user fields and calls createPictureQueue for
 * every card group. createPictureQueue saves the image group to the database, builds GroupData,
 * converts the images with createGroup and appends the result to that user's PictureQueue only
 * when the size check passes. createGroup holds back the two images named by showOrderList so that
 * bindInteractionData can pair them.
 */
package app.pictorial.group;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.InteractionData;
import com.heytap.pictorial.core.bean.LightAppData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.bean.OperationCardData;
import com.heytap.pictorial.core.bean.PictorialStatusData;
import com.heytap.pictorial.core.bean.VideoData;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.FileUtils3;

import java.util.ArrayList;
import java.util.List;

import pictorial.convert.ImageDataConverter2;

/**
 * desc : 用户信息列表的数据实体类
 */
public class UserInfoList {
    /**
     * Rebuilt by every parseUserInfoList call; null until the first call.
     */
    public List<UserInfo2> users;
    public int userCount;
    public boolean hasUserCount;

    public static class UserInfo2 {
        public int isFollow;
        public String headUrl;
        public long buuid;
        public String dc;
        public String nickName;
        public long likeCount;
        public long fansCount;
        public String userId;
        public List<PbSyrotroResponse.CardGroupInfo> cardGroups = new ArrayList();
        /**
         * One queue per user that collects the groups from all of that user's card groups, in
         * response order.
         */
        public PictureQueue pictureQueue = new PictureQueue();
        public int cardGroupsCount;
        public long worksCount;
        public boolean hasFlag;
        public int authFlag;
        public int level;
        public String identityLabel;
        public String mediaDesc;

        public UserInfo2() {
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "isFollow=" + isFollow +
                    ", headUrl='" + headUrl + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", likeCount=" + likeCount +
                    ", fansCount=" + fansCount +
                    ", userId='" + userId + '\'' +
                    ", authFlag=" + authFlag +
                    ", level=" + level +
                    ", identityLabel=" + identityLabel +
                    '}';
        }
    }

    public static String logTag = "UserInfoListPojo";

    /**
     * body must be non-null; type is passed unchanged down to the database update for every card
     * group.
     */
    public void parseUserInfoList(PbSyrotroResponse.UserInfoListRes body, String type) {

        userCount = body.getUserCount();
        hasUserCount = body.hasUserCount();
        users = new ArrayList<>();

        for (int i = 0; i < body.getUsersList().size(); i++) {

            UserInfo2 userInfo = new UserInfo2();
            userInfo.isFollow = body.getUsersList().get(i).getIsFollow();
            userInfo.headUrl = body.getUsersList().get(i).getHeadUrl();
            userInfo.buuid = body.getUsersList().get(i).getBuuid();
            userInfo.dc = body.getUsersList().get(i).getDc();
            userInfo.nickName = body.getUsersList().get(i).getNickName();
            userInfo.likeCount = body.getUsersList().get(i).getLikeCount();
            userInfo.fansCount = body.getUsersList().get(i).getFansCount();
            userInfo.userId = body.getUsersList().get(i).getUserId();
            userInfo.cardGroupsCount = body.getUsersList().get(i).getCardGroupsCount();
            userInfo.cardGroups = body.getUsersList().get(i).getCardGroupsList();

            // Each card group adds at most one Group to this user's pictureQueue, so a user with
            // no card groups keeps an empty queue.
            if (userInfo.cardGroups != null && userInfo.cardGroups.size() > 0) {

                for (PbSyrotroResponse.CardGroupInfo cardGroupInfo : userInfo.cardGroups) {
                    createPictureQueue(cardGroupInfo.getImageGroup(), userInfo.pictureQueue, type);
                }
            }

            userInfo.worksCount = body.getUsersList().get(i).getWorksCount();
            userInfo.authFlag = body.getUsersList().get(i).getAuthFlag();
            userInfo.level = body.getUsersList().get(i).getLevel();
            userInfo.identityLabel = body.getUsersList().get(i).getIdentityLabel();
            userInfo.mediaDesc = body.getUsersList().get(i).getMediaDesc();

            users.add(userInfo);

        }
    }

    @NonNull
    public final Group createGroup(PbImageGroup.ImageGroup group, List<String> showOrderList, List<PbImageObj.ImageObj> pictures, GroupData groupData) {
        // showOrderList 的前两项对应的数据先放入 bindArray，稍后再绑定
        Group pictureInfos = new Group();
        // Key 1 holds the image whose id equals showOrderList[0] and key 2 the one matching
        // showOrderList[1]; put replaces, so a later duplicate id wins.
        SparseArray<BasePictorialData> bindArray = new SparseArray<>();

        for (PbImageObj.ImageObj obj : pictures) {
            BasePictorialData data = ImageDataConverter2.INSTANCE.convert(group, obj, "");

            if (data instanceof LightAppData) {
                LightAppData lightAppData = (LightAppData) data;
                // A game-card light app writes an OperationCardData with its URL into the shared
                // groupData, so it affects every item of this group.
                if (lightAppData.isGameCard() && groupData.getJsonData() != null) {
                    groupData.getJsonData().setOperationCardData(
                            new OperationCardData(2, null, lightAppData.getLightAppUrl())
                    );
                }
            }

            data.setGroup(groupData);

            // Only non-gallery items get media info, and it is parsed from the group rather than
            // from the image.
            if (!data.isGalleryType()) {
                data.setMedia(MediaData.parseItem(group.getMediaInfo()));
            }

            // With a null list or fewer than two entries, every image is added in response order
            // and nothing is held back.
            if (showOrderList != null && showOrderList.size() >= 2) {
                // Entry 1 is tested before entry 0, so if both entries name the same image it
                // lands in key 2. For example, images A, B, C with showOrderList [B, C] put A in
                // the group, B in key 1 and C in key 2, giving [A, B], with C attached to B when
                // the types fit.
                if (!TextUtils.isEmpty(showOrderList.get(1)) && showOrderList.get(1).equals(obj.getImageId())) {
                    bindArray.put(2, data);
                } else if (!TextUtils.isEmpty(showOrderList.get(0)) && showOrderList.get(0).equals(obj.getImageId())) {
                    bindArray.put(1, data);
                } else {
                    pictureInfos.add(data);
                }
            } else {
                pictureInfos.add(data);
            }
        }
        // The key-1 item is appended last, after all unmatched images; the key-2 item is never
        // added to the group directly.
        BasePictorialData bindData = bindInteractionData(bindArray);
        if (bindData != null) {
            pictureInfos.add(bindData);
        }
        return pictureInfos;
    }

    @NonNull
    public final GroupData createGroupData(PbImageGroup.ImageGroup group, List<PbImageObj.ImageObj> pictures) {
        // Every group is built as AUTOPLAY with zero animation duration and canHandle true.
        ImageNodeType mShowType = ImageNodeType.AUTOPLAY;
        long animationDuration = 0;
        boolean canHandle = true;
        return GroupData.Companion.parseItem(group, mShowType, animationDuration, canHandle);
    }

    public final void createPictureQueue(PbImageGroup.ImageGroup group, PictureQueue pictureQueue, String type) {

        // The group is saved before conversion, so it reaches the database even when the size
        // check below rejects it.
        saveGroupToDb(group, type);

        List<String> showOrderList = group.getShowOrderList();

        if (showOrderList != null) {
            PictorialLog.logDebug(logTag, "[createPictureQueue] showOrderList = " + FileUtils3.joinPaths(showOrderList));
        }
        List<PbImageObj.ImageObj> pictureList = group.getImagesList();
        GroupData groupData = createGroupData(group, pictureList);
        Group pictureInfos = createGroup(group, showOrderList, pictureList, groupData);
        // An empty Group, or one whose size differs from groupData.get_count(), is only logged and
        // dropped; holding back a key-2 image leaves the Group shorter than the image list.
        if (pictureInfos.size() > 0 && pictureInfos.size() == groupData.get_count()) {
            PictorialLog.logDebug(logTag, "[createPictureQueue] addGroup success");
            pictureQueue.add(pictureInfos);
        } else {
            PictorialLog.logInfo(logTag, "[createPictureQueue] pictureInfos size = %d, group size = %d", pictureInfos.size(), groupData.get_count());
        }
    }

    public final BasePictorialData bindInteractionData(SparseArray<BasePictorialData> bindArray) {
        // Returns the key-1 item, or null when nothing matched showOrderList[0], even if key 2 is
        // filled.
        BasePictorialData videoData = bindArray.get(1);
        BasePictorialData interactionData = bindArray.get(2);
        // Attachment happens only for a VideoData in key 1 and an InteractionData in key 2; any
        // other pairing returns key 1 unchanged and drops key 2.
        if (videoData instanceof VideoData && interactionData instanceof InteractionData) {
            ((VideoData) videoData).setInteractionData((InteractionData) interactionData);
        }
        return videoData;
    }

    public final void saveGroupToDb(PbImageGroup.ImageGroup imageGroup, String type) {
        List<PbImageGroup.ImageGroup> imageGroupList = new ArrayList<>();
        imageGroupList.add(imageGroup);

        // The single group is wrapped in a list because the converter and updateServerItemsToDB
        // take lists; false and type are forwarded as they are.
        List<PictorialStatusData> pictorialDataList = PictorialStatusData.parseImageGroupListToEntityList(imageGroupList);
        UIPictorialStatusViewModel.Companion.getInstance().updateServerItemsToDB(pictorialDataList, false, type);

    }
}
