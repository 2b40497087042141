/*
 * Shows a list of image folders, each row with the folder's name, an image count and a thumbnail
 * of its first image. The caller hands in the list with setFolders and a listener with
 * setOnFolderSelectListener, and a tap on a row passes that row's folder to the listener. Rows are
 * inflated in onCreateViewHolder and filled in onBindViewHolder from the folder at the bound
 * position.
 */
package comment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.interaction.R
import comment.pic.ImageFolder

class FolderAdapter : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {
    /**
     * Stays null until setFolders is called, and the list shows no rows while it is null.
     */
    private var folders: ArrayList<ImageFolder>? = null
    private var folderSelectListener: FolderSelectListener? = null

    override fun getItemCount(): Int {
        return folders?.size ?: 0
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders?.get(position)
        folder?.let {
            holder.folderName?.text = it.name
            // A null or empty image list shows a count of 0 and loads no thumbnail.
            if (!it.images.isNullOrEmpty()) {
                holder.folderSize?.text = holder.folderSize?.context?.getString(R.string.unified_comment_pic_num_tips, it.images!!.size)
                holder.thumbnail?.let { im ->
                    UnifiedImplementsFactory.getImageLoader().loadImage(it.images!![0].uri.toString(), im, null)
                }
            } else {
                holder.folderSize?.text = holder.folderSize?.context?.getString(R.string.unified_comment_pic_num_tips, 0)
            }
            // The listener is read when the tap happens, so a listener set after binding still
            // gets the event.
            holder.itemView.setOnClickListener { _ ->
                folderSelectListener?.onFolderSelected(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.unified_comment_pic_folder_item_layout,
                parent, false)
        return FolderViewHolder(view)
    }

    fun setFolders(folders: ArrayList<ImageFolder>) {
        this.folders = folders
    }

    fun setOnFolderSelectListener(onFolderSelectListener: FolderSelectListener) {
        folderSelectListener = onFolderSelectListener
    }

    interface FolderSelectListener {
        fun onFolderSelected(folder: ImageFolder)
    }

    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView? = view.findViewById(R.id.iv_image)
        val folderName: TextView? = view.findViewById(R.id.tv_folder_name)
        val folderSize: TextView? = view.findViewById(R.id.tv_folder_size)
    }
}
