/*
 * Robolectric tests for the older detail layer that open each activity directly by class and
 * assert it is not finishing once the main looper is idle. Other tests call helpers on those
 * pages: the reordering of a picture list by the group's show-resource id and index, the
 * AdExposureReporter's scroll reports, the achieve page's hand-off to the no-header page when its
 * url carries __noHeadPic__, and a PictureInfo's share count kept across a parcel round trip.
 */
package com.heytap.pictorial.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The older detail layer's screens, opened by explicit intent (nothing in the build names them). */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class OldDetailScreensTest {
    @Before
    public void setUp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    /**
     * Unlike the url-adding open in DetailScreensTest, this one takes the class explicitly and
     * launches the intent exactly as given.
     */
    private Activity open(Class<? extends Activity> type, Intent intent) {
        Activity page = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(type.getName(), page.isFinishing());
        return page;
    }

    @Test
    public void coloroSDetailPageTakesThePictureItIsGiven() {
        // Constructor arguments are image id "i7", group id "g1" and the NORMAL business type; the
        // page is expected to hand back this id through getImageInfo2.
        BasePictorialData info = new BasePictorialData("i7", "g1", com.heytap.pictorial.core.bean.BusinessType.NORMAL);
        info.setImageType(com.heytap.pictorial.core.bean.ImageType.NORMAL);
        com.coloros.pictorial.ui.PictorialDetailsActivity page = (com.coloros.pictorial.ui.PictorialDetailsActivity)
                open(com.coloros.pictorial.ui.PictorialDetailsActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), com.coloros.pictorial.ui.PictorialDetailsActivity.class)
                                .putExtra("url", "https://example.com/a").putExtra("imageinfo", info));
        assertEquals("i7", page.getImageInfo2().getImageId());
    }

    @Test
    public void theShownImageMovesToItsIndexClampedToTheEnd() {
        // Opened with no extras at all; only the reorder helper is used afterwards.
        com.coloros.pictorial.ui.PictorialDetailsActivity page = (com.coloros.pictorial.ui.PictorialDetailsActivity)
                open(com.coloros.pictorial.ui.PictorialDetailsActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), com.coloros.pictorial.ui.PictorialDetailsActivity.class));
        com.heytap.pictorial.core.bean.GroupExtraData extra = new com.heytap.pictorial.core.bean.GroupExtraData();
        extra.setShowResourceId("C");
        // Index 9 lies past the end of the three-picture list, which is the clamping case.
        extra.setShowResourceIdIndex(9);
        com.heytap.pictorial.core.bean.GroupData group = new com.heytap.pictorial.core.bean.GroupData();
        group.setJsonData(extra);
        BasePictorialData shown = image("A");
        shown.setGroup(group);
        page.setImageInfo(shown);
        // Arrays.asList gives a fixed-size list backed by the array; the last assertion checks
        // that it is still in its first order after both calls.
        java.util.List<BasePictorialData> list = java.util.Arrays.asList(shown, image("C"), image("B"));
        java.util.List<BasePictorialData> moved = page.reorderShowResourceFirst(list);
        // Trace: the list is A, C, B and the show resource is C at index 9, so C is clamped to the
        // last position, index 2, giving A, B, C.
        assertEquals(java.util.Arrays.asList("A", "B", "C"), ids(moved));
        extra.setShowResourceIdIndex(0);
        // With index 0, C moves to the front and the others keep their order: C, A, B.
        assertEquals(java.util.Arrays.asList("C", "A", "B"), ids(page.reorderShowResourceFirst(list)));
        // The input list is still A, C, B, so reorderShowResourceFirst returned new orderings and
        // left its argument as it was.
        assertEquals(java.util.Arrays.asList("A", "C", "B"), ids(list));
    }

    /**
     * The image id and the plain id are both set to the given letter, with group "g1", the same
     * group the picture shown on the page is in.
     */
    private static BasePictorialData image(String id) {
        BasePictorialData data = new BasePictorialData();
        data.setImageId(id);
        data.setId(id);
        data.setGroupId("g1");
        return data;
    }

    private static java.util.List<String> ids(java.util.List<BasePictorialData> list) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (BasePictorialData data : list) {
            ids.add(data.getImageId());
        }
        return ids;
    }

    @Test
    public void swipeBackPageOpensOnTheOldBaseActivityAndIsAtItsRoot() {
        com.heytap.pictorial.ui.swipeview.SwipeBackActivity page = (com.heytap.pictorial.ui.swipeview.SwipeBackActivity)
                open(com.heytap.pictorial.ui.swipeview.SwipeBackActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), com.heytap.pictorial.ui.swipeview.SwipeBackActivity.class));
        assertTrue(page.fixDensityDpi());
    }

    @Test
    public void noHeaderDetailPageOpensTheHttpUrlItIsGiven() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A file url is refused with false; an https url returns true and starts the next activity
        // from the caller.
        assertFalse(com.heytap.pictorial.ui.NoHeaderDetailsActivity.openDetailsPage(caller, "file:///a.html", "operation"));
        assertTrue(com.heytap.pictorial.ui.NoHeaderDetailsActivity.openDetailsPage(caller, "https://example.com/d", "operation"));
        Intent started = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();
        Activity page = open(com.heytap.pictorial.ui.NoHeaderDetailsActivity.class, started);
        // The started intent carries the url as its data, and the opened page holds a
        // PictorialWebView under R.id.webview.
        assertEquals("https://example.com/d", started.getDataString());
        assertTrue(page.findViewById(R.id.webview) instanceof com.heytap.pictorial.ui.view.PictorialWebView);
    }

    @Test
    public void anAdInThePageIsReportedOnceWhenHalfOfItIsInView() {
        java.util.List<String> reported = new java.util.ArrayList<>();
        // The listener collects each reported string, so the test can count the reports.
        com.heytap.pictorial.ui.AdExposureReporter reporter = new com.heytap.pictorial.ui.AdExposureReporter(1000);
        reporter.setAdExposureListener(reported::add);
        reporter.setTopOffset(100);
        com.heytap.pictorial.ui.AdExposureReporter.AdInfo ad = new com.heytap.pictorial.ui.AdExposureReporter.AdInfo();
        ad.adId = "a1";
        // In content coordinates the ad spans 1200 to 1400 px, and the top offset is 100; after
        // scrolls of 250 nothing is reported, and after 50 and then 100 more, exactly one report
        // arrives: a JSON object holding the ad id.
        ad.paddingTop = 1200;
        ad.height = 200;
        reporter.setAdInfos(new java.util.ArrayList<>(java.util.Collections.singletonList(ad)));
        reporter.onScroll(250);
        assertTrue(reported.isEmpty());
        reporter.onScroll(50);
        reporter.onScroll(100);
        assertEquals(java.util.Collections.singletonList("{\"ad_id\":\"a1\"}"), reported);
    }

    @Test
    public void achieveDetailPageShowsThePicturesPageOrHandsANoHeaderPageOn() {
        com.heytap.pictorial.ui.media.PictureInfo info = new com.heytap.pictorial.ui.media.PictureInfo();
        info.setImageId("i1");
        info.setWebUrl("https://example.com/d");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.heytap.pictorial.ui.PictorialDetailsAchieveActivity.class)
                .putExtra("imageinfo", info).putExtra("referer", "operation");
        Activity page = open(com.heytap.pictorial.ui.PictorialDetailsAchieveActivity.class, intent);
        // A plain url keeps the achieve page open, showing a NestedWebView under R.id.web_view.
        assertTrue(page.findViewById(R.id.web_view) instanceof com.heytap.pictorial.ui.view.NestedWebView);

        // With the marker in the url, the info is put again under the same key, replacing the
        // earlier extra in the reused intent.
        info.setWebUrl("https://example.com/d?__noHeadPic__=1");
        intent.putExtra("imageinfo", info);
        // Built without open(), because this page is expected to finish after starting the
        // no-header page.
        Activity redirecting = Robolectric.buildActivity(com.heytap.pictorial.ui.PictorialDetailsAchieveActivity.class, intent).setup().get();
        Intent started = org.robolectric.Shadows.shadowOf(redirecting).getNextStartedActivity();
        assertEquals(com.heytap.pictorial.ui.NoHeaderDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(redirecting.isFinishing());
    }

    @Test
    public void aPictureHandedOnToTheNoHeaderPageKeepsItsShareCount() {
        com.heytap.pictorial.ui.media.PictureInfo info = new com.heytap.pictorial.ui.media.PictureInfo();
        info.setImageId("i1");
        info.setShareCount(7);
        info.setWebUrl("https://example.com/d?__noHeadPic__=1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.heytap.pictorial.ui.PictorialDetailsAchieveActivity.class)
                .putExtra("imageinfo", info).putExtra("referer", "operation");
        // Starting a screen carries its intent as a parcel, out of the caller and into the page.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writes the whole intent with its extras; setDataPosition(0) rewinds, so createFromParcel
        // reads from the start instead of past the written data.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity redirecting = Robolectric.buildActivity(com.heytap.pictorial.ui.PictorialDetailsAchieveActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        Intent started = org.robolectric.Shadows.shadowOf(redirecting).getNextStartedActivity();
        // The share count of 7 set before parcelling arrives unchanged in the intent that is
        // forwarded to the no-header page.
        assertEquals(7, ((com.heytap.pictorial.ui.media.PictureInfo) started.getParcelableExtra("imageinfo")).getShareCount());
    }
}
