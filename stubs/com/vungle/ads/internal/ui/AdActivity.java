// Stand-in for the Vungle (Liftoff) SDK's full-screen ad activity (not served): no ad is ever loaded, so it never opens.
package com.vungle.ads.internal.ui;

import android.app.Activity;

public class AdActivity extends Activity {
}
