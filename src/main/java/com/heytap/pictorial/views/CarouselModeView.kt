/*
 * A constraint layout that holds a title text view and a summary text view; both are looked up
 * once inflation finishes, and setSummary writes a string resource into the summary.
 */
package com.heytap.pictorial.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.R

class CarouselModeView : ConstraintLayout {
    private lateinit var titleView: TextView
    private lateinit var summaryView: TextView

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both fields are lateinit, so calling setSummary before onFinishInflate throws
        // UninitializedPropertyAccessException.
        titleView = findViewById(R.id.tv_title)
        summaryView = findViewById(R.id.tv_summary)
    }

    fun setSummary(resId: Int) {
        summaryView.setText(resId)
    }
}
