/*
 * Factory that gives view model providers a DetailViewModel built on the PictorialView it was
 * handed, and refuses any other class.
 */
package com.heytap.pictorial.details_head.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.pictorial.view.PictorialView;

public class DetailViewModelFactory implements ViewModelProvider.Factory {
    private PictorialView dataSource;

    public DetailViewModelFactory(PictorialView dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for DetailViewModel and its supertypes such as ViewModel; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(DetailViewModel.class)) {
            return (T) new DetailViewModel(dataSource);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
