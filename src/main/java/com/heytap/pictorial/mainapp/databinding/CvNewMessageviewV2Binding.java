/*
 * Gives typed access to the views of the cv_new_messageview_v2 layout. Both inflate methods build
 * the tree from that layout and pass its root to bind. bind searches for sixteen child views by
 * id, one after another, and constructs the binding only if none is missing, while the root itself
 * fills both rootView and rootNewMessage. Every field is final and set once in the private
 * constructor, so a binding always reflects the tree it was created from.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvNewMessageviewV2Binding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final COUIHintRedDot commentRedDotNumber;

	@NonNull
	public final COUIHintRedDot followRedDotNumber;

	@NonNull
	public final ImageView ivComment;

	@NonNull
	public final ImageView ivLike;

	@NonNull
	public final ImageView ivMessage;

	@NonNull
	public final ImageView ivMessagePageBack;

	@NonNull
	public final ImageView ivSystem;

	@NonNull
	public final COUIHintRedDot likeRedDotNumber;

	@NonNull
	public final ConstraintLayout llComment;

	@NonNull
	public final ConstraintLayout llFollow;

	@NonNull
	public final ConstraintLayout llLike;

	/**
	 * Refers to the stub view itself; once the stub is inflated it is removed from the tree, so
	 * this field then points at a detached stub rather than the inflated content.
	 */
	@NonNull
	public final ViewStub llLoginStub;

	@NonNull
	public final ConstraintLayout llMessage;

	@NonNull
	public final ConstraintLayout llSys;

	/**
	 * Same object as rootView, cast to ConstraintLayout; it is not looked up, because the lookups
	 * in bind search only the root's children.
	 */
	@NonNull
	public final ConstraintLayout rootNewMessage;

	@NonNull
	public final COUIHintRedDot systemRedDotNumber;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Called only from bind, with rootView passed twice: once as the root and once as
	 * rootNewMessage.
	 */
	private CvNewMessageviewV2Binding(@NonNull ConstraintLayout rootView,
			@NonNull COUIHintRedDot commentRedDotNumber, @NonNull COUIHintRedDot followRedDotNumber,
			@NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivMessage,
			@NonNull ImageView ivMessagePageBack, @NonNull ImageView ivSystem,
			@NonNull COUIHintRedDot likeRedDotNumber, @NonNull ConstraintLayout llComment,
			@NonNull ConstraintLayout llFollow, @NonNull ConstraintLayout llLike,
			@NonNull ViewStub llLoginStub, @NonNull ConstraintLayout llMessage,
			@NonNull ConstraintLayout llSys, @NonNull ConstraintLayout rootNewMessage,
			@NonNull COUIHintRedDot systemRedDotNumber, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.commentRedDotNumber = commentRedDotNumber;
		this.followRedDotNumber = followRedDotNumber;
		this.ivComment = ivComment;
		this.ivLike = ivLike;
		this.ivMessage = ivMessage;
		this.ivMessagePageBack = ivMessagePageBack;
		this.ivSystem = ivSystem;
		this.likeRedDotNumber = likeRedDotNumber;
		this.llComment = llComment;
		this.llFollow = llFollow;
		this.llLike = llLike;
		this.llLoginStub = llLoginStub;
		this.llMessage = llMessage;
		this.llSys = llSys;
		this.rootNewMessage = rootNewMessage;
		this.systemRedDotNumber = systemRedDotNumber;
		this.tvTitle = tvTitle;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CvNewMessageviewV2Binding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root has no container layout params and is left
		// unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CvNewMessageviewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Attach is always false at inflation; when parent is given it only supplies layout
		// params, and adding happens in the branch below.
		View root = inflater.inflate(R.layout.cv_new_messageview_v2, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, as addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }
	@NonNull
	public static CvNewMessageviewV2Binding bind(@NonNull View rootView) {
		// Tracks the id currently being looked up, so the error path below knows which view was
		// missing.
		int id;
		// A null from any lookup breaks out of this labeled block, skipping all later lookups and
		// the constructor.
		missingId: {
			id = R.id.comment_red_dot_number;
			COUIHintRedDot commentRedDotNumber = (COUIHintRedDot) ViewBindings.findChildViewById(rootView, id);
			if (commentRedDotNumber == null) {
				break missingId;
			}

			id = R.id.follow_red_dot_number;
			COUIHintRedDot followRedDotNumber = (COUIHintRedDot) ViewBindings.findChildViewById(rootView, id);
			if (followRedDotNumber == null) {
				break missingId;
			}

			id = R.id.iv_comment;
			ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivComment == null) {
				break missingId;
			}

			id = R.id.iv_like;
			ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivLike == null) {
				break missingId;
			}

			id = R.id.iv_message;
			ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivMessage == null) {
				break missingId;
			}

			id = R.id.iv_message_page_back;
			ImageView ivMessagePageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivMessagePageBack == null) {
				break missingId;
			}

			id = R.id.iv_system;
			ImageView ivSystem = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivSystem == null) {
				break missingId;
			}

			id = R.id.like_red_dot_number;
			COUIHintRedDot likeRedDotNumber = (COUIHintRedDot) ViewBindings.findChildViewById(rootView, id);
			if (likeRedDotNumber == null) {
				break missingId;
			}

			id = R.id.ll_comment;
			ConstraintLayout llComment = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (llComment == null) {
				break missingId;
			}

			id = R.id.ll_follow;
			ConstraintLayout llFollow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (llFollow == null) {
				break missingId;
			}

			id = R.id.ll_like;
			ConstraintLayout llLike = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (llLike == null) {
				break missingId;
			}

			id = R.id.ll_login_stub;
			// After the stub is inflated it has left the tree, so binding that same tree again can
			// fail here unless another view carries this id.
			ViewStub llLoginStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
			if (llLoginStub == null) {
				break missingId;
			}

			id = R.id.ll_message;
			ConstraintLayout llMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (llMessage == null) {
				break missingId;
			}

			id = R.id.ll_sys;
			ConstraintLayout llSys = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
			if (llSys == null) {
				break missingId;
			}

			// No lookup and no change to id: the root is reused directly, so this step can never
			// trigger the missing-view error.
			ConstraintLayout rootNewMessage = (ConstraintLayout) rootView;

			id = R.id.system_red_dot_number;
			COUIHintRedDot systemRedDotNumber = (COUIHintRedDot) ViewBindings.findChildViewById(rootView, id);
			if (systemRedDotNumber == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// Reached only when all sixteen lookups found a view; the cast throws
			// ClassCastException if the root is not a ConstraintLayout.
			return new CvNewMessageviewV2Binding((ConstraintLayout) rootView, commentRedDotNumber,
					followRedDotNumber, ivComment, ivLike, ivMessage, ivMessagePageBack, ivSystem,
					likeRedDotNumber, llComment, llFollow, llLike, llLoginStub, llMessage, llSys,
					rootNewMessage, systemRedDotNumber, tvTitle);
		}
		// For example, if tv_title is absent, the fifteen earlier lookups succeed, id is left as
		// R.id.tv_title, and the exception text ends with that id's full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
