/*
 * Fetches one page of users for a type id through the main web service and maps the response onto
 * a RequestCallback. The request runs on the IO dispatcher, and results arrive on the scheduler
 * from MainThreadSchedulers. The Disposable returned by subscribe is handed to the callback
 * through onSubscribe, so the callback can cancel the request. Before the list is handled, each
 * returned user's fields are written to the log.
 */
package app.user;

import androidx.annotation.VisibleForTesting;

import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.mvvm.network.request.QueryParam;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.struct.webservice.opb.OPbException;
import com.heytap.struct.webservice.opb.ResultInfo;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import find.FindService;
import request.RequestCallback;
import syrotro.util.LogUtil2;
import schedulers.MainThreadSchedulers;
import app.pictorial.group.UserInfoList;

public class UserListModel {
    @VisibleForTesting
    public static void getUserListByType(int typeId, String loginUserId, int start, int size, final RequestCallback<UserInfoList> requestCallback, String currentUser) {
        // Only a null callback stops the request early. Unlike the search model, the other
        // parameters are not checked.
        if (requestCallback == null) {
            return;
        }

        QueryParam request = QueryParam.build();
        request.addParam("typeId", typeId);
        request.addParam("loginUserId", loginUserId);
        request.addParam("start", start);
        request.addParam("size", size);
        // A fixed format value of avif is sent with every request.
        request.addParam("format", "avif");

        PictorialLog.logInfo("FindUserListModel", "req params:" + request);

        // onStart fires before the subscription is made, so it always comes before any result
        // callback for this request.
        requestCallback.onStart();
        requestCallback.onSubscribe(WebDomains.getMainService(FindService.class)
                .getUserListByType(JsonCompressor.INSTANCE.createJsonRequestBody(request))
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(baseResult -> {
                    LogUtil2.notice("FindUserListModel", "getUserListByType onSuccess："
                            + ((ResultInfo) baseResult.first).ret);
                    if (((ResultInfo) baseResult.first).ret == 0) {
                        LogUtil2.info("test", "getUserListByType onSuccess:" + (baseResult.second == null));
                        // A null body or a null users list counts as empty, not as a failure.
                        if (baseResult.second != null
                                && ((PbSyrotroResponse.UserInfoListRes) baseResult.second).getUsersList() != null) {
                            // Logging only: the loop walks the indices below getUserCount and
                            // reads each entry from getUsersList.
                            for (int i = 0; i < ((PbSyrotroResponse.UserInfoListRes) baseResult.second).getUserCount(); i++) {
                                PbSyrotroResponse.UserInfo UserList = ((PbSyrotroResponse.UserInfoListRes) baseResult.second).getUsersList().get(i);
                                LogUtil2.info("test", "usetType userName:" + UserList.getNickName());
                                LogUtil2.info("test", "usetType userID:" + UserList.getUserId());
                                LogUtil2.info("test", "usetType getGroup :" + UserList.getCardGroupsList().size());
                                LogUtil2.info("test", "usetType isFollow " + UserList.getIsFollow());
                                LogUtil2.info("test", "usetType workCount " + UserList.getWorksCount());
                                LogUtil2.info("test", "usetType fansCount " + UserList.getFansCount());
                            }

                            // The outcome depends on the list size, not on getUserCount. For
                            // example, an empty list with ret 0 reports onEmpty. currentUser is
                            // passed to parseUserInfoList together with the response.
                            if (((PbSyrotroResponse.UserInfoListRes) baseResult.second).getUsersList().size() > 0) {
                                UserInfoList userList = new UserInfoList();
                                userList.parseUserInfoList((PbSyrotroResponse.UserInfoListRes) baseResult.second, currentUser);
                                requestCallback.onSuccess(userList);
                            } else {
                                requestCallback.onEmpty();
                            }
                        } else {
                            requestCallback.onEmpty();
                        }
                    } else {
                        // A non-zero ret turns into onFailure carrying ret and msg.
                        requestCallback.onFailure(new OPbException(
                                "Server return error, ret: " + ((ResultInfo) baseResult.first).ret
                                        + ",msg：" + ((ResultInfo) baseResult.first).msg));
                    }
                }, throwable -> {
                    LogUtil2.notice("FindUserListModel", " getUserListByType onError："  + throwable.getMessage());
                    // Stream errors are logged and then reach handleError with the original
                    // Throwable.
                    requestCallback.handleError(throwable);
                }));

    }


}
