/*
 * Builds detail-screen objects through static calls: createViewModel asks createDefaultEngine for
 * a new DetailPreLoadManager, typed as PictorialView, and wraps it in a DetailViewModelFactory, so
 * each factory gets its own fresh engine.
 */
package app.detail.factory;

import com.heytap.pictorial.details_head.viewmodel.DetailViewModelFactory;

import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager;

import app.pictorial.view.PictorialView;

public class DetailFactory {
    public static PictorialView createDefaultEngine(){
        PictorialView mEngine = new DetailPreLoadManager();
        return mEngine;
    }

    public static DetailViewModelFactory createViewModel(){
        PictorialView createDefaultEngine = createDefaultEngine();
        DetailViewModelFactory detailViewModelFactory = new DetailViewModelFactory(createDefaultEngine);
        return detailViewModelFactory;
    }
}
