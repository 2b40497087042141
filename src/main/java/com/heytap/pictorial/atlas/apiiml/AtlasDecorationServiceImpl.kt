/*
 * Implements the decoration provider under the /atlas/decorationservice route. Each call returns a
 * new AtlasGridItemDecoration, with the four spacing values passed through in the same order.
 */
package com.heytap.pictorial.atlas.apiiml

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.atlas._api.IAtlasDecorationService
import com.heytap.pictorial.atlas.AtlasGridItemDecoration

@Route(path = "/atlas/decorationservice")
class AtlasDecorationServiceImpl : IAtlasDecorationService {
    override fun getAtlasDecoration(mLeftMarin: Int, mRightMargin: Int, mSpanSpace: Int, mVerticalSpace: Int): RecyclerView.ItemDecoration {
        return AtlasGridItemDecoration(mLeftMarin, mRightMargin, mSpanSpace, mVerticalSpace)
    }

    /**
     * This provider needs no setup, so the routing framework's init hook is left empty.
     */
    override fun init(context: Context?) {

    }
}
