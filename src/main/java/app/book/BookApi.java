package app.book;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.market.external.api.book.bean.ExtBookInfo;
import com.heytap.market.external.api.book.bean.ExtBookRequest;

import app.availability.AvailabilityChecker;
import app.ipc.ResponseCallback;
import app.ipc.Response2;

/**
 * @Description 应用预约
 */
public interface BookApi extends AvailabilityChecker {

    /**
     * 查询预约信息
     */
    void fetchBook(@NonNull ExtBookRequest params, @Nullable ResponseCallback<Response2<ExtBookInfo>> callback);

    /**
     * 预约
     */
    void subscribeBook(@NonNull ExtBookRequest params, @Nullable ResponseCallback<Response2<ExtBookInfo>> callback);
}
