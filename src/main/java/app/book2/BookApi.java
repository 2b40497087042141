package app.book2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ipc.ResponseCallback;
import app.ipc.Response2;

import com.heytap.market.external.api.book.bean.ExtBookInfo;
import com.heytap.market.external.api.book.bean.ExtBookRequest;

/**
 * @Description : 预约相关功能的api接口。
 **/
public interface BookApi {


    /**
     * 根据{@code request}中的参数发起预约请求.
     *
     * @param request  预约请求数据
     * @param callback 回调接口
     */
    void startBooking(@NonNull ExtBookRequest request, @Nullable ResponseCallback<Response2<ExtBookInfo>> callback);

    /**
     * 根据{@code request}中的参数发起取消预约请求.
     *
     * @param request  ExtBookRequest
     * @param callback 回调
     */
    void cancelBooking(@NonNull ExtBookRequest request, @Nullable ResponseCallback<Response2<ExtBookInfo>> callback);


    /**
     * Answers through the callback whether the "book" feature is supported for packageName. The
     * callback is required, while packageName may be null.
     */
    void checkBooked(@Nullable String packageName, @NonNull ResponseCallback<Boolean> callback);

    /**
     * 打开uri
     *
     * @param uri 待打开的uri
     */
    void handleUri(String uri);

}
