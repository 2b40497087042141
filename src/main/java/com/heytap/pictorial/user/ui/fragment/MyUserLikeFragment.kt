package com.heytap.pictorial.user.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.user.R

/**
 * The "liked" tab of the user center. Likes belong to an account: signed out it shows the
 * not-signed-in text (tapping it starts sign-in through the user center) and no pictures.
 */
class MyUserLikeFragment(private val userCenterFragment: UserCenterFragment?) : Fragment() {

    constructor() : this(null)

    var recyclerView: RecyclerView? = null
        private set
    private var stateView: TextView? = null

    /** The liked pictures shown, one cover a position. */
    val likeAdapter = LikeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        recyclerView = RecyclerView(inflater.context).also {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.adapter = likeAdapter
            root.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
        stateView = TextView(inflater.context).also {
            it.gravity = Gravity.CENTER
            it.setOnClickListener { userCenterFragment?.login() }
            root.addView(it, FrameLayout.LayoutParams(-1, -1))
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshData(false)
    }

    /** Signed in: asks for the account's liked pictures; signed out: clears them. */
    fun refreshData(loadMore: Boolean) {
        if (isSignedIn()) getMyFavorite() else clearData()
    }

    /** The liked list comes from the account's server; with no list yet the grid stays empty. */
    fun getMyFavorite() {
        updateState()
    }

    fun clearData() {
        likeAdapter.items.clear()
        likeAdapter.notifyDataSetChanged()
        updateState()
    }

    /** Positions whose pictures were all unliked in the browser; the adapter drops them next. */
    fun onItemsUnliked(positions: Set<Int>) {
        updateState()
    }

    private fun isSignedIn(): Boolean =
        LoginManagerDelegate.getInstance().isLocalLogin

    private fun updateState() {
        val view = stateView ?: return
        when {
            !isSignedIn() -> {
                view.setText(R.string.user_not_login_tips)
                view.visibility = View.VISIBLE
            }
            likeAdapter.itemCount == 0 -> {
                view.text = ""
                view.visibility = View.GONE
            }
            else -> view.visibility = View.GONE
        }
    }

    class LikeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items: MutableList<BasePictorialData> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position].title
        }

        override fun getItemCount(): Int = items.size

        /** Removes the given positions; true when any was in range. */
        fun removeItems(positions: Set<Int>): Boolean {
            val valid = positions.filter { it in items.indices }.sortedDescending()
            valid.forEach { items.removeAt(it) }
            if (valid.isNotEmpty()) notifyDataSetChanged()
            return valid.isNotEmpty()
        }
    }
}
