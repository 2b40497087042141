/*
 * Builds the V10 detail page from a bare intent, binds a new DetailCommentManagerV10 to that page
 * and to the page's DetailsViewModelV10, and opens the comment panel for a picture. It then
 * searches the page's fragment tree for the web comment fragment. The check is on the runtime
 * classes of that fragment's controller and model.
 */
package com.heytap.pictorial.details.detail_v10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.details.detail_v10.ui.activity.PictorialDetailsActivityV10;
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailCommentManagerV10;
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailsViewModelV10;
import com.heytap.unified.comment.inner.android_impl.mvc.UnifiedCommentControllerImpl;
import com.heytap.unified.comment.inner.android_impl.mvc.model.UnifiedCommentModelImpl;
import com.heytap.unified.comment.web.ui.UnifiedWebCommentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The V10 detail page's comment panel (DetailCommentManagerV10.showCommentPanel) shows the half comment
 * page, whose web comment runs the unified comment controller and model.
 */
@RunWith(RobolectricTestRunner.class)
public class HalfCommentPanelTest {

    /**
     * Routes and the privacy state are set before each test, ahead of building the page.
     */
    @Before
    public void setUp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
    }

    /**
     * Depth-first search: each fragment is checked, then its child fragment manager. The first
     * match wins, and null comes back when none exists, which would make the later getController
     * call throw.
     */
    private static UnifiedWebCommentFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof UnifiedWebCommentFragment) return (UnifiedWebCommentFragment) f;
            UnifiedWebCommentFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theCommentPanelsWebCommentRunsTheUnifiedController() {
        PictorialDetailsActivityV10 page = Robolectric.buildActivity(PictorialDetailsActivityV10.class,
                new Intent(RuntimeEnvironment.getApplication(), PictorialDetailsActivityV10.class)).setup().get();
        // Runs the work the page posted while starting, before the manager is bound to it.
        ShadowLooper.idleMainLooper();
        DetailCommentManagerV10 manager = new DetailCommentManagerV10();
        // The manager gets the page, null as its second argument, and the view model scoped to the
        // page through ViewModelProvider.
        manager.bindContext(page, null, new ViewModelProvider(page).get(DetailsViewModelV10.class));
        BasePictorialData info = new BasePictorialData();
        info.setImageId("i1");
        info.setGroupId("g1");
        info.setImageType(com.heytap.pictorial.core.bean.ImageType.NORMAL);
        manager.showCommentPanel(info, 2);
        // Fragment transactions commit asynchronously, so the panel's fragment appears in the
        // manager only after the looper runs.
        ShadowLooper.idleMainLooper();
        UnifiedWebCommentFragment web = find(page.getSupportFragmentManager());
        // The comment controller and its model are the unified comment defaults, loaded by name.
        assertTrue(web.getController() instanceof UnifiedCommentControllerImpl);
        // Exact class equality, unlike the instanceof check above, so a subclass of the model
        // would fail here while a subclass of the controller passes.
        assertEquals(UnifiedCommentModelImpl.class, web.getController().getModel().getClass());
    }
}
