/*
 * Binds one choice row per item and reuses a recycled row when one is given. Text and summary are
 * refilled on each bind, and the check mark is touched only in multi-choice mode or when a checked
 * array was passed.
 */
package h1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Checkable
import android.widget.TextView

/**
 * The rows of a choice dialog: each row (layoutRes) shows an item's text (android:id/text1), its
 * summary when given (android:id/text2), and its checked state when the row is Checkable.
 */
class SingleChoiceAdapter(
    private val context: Context?,
    private val layoutRes: Int,
    private val items: Array<out CharSequence?>,
    private val summaries: Array<out CharSequence?>?,
    private val checked: BooleanArray?,
    private val multiChoice: Boolean
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any? = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The given context may be null, and then the list's own context inflates the row.
        val row = convertView ?: LayoutInflater.from(context ?: parent.context).inflate(layoutRes, parent, false)
        row.findViewById<TextView>(android.R.id.text1)?.text = items[position]
        row.findViewById<TextView>(android.R.id.text2)?.let { summary ->
            val text = summaries?.getOrNull(position)
            summary.text = text
            // Hidden when there is no summary for this position, including when the summaries
            // array is shorter than the items.
            summary.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // A position past the end of the checked array reads as unchecked, and rows that are not
        // Checkable are skipped.
        if (multiChoice || checked != null) (row as? Checkable)?.isChecked = checked?.getOrNull(position) == true
        return row
    }
}
