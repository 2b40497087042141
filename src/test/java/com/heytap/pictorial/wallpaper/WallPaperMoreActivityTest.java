/*
 * Robolectric checks of the screen that lists one atlas of wallpapers, driven the way a caller
 * opens it. Each scenario hands a bean built by atlas to WallPaperMoreActivity.start, takes the
 * intent that start recorded on a plain caller activity, and builds the screen from that intent.
 * The two paging scenarios run a CardServer at the main API address that answers the page-content
 * path with a fixed protobuf page. They then pump the main looper in short sleeps until the view
 * model reaches a status or the footer text appears. showsText is the shared probe for visible
 * text anywhere in a window's view tree.
 */
package com.heytap.pictorial.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.repo.Resource2;

import com.cyberia.haokan.lehualock.CardServer;
import com.google.protobuf.MessageLite;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.repo.Status;
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean;
import com.heytap.pictorial.wallpaper.ui.adapter.WallpaperMultipleChoiceAdapter;
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMoreViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class WallPaperMoreActivityTest {

    /**
     * Builds one BasePictorialData per id, in the order given, so index 1 of the result holds the
     * second id. Each item gets group "group" and a download URL made from its id. The atlas id
     * "atlas-1" is the same on every call, and an empty id list gives a bean with an empty list.
     */
    public static WallPaperMoreBean atlas(String name, String... imageIds) {
        List<BasePictorialData> list = new ArrayList<>();
        for (String id : imageIds) {
            BasePictorialData data = new BasePictorialData(id, "group");
            data.setDownloadUrl("https://example.invalid/" + id + ".jpg");
            list.add(data);
        }
        // The last page: the screen shows what it was handed and asks for no more.
        return new WallPaperMoreBean("atlas-1", name, "", false, list);
    }

    /**
     * Depth-first search that returns at the first match. A view matches only when it is a
     * TextView whose characters equal text exactly and isShown() is true, so a TextView inside a
     * hidden parent never counts. Views that are neither TextView nor ViewGroup end the branch
     * with false. text must not be null, since contentEquals is called on it.
     */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listsTheHandedOverAtlasUnderItsNameAndFinishesWithoutOne() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // Nothing handed over: the screen closes.
        WallPaperMoreActivity.Companion.setTransferData(null);
        // Only create() runs, because finishing is already decided in onCreate once no bean was
        // handed over.
        WallPaperMoreActivity empty = Robolectric.buildActivity(WallPaperMoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WallPaperMoreActivity.class)).create().get();
        assertTrue(empty.isFinishing());

        // A set-up plain activity serves as the caller so that its shadow records the intent start
        // fires instead of launching anything.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As AddWallpaperAtlasAdapter opens it: the bean through setTransferData, the data type extra.
        WallPaperMoreActivity.start(new WeakReference<>(caller), atlas("Autumn", "a", "b", "c"), 1, 0);
        // getNextStartedActivity also removes the intent from the shadow's queue, so each start is
        // read once.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WallPaperMoreActivity.class.getName(), started.getComponent().getClassName());

        // The bean is not in the intent; it travels through the static set by setTransferData, so
        // this build must follow start.
        WallPaperMoreActivity activity = Robolectric.buildActivity(WallPaperMoreActivity.class, started).setup().get();
        // Runs the posted main-thread work that fills the adapter before the list is read.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        WallpaperMultipleChoiceAdapter adapter = (WallpaperMultipleChoiceAdapter) list.getAdapter();
        // Three ids were handed over, and they keep their order: position 1 is "b".
        assertEquals(3, adapter.getWallpaperInfos().size());
        assertEquals("b", adapter.getWallpaperInfos().get(1).getData().getImageId());
        // The atlas name has to be visible text somewhere under the decor view, not just present
        // in a hidden view.
        assertTrue(showsText(activity.getWindow().getDecorView(), "Autumn"));
    }

    @Test
    public void anAtlasNextPageAnsweredWithoutContentFailsWithTheServerError() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The server takes the request but its reply holds no page.
        Map<String, MessageLite> answers = Collections.singletonMap("/magzine/imagesPageContent",
                PbImagePageContentList.ImagePageContentList.getDefaultInstance());
        // The answer is the protobuf default instance, an empty page. The finally block stops the
        // server even when an assertion fails.
        CardServer server = CardServer.start(ApiUrls.getMainUrl(), answers);
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            WallPaperMoreBean bean = atlas("Autumn", "a", "b", "c");
            // More pages to come: with fewer than twelve pictures the screen asks for the next at once.
            bean.setHasNextPage(true);
            WallPaperMoreActivity.start(new WeakReference<>(caller), bean, 1, 0);
            WallPaperMoreActivity activity = Robolectric.buildActivity(WallPaperMoreActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            // Asking the activity's own ViewModelProvider returns the instance the activity
            // already holds for that class, so its status reflects the screen's request.
            WallPaperMoreViewModel model = new ViewModelProvider(activity).get(WallPaperMoreViewModel.class);
            // Polls up to 300 times with 20 ms sleeps, about six seconds. The sleep lets
            // background network work progress and the idle delivers its main-thread callbacks;
            // the loop stops early once the status is ERROR.
            for (int i = 0; i < 300 && model.getStatus() != Status.ERROR; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // One more idle so the LiveData value read next is the one set with the error status.
            shadowOf(Looper.getMainLooper()).idle();
            Resource2<?> answer = model.getLiveData().getValue();
            assertEquals(Status.ERROR, answer.getStatus());
            // The actual message is passed as the assertion message, so a mismatch shows what the
            // server error said.
            assertTrue(answer.getMessage(), answer.getMessage().startsWith("Server error null data"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anAtlasNextPageOfOnlyShownPicturesEndsPagingWithTheNoMoreFooter() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The server answers the next page with the three pictures already shown.
        PbImagePageContentList.ImagePageContentList.Builder page = PbImagePageContentList.ImagePageContentList.newBuilder()
                .setLastId("3").setHasNext(1);
        // Three image groups, "ga", "gb" and "gc", each with one image whose id is the bare
        // letter. The page also says hasNext 1 with lastId "3", so the server itself does not end
        // paging.
        for (String id : new String[] {"a", "b", "c"}) {
            page.addImageGroup(PbImageGroup.ImageGroup.newBuilder().setGroupId("g" + id).addImages(PbImageObj.ImageObj
                    .newBuilder().setImageId(id).setThumbUrl("https://example.invalid/" + id + ".jpg")));
        }
        CardServer server = CardServer.start(ApiUrls.getMainUrl(),
                Collections.singletonMap("/magzine/imagesPageContent", page.build()));
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            // The atlas screen names its pictures as the server's page does ("wpi_" and the image id).
            WallPaperMoreBean bean = atlas("Autumn", "wpi_a", "wpi_b", "wpi_c");
            bean.setHasNextPage(true);
            WallPaperMoreActivity.start(new WeakReference<>(caller), bean, 1, 0);
            WallPaperMoreActivity activity = Robolectric.buildActivity(WallPaperMoreActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            String noMore = activity.getString(R.string.no_more_tip);
            View window = activity.getWindow().getDecorView();
            // Waits up to about six seconds until the no-more tip is shown anywhere in the window.
            for (int i = 0; i < 300 && !showsText(window, noMore); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Nothing new came: paging ends instead of asking for the same page again and again.
            assertTrue(showsText(window, noMore));
            WallPaperMoreViewModel model = new ViewModelProvider(activity).get(WallPaperMoreViewModel.class);
            // Paging ended with SUCCESS, not with an error.
            assertEquals(Status.SUCCESS, model.getStatus());
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // Still three items: the returned pictures were not appended a second time.
            assertEquals(3, ((WallpaperMultipleChoiceAdapter) list.getAdapter()).getWallpaperInfos().size());
        } finally {
            server.stop();
        }
    }
}
