/*
 * Posts the index chosen from the long-click dialog to the fragment's history position LiveData.
 */
package com.nearme.pictorialview.fragments

/**
 * [PictorialItemFragment.showLongClickDialog]
 * 将角标位置发送给浏览历史
 */
internal class LongClickIndexAction(
    private val fragment: PictorialItemFragment
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Nothing is posted when the history model or its LiveData is null.
        fragment.getHistoryModel()?.getPositionLiveData()?.postValue(index)
    }
}
