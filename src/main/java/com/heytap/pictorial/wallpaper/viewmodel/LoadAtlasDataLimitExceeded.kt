package com.heytap.pictorial.wallpaper.viewmodel

internal class LoadAtlasDataLimitExceeded(
    private val viewModel: WallPaperAtlasViewModel
): () -> Unit {

    override fun invoke() {
        // Reports the fixed error code 100 through the view model's error handler.
        viewModel.postFail(100, "limit exceeded.") // was handleError: the view model reports this as postFail(100, ...)
    }
}
