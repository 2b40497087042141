/*
 * Holds the view model it was built with, as a theme mode listener that declares no methods
 * itself.
 */
package com.heytap.distribution_game.viewmodel;

import theme2.ThemeModeListener;

public final class UnifiedGameZoneViewModelAction implements ThemeModeListener {
    public final UnifiedGameZoneViewModel viewModel;

    public UnifiedGameZoneViewModelAction(UnifiedGameZoneViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
