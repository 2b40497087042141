/*
 * Callable that reports error code 100, "limit exceeded.", through the view model's handleError.
 */
package com.heytap.pictorial.wallpaper.viewmodel

internal class LoadAtlasDataLimitExceeded(
    private val viewModel: WallPaperAtlasViewModel
): () -> Unit {

    override fun invoke() {
        viewModel.handleError(100, "limit exceeded.")
    }
}
