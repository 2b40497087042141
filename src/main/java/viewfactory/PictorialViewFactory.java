/*
 * Base for factories that need the pictorial UI adapter singleton initialized whenever a subclass
 * is constructed.
 */
package viewfactory;

import com.ixtavio.ca.ui.pictorial.PictorialFeedUiAdapter;

import app.zalrezo.AdViewFactory;

public abstract class PictorialViewFactory extends AdViewFactory {

    public PictorialViewFactory() {
        //获取单例以完成初始化
        PictorialFeedUiAdapter.getInstance();
    }
}
