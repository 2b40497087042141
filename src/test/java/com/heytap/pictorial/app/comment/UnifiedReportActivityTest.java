/*
 * Opens the V10 detail page, shows its comment panel through a DetailCommentManagerV10 bound to
 * the page's view model, finds the comment web fragment anywhere in the fragment tree and drives
 * its user action entry. The first test chooses Report from a comment's context menu, follows the
 * started intent into UnifiedReportActivity, and checks its top bar and reason list. The second
 * binds the menu view to a reader's comment and then to an author's, and checks that the latest
 * dialog lists a delete item. Idling the looper after each step lets posted fragment transactions
 * and dialog work complete.
 */
package com.heytap.pictorial.app.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.details.detail_v10.ui.activity.PictorialDetailsActivityV10;
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailCommentManagerV10;
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailsViewModelV10;
import com.heytap.unified.comment.base.common.SourceCommentData;
import com.heytap.unified.comment.interaction.view.DefaultUnifiedCommentListActionView;
import com.heytap.unified.comment.web.ui.UnifiedWebCommentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.comment.menu.ReportMenuItem;
import eventbus.EventData;

/**
 * Report, chosen from a comment's menu in the detail page's comment panel, opens the report screen
 * with the comment page's user action factory, which gives it its report controller and page.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifiedReportActivityTest {

    /**
     * Depth-first search: checks each fragment, then its child fragments, and returns the first
     * match, or null when the tree holds none.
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
    public void reportFromTheCommentMenuOpensTheReportPage() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        PictorialDetailsActivityV10 page = Robolectric.buildActivity(PictorialDetailsActivityV10.class,
                new Intent(RuntimeEnvironment.getApplication(), PictorialDetailsActivityV10.class)).setup().get();
        // Lets the page run its posted setup work before the manager binds to it.
        ShadowLooper.idleMainLooper();
        DetailCommentManagerV10 manager = new DetailCommentManagerV10();
        // Binds to the page and to the DetailsViewModelV10 that a ViewModelProvider scoped to the
        // page returns, so the manager and the page share one view model.
        manager.bindContext(page, null, new ViewModelProvider(page).get(DetailsViewModelV10.class));
        BasePictorialData info = new BasePictorialData();
        info.setImageId("i1");
        info.setGroupId("g1");
        info.setImageType(com.heytap.pictorial.core.bean.ImageType.NORMAL);
        // Shows the panel for image i1 in group g1; its fragments are committed when the looper
        // next idles.
        manager.showCommentPanel(info, 2);
        ShadowLooper.idleMainLooper();

        // The comment fragment may sit inside a child fragment manager, hence the recursive
        // search; a null here would throw on the next line.
        UnifiedWebCommentFragment web = find(page.getSupportFragmentManager());
        // Sends the report item through the list action controller as a menu choice would, with an
        // empty EventData.
        web.getUserActionEntry().getMListActionController().onClickContextMenu(EventData.create(), new ReportMenuItem(page));
        ShadowLooper.idleMainLooper();
        // The report screen is started from the application, so its intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnifiedReportActivity.class.getName(), next.getComponent().getClassName());
        // Builds the report activity from that intent through full setup so its views exist before
        // they are inspected.
        UnifiedReportActivity report = Robolectric.buildActivity(UnifiedReportActivity.class, next).setup().get();
        // The page's top bar: back, divider, close, title and the send button that starts disabled.
        RelativeLayout top = report.findViewById(com.heytap.unified.comment.interaction.R.id.top_banner_container);
        // Children are addressed by index below: 3 is the title and 4 is the send button.
        assertEquals(5, top.getChildCount());
        assertEquals(report.getString(R.string.comment_report_list_title), ((TextView) top.getChildAt(3)).getText().toString());
        TextView send = (TextView) top.getChildAt(4);
        assertEquals(report.getString(R.string.unified_comment_comment_send), send.getText().toString());
        assertFalse(send.isEnabled());
        // The reason list has its adapter set once setup completes.
        assertNotNull(((RecyclerView) report.findViewById(com.heytap.unified.comment.interaction.R.id.recycler_view)).getAdapter());
    }

    @Test
    public void theAuthorsCommentMenuOffersDelete() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        PictorialDetailsActivityV10 page = Robolectric.buildActivity(PictorialDetailsActivityV10.class,
                new Intent(RuntimeEnvironment.getApplication(), PictorialDetailsActivityV10.class)).setup().get();
        ShadowLooper.idleMainLooper();
        DetailCommentManagerV10 manager = new DetailCommentManagerV10();
        manager.bindContext(page, null, new ViewModelProvider(page).get(DetailsViewModelV10.class));
        BasePictorialData info = new BasePictorialData();
        info.setImageId("i1");
        info.setGroupId("g1");
        info.setImageType(com.heytap.pictorial.core.bean.ImageType.NORMAL);
        manager.showCommentPanel(info, 2);
        ShadowLooper.idleMainLooper();

        DefaultUnifiedCommentListActionView menu = (DefaultUnifiedCommentListActionView)
                find(page.getSupportFragmentManager()).getUserActionEntry().getMListActionView();
        // Someone else's comment, opened by a reader; then one opened by the article's author.
        EventData reader = EventData.create();
        // The two comments differ only in the last constructor argument, false here for the reader
        // and true below for the author.
        reader.put("key_source_comment", new SourceCommentData(new Object(), "ann", "hi", null, false, false, null, false));
        // Binding the menu shows its dialog; the author's bind below shows a newer one.
        menu.bindData(reader, false, false);
        ShadowLooper.idleMainLooper();
        EventData author = EventData.create();
        author.put("key_source_comment", new SourceCommentData(new Object(), "ann", "hi", null, false, false, null, true));
        menu.bindData(author, false, false);
        ShadowLooper.idleMainLooper();

        // getLatestDialog returns the most recently shown dialog, which is the menu for the
        // author's comment.
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> items = new ArrayList<>();
        // Collects each item's string form so a failing assertion lists every item offered.
        for (int i = 0; i < shown.getListView().getAdapter().getCount(); i++) {
            items.add(String.valueOf(shown.getListView().getAdapter().getItem(i)));
        }
        assertTrue(items.toString(), items.contains(page.getString(
                com.heytap.unified.comment.interaction.R.string.unified_comment_comment_delete)));
    }
}
