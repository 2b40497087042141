// Stand-in for the Pangle SDK's app-open ad activity (not served): no ad is ever loaded, so it never opens.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTAppOpenAdActivity extends Activity {
}
