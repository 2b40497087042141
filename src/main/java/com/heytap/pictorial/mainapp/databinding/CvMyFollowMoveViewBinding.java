/*
 * Holds typed references to the views of the cv_my_follow_move_view layout, so callers can reach
 * them without their own lookups. Both inflate methods build the view tree from that layout and
 * hand its root to bind. bind finds nine child views by id in a fixed order and creates the
 * binding only when every one is present. Fields are assigned once in the private constructor, and
 * all point into the tree returned by getRoot.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvMyFollowMoveViewBinding implements ViewBinding {
	/**
	 * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
	 * rather than View.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView ivNoFollow;

	@NonNull
	public final ImageView ivNoWifi;

	@NonNull
	public final ConstraintLayout layoutError;

	@NonNull
	public final ProgressBar layoutLoading;

	@NonNull
	public final ConstraintLayout layoutNocontent;

	@NonNull
	public final RecyclerView recycleview;

	@NonNull
	public final TextView tvNoFollow;

	@NonNull
	public final TextView tvNoFollow2;

	@NonNull
	public final TextView tvNoWifi;

	/**
	 * Only bind calls this, after checking each view for null, so every field of a built binding
	 * is non-null.
	 */
	private CvMyFollowMoveViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoFollow,
			@NonNull ImageView ivNoWifi, @NonNull ConstraintLayout layoutError, @NonNull ProgressBar layoutLoading,
			@NonNull ConstraintLayout layoutNocontent, @NonNull RecyclerView recycleview, @NonNull TextView tvNoFollow,
			@NonNull TextView tvNoFollow2, @NonNull TextView tvNoWifi) {
		this.rootView = rootView;
		this.ivNoFollow = ivNoFollow;
		this.ivNoWifi = ivNoWifi;
		this.layoutError = layoutError;
		this.layoutLoading = layoutLoading;
		this.layoutNocontent = layoutNocontent;
		this.recycleview = recycleview;
		this.tvNoFollow = tvNoFollow;
		this.tvNoFollow2 = tvNoFollow2;
		this.tvNoWifi = tvNoWifi;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CvMyFollowMoveViewBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the inflated root gets no layout params from a container and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CvMyFollowMoveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach; a non-null parent here only supplies layout
		// params, and attaching is done separately below.
		View root = inflater.inflate(R.layout.cv_my_follow_move_view, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, since addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }
	@NonNull
	public static CvMyFollowMoveViewBinding bind(@NonNull View rootView) {
		// Holds the id of the lookup in progress; after a break it still names the view that was
		// not found.
		int id;
		// Each failed lookup breaks out of this labeled block to the error code after it, skipping
		// the constructor call.
		missingId: {
			id = R.id.iv_no_follow;
			ImageView ivNoFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivNoFollow == null) {
				break missingId;
			}

			id = R.id.iv_no_wifi;
			ImageView ivNoWifi = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivNoWifi == null) {
				break missingId;
			}

			id = R.id.layout_error;
			ConstraintLayout layoutError = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (layoutError == null) {
				break missingId;
			}

			id = R.id.layout_loading;
			ProgressBar layoutLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (layoutLoading == null) {
				break missingId;
			}

			id = R.id.layout_nocontent;
			ConstraintLayout layoutNocontent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (layoutNocontent == null) {
				break missingId;
			}

			id = R.id.recycleview;
			RecyclerView recycleview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recycleview == null) {
				break missingId;
			}

			id = R.id.tv_no_follow;
			TextView tvNoFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvNoFollow == null) {
				break missingId;
			}

			id = R.id.tv_no_follow2;
			TextView tvNoFollow2 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvNoFollow2 == null) {
				break missingId;
			}

			id = R.id.tv_no_wifi;
			TextView tvNoWifi = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvNoWifi == null) {
				break missingId;
			}

			// Reached only when all nine lookups succeeded; the cast throws ClassCastException if
			// the inflated root is not a ConstraintLayout.
			return new CvMyFollowMoveViewBinding((ConstraintLayout) rootView, ivNoFollow, ivNoWifi,
					layoutError, layoutLoading, layoutNocontent, recycleview, tvNoFollow, tvNoFollow2,
					tvNoWifi);
		}
		// For example, if the layout lacks the iv_no_wifi view, id still equals R.id.iv_no_wifi
		// from the second lookup, so the message ends with that resource's full name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
