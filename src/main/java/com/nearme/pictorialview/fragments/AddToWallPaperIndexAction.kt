/*
 * Posts a tapped index to the fragment's history position LiveData.
 */
package com.nearme.pictorialview.fragments

/**
 * [PictorialItemFragment.addToWallPaper]
 * 将角标位置发送给浏览历史
 */
internal class AddToWallPaperIndexAction(
    private val fragment: PictorialItemFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Nothing is posted when the history model or its LiveData is null.
        fragment.getHistoryModel()?.getPositionLiveData()?.postValue(index)
    }
}
