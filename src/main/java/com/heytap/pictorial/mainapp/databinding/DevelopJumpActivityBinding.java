/*
 * Binds the twenty-one child views of the develop_jump_activity layout to typed fields under a
 * LinearLayout root. Callers get a binding either through an inflate method, which inflates the
 * layout and forwards its root to bind, or by calling bind on a tree they already have. bind looks
 * each view up by id in a fixed order and throws on the first one missing, so a returned binding
 * has every field filled. Buttons, edit fields and labels are kept as separate fields, and nothing
 * here ties them together beyond the shared root.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DevelopJumpActivityBinding implements ViewBinding {
	/**
	 * Returned by getRoot typed as LinearLayout; bind casts the given root to this type.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final COUIButton btDp;

	@NonNull
	public final COUIButton btH5;

	@NonNull
	public final COUIButton btInstant;

	@NonNull
	public final COUIButton btPkg;

	@NonNull
	public final COUIButton btWechat;

	@NonNull
	public final COUIButton btWechatNative;

	@NonNull
	public final EditText etDeeplink;

	@NonNull
	public final EditText etH5;

	@NonNull
	public final EditText etInstant;

	@NonNull
	public final EditText etPackage;

	@NonNull
	public final EditText etWechatAppid;

	@NonNull
	public final EditText etWechatNativeUrl;

	@NonNull
	public final EditText etWechatUrl;

	/**
	 * The search for this id starts from this binding's rootView, so only a view inside this tree
	 * is matched, even though other layouts use the same id.
	 */
	@NonNull
	public final TitleBar titleBar;

	@NonNull
	public final TextView tvDp;

	@NonNull
	public final TextView tvH5;

	@NonNull
	public final TextView tvInstant;

	@NonNull
	public final TextView tvPkg;

	@NonNull
	public final TextView tvWechatAppid;

	@NonNull
	public final TextView tvWechatNativeUrl;

	@NonNull
	public final TextView tvWechatUrl;

	/**
	 * Private, so bind is the only way to build an instance; its parameters follow the order of
	 * the lookups there.
	 */
	private DevelopJumpActivityBinding(@NonNull LinearLayout rootView, @NonNull COUIButton btDp,
			@NonNull COUIButton btH5, @NonNull COUIButton btInstant, @NonNull COUIButton btPkg,
			@NonNull COUIButton btWechat, @NonNull COUIButton btWechatNative,
			@NonNull EditText etDeeplink, @NonNull EditText etH5, @NonNull EditText etInstant,
			@NonNull EditText etPackage, @NonNull EditText etWechatAppid,
			@NonNull EditText etWechatNativeUrl, @NonNull EditText etWechatUrl,
			@NonNull TitleBar titleBar, @NonNull TextView tvDp, @NonNull TextView tvH5,
			@NonNull TextView tvInstant, @NonNull TextView tvPkg, @NonNull TextView tvWechatAppid,
			@NonNull TextView tvWechatNativeUrl, @NonNull TextView tvWechatUrl) {
		this.rootView = rootView;
		this.btDp = btDp;
		this.btH5 = btH5;
		this.btInstant = btInstant;
		this.btPkg = btPkg;
		this.btWechat = btWechat;
		this.btWechatNative = btWechatNative;
		this.etDeeplink = etDeeplink;
		this.etH5 = etH5;
		this.etInstant = etInstant;
		this.etPackage = etPackage;
		this.etWechatAppid = etWechatAppid;
		this.etWechatNativeUrl = etWechatNativeUrl;
		this.etWechatUrl = etWechatUrl;
		this.titleBar = titleBar;
		this.tvDp = tvDp;
		this.tvH5 = tvH5;
		this.tvInstant = tvInstant;
		this.tvPkg = tvPkg;
		this.tvWechatAppid = tvWechatAppid;
		this.tvWechatNativeUrl = tvWechatNativeUrl;
		this.tvWechatUrl = tvWechatUrl;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DevelopJumpActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent, so the root gets no container layout params and stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DevelopJumpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflation never attaches; a given parent only lends layout params, and the attach step
		// follows separately.
		View root = inflater.inflate(R.layout.develop_jump_activity, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is invoked on it
            // unchecked.
            parent.addView(root);
        }
        return bind(root);
    }
	@NonNull
	public static DevelopJumpActivityBinding bind(@NonNull View rootView) {
		// Reassigned before every lookup so that, after a break, it holds the id that failed.
		int id;
		// Any null lookup leaves this labeled block early, skipping the remaining lookups and the
		// constructor.
		missingId: {
			// Lookups run in alphabetical order of id name: buttons, then edit fields, the title
			// bar, and labels.
			id = R.id.bt_dp;
			COUIButton btDp = (COUIButton) ViewBindings.findChildViewById(rootView, id);
			if (btDp == null) {
				break missingId;
			}

			id = R.id.bt_h5;
			COUIButton btH5 = (COUIButton) ViewBindings.findChildViewById(rootView, id);
			if (btH5 == null) {
				break missingId;
			}

			id = R.id.bt_instant;
			COUIButton btInstant = (COUIButton) ViewBindings.findChildViewById(rootView, id);
			if (btInstant == null) {
				break missingId;
			}

			id = R.id.bt_pkg;
			COUIButton btPkg = (COUIButton) ViewBindings.findChildViewById(rootView, id);
			if (btPkg == null) {
				break missingId;
			}

			id = R.id.bt_wechat;
			COUIButton btWechat = (COUIButton) ViewBindings.findChildViewById(rootView, id);
			if (btWechat == null) {
				break missingId;
			}

			id = R.id.bt_wechat_native;
			COUIButton btWechatNative = (COUIButton) ViewBindings.findChildViewById(rootView, id);
			if (btWechatNative == null) {
				break missingId;
			}

			id = R.id.et_deeplink;
			EditText etDeeplink = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etDeeplink == null) {
				break missingId;
			}

			id = R.id.et_h5;
			EditText etH5 = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etH5 == null) {
				break missingId;
			}

			id = R.id.et_instant;
			EditText etInstant = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etInstant == null) {
				break missingId;
			}

			id = R.id.et_package;
			EditText etPackage = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etPackage == null) {
				break missingId;
			}

			id = R.id.et_wechat_appid;
			EditText etWechatAppid = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etWechatAppid == null) {
				break missingId;
			}

			id = R.id.et_wechat_native_url;
			EditText etWechatNativeUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etWechatNativeUrl == null) {
				break missingId;
			}

			id = R.id.et_wechat_url;
			EditText etWechatUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (etWechatUrl == null) {
				break missingId;
			}

			id = R.id.title_bar;
			// The cast to TitleBar throws ClassCastException if a view of another type carries
			// this id.
			TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
			if (titleBar == null) {
				break missingId;
			}

			id = R.id.tv_dp;
			TextView tvDp = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvDp == null) {
				break missingId;
			}

			id = R.id.tv_h5;
			TextView tvH5 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvH5 == null) {
				break missingId;
			}

			id = R.id.tv_instant;
			TextView tvInstant = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvInstant == null) {
				break missingId;
			}

			id = R.id.tv_pkg;
			TextView tvPkg = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvPkg == null) {
				break missingId;
			}

			id = R.id.tv_wechat_appid;
			TextView tvWechatAppid = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvWechatAppid == null) {
				break missingId;
			}

			id = R.id.tv_wechat_native_url;
			TextView tvWechatNativeUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvWechatNativeUrl == null) {
				break missingId;
			}

			id = R.id.tv_wechat_url;
			TextView tvWechatUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvWechatUrl == null) {
				break missingId;
			}

			// Reached only after all twenty-one lookups succeed; casting the root throws
			// ClassCastException if it is not a LinearLayout.
			return new DevelopJumpActivityBinding((LinearLayout) rootView, btDp, btH5, btInstant,
					btPkg, btWechat, btWechatNative, etDeeplink, etH5, etInstant, etPackage,
					etWechatAppid, etWechatNativeUrl, etWechatUrl, titleBar, tvDp, tvH5, tvInstant,
					tvPkg, tvWechatAppid, tvWechatNativeUrl, tvWechatUrl);
		}
		// For example, if et_h5 is missing, the seven lookups before it succeed, id stays
		// R.id.et_h5, and the message ends with that resource's full name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
