/*
 * An ordered list of Groups whose pictures can also be addressed by a flat picture position that
 * runs across all groups in order. The position lookups walk the groups, adding up their sizes
 * until the running total reaches the target, and then return the group, the index inside it or
 * the item itself. picSize gives the total count and bounds those lookups. The copying adds build
 * a new Group for each source group, so the groups are not shared but their items are.
 */
package com.heytap.pictorial.data.model;

import androidx.annotation.Nullable;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.UniqueGroupKey;

import java.util.ArrayList;
import java.util.Iterator;

public class PictureQueue extends ArrayList<Group> {
    
    public PictureQueue() {}

    /**
     * Calls the PictureQueue overload of addAll, so the copy gets new Group objects rather than
     * the source's.
     */
    public PictureQueue(PictureQueue other) {
        addAll(other);
    }

    /**
     * Returns false only for null; an empty queue still returns true.
     */
    public boolean addAll(PictureQueue other) {
        if (other == null) {
            return false;
        }
        for (final Group group : other) {
            add(new Group(group));
        }
        return true;
    }

    /**
     * Copies the same way as addAll but returns this for chaining, and ignores null.
     */
    public PictureQueue addAllPictureQueue(PictureQueue other) {

        if (other != null) {
            for (Group group : other) {
                add(new Group(group));
            }
        }
        return this;
    }

    @Nullable
    public BasePictorialData getDataByImageId(String imageId) {
        if (size() == 0) {
            return null;
        }

        Iterator<Group> groupIterator = iterator();
        while (groupIterator.hasNext()) {
            Group group = groupIterator.next();
            for (final BasePictorialData p : group) {
                if (imageId.equals(p.getImageId())) {
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * Groups whose first item has no group id are skipped; an empty queue or no match gives null.
     */
    public Group getGroup(String groupId) {
        if (size() == 0) {
            return null;
        }
        for (final Group g : this) {
            if (g.getGroupId() != null && g.getGroupId().equals(groupId)) {
                return g;
            }
        }

        return null;
    }

    public Group getGroup(UniqueGroupKey uniqueKey) {
        if (size() == 0) {
            return null;
        }

        for (final Group g : this) {
            if (g.getUniqueGroupKey() != null && g.getUniqueGroupKey().equals(uniqueKey)) {
                return g;
            }
        }

        return null;
    }

    /**
     * With group sizes 3, 2 and 4, picSize is 9. For position 4 the target count is 5, the running
     * total goes 3 then 5, and it reaches 5 at the second group, which is returned. Positions
     * below 0 or above 8 give null.
     */
    public Group getGroupByPicPos(int position) {
        int indexA, targetIndex;
        if (size() <= 0) {
            return null;
        }

        if (position > picSize() - 1 || position < 0) {
            return null;
        }

        targetIndex = 0;
        int targetCount;

        for (int i = 0; i < size(); i++) {
            targetCount = position + 1;
            if (targetIndex < targetCount) {
                indexA = targetIndex;
                Group groupTemp = get(i);
                targetIndex = groupTemp.size() + indexA;
                if (targetIndex >= targetCount) {
                    return groupTemp;
                }
            }
        }

        return null;
    }

    /**
     * The index is the group size minus the overshoot minus 1. With sizes 3, 2, 4 and position 4,
     * the second group ends the total at 5, so the result is 2 - (5 - 5) - 1 = 1. Out-of-range
     * positions give -1.
     */
    public int getIndexInGroup(int position) {
        int indexA, targetIndex, groupLength;
        if (size() <= 0) {
            return -1;
        }

        if (position > picSize() - 1 || position < 0) {
            return -1;
        }
        targetIndex = 0;
        int targetCount;
        for (int i = 0; i < size(); i++) {
            targetCount = position + 1;
            if (targetIndex < targetCount) {
                indexA = targetIndex;
                Group groupTemp = get(i);
                groupLength = groupTemp.size();
                targetIndex = groupLength + indexA;
                if (targetIndex >= targetCount) {
                    return groupLength - (targetIndex - targetCount) - 1;
                }
            }
        }

        return -1;
    }

    /**
     * Uses the same walk as getGroupByPicPos but returns the item itself. Position 5 with sizes 3,
     * 2, 4 gives a target of 6; the total reaches 9 in the third group, which yields item 4 - (9 -
     * 6) - 1 = 0.
     */
    public BasePictorialData getPictureInfoByPicPos(int manuallyPos) {

        if (size() <= 0) {
            return null;
        }

        if (manuallyPos > picSize() - 1 || manuallyPos < 0) {
            return null;
        }

        int totalIndex = 0;
        int targetIndex = 0;
        int targetCount;

        for (int i = 0; i < size(); i++) {
            targetCount = manuallyPos + 1;

            if (totalIndex < targetCount) {
                targetIndex = totalIndex;
                Group groupTemp = get(i);
                totalIndex = targetIndex + groupTemp.size();
                if (totalIndex >= targetCount) {
                    return groupTemp.get(groupTemp.size() - (totalIndex - targetCount) - 1);
                }
            }
        }

        return null;
    }

    /**
     * Sums every group's size on each call, and the position lookups call it for their range
     * check.
     */
    public int picSize() {
        int nResult = 0;
        for (Group group : this) {
            nResult += group.size();

        }
        return nResult;
    }
}
