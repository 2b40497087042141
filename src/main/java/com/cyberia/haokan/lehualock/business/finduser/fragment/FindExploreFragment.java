/*
 * Shows recommended users in a horizontal RecyclerView built in code, fed by the
 * FindExploreViewModel that the host activity owns. onCreateView builds the list and adapter
 * around the users list. It then observes the view model's recommend data and error streams for
 * the view's lifetime, and calls reload to request data with REFERER. Each data emission replaces
 * the whole list and redraws it. A tap on a work comes back through onImageClick and goes to the
 * host activity when it is a FindExploreActivity.
 */
package com.cyberia.haokan.lehualock.business.finduser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common.PictorialLog;

import com.cyberia.haokan.lehualock.business.finduser.activity.FindExploreActivity;
import com.cyberia.haokan.lehualock.business.finduser.adapter.FindExploreAdapter;
import com.cyberia.haokan.lehualock.business.finduser.viewmodel.FindExploreViewModel;

import java.util.ArrayList;
import java.util.List;

import app.pictorial.group.UserInfoList;

/**
 * The recommended users of the find/explore page: a horizontal list of user cards from the
 * page's view model. A tapped work opens in the page's large-picture browser.
 */
public class FindExploreFragment extends Fragment implements FindExploreAdapter.OnUserImageClickListener {

    /**
     * Referer sent with the recommendation request; RecommendAtlasFragment also sends it, so both
     * lists on the page load under the same value.
     */
    public static final String REFERER = "find_user_recommend_page";

    private static final String TAG = "FindExploreFragment";

    public RecyclerView recyclerView;
    public FindExploreAdapter adapter;
    /**
     * Handed by reference to the adapter, which reads it directly, so it is changed in place and
     * never reassigned.
     */
    public final List<UserInfoList.UserInfo2> users = new ArrayList<>();
    public FindExploreViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so the sibling fragments on the page get the same view model
        // instance and share its LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(FindExploreViewModel.class);
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        adapter = new FindExploreAdapter(requireActivity(), users, viewModel, this);
        recyclerView.setAdapter(adapter);
        viewModel.getRecommendData().observe(getViewLifecycleOwner(), data -> {
            // Clearing first makes each emission replace the list rather than append to it; a null
            // result or a null users list leaves the strip empty.
            users.clear();
            if (data != null && data.users != null) {
                users.addAll(data.users);
            }
            adapter.notifyDataSetChanged();
        });
        // A failure leaves the list empty; the page's error prompt follows the feed and rank only.
        viewModel.getRecommendError().observe(getViewLifecycleOwner(), th ->
                PictorialLog.logInfo(TAG, "recommend users failed: %s", th.toString()));
        reload();
        return recyclerView;
    }

    /**
     * Does nothing until onCreateView has set viewModel.
     */
    public void reload() {
        if (viewModel != null) {
            viewModel.loadRecommend(REFERER);
        }
    }

    @Override
    public void onImageClick(ImageView view, int position, UserInfoList.UserInfo2 userInfo) {
        // Does nothing when the host is another activity or the fragment is detached, because
        // getActivity() is then null and instanceof is false.
        if (getActivity() instanceof FindExploreActivity) {
            ((FindExploreActivity) getActivity()).startViewPagerAndZoom(view, userInfo.pictureQueue, position);
        }
    }
}
