package app.jsapi3;

import com.heytap.nearx.tangramconfig.anotation.Config;
import com.heytap.nearx.tangramconfig.observable.Observable;
import com.ixtavio.cmn.jsapi.safe.apiimpl.entity.JsApiConfigEntity;

import java.util.List;

/**
 * JisApi配置类
 */
@Config(type = 1)
public interface JsApiConfigSource {
    /**
     * 获取提供jsApi配置信息
     */
    Observable<List<JsApiConfigEntity>> getConfigs();
}
