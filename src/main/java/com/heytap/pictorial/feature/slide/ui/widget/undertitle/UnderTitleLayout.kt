/*
 * Base layout for the row under the title: an optional score, an optional label, and a container
 * holding one button view. The init block inflates the layout, caches its views and shows the
 * score and label only when the LayoutData values are not blank; otherwise it hides those views.
 * Taps on the score-and-label area go to onScoreClick, which does nothing unless a subclass
 * overrides it. setButton replaces whatever the container holds with the given view.
 */
package com.heytap.pictorial.feature.slide.ui.widget.undertitle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.slide.R
import gg.DataCallback2

abstract class UnderTitleLayout(context: Context,layoutData: LayoutData
) : LinearLayout(context), DataCallback2 {

    val scoreLabelView: View
    val scoreView: View
    val tvScore: TextView
    val tvLabel: TextView
    val buttonContainer: ViewGroup
    abstract override val index: OperationSortIndex

    open val position = OperationShowPosition.UNDER_TITLE

    override fun onDataShown(pictorialData: BasePictorialData?) {
        super.onDataShown(pictorialData)
    }

    override fun onDataHidden(pictorialData: BasePictorialData?) {
        super.onDataHidden(pictorialData)

    }
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_under_title,this)

        scoreLabelView = findViewById(R.id.under_title_score_label_view)
        scoreView = findViewById(R.id.video_score)
        tvScore = findViewById(R.id.score)
        tvLabel = findViewById(R.id.under_title_label)
        buttonContainer = findViewById(R.id.under_title_button_container)

        // A null, empty or whitespace-only score, such as "  ", hides the score view with GONE, so
        // it takes no space in the row.
        if (!layoutData.score.isNullOrBlank()) {
            tvScore.text = layoutData.score
            scoreView.visibility = VISIBLE
        } else {
            scoreView.visibility = GONE
        }

        if (!layoutData.label.isNullOrBlank()) {
            tvLabel.text = layoutData.label
            tvLabel.visibility = View.VISIBLE
        } else {
            tvLabel.visibility = GONE
        }
        // The listener calls onScoreClick, so subclasses change the tap behaviour by overriding
        // that method rather than by replacing the listener.
        scoreLabelView.setClickWithTrigger {onScoreClick(it)}
    }

    open fun onScoreClick(scoreView: View){
    }

    fun setButton(button: View?) {
        // A null button leaves the current content in place; it does not clear the container.
        if (button == null) return

        // Clearing first keeps the container at a single child when this method is called more
        // than once.
        buttonContainer.removeAllViews()
        buttonContainer.addView(button)
    }

    /**
     * Read only during construction, so the score and label are fixed once the layout is built.
     */
    class LayoutData(val score: String?, val label: String?)
}
