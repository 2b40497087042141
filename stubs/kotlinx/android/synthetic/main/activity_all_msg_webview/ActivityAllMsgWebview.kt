// Stand-in for the Kotlin Android Extensions plugin's synthetic views of activity_all_msg_webview
// (kotlinx.android.synthetic.main.activity_all_msg_webview): each property finds the view of its R.id name.
package kotlinx.android.synthetic.main.activity_all_msg_webview

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.R
import com.heytap.pictorial.common_ui.view.FollowButton
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapper

/**
 * Each read calls findViewById anew in this stub, unlike Kotlin Android Extensions, whose
 * synthetic properties cache the views they find per activity.
 */
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Activity.iv_divider: View get() = findViewById(R.id.iv_divider)
val Activity.fl_exception: FrameLayout get() = findViewById(R.id.fl_exception)
val Activity.fb_retry: FollowButton get() = findViewById(R.id.fb_retry)
val Activity.web_view_wrapper: PictorialWebViewWrapper get() = findViewById(R.id.web_view_wrapper)
val Activity.iv_exception: ImageView get() = findViewById(R.id.iv_exception)
val Activity.tv_exception: TextView get() = findViewById(R.id.tv_exception)
val Activity.tv_exception_des: TextView get() = findViewById(R.id.tv_exception_des)
