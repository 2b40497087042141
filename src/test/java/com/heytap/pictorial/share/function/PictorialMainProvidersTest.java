/*
 * Looks up two route-group providers by path through the router instance ReadyGate supplies and
 * checks what each gives its caller. The function entry starts the web page screen with title, URL
 * and setting-flag extras. The card builder returns a card of the asked kind, and a new one on
 * each call checked. TestRoutes.screens() runs first in each test, before any path is built.
 */
package com.heytap.pictorial.share.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.functionEntry.FunctionEntryService;
import com.heytap.pictorial.api.titleBoxCard.EACBuilderService;
import com.heytap.pictorial.api.titleBoxCard.TitleBoxCard;
import com.heytap.pictorial.ui.about.WebViewActivity;
import com.heytap.pictorial.ui.titleBoxCard.SysaLinCardServiceImpl;
import com.heytap.pictorial.ui.titleBoxCard.TitleBoxCardServiceImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Providers of route group pictorialMain (function entry, title box card builder), reached by path as their callers reach them. */
@RunWith(RobolectricTestRunner.class)
public class PictorialMainProvidersTest {

    @Test
    public void functionEntryServiceOpensTheWebPageWithItsTitleAndUrl() {
        TestRoutes.screens();
        // A set-up FragmentActivity serves as host, so the started intent is read from its shadow
        // and not from the application's.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FunctionEntryService service = (FunctionEntryService) ReadyGate.awaitInstance()
                .build("/pictorialMain/functionEntry").navigation();
        service.startWebActivity(host, "Privacy", "https://example.com/privacy.html");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/privacy.html", started.getStringExtra("url"));
        assertEquals("Privacy", started.getStringExtra("extra.key.title"));
        // With a default of true, this passes only if the extra is present and set to false.
        assertFalse(started.getBooleanExtra("system_to_setting", true));
    }

    @Test
    public void titleBoxCardBuilderGivesEachCallerItsOwnCardOfTheAskedKind() {
        TestRoutes.screens();
        EACBuilderService builder = (EACBuilderService) ReadyGate.awaitInstance()
                .build("/pictorialMain/titleBoxCardBuilder").navigation();
        TitleBoxCard card = builder.newTitleBoxCardService();
        TitleBoxCard sysaLin = builder.newSysaLinCardService();
        // Passing the card as the message shows its real class if the type check fails.
        assertTrue(String.valueOf(card), card instanceof TitleBoxCardServiceImp);
        assertTrue(String.valueOf(sysaLin), sysaLin instanceof SysaLinCardServiceImpl);
        // A second call gives a different object, so two callers never hold the same card.
        assertNotSame(card, builder.newTitleBoxCardService());
        // A freshly built card starts out not showing.
        assertFalse(card.isShowing());
    }
}
