package com.cyberia.haokan.lehualock.business.tab_message;

import androidx.annotation.Keep;

import com.heytap.syrotro.utils.JsonUtils;
import com.heytap.mvvm.network.Query.QueryParam;
import com.heytap.mvvm.network.factory.WebDomains;
import com.heytap.struct.webservice.bean.ResponseStatus;
import com.heytap.struct.webservice.bean.ResultPair;
import com.cyberia.haokan.event.RedPointEvent;
import com.cyberia.haokan.lehualock.common.DisplayUtil.JsonHelper;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.webservice.LhRetrofitService;
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

import org.greenrobot.eventbus.EventBus;

public class MessageModel {

    @Keep
    static class LastTimePojo {
        public String comment;
        public String reply;
        public String up;
        public String system;
        public String follow;

        public LastTimePojo(String comment, String reply, String up, String system, String follow) {
            this.comment = comment;
            this.reply = reply;
            this.up = up;
            this.system = system;
            this.follow = follow;
        }
    }

    public static LastTimePojo getLastTimePojo() {
        String commentTime = AppConfig.INSTANCE.getCommentLastTime();
        // comment and reply share the same last read time
        String replyTime = commentTime;
        String upTime = AppConfig.INSTANCE.getUpLastTime();
        String systemTime = AppConfig.INSTANCE.getSystemLastTime();
        String followTime = AppConfig.INSTANCE.getFollowLastTime();
        return new LastTimePojo(commentTime, replyTime, upTime, systemTime, followTime);
    }

    private static void handleNotifications(ResultPair res) throws Exception {
        String log;
        if (((ResponseStatus) res.first).isSuccess()) {
            PbSyrotroResponse.Notifications notifications = (PbSyrotroResponse.Notifications) res.second;
            int commentCount = 0;
            int likeCount = 0;
            int sysMsgCount = 0;
            int followMsgCount = 0;
            if (notifications != null && notifications.getNotificationsCount() > 0) {
                AppLog.d("MessageModel", "LhEventRefreshRedPoint  getNotificationsCount = " + notifications.getNotificationsCount());
                for (int i = 0; i < notifications.getNotificationsCount(); i++) {
                    PbSyrotroResponse.Notification n = notifications.getNotifications(i);
                    String name = n.getName();
                    int count = n.getCount();
                    AppLog.d("MessageModel", "LhEventRefreshRedPoint  name = " + name + ",count = " + count);
                    if ("comment".equals(name) || "reply".equals(name)) {
                        commentCount += count;
                    } else if ("up".equals(name)) {
                        likeCount = count;
                    } else if ("system".equals(name)) {
                        sysMsgCount = count;
                    } else if ("follow".equals(name)) {
                        followMsgCount = count;
                    }
                }
            }

            EventBus.getDefault().post(new RedPointEvent(commentCount, likeCount, sysMsgCount, followMsgCount));
            log = "LhEventRefreshRedPoint  commentCount = " + commentCount + ",likeCount = " + likeCount
                    + ",sysMsgCount = " + sysMsgCount + ",followMsgCount = " + followMsgCount;
        } else {
            log = "Server return error, ret: " + ((ResponseStatus) res.first).ret + ", msg: " + ((ResponseStatus) res.first).msg;
        }
        AppLog.d("MessageModel", log);
    }

    public static void fetchRedPoint() {
        QueryParam query = QueryParam.build();
        query.addParam("notices", "comment,reply,up,system,follow");
        query.addParam("lastTime", JsonHelper.toJson(getLastTimePojo()));
        WebDomains.MAIN().create(LhRetrofitService.class).getMessageNoRed(JsonUtils.convertMapToBody(query))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> handleNotifications(data));
    }
}
