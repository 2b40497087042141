/*
 * Wraps the development_activity layout, a LinearLayout root holding a FrameLayout container and a
 * title bar, as a typed binding. The inflate methods create the tree and pass its root to bind,
 * which finds both children by id and throws if either is missing.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DevelopmentActivityBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final FrameLayout developmentContainer;

	@NonNull
	public final TitleBar titleBar;

	private DevelopmentActivityBinding(@NonNull LinearLayout rootView,
			@NonNull FrameLayout developmentContainer, @NonNull TitleBar titleBar) {
		this.rootView = rootView;
		this.developmentContainer = developmentContainer;
		this.titleBar = titleBar;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DevelopmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DevelopmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Never attaches during inflation; a given parent only supplies layout params, and
		// attachToParent true needs it non-null for addView.
		View root = inflater.inflate(R.layout.development_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
	@NonNull
	public static DevelopmentActivityBinding bind(@NonNull View rootView) {
		int id;
		// id records the current lookup, and a null result breaks to the error code; for example,
		// a missing title_bar leaves id as R.id.title_bar for the message.
		missingId: {
			id = R.id.development_container;
			FrameLayout developmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (developmentContainer == null) {
				break missingId;
			}

			id = R.id.title_bar;
			TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				break missingId;
			}

			// Casting the root throws ClassCastException if it is not a LinearLayout.
			return new DevelopmentActivityBinding((LinearLayout) rootView, developmentContainer,
					titleBar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
