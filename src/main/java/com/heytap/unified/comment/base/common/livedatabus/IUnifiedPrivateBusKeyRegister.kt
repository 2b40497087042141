/*
 * Resolves a private bus key once from tags on a view's ancestors, storing it in mPrivateBusKey so
 * later calls reuse it without walking the hierarchy again.
 */
package com.heytap.unified.comment.base.common.livedatabus

import android.view.View
import com.heytap.unified.comment.base.common.R

interface IUnifiedPrivateBusKeyRegister {

	var mPrivateBusKey: String

	/**
	 * 向上遍历父 View，取第一个以 "private_bus_key_" 开头的 tag 作为私有 bus key
	 */
	fun initPrivateBusKeyByFragmentViewTag(view: View) {
		// A key that is already set wins, so the walk runs at most until a key is found.
		if (mPrivateBusKey.isNotEmpty()) {
			return
		}
		var current: View = view
		// The search starts at the parent, not the view itself, and stops at a parent that is not
		// a View; with no matching tag the key stays empty.
		while (current.parent != null && current.parent is View) {
			current = current.parent as View
			val tag = current.getTag(R.id.unified_private_bus_tag_key)
			if (tag is String && tag.startsWith("private_bus_key_")) {
				mPrivateBusKey = tag
				return
			}
		}
	}
}
