package com.heytap.pictorial.user.bean;

import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One page of the user's liked pictures as the user centre loads it (MyCenterViewModel): the paging
 * cursor, whether another page follows, the count in all, and the like state of each liked group
 * keyed by group id (MyUserLikeAdapter reads it). A new resource is an empty page.
 */
public class FavorListResource {

    private String lastId = "";
    private boolean hasNext;
    private int total;
    private final HashMap<String, ImageInfo> imageInfos = new HashMap<>();

    public String getLastId() {
        return lastId;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public int getTotal() {
        return total;
    }

    public HashMap<String, ImageInfo> getImageInfos() {
        return imageInfos;
    }

    /**
     * Takes one page of the thumb-up list reply; its image groups go to onGroups (the caller saves
     * them). PbSyrotroResponse.ImageList as this tree has it carries no fields, so the page keeps
     * its empty defaults and there are no groups to hand on.
     */
    public void updateFromResponse(PbSyrotroResponse.ImageList response,
                                   Function1<? super List<PbImageGroup.ImageGroup>, Unit> onGroups) {
    }

    /**
     * Like state of one liked group: the group's pictures, the image ids a like request sends, and
     * whether it is liked (1) with its like count.
     */
    public static class ImageInfo {
        private final String groupId;
        private final Group groupData;
        private List<String> imageIds;
        private int isLike;
        private long likeCount;

        public ImageInfo(String groupId, Group groupData) {
            this.groupId = groupId;
            this.groupData = groupData;
        }

        public String getGroupId() {
            return groupId;
        }

        public Group getGroupData() {
            return groupData;
        }

        public List<String> getImageIds() {
            return imageIds;
        }

        public void setImageIds(List<String> imageIds) {
            this.imageIds = imageIds;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public long getLikeCount() {
            return likeCount;
        }

        /** A count never goes below 0. */
        public void setLikeCount(long likeCount) {
            this.likeCount = Math.max(0L, likeCount);
        }
    }
}
