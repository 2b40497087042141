package com.heytap.pictorial.feature.slide.ui_v10.videostream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.core.vm.PictorialDataProxy;
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamAdapter;
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment;
import com.heytap.pictorial.init.ui.core.GlobalDataRepositoryTask;
import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem;
import com.heytap.pictorial.video.view.PlayerSeekBar;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A slide video card's title opens the stream in its own activity: the stream fragment is added,
 * with its back button shown, and shows, plays and pages the server's videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class VideoStreamActivityTest {

    @Test
    public void slideCardOpensTheStreamFragmentWithItsBackButton() throws Exception {
        TestRoutes.screens();
        // A throw on any thread (the player's included) ends the app.
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        HttpServer server = PullServer.start();
        // The device's player plays any of them, 10 s long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // As the start does: the global picture repo (GlobalDataRepositoryTask) and a handler for
        // Rx errors nobody subscribed for (RxJavaInitTask); it stays for the work the screen leaves running.
        new GlobalDataRepositoryTask().run();
        RxJavaPlugins.setErrorHandler(e -> { });
        TestRoutes.privacyAgreed();
        // On Wi-Fi, as a phone in normal use.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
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

        // The stream asks the server for its videos: the three come after the leading item.
        ViewPager2 pager = fragment.getView().findViewById(R.id.stream_viewpager2);
        long end = System.currentTimeMillis() + 15_000;
        while ((pager.getAdapter() == null || pager.getAdapter().getItemCount() < 4) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        VideoStreamAdapter adapter = (VideoStreamAdapter) pager.getAdapter();
        assertEquals(4, adapter.getItemCount());
        for (int i = 1; i <= 3; i++) {
            VideoStreamItem item = adapter.getItemListCopy().get(i);
            assertEquals("v" + i, item.getItemInfo().getGroupId());
            // Each video is bound to its page as the pager reaches it.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(i);
            assertTrue(holder != null && holder.itemView.isShown());
            // The page's video plays: the player's states reach its seek bar (the video's 10 s).
            PlayerSeekBar bar = holder.itemView.findViewById(R.id.player_ui_seekbar);
            for (end = System.currentTimeMillis() + 5_000; bar.getDuration() != 10_000 && System.currentTimeMillis() < end; Thread.sleep(20)) {
                ShadowLooper.idleMainLooper();
            }
            assertEquals(10_000, bar.getDuration());
        }
        server.stop(0);
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertTrue(thrown.toString(), thrown.isEmpty());
    }
}
