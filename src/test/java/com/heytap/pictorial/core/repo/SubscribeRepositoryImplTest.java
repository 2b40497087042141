/*
 * Applies a changed subscribe group through SubscribeRepositoryImpl and checks that the write
 * stays in the subscribe table: a core group and a subscribe group share _id 7, and afterwards
 * only the subscribe row has a new title.
 */
package com.heytap.pictorial.core.repo;

import static org.junit.Assert.assertEquals;

import com.heytap.pictorial.core.db.CoreDatabase;
import com.heytap.pictorial.core.db.entity.PicGroup;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class SubscribeRepositoryImplTest {

    /**
     * Builds a bare group with only group id, _id and title set; every other field keeps
     * PicGroup's default.
     */
    private static PicGroup group(String groupId, long id, String title) {
        PicGroup g = new PicGroup();
        g.setGroupId(groupId);
        g.set_id(id);
        g.setTitle(title);
        return g;
    }

    /** A subscribe group's update lands on its own row; the core group of the same _id stays as it was. */
    @Test
    public void anUpdatedSubscribeGroupIsStoredAndTheCoreGroupOfTheSameIdIsKept() {
        CoreDatabase db = CoreDatabase.getInstance();
        // Both rows get _id 7, so the assertions can catch a write that lands on the other table's
        // row with that _id.
        db.getPictorialDao2().insertGroups(Collections.singletonList(group("core-g", 7, "Core")));
        db.subscribeDao().insertGroups(Collections.singletonList(group("sub-g", 7, "Old")));

        // The change carries _id 0 and the group id sub-g, and all other arguments are null;
        // blockingGet makes the write finish before the reads below.
        new SubscribeRepositoryImpl().applyChanges(null, null, null,
                Collections.singletonList(group("sub-g", 0, "New")), null, null, null, null, null, null).blockingGet();

        assertEquals("New", db.subscribeDao().getGroupById("sub-g").getTitle());
        assertEquals("Core", db.getPictorialDao2().findGroupById("core-g").getTitle());
    }
}
