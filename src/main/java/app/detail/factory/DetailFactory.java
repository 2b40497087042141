package app.detail.factory;

import com.heytap.pictorial.details_head.viewmodel.DetailViewModelFactory;

import engine.DefaultDetailEngine;
import engine.DetailEngine;

/**
 * Builds detail engines and view-model factories; every call returns a new DefaultDetailEngine, so
 * nothing is shared between view models.
 */
public class DetailFactory {
    public static DetailEngine createDefaultEngine(){
        DetailEngine mEngine = new DefaultDetailEngine();
        return mEngine;
    }

    public static DetailViewModelFactory createViewModel(){
        DetailEngine createDefaultEngine = createDefaultEngine();
        DetailViewModelFactory detailViewModelFactory = new DetailViewModelFactory(createDefaultEngine);
        return detailViewModelFactory;
    }
}
