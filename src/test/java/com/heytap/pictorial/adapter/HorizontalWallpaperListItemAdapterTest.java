/*
 * Binds the second of two wallpaper cards in HorizontalWallpaperListItemAdapter, which is built
 * with 1 as its third argument. It checks that the bound card gets a 3 dp stroke and that clicking
 * the card reports position 1 to the item click listener.
 */
package com.heytap.pictorial.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.nearme.themespace.shared.pictorial.LocalImageInfo3;
import com.nearme.utils.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The horizontal wallpaper list binds its card: the selected one gets the wide stroke, a click reports its position. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalWallpaperListItemAdapterTest {

    @Test
    public void selectedCardIsStrokedAndClickReportsPosition() {
        Context context = RuntimeEnvironment.getApplication();
        List<LocalImageInfo3> list = new ArrayList<>();
        // Two entries with distinct media ids and tags, so position 1 is a real, separate item.
        for (int i = 0; i < 2; i++) {
            LocalImageInfo3 info = new LocalImageInfo3();
            info.setMediaId("m" + i);
            info.setTag("t" + i);
            list.add(info);
        }
        HorizontalWallpaperListItemAdapter adapter = new HorizontalWallpaperListItemAdapter(context, list, 1);
        // A one-element array lets the lambda write the reported position; -1 means no click has
        // arrived.
        int[] clicked = {-1};
        adapter.setOnItemClickListener((view, position) -> clicked[0] = position);
        HorizontalWallpaperListItemAdapter.HorizontalWallpaperListItemViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binds position 1, which matches the 1 given to the constructor, so this card is the one
        // expected to carry the wide stroke.
        adapter.onBindViewHolder(holder, 1);
        // Data binding applies bound values lazily; running the pending bindings sets the stroke
        // before it is read.
        holder.getBinding().executePendingBindings();
        // 3 dp converted to pixels at the test screen's density is the width expected for the
        // selected card.
        assertEquals(DensityUtil.dip2px(context, 3f), holder.getBinding().card.getStrokeWidth());
        // performClick returns true only when a click listener is attached to the card.
        assertTrue(holder.getBinding().card.performClick());
        assertEquals(1, clicked[0]);
    }
}
