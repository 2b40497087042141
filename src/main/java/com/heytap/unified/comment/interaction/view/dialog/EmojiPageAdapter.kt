/*
 * Supplies one page of the emoji grid: the page index selects a slice of pageSize code points from
 * emojiList, each shown as text, and one extra cell after the slice is the delete key, whose item
 * is the string "delete" that the grid's click handler checks for.
 */
package com.heytap.unified.comment.interaction.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.heytap.unified.comment.interaction.R

class EmojiPageAdapter(
    val context: Context,
    val emojiList: ArrayList<Int>,
    val index: Int,
    val pageSize: Int,
    private val emojiItemLayoutId: Int,
    private val deleteItemLayoutId: Int
) :
    BaseAdapter() {
    /**
     * One extra cell for delete. Example with 45 codes and pageSize 20: pages 0 and 1 hold 21
     * cells, page 2 holds 45 - 40 + 1 = 6.
     */
    override fun getCount(): Int {
        // æœ€åä¸€é¡µ,éå†æ‰€æœ‰çš„emojiå†æœ€åé¢åŠ ä¸€ä¸ªæŒ‰é’®
        return if (emojiList.size > (index + 1) * pageSize) {
            pageSize + 1
        } else {
            emojiList.size - index * pageSize + 1
        }
    }

    override fun getItem(position: Int): String {
        // Cell pageSize on a full page, or the cell just past the last code on the final page, is
        // the delete cell; position 0 is tested separately because 0 % pageSize is 0.
        return if ((position == 0 || position % pageSize != 0)
            && index * pageSize + position != emojiList.size
        ) {
            // Character.toChars turns the code point into one or two UTF-16 chars.
            val codePoints = Character.toChars(emojiList[position + index * pageSize])
            String(codePoints)
        } else {
            // åˆ é™¤æŒ‰é’®
            "delete"
        }
    }

    override fun getItemId(position: Int): Long {
        return (position + index * pageSize).toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return if ((position == 0 || position % pageSize != 0)
            && index * pageSize + position != emojiList.size
        ) {
            View.inflate(
                context,
                emojiItemLayoutId, null
            ).apply {
                val textView = findViewById<TextView>(R.id.emoji_grid_item)
                textView.text = getItem(position)
            }
        } else {
            // åˆ é™¤æŒ‰é’®
            View.inflate(
                context,
                deleteItemLayoutId, null
            )
        }
    }
}
