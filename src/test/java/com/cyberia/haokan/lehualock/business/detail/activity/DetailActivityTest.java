package com.cyberia.haokan.lehualock.business.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The detail screen as the profile page's works list opens it (groupid, openFrom my_works): it
 * shows the group and its back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void worksListIntentShowsTheGroupAndBackCloses() {
        App.sApp = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("groupid", "g42").putExtra("openFrom", "my_works");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        assertEquals("g42", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("my_works", activity.openFrom);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
