package com.heytap.pictorial.history.ui.compose

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.heytap.pictorial.history.ui.viewmodel.RecentViewModel

/**
 * State layer of the history page: shows the loading, empty or no-network state that the
 * page's view model holds, and the page's list (from [list]) when there is content.
 */
@Composable
fun RecentStateLayout(viewModel: RecentViewModel, list: () -> View? = { null }) {
    ComposeStateLayout(viewModel.uiState, content = {
        list()?.let { view -> AndroidView({ view }, Modifier.fillMaxSize()) }
    })
}
