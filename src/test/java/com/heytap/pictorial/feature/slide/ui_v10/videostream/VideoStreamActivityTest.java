package com.heytap.pictorial.feature.slide.ui_v10.videostream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.core.vm.PictorialDataProxy;
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment;
import com.heytap.pictorial.init.ui.core.GlobalDataRepositoryTask;
import com.heytap.pictorial.slide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Collections;

/**
 * A slide video card's title opens the stream in its own activity: the stream fragment is added,
 * with its back button shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class VideoStreamActivityTest {

    @Test
    public void slideCardOpensTheStreamFragmentWithItsBackButton() {
        TestRoutes.screens();
        // As the start does: the global picture repo (GlobalDataRepositoryTask) and a handler for
        // Rx errors nobody subscribed for (RxJavaInitTask); it stays for the work the screen leaves running.
        new GlobalDataRepositoryTask().run();
        RxJavaPlugins.setErrorHandler(e -> { });
        TestRoutes.privacyAgreed();
        // The card's context is the slide screen's activity.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        BasePictorialData picture = new BasePictorialData("video-1", "group-1");
        picture.setImageType(ImageType.VIDEO);
        picture.setDownType(ImageNodeType.AUTOPLAY);
        // The slide screen's pictures are in the global repo.
        PictorialDataProxy.INSTANCE.insertImages(Collections.singletonList(picture));
        // As VideoCardViewHolderV10 starts it from the card's title.
        VideoStreamActivity.Companion.start(host, "slide", picture, true, 0L);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoStreamActivity.class.getName(), intent.getComponent().getClassName());

        VideoStreamActivity activity = Robolectric.buildActivity(VideoStreamActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_video_stream);
        assertTrue(fragment instanceof VideoStreamFragment);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.stream_close).getVisibility());
    }
}
