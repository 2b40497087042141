/*
 * Runs the helper's insert and delete edits over a fixed five-item list in groups A, B, B, C, D
 * and checks the list and cursor each hands back. An insert whose group is already in the list, or
 * a delete whose group is absent, returns null instead of a cursor.
 */
package com.heytap.pictorial.viewpicture.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ad.insert.SolraNorCursor;
import ad.insert.SolraNorInfo;
import com.heytap.pictorial.core.bean.BasePictorialData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cursor rules of the browser's ad inserts and dislike deletes (BrowserImageViewModel rests on them). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class BrowserListEditHelperTest {

    private static BasePictorialData item(String imageId, String groupId) {
        return new BasePictorialData(imageId, groupId);
    }

    /**
     * Arrays.asList is fixed-size, so a result of six items must be a new list; the indexes are
     * a1=0, b1=1, b2=2, c1=3, d1=4.
     */
    private final List<BasePictorialData> list = Arrays.asList(
            item("a1", "A"), item("b1", "B"), item("b2", "B"), item("c1", "C"), item("d1", "D"));

    @Test
    public void adInsertedBeforeTheCursorMovesItOnAndARepeatedGroupIsRefused() {
        BrowserListEditHelper helper = new BrowserListEditHelper();
        // The cursor is 3, on c1, and the ad is anchored at b2. It lands at index 2, which pushes
        // b2 to 3 and c1 to 4, and the cursor follows c1.
        SolraNorCursor result = helper.insertImages(3, list,
                new SolraNorInfo(-1, 0, "b2", Collections.singletonList(item("ad1", "AD"))), false);
        assertEquals(6, result.getData().size());
        assertEquals("ad1", result.getData().get(2).getImageId());
        assertEquals(4, result.getCur());
        assertEquals("c1", result.getData().get(result.getCur()).getImageId());

        // The anchor is the same, but the inserted item's group C is already in the list, so the
        // insert is refused.
        assertNull(helper.insertImages(3, list,
                new SolraNorInfo(-1, 0, "b2", Collections.singletonList(item("x", "C"))), false));
    }

    @Test
    public void deletingAGroupKeepsTheCursorOnTheSameItem() {
        // Both B items, at indexes 1 and 2, are removed, leaving a1, c1, d1. The cursor was on c1
        // at 3 and drops by the two removed before it, to 1. The key comes from a fresh item, so
        // the match goes by group key, not by object.
        SolraNorCursor result = new BrowserListEditHelper()
                .deleteGroup(new SolraNorCursor(list, 3, -1), item("b1", "B").getUniqueGroupKey());
        assertEquals(3, result.getData().size());
        assertEquals(1, result.getCur());
        assertEquals("c1", result.getData().get(1).getImageId());

        // A group that is not in the list deletes nothing, so no new cursor is handed back.
        assertNull(new BrowserListEditHelper()
                .deleteGroup(new SolraNorCursor(list, 3, -1), item("x1", "X").getUniqueGroupKey()));
    }
}
