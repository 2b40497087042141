/*
 * Shows a list of MenuItem choices in a ListPopupWindow anchored at a view. bind sets the items,
 * the adapter and the anchor's click handler, so later clicks on the anchor open the list. The
 * single-choice flag is read each time a row is drawn, so changing it affects only rows drawn
 * afterwards.
 */
package popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListPopupWindow

/**
 * A popup list of menu items that opens under the view it is bound to when that view is clicked; in single-choice
 * mode the checked item shows its check mark.
 */
class MenuPopup(private val context: Context) {
    private val window = ListPopupWindow(context)
    private var items: List<MenuItem> = emptyList()
    private var singleChoice = true

    fun bind(anchor: View, items: List<MenuItem>) {
        this.items = items
        window.anchorView = anchor
        window.setAdapter(object : ArrayAdapter<MenuItem>(context, android.R.layout.simple_list_item_single_choice, items) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val item = items[position]
                (view as? CheckedTextView)?.apply {
                    text = item.value
                    // Outside single-choice mode no row shows a check, whatever the item's
                    // isChecked says.
                    isChecked = singleChoice && item.isChecked
                }
                view.isEnabled = item.isEnabled
                return view
            }

            // Disabled items cannot be clicked, not only drawn greyed out.
            override fun isEnabled(position: Int): Boolean = items[position].isEnabled
        })
        // With an empty list the click does nothing.
        anchor.setOnClickListener { if (this.items.isNotEmpty()) window.show() }
    }

    fun setSingleChoice(singleChoice: Boolean) {
        this.singleChoice = singleChoice
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        window.setOnItemClickListener(listener)
    }

    fun dismiss() {
        window.dismiss()
    }
}
