// Stand-in for the Kotlin Android Extensions plugin's synthetic views of activity_topic
// (kotlinx.android.synthetic.main.activity_topic): each property finds the view of its R.id name.
package kotlinx.android.synthetic.main.activity_topic

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.common.base.BasePageContainer

val Activity.title_bar: RelativeLayout get() = findViewById(R.id.title_bar)
val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Activity.tvTopicTitle: TextView get() = findViewById(R.id.tvTopicTitle)
val Activity.tvParticipateTopic: TextView get() = findViewById(R.id.tvParticipateTopic)
val Activity.container: BasePageContainer get() = findViewById(R.id.container)
