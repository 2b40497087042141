/*
 * Declares a routable provider that returns a RecyclerView item decoration built from left and
 * right margins, span spacing and vertical spacing.
 */
package com.heytap.pictorial.atlas._api

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.template.IProvider

interface IAtlasDecorationService:IProvider {
    /**
     * 获取AtlasGridItemDecoration
     */
    fun getAtlasDecoration(
            mLeftMarin: Int,
            mRightMargin: Int,
            mSpanSpace: Int,
            mVerticalSpace: Int
    ): RecyclerView.ItemDecoration
}
