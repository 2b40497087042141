/*
 * Builds a Subject with an id and a name and opens SubjectActivity with an explicit intent
 * carrying both. It checks that the title bar shows the name and that the activity has bound
 * itself to the DownloadManager2 singleton. Then it waits for the last view in the content frame
 * to turn visible, which happens when the load, with no server to reach, ends in its whole-page
 * state.
 */
package com.heytap.pictorial.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.mvvm.pojo.Subject;
import com.heytap.pictorial.R;
import com.heytap.pictorial.downapk.DownloadManager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The subject page opened by its explicit intent (subject id and the subject itself): the title bar
 * shows the subject's name, and with no server here the load fails into a whole-page state.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectActivityTest {

    @After
    public void tearDown() {
        // DownloadManager2 is a singleton that keeps the bound activity, so clearing the binding
        // stops this activity from leaking into later tests.
        DownloadManager2.getInstance().bindActivity(null, 0);
    }

    @Test
    public void explicitIntentShowsTheSubjectNameAndAFailedLoadState() throws Exception {
        Subject subject = new Subject();
        subject.setSubjectId("s7");
        subject.setName("Sea");
        // The id travels under the literal key "SubjectActivity.EXTRA_SUBJECT_ID", and the Subject
        // object itself under the EXTRA_DATA key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectActivity.class)
                .putExtra("SubjectActivity.EXTRA_SUBJECT_ID", "s7")
                .putExtra("com.heytap.pictorial.EXTRA_DATA", subject);
        ActivityController<SubjectActivity> controller =
                Robolectric.buildActivity(SubjectActivity.class, intent).setup();
        SubjectActivity activity = controller.get();
        assertEquals("Sea", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(SubjectActivity.class, DownloadManager2.getInstance().getBoundActivity());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The state view is taken as the last child of android.R.id.content, the view laid on top
        // of the page's own layout.
        View state = content.getChildAt(content.getChildCount() - 1);
        // The failed load reaches the main looper from outside it, so each round idles the looper
        // and then sleeps 50 ms in real time; 300 rounds allow about 15 seconds.
        for (int i = 0; i < 300 && state.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, state.getVisibility());
        controller.pause().stop().destroy();
    }
}
