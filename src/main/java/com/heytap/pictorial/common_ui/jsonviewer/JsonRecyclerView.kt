/*
 * bindJson parses the text once and flattens it depth-first into rows through addRows; the inner
 * RowAdapter then shows each string in its own plain TextView. Both read and write the shared rows
 * list, so every bind clears it, refills it and then notifies the adapter of the whole change.
 */
package com.heytap.pictorial.common_ui.jsonviewer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Shows a JSON text as an indented tree, one key or value a row. Text that is not JSON is shown
 * as it is, in one row.
 */
class JsonRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val rows = mutableListOf<String>()

    /**
     * The layout manager and adapter are set at construction, so bindJson can be called right
     * away.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        adapter = RowAdapter()
    }

    /** The rows now shown, top to bottom. */
    fun getRows(): List<String> = rows

    fun bindJson(json: String?) {
        rows.clear()
        // Null or empty text leaves no rows, but the list is still refreshed.
        if (!json.isNullOrEmpty()) {
            // null marks text that is not JSON; it is shown as it is, unquoted.
            val value = try {
                val tokener = JSONTokener(json)
                val parsed = tokener.nextValue()
                // Trailing text after the first value, as in "{} x", is treated as not JSON. So is
                // a bare word such as hello: the tokener reads it as a String, but the text does
                // not start with a quote.
                if (tokener.nextClean() != '\u0000' || (parsed is String && !json.trimStart().startsWith("\""))) null else parsed
            } catch (e: Exception) {
                null
            }
            if (value == null) rows.add(json) else addRows(null, value, 0)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each depth adds two spaces; e.g. {"a":[1]} gives the rows "{", "  \"a\": [", "    1", "  ]"
     * and "}".
     */
    private fun addRows(key: String?, value: Any?, depth: Int) {
        val indent = "  ".repeat(depth)
        val label = if (key == null) "" else "\"$key\": "
        when (value) {
            is JSONObject -> {
                rows.add("$indent$label{")
                value.keys().forEach { addRows(it, value.opt(it), depth + 1) }
                rows.add("$indent}")
            }
            is JSONArray -> {
                rows.add("$indent$label[")
                for (i in 0 until value.length()) {
                    addRows(null, value.opt(i), depth + 1)
                }
                rows.add("$indent]")
            }
            is String -> rows.add("$indent$label\"$value\"")
            else -> rows.add("$indent$label$value")
        }
    }

    private inner class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        /**
         * Each holder gets a new full-width TextView whose height follows its text.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val text = TextView(parent.context)
            text.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return RowHolder(text)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.text.text = rows[position]
        }

        override fun getItemCount(): Int = rows.size
    }

    private class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
