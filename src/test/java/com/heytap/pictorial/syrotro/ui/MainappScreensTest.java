/*
 * Robolectric tests of three routed screens: my friends, my likes and the personal center. start
 * prepares the process and routing state for one screen. open resolves a postcard, checks its
 * destination and launches the activity with its extras, so each test calls start before open. The
 * likes tests push results straight into the view model's favor-list LiveData. One serves a liked
 * picture from a local CardServer, waits for its thumbnail and clicks it. Another feeds a failure
 * and then an empty page to check which state animation is visible.
 */
package com.heytap.pictorial.syrotro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.cyberia.haokan.lehualock.CardServer;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.ImageNodeType;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.syrotro.bean.FavorListResource;
import com.heytap.pictorial.syrotro.ui.myfriend.MyFriendsActivity;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.ResultInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

/** The mainapp group's three screens, each opened by its route with nobody signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainappScreensTest {

    /** The app starts in the screen's process, as the manifest gives it. */
    private static void start(Class<? extends Activity> screen) {
        // The screen's class is passed so DeviceHost can start the app in that screen's process
        // before routes and privacy state are set.
        DeviceHost.start(screen);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    private static <T extends Activity> T open(Postcard postcard, Class<T> type) {
        LogisticsCenter.completion(postcard);
        // Fails early if the route maps to a different class, before any activity is built.
        assertEquals(type, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work the activity posted while it was created, the same as
        // ShadowLooper.idleMainLooper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void myFriendsRouteShowsTheFollowAndAlbumTabsWithTheirCounts() {
        start(MyFriendsActivity.class);
        // The tab labels append these counts after a space, so followNum 3 and albumNum 7 give the
        // "3" and "7" checked below.
        MyFriendsActivity activity = open(ReadyGate.awaitInstance().build("/mainapp/myfriends")
                .withLong("uid", 5L).withLong("followNum", 3L).withLong("albumNum", 7L), MyFriendsActivity.class);
        TextView owner = activity.findViewById(R.id.page1);
        TextView album = activity.findViewById(R.id.page2);
        assertEquals(activity.getString(R.string.lh_move_owner) + " 3", owner.getText().toString());
        assertEquals(activity.getString(R.string.lh_move_album) + " 7", album.getText().toString());
        // The follow tab is the selected one when the screen first opens.
        assertTrue(owner.isSelected());
    }

    @Test
    public void myLikeRouteShowsTheLikedPicturesPage() {
        start(MyLikeActivity.class);
        MyLikeActivity activity = open(ReadyGate.awaitInstance().build("/mainapp/my_like"), MyLikeActivity.class);
        PersonalCenterPagerAdapter pages = (PersonalCenterPagerAdapter) activity.getBinding().mediaViewpager2.getAdapter();
        // One page: the likes screen holds only the favor fragment.
        assertEquals(1, pages.getCount());
        assertTrue(pages.getFavorFragment().isAdded());
    }

    @Test
    public void myLikesGridShowsALikedPictureAndATapOpensTheBrowser() throws Exception {
        start(MyLikeActivity.class);
        // The server answers at the WebDomains.MAIN address with an empty response map and is
        // stopped in the finally block.
        CardServer server = CardServer.start(WebDomains.MAIN(), Collections.emptyMap());
        try {
            MyLikeActivity activity = open(ReadyGate.awaitInstance().build("/mainapp/my_like"), MyLikeActivity.class);
            // a page of the thumb-up list as the view model posts it: one liked group of one picture
            BasePictorialData picture = new BasePictorialData("p1", "g1");
            picture.setImageType(ImageType.NORMAL);
            picture.setDownType(ImageNodeType.AUTOPLAY);
            picture.setMedia(new MediaData());
            // Points the thumbnail at the local server, so loading the grid's image goes through
            // it.
            picture.setThumbUrl(server.address + "/pictures/p1.png");
            Group group = new Group();
            group.add(picture);
            FavorListResource page = new FavorListResource();
            page.getPictureQueue().add(group);
            ResultInfo ok = new ResultInfo();
            ok.ret = ResultInfo.SUCCESS;
            // postValue delivers on the main thread later, so the loop below must run the looper
            // before the grid fills.
            activity.getViewModel().getFavorListData().postValue(new BaseResult<>(ok, page));
            RecyclerView grid = ((PersonalCenterPagerAdapter) activity.getBinding().mediaViewpager2.getAdapter())
                    .getFavorFragment().getFavorRecyclerView();
            ImageView thumb = null;
            // At most 100 passes, ending once the thumbnail holds a decoded bitmap; the view is
            // looked up again each pass because the grid may rebind its children.
            for (int i = 0; i < 100 && (thumb == null || !(thumb.getDrawable() instanceof BitmapDrawable)); i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
                thumb = grid.getChildCount() > 0 ? grid.getChildAt(0).findViewById(R.id.iv_thumb_photo) : null;
            }
            assertTrue(String.valueOf(thumb), thumb.getDrawable() instanceof BitmapDrawable);

            grid.getChildAt(0).performClick();
            // A click on the first cell should show the media pager's parent, and this loop waits
            // up to 100 passes for it.
            for (int i = 0; i < 100 && activity.getBinding().mediaViewpagerParent.getVisibility() != View.VISIBLE; i++) {
                DeviceHost.run(100);
                Thread.sleep(20);
            }
            assertEquals(View.VISIBLE, activity.getBinding().mediaViewpagerParent.getVisibility());
        } finally {
            // Stops the server on success and on failure alike.
            server.stop();
        }
    }

    /** A failed likes load shows the no-network animation; an empty page after it shows only the empty one. */
    @Test
    public void myLikesShowsTheNetworkErrorThenOnlyTheEmptyAnimation() {
        start(MyLikeActivity.class);
        MyLikeActivity activity = open(ReadyGate.awaitInstance().build("/mainapp/my_like"), MyLikeActivity.class);
        StateLayout state = activity.getBinding().stateLayout;
        View exception = state.mEmptyView.findViewById(R.id.iv_exception);
        View empty = state.mEmptyView.findViewById(R.id.iv_empty);
        ResultInfo failed = new ResultInfo();
        // -1 is used as a non-success result code.
        failed.ret = -1;
        // setValue on the main thread notifies active observers at once, so no idling is needed
        // before the checks.
        activity.getViewModel().getFavorListData().setValue(new BaseResult<>(failed, null));
        assertEquals(View.VISIBLE, exception.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());

        ResultInfo ok = new ResultInfo();
        ok.ret = ResultInfo.SUCCESS;
        // A successful result with an empty page must swap the error animation for the empty one.
        activity.getViewModel().getFavorListData().setValue(new BaseResult<>(ok, new FavorListResource()));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, exception.getVisibility());
    }

    @Test
    public void personalCenterRouteShowsTheOwnPageWithNoLikesWhenNotSignedIn() {
        start(PictorialPersonalCenterActivity.class);
        PictorialPersonalCenterActivity activity = open(ReadyGate.awaitInstance().build("/mainapp/personal_center"),
                PictorialPersonalCenterActivity.class);
        assertTrue(activity.getBinding().mediaViewpager2.getAdapter() instanceof PersonalCenterPagerAdapter);
        // Nobody is signed in, so the like count reads 0 and the user name is empty.
        assertEquals(activity.getString(R.string.liked_flag) + " 0", activity.getBinding().tvLikeTag.getText().toString());
        assertEquals("", activity.getBinding().tvUserName.getText().toString());
    }
}
