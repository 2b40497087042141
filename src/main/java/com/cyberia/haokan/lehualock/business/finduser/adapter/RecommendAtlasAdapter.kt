/*
 * Binds a list of image-set entries into recommendation tiles. Each tile shows the set's name, its
 * background image loaded through Glide with a logging listener, and its view count followed by a
 * browse label. Tapping a tile opens the atlas for that set, but only when
 * SnackBarHelper.showPictorialTip returns true.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.JumpUtils
import app.support.SnackBarHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.business.finduser.viewmodel.FindExploreViewModel
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribePojo

class RecommendAtlasAdapter(
    var context: Context,
    var list: List<SubscribePojo.ImageSetInform>,
    private val viewModel: FindExploreViewModel?
) :
    RecyclerView.Adapter<RecommendAtlasAdapter.ViewHolder>() {

    /**
     * Keeps the row view as view so the whole tile can take the click; each id must exist in
     * lh_item_recommend_atlas_layout.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById<ImageView>(R.id.image_view)
        val descView: TextView = view.findViewById<TextView>(R.id.desc_view)
        val viewsView: TextView = view.findViewById<TextView>(R.id.views)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.lh_item_recommend_atlas_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Logger2.logDebug(
            TAG,
            "onBindViewHolder position: $position " + list.get(position)
        )

        holder.descView.text = list.get(position).name

        // The hei_04 color fills the tile while the image loads and when it fails; the listener
        // only logs.
        Glide.with(context).load(list.get(position).bgImg)
            .listener(glideListener)
            .placeholder(R.color.hei_04).error(R.color.hei_04)
            .into(holder.imageView)

        // The count is formatted by NumberFormatUtils, then followed by a space and the
        // lh_browser_num string.
        val views = NumberFormatUtils.formatCount(context, list.get(position).viewCount) + " " + context.getString(
            R.string.lh_browser_num
        )

        holder.viewsView.text = views


        // The jump to the atlas, with the set id and the fixed value 6, happens only if
        // showPictorialTip returns true; otherwise the tap does nothing more here.
        holder.view.setClickWithTrigger {
            if (SnackBarHelper.showPictorialTip(context, holder.view)) {
                JumpUtils.jumpToAtlas(list.get(position).id, 6)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Logs the load failure and returns false from both callbacks, so Glide still shows the error
     * color or the loaded image.
     */
    class RecommendGlideListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            Logger2.logVerbose(TAG, "Glide error message: " + e?.message)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    private val glideListener = RecommendGlideListener()

    companion object {
        private const val TAG = "RecommendAtlasAdapter"
    }
}
