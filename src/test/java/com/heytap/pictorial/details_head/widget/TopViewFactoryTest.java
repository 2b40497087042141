/*
 * Builds the header for a group of three pictures through TopViewFactory, names the second
 * picture, and checks that the pager holds all three, opens at that picture, and has an indicator
 * tab for each one.
 */
package com.heytap.pictorial.details_head.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout;
import com.heytap.pictorial.common_ui.view.detailviewpager.DetailViewPager2;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.details_head.R;
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.pictorial.view.TopView;

/** A detail page of a picture group gets the paged header, opened at the picture the app names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class TopViewFactoryTest {

    @Test
    public void pictureGroupHeaderOpensAtTheNamedPicture() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<BasePictorialData> group = new ArrayList<>();
        // Three pictures with ids a, b and c, all in group g and all with the same type settings,
        // so they differ only by id.
        for (String id : new String[] {"a", "b", "c"}) {
            BasePictorialData data = new BasePictorialData(id, "g", BusinessType.NORMAL);
            data.setImageType(ImageType.NORMAL);
            data.setDownType(ImageNodeType.INVALID);
            data.setMediaId("m");
            group.add(data);
        }
        // The first picture is passed as the current data while "b" is named as the picture to
        // open at. This shows the start position follows the named id, not the current data.
        TopView header = TopViewFactory.INSTANCE.createTopView(activity, group.get(0), null, 0, group,
                null, "b", new TopViewFactory.TopViewCallback() {
                    // Callback methods are empty or return 0 or null; the checks below do not
                    // depend on them.
                    public void onPageSelected(int position) {
                    }

                    public void onDismiss() {
                    }

                    public float getCurrentOffset() {
                        return 0;
                    }

                    public float getMaxOffset() {
                        return 0;
                    }

                    public String getHashValue() {
                        return null;
                    }
                }, false, null, false, false, false, false, false, null, false);
        DraweeLayout parent = new DraweeLayout(activity);
        // The header inflates its views into the given DraweeLayout, which is why the ids are
        // looked up on parent.
        header.onCreateView(parent);

        DetailViewPager2 pager = parent.findViewById(R.id.top_view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // "b" sits at index 1 in the group, so the pager must open at item 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, ((PictorialIndicator) parent.findViewById(R.id.pictorial_indicator)).getTabCount());
    }
}
