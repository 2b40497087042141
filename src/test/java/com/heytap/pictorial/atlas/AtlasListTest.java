/*
 * Runs the atlas screen under Robolectric with a fake server and checks that the atlas name and
 * the first page's picture titles reach the list. A dynamic proxy implements MagazineApi. It
 * answers getImageSetDetail with a one-atlas detail and every other call with a two-group page. A
 * fragment lifecycle callback puts that proxy into the view model's repo as soon as the fragment
 * is created. The test then drains the main looper until the model holds two pictures, and walks
 * the recycler view's text views to find the three titles.
 */
package com.heytap.pictorial.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.ByteString;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.atlas.repo.AtlasRepo;
import com.heytap.pictorial.atlas.service.MagazineApi;
import com.heytap.pictorial.atlas.vm.AtlasViewModel;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetail;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetDetailRt;
import com.heytap.pictorial.data.model.protobuf.response.PbImageSetObj;
import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.ResultInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The atlas page opened for an atlas id shows the atlas' name and lists the pictures of its first page
 * as the server answers them (the server is the test's MagazineApi, handed to the page's AtlasRepo).
 */
@RunWith(RobolectricTestRunner.class)
public class AtlasListTest {

    /**
     * Builds a group with one image whose image id is the group id plus "-1" (for "g1" that is
     * "g1-1"); the title is the text a list row is expected to show.
     */
    private static PbImageGroup.ImageGroup group(String id, String title) {
        return PbImageGroup.ImageGroup.newBuilder().setGroupId(id).setTitle(title)
                .addImages(PbImageObj.ImageObj.newBuilder().setImageId(id + "-1").setThumbUrl("http://img.example/" + id).build())
                .build();
    }

    /**
     * Collects the text of every TextView under view, depth first, with a group's children taken
     * in index order; visibility is not checked, and a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theAtlasPageListsThePicturesOfItsFirstPage() throws Exception {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // One success ResultInfo wraps both answers the fake server gives.
        ResultInfo ok = new ResultInfo();
        ok.ret = ResultInfo.SUCCESS;
        PbImagePageContentList.ImagePageContentList page = PbImagePageContentList.ImagePageContentList.newBuilder()
                .addImageGroup(group("g1", "First picture")).addImageGroup(group("g2", "Second picture")).setHasNext(0).build();
        // The atlas reaches the detail as bytes: its encoded form gets a two-byte header whose
        // second byte is its size, and the joined bytes are parsed as an ImageSetDetail.
        ByteString atlas = PbImageSetObj.ImageSetObj.newBuilder().setId("a1").setName("Cats").build().toByteString();
        PbImageSetDetailRt.ImageSetDetailRt detail = PbImageSetDetailRt.ImageSetDetailRt.newBuilder().addImageSetDetailList(
                PbImageSetDetail.ImageSetDetail.parseFrom(ByteString.copyFrom(new byte[]{10, (byte) atlas.size()}).concat(atlas))).build();
        // Every call returns a success result: getImageSetDetail gets the detail, and any other
        // method, whatever its arguments, gets the same page with hasNext 0, so a request for a
        // later page would see the same two groups again.
        MagazineApi server = (MagazineApi) Proxy.newProxyInstance(MagazineApi.class.getClassLoader(), new Class<?>[]{MagazineApi.class},
                (proxy, method, args) -> new BaseResult<>(ok, method.getName().equals("getImageSetDetail") ? detail : page));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtlasActivity.class).putExtra("extra_atlas_id", "a1");
        ActivityController<AtlasActivity> controller = Robolectric.buildActivity(AtlasActivity.class, intent);
        // Registered before setup() so the callback is in place when the fragment is first
        // created; false limits it to fragments of this manager, not their child fragments.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                try {
                    // The model is scoped to the fragment, so this is the same instance fetched
                    // again after setup, and the service set here is the one its repo uses.
                    AtlasViewModel model = new ViewModelProvider(f).get(AtlasViewModel.class);
                    // repo is private and read by reflection; a renamed field throws
                    // ReflectiveOperationException, rethrown as AssertionError so the test fails
                    // with the cause attached.
                    Field repo = AtlasViewModel.class.getDeclaredField("repo");
                    repo.setAccessible(true);
                    ((AtlasRepo) repo.get(model)).setService(server);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }, false);
        // setup() drives the activity through create, start and resume, during which the fragment
        // is created and the callback above runs.
        AtlasActivity activity = controller.setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("atlas_fragment");
        AtlasViewModel model = new ViewModelProvider(fragment).get(AtlasViewModel.class);
        // Polls at most 50 rounds of 20 ms, about one second, draining the main looper each round
        // so posted results land; it stops early once the model holds two pictures.
        for (int i = 0; i < 50 && model.getPictureQueue().size() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A last drain lets the recycler view bind rows for the final data change before its texts
        // are read.
        ShadowLooper.idleMainLooper();

        List<String> shown = new ArrayList<>();
        // The header and the rows both sit inside the recycler view, so one walk collects all
        // three expected strings.
        texts(fragment.requireView().findViewById(R.id.recycler_view), shown);
        assertEquals(2, model.getPictureQueue().size());
        // The header shows the atlas' name, then one row per picture group.
        assertTrue(shown.toString(), shown.contains("Cats") && shown.contains("First picture") && shown.contains("Second picture"));
    }
}
