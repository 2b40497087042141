package com.heytap.pictorial.syrotro.bean;

import com.heytap.pictorial.data.model.PictureQueue;

import java.util.HashMap;
import java.util.List;

/**
 * One page of the user's favourite (liked) pictures: the groups to show, the like info of each
 * group keyed by group id, and the paging cursor. An empty resource (the default) stands for a page
 * with nothing in it.
 */
public class FavorListResource {

    /** Cursor sent back as lastSeqId to fetch the next page. */
    private String lastId = "";
    /** 1 when the server has another page; any other value ends paging. */
    private int hasNext;
    /** Number of favourites the user has in all. */
    private int total;
    /** The page's picture groups, one Group per liked card. */
    private PictureQueue pictureQueue = new PictureQueue();
    /** Like info of each group of the page, keyed by group id. */
    private HashMap<String, ImageInfo> likeDataMap = new HashMap<>();

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId == null ? "" : lastId;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public PictureQueue getPictureQueue() {
        return pictureQueue;
    }

    public HashMap<String, ImageInfo> getLikeDataMap() {
        return likeDataMap;
    }

    /**
     * Like state of one liked card: the card (docId) and its image ids are what a like/unlike
     * request sends; isLike is 1 while liked.
     */
    public static class ImageInfo {
        private String docId;
        private String imageId;
        private List<String> imageIds;
        private List<String> imageGroup;
        private int isLike;
        private long likeCount;

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        /** The image of the group that was liked; the group's cover is chosen by it. */
        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public List<String> getImageIds() {
            return imageIds;
        }

        public void setImageIds(List<String> imageIds) {
            this.imageIds = imageIds;
        }

        /** Ids of every image of the liked group; null when the group is unknown. */
        public List<String> getImageGroup() {
            return imageGroup;
        }

        public void setImageGroup(List<String> imageGroup) {
            this.imageGroup = imageGroup;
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
