/*
 * Passes two picture addresses and a start index of 1 in a bundle under key_bundle, then opens
 * UnifiedMultiPicDetailActivity. It checks that the pager has two pages, starts on the second,
 * spans its parent's full width and is more than half its height.
 */
package com.heytap.unified.comment.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The comment module's picture screen, opened by explicit intent with the app's own controller factory. */
@RunWith(RobolectricTestRunner.class)
public class UnifiedMultiPicDetailActivityTest {

    @Test
    public void showsThePicturesItIsGivenFromTheGivenIndex() {
        Bundle state = new Bundle();
        // The list goes inside a nested bundle, not as direct intent extras.
        state.putStringArrayList("key_pic_detail_image_list", new ArrayList<>(Arrays.asList("https://example.com/a.jpg", "https://example.com/b.jpg")));
        // Index 1 is the second picture, so getCurrentItem must report 1 after setup.
        state.putInt("key_pic_detail_current_index", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifiedMultiPicDetailActivity.class)
                .putExtra("key_bundle", state);
        UnifiedMultiPicDetailActivity activity =
                Robolectric.buildActivity(UnifiedMultiPicDetailActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(com.heytap.unified.comment.android.R.id.pic_viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // The pictures fill the page.
        assertTrue(pager.getWidth() == ((android.view.View) pager.getParent()).getWidth()
                && pager.getHeight() > ((android.view.View) pager.getParent()).getHeight() / 2);
    }
}
