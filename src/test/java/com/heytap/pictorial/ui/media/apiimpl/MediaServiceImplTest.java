/*
 * Checks that the media service, reached by path "/media/service", starts the media private page
 * carrying the picture, the referer, the broadcast flag and the source activity. Robolectric
 * records the start on the host instead of launching it, so the test reads that intent back and
 * compares each extra with the values passed to start.
 */
package com.heytap.pictorial.ui.media.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.media.IMediaService;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.ui.PictorialMediaPrivateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The provider of route group "media" (/media/service), reached by path as the slide screen reaches it. */
@RunWith(RobolectricTestRunner.class)
public class MediaServiceImplTest {

    @Test
    public void startOpensTheMediaPrivatePageWithThePictureAndWhereItCameFrom() {
        TestRoutes.screens();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IMediaService service = (IMediaService) ReadyGate.awaitInstance().build("/media/service").navigation();
        BasePictorialData info = new BasePictorialData();
        // The group id is the one field checked after the picture goes through the intent as a
        // parcelable.
        info.setGroupId("g42");

        // The asserts below pair "slide" with the "referer" extra, true with "needBroadcast", and
        // the last argument with "key_from_activity".
        service.start(host, info, "slide", true, "from_slide_view_activity");

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PictorialMediaPrivateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("g42", ((BasePictorialData) started.getParcelableExtra("imageinfo")).getGroupId());
        assertEquals("slide", started.getStringExtra("referer"));
        // With a default of false, this passes only if the extra is present and true.
        assertTrue(started.getBooleanExtra("needBroadcast", false));
        assertEquals("from_slide_view_activity", started.getStringExtra("key_from_activity"));
    }
}
