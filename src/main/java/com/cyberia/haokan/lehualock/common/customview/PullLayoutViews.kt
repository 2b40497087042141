/*
 * Returns a view key whose EasyPullLayout params type equals the given type, or null. When several
 * keys match, HashMap order decides which one is returned.
 */
package com.cyberia.haokan.lehualock.common.customview

import android.view.View

fun HashMap<View, EasyPullLayout.ChildState>.findViewByType(type: Int?): View? {
    for (entry in this.entries) {
        if (type == (entry.key.layoutParams as EasyPullLayout.LayoutParams).type) return entry.key
    }
    return null
}
