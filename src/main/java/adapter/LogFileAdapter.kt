/*
 * A RecyclerView adapter whose rows are plain TextViews built in code rather than inflated from a
 * layout. setFiles copies the given list and redraws every row. Each bind sets the click listener
 * for the file at that position. The listener field is read at tap time, so a listener set later
 * also applies to rows already shown.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * A list of log files, one row per file showing its name; a tap hands the file to the listener.
 */
class LogFileAdapter(private val context: Context) : RecyclerView.Adapter<LogFileAdapter.Holder>() {

    interface OnLogFileClickListener {
        fun onLogFileClick(logFile: File)
    }

    private val files = ArrayList<File>()
    private var listener: OnLogFileClickListener? = null

    fun setOnLogFileClickListener(listener: OnLogFileClickListener?) {
        this.listener = listener
    }

    fun setFiles(files: List<File>) {
        this.files.clear()
        this.files.addAll(files)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 16dp in pixels, truncated. At density 2.75 this is 16 * 2.75 = 44 px.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val text = TextView(context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.setPadding(padding, padding, padding, padding)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val file = files[position]
        holder.name.text = file.name
        // Set on every bind so that a recycled row reports the file it now shows.
        holder.name.setOnClickListener { listener?.onLogFileClick(file) }
    }

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)
}
