// Stand-in for Google Mobile Ads (not served): no ad is ever loaded; the full-screen ad activity never opens.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
