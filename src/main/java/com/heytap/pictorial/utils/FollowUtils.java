package com.heytap.pictorial.utils;

import com.heytap.pictorial.core.bean.GroupType;
import com.heytap.pictorial.core.bean.ImageType;

/**
 * Group-type checks for the card data of followed content.
 */
public final class FollowUtils {

    private FollowUtils() {
    }

    /**
     * A group type is valid when it is one of the known group types.
     */
    public static boolean isGroupTypeValid(int groupType) {
        for (GroupType type : GroupType.values()) {
            if (type.getType() == groupType) {
                return true;
            }
        }
        return false;
    }

    /**
     * A media's page is hidden for cards outside the known groups and for media without a source.
     */
    public static boolean isMediaHidden(int groupType, String mediaSource) {
        return !isGroupTypeValid(groupType) || mediaSource == null || mediaSource.isEmpty();
    }

    /**
     * A card fits its group unless one side is a ZK (zip) kind and the other is not: ZK and ZK-ad
     * groups hold ZK images, and ZK images live only in those groups.
     */
    public static boolean isCompatibleGroup(int groupType, int imageType) {
        boolean zkGroup = groupType == GroupType.ZK.getType() || groupType == GroupType.ZK_AD.getType();
        boolean zkImage = imageType == ImageType.ZK.getType();
        return zkGroup == zkImage;
    }

    /** Whether a picture's group can be followed, under the name the details page reads. */
    public static boolean isFollowable(int groupType, int imageType) {
        return isCompatibleGroup(groupType, imageType);
    }
}
