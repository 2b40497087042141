// Stand-in for the Pangle SDK's ad landing-page activity (not served): no ad is ever loaded, so it never opens.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTLandingPageActivity extends Activity {
}
