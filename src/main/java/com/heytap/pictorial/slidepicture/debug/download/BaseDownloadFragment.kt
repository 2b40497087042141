/*
 * Base screen for debug download lists that gets its list data from a DownloadListFragment and
 * keeps a RecyclerView in step with it. On attach, the data is chosen by the concrete subclass
 * type. On view creation, it sets up a vertical list with dividers, lets the subclass install its
 * adapter, then pushes data into it. Subclasses must set their adapter in setupAdapter, because
 * updateData follows right after.
 */
package com.heytap.pictorial.slidepicture.debug.download

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.ShellActivity

abstract class BaseDownloadFragment : Fragment() {

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Stays null when the host is not a ShellActivity, and is cleared on detach; while null, the
     * list gets no data.
     */
    var dataLiveData: LiveData<List<DownloadItem>>? = null

    abstract fun setupAdapter()

    abstract fun updateData(dataList: List<DownloadItem>)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a ShellActivity host supplies data, and its current fragment must be a
        // DownloadListFragment or the cast below throws.
        if (context is ShellActivity) {
            // The hosting list fragment supplies the data for this concrete fragment type
            val listFragment = context.currentFragment as DownloadListFragment
            dataLiveData = listFragment.getListFor(this::class)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.download_list, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference makes the next attach look the data up again.
        dataLiveData = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        // Must come before any updateData call, since subclasses cast recyclerView.adapter to
        // their own adapter type.
        setupAdapter()
        // Shows any value already held right away; the observer below only delivers once the view
        // lifecycle is started.
        dataLiveData?.value?.let { updateData(it) }
        // Observes with the view lifecycle owner, so each observer ends with its view.
        dataLiveData?.observe(viewLifecycleOwner) { dataList -> updateData(dataList) }
    }
}
