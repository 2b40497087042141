/*
 * Robolectric tests that drive the picture detail screen through its intent extras and check its
 * views, its click result and its image loader. The helper open builds an intent carrying only
 * "pic_for_result", and that flag decides whether the top bar with Cancel and Confirm is shown or
 * gone. Each test builds its activity through setup(), which runs create, start, resume and
 * visible, before reading views.
 */
package com.heytap.unified.comment.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.heytap.unified.comment.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnifiedPicDetailActivityTest {

    /**
     * Builds an explicit intent with just the for-result flag, so any other extra the screen reads
     * is absent here.
     */
    private UnifiedPicDetailActivity open(boolean forResult) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifiedPicDetailActivity.class)
                .putExtra("pic_for_result", forResult);
        return Robolectric.buildActivity(UnifiedPicDetailActivity.class, intent).setup().get();
    }

    @Test
    public void confirmReturnsOkAndCloses() {
        UnifiedPicDetailActivity activity = open(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_top_bar).getVisibility());
        // The bar on top holds Cancel at its start and Confirm at its end; the picture fills the page under it.
        View bar = activity.findViewById(R.id.rl_top_bar);
        TextView cancel = activity.findViewById(R.id.tv_cancel);
        TextView confirm = activity.findViewById(R.id.tv_confirm);
        View picture = activity.findViewById(R.id.iv_pic_detail);
        // A top of 0 puts the bar flush against its parent's upper edge.
        assertEquals(0, bar.getTop());
        // length() counts each label's characters, so both must carry text. Confirm's left edge
        // lying past Cancel's right edge means the two do not overlap.
        assertTrue(cancel.length() > 0 && confirm.length() > 0 && confirm.getLeft() > cancel.getRight());
        assertTrue(cancel.getHeight() > 0 && cancel.getParent() == bar && confirm.getParent() == bar);
        // The picture starts at or below the bar's lower edge and is taller than the bar.
        assertTrue(picture.getTop() >= bar.getBottom() && picture.getHeight() > bar.getHeight());
        activity.findViewById(R.id.tv_confirm).performClick();
        // Activity exposes no getter for the result code, so it is read from the shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pictureLoadsThroughTheDefaultImageLoader() {
        // With no loader configured, the default (glide_impl.GlideImageLoader) is loaded by name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifiedPicDetailActivity.class)
                .putExtra("pic_url", "file:///nonexistent/picture.jpg");
        UnifiedPicDetailActivity activity =
                Robolectric.buildActivity(UnifiedPicDetailActivity.class, intent).setup().get();
        // The file URL points at nothing, and the screen is expected to stay open anyway.
        assertFalse(activity.isFinishing());
        assertTrue(com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory.Companion
                .getImageLoader() instanceof com.heytap.unified.image_loader.glide_impl.GlideImageLoader);
    }

    @Test
    public void viewingOnlyHidesTheTopBar() {
        UnifiedPicDetailActivity activity = open(false);
        // GONE rather than INVISIBLE, so the bar also takes up no space.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_top_bar).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
