/*
 * Wraps a load-more request as a no-argument function: invoking it first checks connectivity, then
 * runs loadAtlasDataMoreBlock on the view model's IO scope with the captured arguments and
 * callbacks.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import androidx.lifecycle.viewModelScope

import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.bean.WallPaperAtlasBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal class LoadAtlasDataMoreCheck(
    private val loadFail: ((Int, String) -> Unit)?,
    private val viewModel: WallPaperAtlasViewModel,
    private val tabId: Long,
    private val lastId: String,
    private val type: Int,
    private val imageSetId: String,
    private val loadEmpty: (() -> Unit)?,
    private val loadSuccess: ((data: WallPaperAtlasBean?) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // Without a connection it reports code 101 through loadFail and launches nothing.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            loadFail?.invoke(101, "some thing is wrong, see log.")
            return
        }
        // Invoke returns at once; results come later through the callbacks handed to the block.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadAtlasDataMoreBlock(
                viewModel, tabId, lastId, type, imageSetId, loadEmpty, loadSuccess, loadFail
            )
        }
    }
}
