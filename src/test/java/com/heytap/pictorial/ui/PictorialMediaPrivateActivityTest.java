/*
 * Gets the media service through the router at /media/service and asks it to start its page from a
 * plain host activity. The picture passed in carries media with a name and a description. The test
 * follows the recorded intent into PictorialMediaPrivateActivity, whose tagged fragment must be an
 * added MediaFragmentImpl. That fragment's view tree must show both texts, and hasText walks the
 * tree depth-first to find them.
 */
package com.heytap.pictorial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.media.IMediaService;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.ui.media.MediaFragmentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The media home page, opened as the media service (route /media/service) starts it: it shows the media it was given. */
@RunWith(RobolectricTestRunner.class)
public class PictorialMediaPrivateActivityTest {

    @Test
    public void mediaServiceStartOpensThePageShowingTheMedia() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The router is reached through ReadyGate, and navigation on the built path returns the
        // service object, cast here to its interface.
        IMediaService service = (IMediaService) ReadyGate.awaitInstance().build("/media/service").navigation();

        MediaData media = new MediaData();
        media.setName("Sea Light Studio");
        media.setDesc("Pictures of the coast");
        BasePictorialData info = new BasePictorialData();
        info.setMedia(media);

        // The host is a bare Activity, so the only intent it records is the one the service
        // starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        service.start(host, info, "slide", false, "from_slide_view_activity");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PictorialMediaPrivateActivity.class.getName(), started.getComponent().getClassName());
        // The component name the service reports must agree with the class the started intent
        // targets.
        assertEquals(service.getMediaPrivateComponentName(), started.getComponent().getClassName());

        PictorialMediaPrivateActivity activity =
                Robolectric.buildActivity(PictorialMediaPrivateActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();

        // The fragment is found by its tag, media_home_fragment, not by container id.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("media_home_fragment");
        assertTrue(fragment instanceof MediaFragmentImpl);
        assertTrue(fragment.isAdded());
        assertTrue(hasText(fragment.getView(), "Sea Light Studio"));
        assertTrue(hasText(fragment.getView(), "Pictures of the coast"));
    }

    /**
     * Returns true at the first TextView whose text equals the string exactly, searching children
     * in order and descending into nested groups; a null view, or one that is neither a TextView
     * nor a ViewGroup, gives false.
     */
    private static boolean hasText(View view, String text) {
        // contentEquals compares the characters of the CharSequence directly, so styled text still
        // matches without converting it to a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
