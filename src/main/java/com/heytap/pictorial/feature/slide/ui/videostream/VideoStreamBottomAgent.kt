/*
 * Fills the title and description area at the bottom of a video stream card from one pictorial
 * data item. bindInfo stores the item and finds the three views under the card root, then binds
 * text and the click listener only when the bottom is to be shown. release clears the listener and
 * drops every view and data reference, so bindInfo has to run again before the agent binds
 * anything.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.content.Context
import android.view.View
import android.widget.TextView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.CardBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.utils.SlideBottomContentHandler
import com.heytap.pictorial.slide.R

class VideoStreamBottomAgent(agentHost: AgentHost) {
    private val host: CardBinding = agentHost.viewHolder
    private val context: Context = agentHost.context

    private var bottomContainer: View? = null
    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var pictorialData: BasePictorialData? = null

    /**
     * Created on first use, so cards that never show the bottom never build a handler.
     */
    private val bottomContentHandler: SlideBottomContentHandler by lazy {
        SlideBottomContentHandler()
    }

    private fun bindBottomContent() {
        pictorialData?.let {

            // The title comes from the item's group with a suffix trimmed by the handler.
            val title = bottomContentHandler.trimTitleSuffix(it.group?.title)
            // A null title clears the previous text.
            titleView?.text = title

            // The handler gets a one-entry list wrapping this item, plus the description view it
            // may lay text out against.
            val content = bottomContentHandler.getContentWithFrom(
                context, mutableListOf(PictorialDataInfo(it, false)),
                listOf(it), descView, it, null, false
            )
            // A null handler result falls back to the item's raw content; if both are null, the
            // description keeps its previous text.
            val text = content ?: it.content
            text?.let {
                descView?.text = text.toString()
            }

            bottomContainer?.setOnClickListener {
                onBottomClick(it)
            }
        }
    }


    private fun onBottomClick(view: View) {
    }


    /**
     * 绑定信息
     */
    fun bindInfo(info: BasePictorialData?, showBottom: Boolean) {
        pictorialData = info
        // Views are looked up on every bind because release nulls them; an id missing from the
        // layout leaves its field null, and the binding steps then skip that view.
        bottomContainer = host.root.findViewById(R.id.bottom_container)
        titleView = host.root.findViewById(R.id.tv_stream_title)
        descView = host.root.findViewById(R.id.tv_stream_desc)
        // With showBottom false, the views are found but their text and click listener are left
        // untouched.
        if (showBottom) {
            bindBottomContent()
        }
    }

    /**
     * 资源释放
     */
    fun release() {
        // The listener is cleared before the container reference is dropped, so the view stops
        // calling back into this agent.
        bottomContainer?.setOnClickListener(null)
        titleView = null
        descView = null
        pictorialData = null
        bottomContainer = null
    }
}
