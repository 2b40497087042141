/*
 * Checks two ways of opening the statement web page activity. With no active network and only a
 * statement type extra, it expects the blank page view to be visible and to show the no-network
 * string. When started with jump_from 1, the activity first shows an alert dialog, and pressing
 * its negative button makes the activity finish.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.common.statement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StatementWebViewActivityTest {

    @Test
    public void withoutNetworkOrUrlShowsTheNoNetworkPage() {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network makes the connectivity manager report no connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, StatementWebViewActivity.class).putExtra("statement_type", 2);
        StatementWebViewActivity activity = Robolectric.buildActivity(StatementWebViewActivity.class, intent).setup().get();
        // Idling lets UI updates posted during setup run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.web_view_blank_page).getVisibility());
        assertEquals(activity.getString(R.string.page_view_no_network),
                ((TextView) activity.findViewById(R.id.blank_page)).getText().toString());
    }

    @Test
    public void fromTheStatementDialogAsksFirstAndRefusingCloses() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, StatementWebViewActivity.class).putExtra("jump_from", 1);
        StatementWebViewActivity activity = Robolectric.buildActivity(StatementWebViewActivity.class, intent).setup().get();
        // The latest AlertDialog is the notice opened during setup, since no other dialog is shown
        // in this test.
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The click's effects may be posted, so the main looper is idled before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
