package com.heytap.pictorial.history.ui.compose

import androidx.compose.runtime.Composable
import com.heytap.pictorial.history.ui.viewmodel.RecentViewModel

/**
 * State layer of the history page: shows the loading, empty or no-network state that the
 * page's view model holds.
 */
@Composable
fun RecentStateLayout(viewModel: RecentViewModel) {
    ComposeStateLayout(viewModel.uiState)
}
