/*
 * A Group is a list of pictorial items forming one group inside a PictureQueue. Its group-level
 * answers are read from the first item, so all items are taken to share that item's group data.
 * Most getters return null, 0 or false on an empty group. isMusicCard instead scans every item.
 */
package com.heytap.pictorial.data.model;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.core.bean.UniqueGroupKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 组数据
 * @see PictureQueue
 */
public class Group extends ArrayList<BasePictorialData> {
    public Group() {
    }

    /**
     * The copy constructors copy the item references into a new list, so the items themselves are
     * shared with the source.
     */
    public Group(Group group) {
        addAll(group);
    }

    public Group(List<BasePictorialData> pictureList) {
        addAll(pictureList);
    }

    public BasePictorialData getFirstData() {
        if (!isEmpty()) {
            return get(0);
        }
        return null;
    }

    public String getFirstImageId() {
        if (!isEmpty()) {
            return get(0).getImageId();
        }
        return null;
    }

    public GroupData getGroup() {
        return get(0).getGroup();
    }

    public String getGroupId() {
        if (!isEmpty()) {
            return get(0).getGroupId();
        }
        return null;
    }

    /**
     * The type comes from the first item's group data; an empty group, or a first item without
     * group data, gives 0.
     */
    public int getGroupType() {
        if (!isEmpty()) {
            if (get(0).getGroup() != null) {
                return get(0).getGroup().getGroupType().getType();
            }
        }
        return 0;
    }

    public String getNewGroupId() {
        if (!isEmpty()) {
            return get(0).getNewGroupId();
        }
        return null;
    }

    public String getOldGroupId() {
        if (!isEmpty()) {
            return get(0).getOldGroupId();
        }
        return null;
    }

    /**
     * Returns 0 when the group is empty or the first item has no group data, even though the scene
     * itself is read from the item.
     */
    public int getPullScene() {
        if (!isEmpty()) {
            if (get(0).getGroup() != null) {
                return get(0).getPullScene();
            }
        }
        return 0;
    }

    public UniqueGroupKey getUniqueGroupKey() {
        if (!isEmpty()) {
            return get(0).getUniqueGroupKey();
        }
        return null;
    }

    /**
     * Gives the same result as getGroupId.
     */
    public String groupId() {
        if (!isEmpty()) {
            return get(0).getGroupId();
        }
        return null;
    }

    public boolean isAd() {
        if (!isEmpty()) {
            return get(0).isAd();
        }
        return false;
    }

    public boolean isFocusArticleCard() {
        // Compares the code from getGroupType, so an empty group or one without group data is
        // judged as if its type code were 0.
        if (getGroupType() == GroupType.FOCUS_ARTICLE.getType()) {
            return true;
        }
        return false;
    }

    public boolean isFocusArticleColumnCard() {
        if (!isEmpty()) {
            return get(0).isFocusArticleColumnCard();
        }
        return false;
    }

    public boolean isGalleryType() {
        if (!isEmpty()) {
            if (get(0).getGroup() != null) {
                return get(0).isGalleryType();
            }
        }
        return false;
    }

    public boolean isGameRankList() {
        if (!isEmpty()) {
            if (get(0).getGroup() != null) {
                return get(0).getGroup().isContainGameCard();
            }
        }
        return false;
    }

    public boolean isMixFocusArticleCard() {
        if (!isEmpty()) {
            return get(0).isMixFocusArticleCard();
        }
        return false;
    }

    /**
     * Unlike the other checks, this one looks at every item and is true if any of them is a music
     * card.
     */
    public boolean isMusicCard() {
        for (int i = 0; i < size(); i++) {
            if (get(i).isMusicCard()) {
                return true;
            }
        }
        return false;
    }

    public boolean isServiceCard() {
        if (getGroupType() == GroupType.SERVICE_CARD.getType()) {
            return true;
        }
        return false;
    }

    public boolean isWallpaperChannel() {
        if (!isEmpty()) {
            return get(0).isWallpaperChannelNormal();
        }
        return false;
    }

    public boolean isWeatherCard() {
        if (!isEmpty()) {
            if (get(0).getGroup() != null) {
                return get(0).getGroup().isWeatherCard();
            }
        }
        return false;
    }

    /**
     * Replaces the contents with those of that while keeping this list object; passing this group
     * itself clears it first and then has nothing left to add.
     */
    public void update(Group that) {
        clear();
        addAll(that);
    }

}
