/*
 * Drives PictorialDetailLoader's result handlers directly with a built protobuf detail and with a
 * 404 exception, with no request made. A LoadCallback records what reaches the page after the main
 * looper runs. The loader is built with null as its first argument in both tests.
 */
package com.heytap.pictorial.details.repo;

import static org.junit.Assert.assertEquals;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.data.model.protobuf.response.PbImageDetail;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.pictorial.loader.LoadCallback;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class PictorialDetailLoaderTest {

    @Test
    public void aDetailResponseReachesThePageAsItsImagesWithTheirCounts() {
        // Only the routes are registered; privacy agreement is not set in this class.
        TestRoutes.screens();
        // The image's own counts are 12 likes and 3 comments, separate from the detail's counts
        // below.
        PbImageObj.ImageObj image = PbImageObj.ImageObj.newBuilder()
                .setImageId("img1").setLikeCnt(12).setCommentCnt(3).build();
        PbImageDetail.ImageDetail detail = PbImageDetail.ImageDetail.newBuilder()
                .setGroupId(42).setImageId(7).setTitle("A title").setLikeCnt(30).addImages(image).build();
        List<BasePictorialData> delivered = new ArrayList<>();
        // Only onListLoaded records anything; the other callbacks are ignored in this test.
        LoadCallback page = new LoadCallback() {
            @Override
            public void onResult(String data, Throwable throwable, String groupId, BasePictorialData baseData) {
            }

            @Override
            public void onListLoaded(BasePictorialData pictureInfo, List<? extends BasePictorialData> list, Throwable throwable) {
                delivered.addAll(list);
            }

            @Override
            public void onInvalidStateChanged(boolean isInvalid) {
            }
        };

        // As the loader handles a detail answer: the images become the page's list on the main thread.
        new PictorialDetailLoader(null, page).handleDetailResult(detail, detail.getMedia());
        // Without this idle the list would still be empty, since delivery happens in a task on the
        // main looper.
        ShadowLooper.idleMainLooper();

        assertEquals(1, delivered.size());
        assertEquals("img1", delivered.get(0).getImageId());
        // The numeric group id 42 from the detail arrives as the string "42".
        assertEquals("42", delivered.get(0).getGroupId());
        // The group like count comes from the detail's 30, not from the image's 12.
        assertEquals(30, delivered.get(0).getGroupLikeCount());
    }

    @Test
    public void anArticleTheServerDoesNotFindReachesThePageAsUrlNotFound() {
        TestRoutes.screens();
        List<String> results = new ArrayList<>();
        // Only onResult records anything, here the data string it receives.
        LoadCallback page = new LoadCallback() {
            @Override
            public void onResult(String data, Throwable throwable, String groupId, BasePictorialData baseData) {
                results.add(data);
            }

            @Override
            public void onListLoaded(BasePictorialData pictureInfo, List<? extends BasePictorialData> list, Throwable throwable) {
            }

            @Override
            public void onInvalidStateChanged(boolean isInvalid) {
            }
        };

        // As the article request's error handler passes on an HTTP 404 answer.
        new PictorialDetailLoader(null, page).handleException(new PictorialDetailLoader.UrlUnFindException(404), "42", null);
        ShadowLooper.idleMainLooper();

        // Exactly one result arrives: the JSON string with ret -3, the url-not-found answer named
        // in the test.
        assertEquals(Collections.singletonList("{\"ret\":-3}"), results);
    }
}
