/*
 * Opens the comment activity with a picture record in the imageinfo extra and clicks its jump
 * view. The started intent must target the media list. That same intent then builds the media
 * list, which must have a title bar.
 */
package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ui.media.list.MediaListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The comment test page, opened with a picture, and the media list its Jump button opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PictorialCommentActivityTest {

    @Before
    public void setUp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    @Test
    public void jumpOpensTheMediaList() {
        // The record has no fields set, so the jump has to work without any picture details.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictorialCommentActivity.class)
                .putExtra("imageinfo", new BasePictorialData());
        PictorialCommentActivity activity = Robolectric.buildActivity(PictorialCommentActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.jump).performClick();
        // Robolectric records started intents instead of launching them; the next one is taken
        // here and replayed into a new controller below.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaListActivity.class.getName(), started.getComponent().getClassName());

        // Building from the recorded intent gives the media list the same extras the comment page
        // sent.
        MediaListActivity list = Robolectric.buildActivity(MediaListActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(list.findViewById(R.id.title_bar));
    }
}
