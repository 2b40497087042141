/*
 * Drives the developer operation screen under Robolectric, with the /imageOperation/service route
 * pointed at NoOperations, which records each requested group and answers it with an empty result.
 * The first test stores a default type and the prefix flag in ImageGroupOperationUtil, then starts
 * the activity and reads its labels. It then picks a type from the choose dialog and searches a
 * group id, checking through NoOperations.REQUESTED that the search reached the provider. The
 * second test stores a type the page does not list and expects an unknown label. An @After hook
 * registers ImageOperationServiceImpl for the route again, because the router's table persists
 * from one test to the next in the JVM.
 */
package com.heytap.pictorial.operation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garberex.appcompat.couiswitch.COUISwitch;
import com.garberex.appcompat.searchview.COUISearchViewAnimate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.DetailResourceContentInfo;
import com.heytap.pictorial.core.bean.ImageOperationType;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupOperationRt;
import com.heytap.pictorial.operation.R;
import com.heytap.pictorial.operation._api.IImageOperationService;
import com.heytap.pictorial.operation.apiimpl.ImageOperationServiceImpl;
import com.heytap.pictorial.operation._pojo.BaseImageOperation;
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList;
import com.heytap.pictorial.operation._pojo.OperationInvalidReason;
import com.heytap.pictorial.operation._pojo.OperationValidInfo;
import com.heytap.pictorial.operation._pojo.OperationViewModelCommonData;

import app.pictorial.reserve.GroupOperationManager;
import app.pictorial.reserve.Initializable;
import app.pictorial.reserve.OperationConfig2;
import operation.image.ImageGroupOperationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each test sets routes and stored values itself; the stored default type and prefix flag live in
 * ImageGroupOperationUtil and persist across tests.
 */
@RunWith(RobolectricTestRunner.class)
public class DevelopOperationActivityTest {

    /**
     * Stands in for ImageOperationServiceImpl at /imageOperation/service for this screen only: the real
     * one (ImageOperationServiceImplTest) sends a group search to the operation server, which a test
     * can't reach. This one keeps the registered listeners and answers every group it is asked for with
     * no operations, as the server does for a group without any.
     */
    public static class NoOperations implements IImageOperationService {
        /**
         * Static because the router creates the provider instance itself and the test never holds
         * it; nothing clears it, so ids from earlier searches stay and checks read its last
         * element.
         */
        static final List<String> REQUESTED = new ArrayList<>();
        /**
         * One listener per service key; a second registration under the same key replaces the
         * first.
         */
        private final Map<String, GroupOperationManager> listeners = new ConcurrentHashMap<>();

        /**
         * Lifecycle and per-key registration calls do nothing here; only the group-listener path
         * below carries data.
         */
        @Override public void init(Context context) { }
        @Override public void registerImageOperation(String serviceKey) { }
        @Override public void unregisterImageOperation(String serviceKey) { }
        @Override public void registerImageGroupOperationListener(String serviceKey, GroupOperationManager listener) {
            // Null listeners are skipped, which also keeps a null value out of the
            // ConcurrentHashMap, which would throw on one.
            if (listener != null) listeners.put(serviceKey, listener);
        }
        @Override public void unregisterImageGroupOperationListener(String serviceKey, GroupOperationManager listener) {
            // Removes by key alone, so the entry goes even when the listener passed differs from
            // the one stored.
            listeners.remove(serviceKey);
        }
        /**
         * Looks up the key's listener once, then for each id in order records it and reports an
         * empty group: a query for ["1024"] appends "1024" and calls updateGroup("1024", null).
         */
        @Override public void loadImageOperationByGroupIds(String serviceKey, List<String> groupIds, boolean allowRepeatLoad) {
            GroupOperationManager listener = listeners.get(serviceKey);
            for (String groupId : groupIds) {
                // Recorded even when no listener is registered, so the test can see that the
                // request was made.
                REQUESTED.add(groupId);
                if (listener != null) listener.updateGroup(groupId, null);
            }
        }
        @Override public void loadImageOperationByImages(String serviceKey, List<? extends BasePictorialData> images, Integer scenes, Integer sceneType) { }
        /**
         * Opens the developer screen from whatever context is passed, the same entry the test
         * reproduces with its own intent.
         */
        @Override public void startDevelopActivity(Context context) {
            context.startActivity(new Intent(context, DevelopOperationActivity.class));
        }
        @Override public void clearDefaultOperation() { }
        /**
         * The lookup and storage methods from here on return null, empty or nothing, since the
         * screen's search is answered only through updateGroup.
         */
        @Override public Initializable getOperationViewModel(BaseImageOperation operation, OperationViewModelCommonData commonData) { return null; }
        @Override public ImageGroupOperationList getImageGroupOperationList(String serviceKey, String groupId) { return null; }
        @Override public DetailResourceContentInfo getFloatButtonForDetail(String groupId) { return null; }
        @Override public BaseImageOperation getImageOperationForDetail(String groupId) { return null; }
        @Override public void savePbToMMKV(String groupId, PbGroupOperationRt.GroupOperationRt pb) { }
        @Override public void deleteOperations(List<String> operationIds) { }
        @Override public void deleteExpiredOperations(List<String> inuseGroupIds) { }
        @Override public List<String> getAllOperationIds() { return new ArrayList<>(); }
        @Override public void recordOperationShowed(OperationConfig2 operation) { }
        @Override public void clearOperationFrequencyCache() { }
        @Override public void deleteOperationInMMKV(String groupId) { }
        /**
         * These two read the stored flags from ImageGroupOperationUtil, so the prefix switch and
         * the assertions see the same value the test writes.
         */
        @Override public boolean shouldForceShowOperation() { return ImageGroupOperationUtil.INSTANCE.shouldForceShowOperation(); }
        @Override public boolean shouldShowTitleBoxPrefix() { return ImageGroupOperationUtil.INSTANCE.shouldShowTitleBoxPrefix(); }
        @Override public void uninit() { }
        /**
         * Every operation is reported invalid with the frequency reason, and the checks below all
         * answer false.
         */
        @Override public OperationInvalidReason getValidReason(BaseImageOperation operation, OperationValidInfo validInfo) { return OperationInvalidReason.INVALID_FREQUENCY; }
        @Override public boolean isValid(BaseImageOperation operation, OperationValidInfo validInfo) { return false; }
        @Override public boolean canLoadOperation(BasePictorialData data, boolean isBeforeLoad, String requestId) { return false; }
        @Override public void clearData() { }
        @Override public void checkFrequencyData() { }
        @Override public boolean isFrequencyValid(BaseImageOperation operation) { return false; }
        @Override public void resetOperationFrequencyData() { }
        @Override public void recordOperationPreShowed(OperationConfig2 operation) { }
        @Override public void recordOperationInterestedOrNot(OperationConfig2 operation, boolean interested) { }
    }

    /** Puts the real provider back for the tests that follow in this JVM. */
    @After
    public void restoreTheRealProvider() {
        // Puts ImageOperationServiceImpl back under the same path and group; the atlas is a map,
        // so this put replaces the NoOperations entry from the test.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/imageOperation/service", RouteMeta.build(
                RouteType.PROVIDER, ImageOperationServiceImpl.class, "/imageOperation/service", "imageOperation", null, -1, Integer.MIN_VALUE)));
    }

    /**
     * Only the first test sets this screen size; the second uses Robolectric's default.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's width, where the choice rows show their names
    public void showsTheStoredDefaultSlotAndLooksUpAGroup() {
        // Routes and the privacy agreement are set before the activity is created, since its setup
        // reads both.
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The real provider is in the build now: put this one in its place for this screen's search.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/imageOperation/service", RouteMeta.build(
                RouteType.PROVIDER, NoOperations.class, "/imageOperation/service", "imageOperation", null, -1, Integer.MIN_VALUE)));
        ImageGroupOperationUtil.INSTANCE.setDefaultOperationType(ImageOperationType.AD_OP);
        // Starts with the prefix on so the later search can be seen turning it off.
        ImageGroupOperationUtil.INSTANCE.setTitleBoxPrefixShown(true);
        // As ImageOperationServiceImpl.startDevelopActivity starts it from the developer page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevelopOperationActivity.class);
        // setup() takes the activity through create, start and resume; the looper idle that
        // follows runs any work the page posted while starting.
        DevelopOperationActivity activity =
                Robolectric.buildActivity(DevelopOperationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        assertEquals("当前默认运营位：广告运营位",
                ((TextView) activity.findViewById(R.id.tv_default_result)).getText().toString());
        COUISwitch showPrefix = activity.findViewById(R.id.switch_show_prefix);
        assertTrue(showPrefix.isChecked());

        // "Choose operation" lists the types, the stored one ticked; a tap on a row makes it the default.
        activity.findViewById(R.id.btn_choose_operation).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog opened by the click is the latest one shown, and its list holds one row per
        // type.
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The test expects the ad type on the fifth row; getChildAt counts visible rows, so this
        // relies on the list showing its top.
        View adRow = types.getChildAt(4);
        assertEquals("广告运营位", ((TextView) adRow.findViewById(android.R.id.text1)).getText().toString());
        // The stored default type's row is the one shown checked.
        assertTrue(((RadioButton) adRow.findViewById(R.id.radio_button)).isChecked());
        // A positive label width shows the row's name is laid out at the configured phone width,
        // not squeezed to nothing.
        assertTrue(adRow.findViewById(android.R.id.text1).getWidth() > 0);
        types.performItemClick(types.getChildAt(2), 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("当前默认运营位：活动预约运营位",
                ((TextView) activity.findViewById(R.id.tv_default_result)).getText().toString());

        // Looking up a group turns the prefix switch off (stored) and shows what the service answers.
        COUISearchViewAnimate search = activity.findViewById(R.id.search_group_operation);
        // Passing true submits the query, which sends "1024" to the provider's
        // loadImageOperationByGroupIds.
        search.getSearchView().setQuery("1024", true);
        ShadowLooper.idleMainLooper();
        // The last element is read because REQUESTED may still hold ids from earlier runs in the
        // same JVM.
        assertEquals("1024", NoOperations.REQUESTED.get(NoOperations.REQUESTED.size() - 1));
        // The switch on screen and the stored flag are both checked, so the search changes the
        // stored value and not just the view.
        assertFalse(showPrefix.isChecked());
        assertFalse(ImageGroupOperationUtil.INSTANCE.shouldShowTitleBoxPrefix());
        // NoOperations answers the group with null, and the page shows its empty-server text for
        // that.
        assertEquals("服务器返回为空",
                ((TextView) activity.findViewById(R.id.tv_search_result)).getText().toString());
    }

    /** A stored default type that the page does not list (the game gift) shows as unknown; the page does not crash. */
    @Test
    public void aStoredDefaultTypeThePageDoesNotListShowsAsUnknown() {
        // No route swap in this test: the page only needs to show the stored default, not search.
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // A type the choose list does not include, to exercise the page's fallback label.
        ImageGroupOperationUtil.INSTANCE.setDefaultOperationType(ImageOperationType.GAME_GIFT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DevelopOperationActivity.class);
        DevelopOperationActivity activity =
                Robolectric.buildActivity(DevelopOperationActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        // The page shows its unknown text with -1 rather than finishing or throwing.
        assertEquals("未知错误-1",
                ((TextView) activity.findViewById(R.id.tv_default_result)).getText().toString());
        // Resets the stored type to INVALID so a later test does not start with the game gift
        // type.
        ImageGroupOperationUtil.INSTANCE.setDefaultOperationType(ImageOperationType.INVALID);
    }
}
