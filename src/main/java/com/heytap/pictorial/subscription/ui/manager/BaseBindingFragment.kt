package com.heytap.pictorial.subscription.ui.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base fragment with ViewBinding support
 * Provides lifecycle management and common initialization flow
 *
 * @property binding The ViewBinding instance for this fragment
 * @property hasLoaded Flag indicating if onFirstResume has been called
 * @property needsRefresh Flag indicating if onRefresh should run on resume
 * @property lastResumeTime Timestamp of last onResume call
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {
    lateinit var binding: T
    private var hasLoaded = false
    var needsRefresh = false
    var lastResumeTime = -1L
        private set

    /**
     * Creates the ViewBinding instance for this fragment
     */
    abstract fun createBinding(): T

    /**
     * Initializes the fragment's data
     * Called after the binding is created
     */
    abstract fun initData()

    /**
     * Initializes the fragment's view
     * Called after initData
     */
    abstract fun initView()

    /**
     * Called when the fragment is first resumed
     * Only called once during the fragment's lifecycle
     */
    abstract fun onFirstResume()

    /**
     * Called on resume while needsRefresh is set
     */
    abstract fun onRefresh()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = createBinding()
        initData()
        // needsRefresh is cleared after initData, so a flag set during initialisation does not
        // trigger onRefresh on the first resume.
        needsRefresh = false
        initView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is recorded before the refresh and first-load callbacks, so they can read the
        // current resume time.
        lastResumeTime = System.currentTimeMillis()
        // needsRefresh is not reset here, so onRefresh runs on every resume until something clears
        // the flag.
        if (needsRefresh) {
            onRefresh()
        }
        // On the first resume, onRefresh (if the flag is set) runs before onFirstResume. hasLoaded
        // is a field, not part of the view, so recreating the view does not reset it.
        if (!hasLoaded) {
            onFirstResume()
            hasLoaded = true
        }
    }
}
