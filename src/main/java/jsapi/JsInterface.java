package jsapi;

import app.ui.callback.CommentHeightCallback;
import app.ui.callback.JsonCallback;
import app.ui.callback.PictorialJsBridge;
import app.ui.callback.ResultCallback;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.LinkNewWeb;
import com.heytap.pictorial.details._interface.IOutJsProcessor;

/**
 * The JS bridge a web page of the app gets (its "AndroidInterface" object): what the hosting screen
 * sets on it and reads back from it. Setters take nullable callbacks, except the final url.
 */
public interface JsInterface {
    void setImageInfo(BasePictorialData info);

    void setNotTouchBackAreaCallBack(JsonCallback callback);

    void setCommentH5CallBack(CommentHeightCallback callBack);

    void setFormSubmitCallback(ResultCallback callBack);

    void setIWebViewCallback(PictorialJsBridge callback);

    void setFinalUrl(String url);

    void setOutProcessor(IOutJsProcessor processor);

    void eventTimestamp(int eventType, long timestamp);

    void openLocalPage(String jumpUrl, int jumpType);

    String getAdUrl();

    LinkNewWeb getLinkNewWebStat();

    /** The object to register with the page under "AndroidInterface". */
    Object getJavaScriptInterface();
}
