/*
 * Checks the enhanced service "more" page. Its text contains the app-settings phrase, and three
 * clickable link spans are attached to it. The earliest link covers that phrase and opens this
 * app's details page in the system settings. The test then checks that the page opened with
 * extra_from 1 has no spans at all.
 */
package com.heytap.pictorial.enhancedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.widget.TextView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class EnhancedServiceSettingMoreActivityTest {

    @Test
    public void explainsTheServiceWithLinksThatOpenTheAppSettings() {
        // Route setup runs before the activity is built.
        TestRoutes.screens();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnhancedServiceSettingMoreActivity.class);
        EnhancedServiceSettingMoreActivity activity = Robolectric.buildActivity(EnhancedServiceSettingMoreActivity.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.tv_service_text);
        String setting = activity.getString(R.string.pictorial_enhanced_service_setting_text_t);
        // The text must contain the settings phrase before the spans are checked.
        assertTrue(text.getText().toString().contains(setting));
        EnhancedServiceSettingMoreActivity.ServiceLinkSpan[] links = ((Spanned) text.getText())
                .getSpans(0, text.getText().length(), EnhancedServiceSettingMoreActivity.ServiceLinkSpan.class);
        // Exactly three ServiceLinkSpan objects must be attached to the text.
        assertEquals(3, links.length);

        // The first link opens this app's details page in the system settings.
        Spanned spanned = (Spanned) text.getText();
        EnhancedServiceSettingMoreActivity.ServiceLinkSpan first = links[0];
        // getSpans does not promise an order, so the span with the smallest start offset is chosen
        // as the first link.
        for (EnhancedServiceSettingMoreActivity.ServiceLinkSpan link : links) {
            if (spanned.getSpanStart(link) < spanned.getSpanStart(first)) {
                first = link;
            }
        }
        // The first link must cover exactly the settings phrase, no more and no less.
        assertEquals(setting, spanned.subSequence(spanned.getSpanStart(first), spanned.getSpanEnd(first)).toString());
        first.onClick(text);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The data uri is "package:" followed by this app's package name, as the settings details
        // page expects.
        assertEquals("package:" + activity.getPackageName(), started.getData().toString());

        // Opened with extra_from 1 the text stays plain.
        EnhancedServiceSettingMoreActivity plain = Robolectric.buildActivity(EnhancedServiceSettingMoreActivity.class,
                new Intent(intent).putExtra("extra_from", 1)).setup().get();
        TextView plainText = plain.findViewById(R.id.tv_service_text);
        // Passes when the text is not Spanned at all, or when it is Spanned but has no spans of
        // any type.
        assertFalse(plainText.getText() instanceof Spanned
                && ((Spanned) plainText.getText()).getSpans(0, plainText.getText().length(), Object.class).length > 0);
    }
}
