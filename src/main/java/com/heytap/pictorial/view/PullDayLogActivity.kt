/*
 * Displays one text file whose path arrives in the "log_name" extra. The whole file is read into a
 * single TextView.
 */
package com.heytap.pictorial.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.heytap.pictorial.R
import com.heytap.pictorial.ui.BaseAppCompatActivity
import com.heytap.pictorial.utils.FileUtils2

class PullDayLogActivity : BaseAppCompatActivity() {

    private var viewCache: HashMap<Int, View>? = null
    /**
     * The map is created on first use, and each id is looked up once; later calls return the
     * stored view.
     */
    fun getCachedView(id: Int): View? {
        if (this.viewCache == null) {
            viewCache = HashMap()
        }
        var view = this.viewCache!![id]
        if (view == null) {
            view = findViewById(id) as View
            this.viewCache!![id] = view
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pull_day_log)
        val intent = intent.getStringExtra("log_name")
        // When the extra is absent, a null File is passed to readFileToString.
        val text = FileUtils2.readFileToString(intent?.let { java.io.File(it) })
        (findViewById<TextView>(R.id.text)).text = text
    }
}
