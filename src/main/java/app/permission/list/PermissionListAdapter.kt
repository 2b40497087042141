/*
 * Shows a list of PermissionInfo2 entries in a RecyclerView, one row per entry with its name and
 * description text. The adapter keeps the constructor's list by reference, so later changes to
 * that list show up only after the adapter is notified.
 */
package app.permission.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.desktop.PermissionInfo2
import com.heytap.pictorial.details.R

class PermissionListAdapter(mList: List<PermissionInfo2>):
    RecyclerView.Adapter<PermissionListAdapter.PermissionViewHolder>() {

    private val items = mList

    class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var name: TextView
        lateinit var dec: TextView
        init {
            // Both views are looked up once per holder, so binding only sets text. The
            // item_permission layout must contain tvName and tvDesc.
            name = view.findViewById(R.id.tvName)
            dec = view.findViewById(R.id.tvDesc)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val permissionInfo = items[position]
        holder.name.text = permissionInfo.name
        holder.dec.text = permissionInfo.dec
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_permission, null)
        return PermissionViewHolder(itemView)
    }


}
