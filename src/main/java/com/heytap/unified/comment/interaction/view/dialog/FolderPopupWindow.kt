/*
 * Shows a popup that lists image folders through a FolderAdapter in a RecyclerView. It spans the
 * full width and is half the screen's long side tall. The constructor inflates the list and then
 * sets the window options. The activity is held only weakly, for inflation, screen size and
 * restoring its window alpha on dismiss. After clearActivityRef, inflation and sizing can no
 * longer reach it and dismiss leaves the alpha alone.
 */
package com.heytap.unified.comment.interaction.view.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.heytap.unified.comment.interaction.R
import com.heytap.unified.comment.interaction.util.ScreenUtil2

import comment.ui.FolderAdapter
import model.ImageFolder

import java.lang.ref.WeakReference
import java.util.ArrayList

class FolderPopupWindow( context: Activity, private var folders: ArrayList<ImageFolder> ) : PopupWindow(context) {
    private var recyclerView: RecyclerView? = null
    private var adapter: FolderAdapter? = null
    private var activityRef: WeakReference<Activity>? = WeakReference(context)


    init {
        initFolderList()
        setupWindow()
    }

    /**
     * 清除弱引用
     */
    fun clearActivityRef() {
        this.activityRef = null
    }

    fun getAdapter(): FolderAdapter? {
        return adapter
    }

    fun initFolderList() {
        val contentView: View = LayoutInflater.from(activityRef?.get()).inflate(R.layout.unified_comment_pic_folder_layout, null)
        setContentView(contentView)
        recyclerView = contentView.findViewById(R.id.rv_main_imageFolders)
        recyclerView?.layoutManager = LinearLayoutManager(activityRef?.get())
        adapter = FolderAdapter()
        adapter?.setFolders(folders)
        // If the adapter were null, the function would return without setting it.
        recyclerView?.adapter = adapter ?: return
    }

    /**
     * Restores the activity window to full opacity. Nothing is restored when the activity is gone
     * or the reference was cleared.
     */
    override fun dismiss() {
        super.dismiss()
        val window = activityRef?.get()?.window
                ?: return
        window.attributes = window.attributes?.apply {
            this.alpha = 1.0f
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupWindow() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Example: a long side of 2400 px gives a height of 1200 px.
        height = ScreenUtil2.getScreenLongSide(activityRef?.get())/ 2
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        isFocusable = true
        // An outside touch dismisses the popup, and returning false leaves the event unconsumed.
        setTouchInterceptor(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
                return@OnTouchListener false
            }
            false
        })
    }


}
