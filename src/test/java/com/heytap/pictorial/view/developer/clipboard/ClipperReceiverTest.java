/*
 * Sends a package-scoped "pictorialClipper.set" broadcast with a "text" extra and checks that the
 * clipboard then holds that text.
 */
package com.heytap.pictorial.view.developer.clipboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClipperReceiverTest {

    @Test
    public void setBroadcastCopiesTextIntoClipboard() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("pictorialClipper.set").putExtra("text", "hello").setPackage(app.getPackageName()));
        // Broadcast delivery is queued on the main looper, so idling it runs the receiver before
        // the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getText().toString());
    }
}
