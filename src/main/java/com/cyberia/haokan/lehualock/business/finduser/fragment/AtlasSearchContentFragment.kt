package com.cyberia.haokan.lehualock.business.finduser.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyberia.haokan.R

/**
 * The atlas search of the find-atlas screen: a search box over the atlas results
 * (SearchAtlasResultFragment, opened as an atlas search). Its cancel button empties the search and
 * tells the host through OnClearListener, which hides this page.
 */
class AtlasSearchContentFragment : Fragment() {

    interface OnClearListener {
        fun onClear()
    }

    private var clearListener: OnClearListener? = null
    private var input: EditText? = null
    private var needsRefresh = false
    private var resultFragment: SearchAtlasResultFragment? = null

    fun setClearListener(listener: OnClearListener) {
        clearListener = listener
    }

    /** The page is shown again: the search box takes the focus and a typed search runs again. */
    fun markNeedsRefresh() {
        needsRefresh = true
        if (input != null) refreshIfNeeded()
    }

    /** Empties the search box and the results. */
    fun clearInput() {
        input?.setText("")
        resultFragment?.resetView()
        resultFragment?.clearImageSets()
    }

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
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        bar.addView(searchInput, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val cancel = TextView(context)
        cancel.text = getString(R.string.search_description_cancel)
        cancel.setOnClickListener {
            clearInput()
            clearListener?.onClear()
        }
        bar.addView(cancel)
        root.addView(bar)
        val results = FrameLayout(context)
        results.id = childFragmentManager.findFragmentByTag(RESULT_TAG)?.id ?: View.generateViewId()
        root.addView(results, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        input = searchInput

        val found = childFragmentManager.findFragmentByTag(RESULT_TAG) as? SearchAtlasResultFragment
        val fragment = found ?: SearchAtlasResultFragment().also {
            // Opened as an atlas search, so the results page reports itself as atlas_search.
            it.arguments = Bundle().apply { putString("from", "AtlasSearchContentFragment") }
        }
        childFragmentManager.beginTransaction().replace(results.id, fragment, RESULT_TAG).commit()
        resultFragment = fragment
        return root
    }

    override fun onResume() {
        super.onResume()
        refreshIfNeeded()
    }

    private fun refreshIfNeeded() {
        if (!needsRefresh) return
        needsRefresh = false
        input?.requestFocus()
        if (!input?.text.isNullOrEmpty()) search()
    }

    private fun search() {
        val key = input?.text?.toString()?.trim().orEmpty()
        if (key.isNotEmpty()) resultFragment?.search(key)
    }

    companion object {
        private const val RESULT_TAG = "atlas_search_result"
    }
}
