/*
 * Wraps a SearchContentPage view in a fragment and passes lifecycle, visibility, touch,
 * configuration and search calls on to it. The page is built in onCreateView, and every passing
 * method uses a null-safe reference, so calls made before then do nothing.
 */
package com.heytap.pictorial.cyvirix.search.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener

class SearchContentFragment : Fragment(), FragmentVisibilityListener {

    private var contentPage: SearchContentPage? = null
    private var content: String? = null

    override fun bindFragment(fragment: Fragment) {
        contentPage?.bindFragment(fragment)
    }

    override fun onHostVisibilityChanged(enable: Boolean) {
        contentPage?.onHostVisibilityChanged(enable)
    }

    override fun onPreload() {
        contentPage?.onPreload()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each onCreateView builds a new page and initialises it with the host activity, which
        // must be a BaseActivity or the cast throws.
        contentPage = SearchContentPage(context)
        contentPage?.init((requireActivity() as BaseActivity), null)
        return contentPage as SearchContentPage
    }

    override fun onDestroy() {
        super.onDestroy()
        contentPage?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        contentPage?.onPause()
    }

    override fun onResume() {
        super.onResume()
        contentPage?.onResume()
    }

    /**
     * onStart is passed to the page's onRestart, so the page gets it on the first start as well as
     * on each return from the stopped state.
     */
    override fun onStart() {
        super.onStart()
        contentPage?.onRestart()
    }

    override fun onStop() {
        super.onStop()
        contentPage?.onStop()
    }

    fun refreshPage() {
        contentPage?.clearItems()
    }

    fun dispatchTouchEvent(ev: MotionEvent?) {
        contentPage?.dispatchTouch(ev)
    }

    /**
     * Returns false while no page exists; otherwise returns whether the page's browser is showing.
     */
    fun hasBackPage(): Boolean = contentPage?.isBrowserShowing() ?: false

    fun dispatchVolume(mode: Int) {
        contentPage?.onBrowserPositionChanged(mode)
    }

    fun resetPage() {
        contentPage?.onBackPressedInternal()
    }

    fun onConfigChanged(config: Configuration) {
        contentPage?.onConfigChanged(config)
    }

    fun stopPage() {
        contentPage?.onStop()
    }

    /**
     * The text is always stored, but the search runs only if the page has already been built.
     */
    fun setContent(content: String) {
        this.content = content
        contentPage?.searchWith(content)
    }

}
