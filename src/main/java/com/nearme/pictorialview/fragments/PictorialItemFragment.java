package com.nearme.pictorialview.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.heytap.pictorial.R;
import com.heytap.pictorial.vm.BrowsingHistoryModel;
import com.nearme.pictorialview.views.PictorialBottomView;
import com.nearme.themespace.shared.pictorial.LocalImageInfo3;
import com.nearme.themespace.shared.pictorial.LocalMagazineInfo3;

import java.util.UUID;

/**
 * One magazine picture's page in the pictorial pager: the bottom part (the title/link view and the
 * feed, video and rankings cards added under it) between a top and a bottom mask. Its arguments
 * carry the picture, the page's position and the page it was opened from ("from_page", which the
 * bottom view reads). Each time the page is shown it starts a new impression: a start time and a
 * container id that the H5 page events and stats carry.
 */
public class PictorialItemFragment extends Fragment {

    public static final String KEY_IMAGE_INFO = "image_info";
    public static final String KEY_POSITION = "position";
    public static final String KEY_FROM_PAGE = "from_page";
    public static final String KEY_MAGAZINE_INFO = "magazine_info";
    public static final String KEY_FIRST_LOAD = "is_first_load";
    public static final String KEY_IMAGE_LIST = "image_list";

    /** A page for one picture of the pager: the picture, its magazine, its place, the pager's pictures and the page it is shown from. */
    public static PictorialItemFragment create(LocalImageInfo3 imageInfo, LocalMagazineInfo3 magazineInfo, boolean isFirstLoad,
            int position, java.util.ArrayList<LocalImageInfo3> images, int fromPage) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_IMAGE_INFO, imageInfo);
        args.putParcelable(KEY_MAGAZINE_INFO, magazineInfo);
        args.putBoolean(KEY_FIRST_LOAD, isFirstLoad);
        args.putInt(KEY_POSITION, position);
        args.putParcelableArrayList(KEY_IMAGE_LIST, images);
        args.putInt(KEY_FROM_PAGE, fromPage);
        PictorialItemFragment fragment = new PictorialItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ConstraintLayout bottomPart;
    private PictorialBottomView bottomView;
    private AppCompatImageView topMask;
    private AppCompatImageView bottomMask;
    private View slideUpGuide;
    private LocalImageInfo3 imageInfo;
    private Long startTime;
    private String containerId = "";
    private boolean containerReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pictorial_item_fragment, container, false);
        topMask = root.findViewById(R.id.top_mask);
        bottomMask = root.findViewById(R.id.bottom_mask);
        slideUpGuide = root.findViewById(R.id.slide_up_guide);
        bottomPart = root.findViewById(R.id.bottom_part);
        bottomView = root.findViewById(R.id.pictorial_bottom_view);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
    }

    /** The page is seen (again): a new impression begins. */
    public void onPageResume() {
        startTime = System.currentTimeMillis();
        containerId = UUID.randomUUID().toString();
    }

    public LocalImageInfo3 getImageInfo() {
        if (imageInfo == null) {
            Bundle args = getArguments();
            LocalImageInfo3 info = args != null ? args.getParcelable(KEY_IMAGE_INFO) : null;
            imageInfo = info != null ? info : new LocalImageInfo3();
        }
        return imageInfo;
    }

    /** Whether the picture is an ad delivered through the ad SDK (pulled by the ad source, ad type 1, an ad picture). */
    public boolean isAdSdkImageCheck() {
        LocalImageInfo3 info = getImageInfo();
        return info.getFileType() == 4 && info.getSortIndex2() == 1 && info.getType() == 1;
    }

    public int getPagePosition() {
        Bundle args = getArguments();
        return args != null ? args.getInt(KEY_POSITION, -1) : -1;
    }

    /** The page's place in the pager: its position. */
    public int getFragmentIndex() {
        return getPagePosition();
    }

    /** When the page was last shown; null before it was shown. */
    public Long getStartTime() {
        return startTime;
    }

    public String getContainerId() {
        return containerId;
    }

    public ConstraintLayout getBottomPart() {
        return bottomPart;
    }

    public PictorialBottomView getBottomView() {
        return bottomView;
    }

    public AppCompatImageView getTopMask() {
        return topMask;
    }

    public AppCompatImageView getBottomMask() {
        return bottomMask;
    }

    public boolean isBottomPartHidden() {
        return bottomPart == null || bottomPart.getVisibility() != View.VISIBLE;
    }

    /** Lays the bottom part out again (after the detail page over it was shown). */
    public void refreshBottomLayout() {
        if (bottomPart != null) {
            bottomPart.requestLayout();
        }
    }

    /** The browsing history's model of the screen the page is shown in; null while the page is not attached. */
    public BrowsingHistoryModel getHistoryModel() {
        FragmentActivity activity = getActivity();
        return activity != null ? new ViewModelProvider(activity).get(BrowsingHistoryModel.class) : null;
    }

    /** Marks whether the container over the picture (its web page or card) has finished setting up. */
    static void setContainerReady(PictorialItemFragment fragment, boolean ready) {
        fragment.containerReady = ready;
    }

    /** The container over the picture is set up: the bottom part is laid out again around it. */
    static void onContainerReady(PictorialItemFragment fragment) {
        if (fragment.containerReady) {
            fragment.refreshBottomLayout();
        }
    }

    public void hideSlideUpGuide() {
        if (slideUpGuide != null) {
            slideUpGuide.setVisibility(View.GONE);
        }
    }
}
