/*
 * Shows recommended image sets in a horizontal RecyclerView built in code, fed by the same
 * activity-scoped FindExploreViewModel that FindExploreFragment uses. onCreateView builds the list
 * and adapter around atlases and observes the subscribe data and atlas error streams for the
 * view's lifetime. It then calls reloadRecommendations, which requests the list with the find
 * page's referer. Each emission replaces the list contents and redraws the strip; errors are only
 * logged.
 */
package com.cyberia.haokan.lehualock.business.finduser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common.PictorialLog;

import com.cyberia.haokan.lehualock.business.finduser.adapter.RecommendAtlasAdapter;
import com.cyberia.haokan.lehualock.business.finduser.viewmodel.FindExploreViewModel;
import com.cyberia.haokan.lehualock.business.tab_personal.subscribe.SubscribePojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended atlases (image sets) of the find/explore page: a horizontal list of atlas tiles
 * from the page's view model.
 */
public class RecommendAtlasFragment extends Fragment {

    private static final String TAG = "RecommendAtlasFragment";

    public RecyclerView recyclerView;
    public RecommendAtlasAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is filled in place and never reassigned.
     */
    public final List<SubscribePojo.ImageSetInform> atlases = new ArrayList<>();
    public FindExploreViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Activity scope lets this fragment and FindExploreFragment share one view model.
        viewModel = new ViewModelProvider(requireActivity()).get(FindExploreViewModel.class);
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        adapter = new RecommendAtlasAdapter(requireContext(), atlases, viewModel);
        recyclerView.setAdapter(adapter);
        viewModel.getSubscribeData().observe(getViewLifecycleOwner(), data -> {
            // Cleared first, so a new emission replaces the old tiles; a null emission leaves the
            // strip empty.
            atlases.clear();
            if (data != null) {
                atlases.addAll(data.getImageSets());
            }
            adapter.notifyDataSetChanged();
        });
        // A failure leaves the list empty; the page's error prompt follows the feed and rank only.
        viewModel.getAtlasListError().observe(getViewLifecycleOwner(), th ->
                PictorialLog.logInfo(TAG, "recommend atlases failed: %s", th.toString()));
        reloadRecommendations();
        return recyclerView;
    }

    /**
     * Does nothing until onCreateView has set viewModel.
     */
    public void reloadRecommendations() {
        if (viewModel != null) {
            viewModel.loadRecommendAtlasList(FindExploreFragment.REFERER);
        }
    }
}
