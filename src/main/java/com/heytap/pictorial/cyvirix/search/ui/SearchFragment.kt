package com.heytap.pictorial.cyvirix.search.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.heytap.pictorial.cyvirix.R

/**
 * The search page of SearchActivity: a search box over the result pages, picked by their tabs:
 * the content found (SearchContentFragment, shown first), the atlas results
 * (SearchAtlasResultFragment, opened as an atlas search), the users (SearchResultFragment, whose
 * own box is hidden here) and the web results (SearchWebResultFragment). A query runs on each. Its
 * cancel button closes the screen. The activity's touches, volume, configuration and back presses
 * go to the content page, which holds the picture browser.
 */
class SearchFragment : Fragment() {

    private var input: EditText? = null
    private var contentFragment: SearchContentFragment? = null
    private var resultFragment: SearchAtlasResultFragment? = null
    private var userFragment: SearchResultFragment? = null
    private var webFragment: SearchWebResultFragment? = null
    private var needsSearch = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        val searchInput = EditText(context)
        searchInput.isSingleLine = true
        searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchInput.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchCurrentQuery()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        bar.addView(searchInput, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val cancel = TextView(context)
        cancel.text = getString(R.string.search_description_cancel)
        cancel.setOnClickListener { activity?.finish() }
        bar.addView(cancel)
        root.addView(bar)
        val tabs = LinearLayout(context)
        tabs.orientation = LinearLayout.HORIZONTAL
        root.addView(tabs)
        val results = FrameLayout(context)
        results.id = childFragmentManager.findFragmentByTag(CONTENT_TAG)?.id ?: View.generateViewId()
        root.addView(results, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        input = searchInput

        val found = childFragmentManager.findFragmentByTag(RESULT_TAG) as? SearchAtlasResultFragment
        val fragment = found ?: SearchAtlasResultFragment().also {
            it.arguments = Bundle().apply { putString("from", "SearchContentFragment") }
        }
        val content = childFragmentManager.findFragmentByTag(CONTENT_TAG) as? SearchContentFragment ?: SearchContentFragment()
        val users = childFragmentManager.findFragmentByTag(USERS_TAG) as? SearchResultFragment ?: SearchResultFragment()
        val web = childFragmentManager.findFragmentByTag(WEB_TAG) as? SearchWebResultFragment ?: SearchWebResultFragment()
        childFragmentManager.beginTransaction().replace(results.id, content, CONTENT_TAG)
            .add(results.id, fragment, RESULT_TAG).hide(fragment)
            .add(results.id, users, USERS_TAG).hide(users).add(results.id, web, WEB_TAG).hide(web).commit()
        contentFragment = content
        resultFragment = fragment
        userFragment = users
        webFragment = web
        for ((label, page) in listOf(R.string.search_content to content, R.string.search_album to fragment, R.string.search_user to users, R.string.search_web to web)) {
            val tab = TextView(context)
            tab.text = getString(label)
            tab.setOnClickListener { showPage(page) }
            tabs.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return root
    }

    /** Shows one result page and hides the others. */
    private fun showPage(page: Fragment) {
        val transaction = childFragmentManager.beginTransaction().show(page)
        listOfNotNull(contentFragment, resultFragment, userFragment, webFragment).filter { it !== page }.forEach { transaction.hide(it) }
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        userFragment?.hideSearchBar()
        if (needsSearch) {
            needsSearch = false
            searchCurrentQuery()
        }
    }

    fun bindFragment(fragment: Fragment) {
        contentFragment?.bindFragment(fragment)
    }

    fun onHostVisibilityChanged(enable: Boolean) {
        contentFragment?.onHostVisibilityChanged(enable)
    }

    fun onPreload() {
        contentFragment?.onPreload()
    }

    /** A user's follow state changed: the users page redraws that user's Follow buttons. */
    fun onMediaFollowChanged(mediaId: String, isSubscribe: Boolean) {
        userFragment?.adapter?.updateFollowState(mediaId, isSubscribe)
    }

    fun setVolume(volume: Int) {
        contentFragment?.dispatchVolume(volume)
    }

    /** The content page's picture browser is open. */
    fun isContentVisible(): Boolean = contentFragment?.hasBackPage() ?: false

    /** Runs the search box's query again; an empty box searches nothing. */
    fun searchCurrentQuery() {
        val key = input?.text?.toString()?.trim().orEmpty()
        if (key.isEmpty()) return
        contentFragment?.setContent(key)
        resultFragment?.search(key)
        userFragment?.let {
            it.hideSearchBar()
            it.binding?.etInputSearch?.setText(key)
            it.loadResults(key, isClear = true)
        }
        webFragment?.updateQuery(key)
    }

    /** The touch goes to the content page's browser; a touch outside the search box closes the keyboard. */
    fun handleTouch(ev: MotionEvent?) {
        contentFragment?.dispatchTouchEvent(ev)
        val box = input ?: return
        if (ev?.action != MotionEvent.ACTION_DOWN) return
        val rect = Rect()
        box.getGlobalVisibleRect(rect)
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) hideKeyboard()
    }

    fun hideKeyboard() {
        val box = input ?: return
        val imm = box.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(box.windowToken, 0)
        box.clearFocus()
    }

    fun handleConfigurationChanged(newConfig: Configuration) {
        contentFragment?.onConfigChanged(newConfig)
    }

    /** Closes the detail page or picture browser opened over the content page. */
    fun resetContent() {
        contentFragment?.resetPage()
    }

    /** The page was covered: its results are dropped and the query runs again when it shows. */
    fun refreshContent() {
        contentFragment?.refreshPage()
        resultFragment?.clearAdapterData()
        userFragment?.clearResults()
        needsSearch = true
    }

    companion object {
        private const val CONTENT_TAG = "search_content"
        private const val RESULT_TAG = "search_result"
        private const val USERS_TAG = "search_users"
        private const val WEB_TAG = "search_web"
    }
}
