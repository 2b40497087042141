package com.customer.feedback.sdk.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.customer.feedback.sdk.FeedbackHelper;
import com.customer.feedback.sdk.R;
import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.customer.feedback.sdk.model.ReplyModel;
import com.customer.feedback.sdk.net.CloudCtrl;
import com.customer.feedback.sdk.net.NetworkManager;
import com.customer.feedback.sdk.parser.JsonParser;
import com.customer.feedback.sdk.provider.UrlProvider;

import java.util.Timer;
import java.util.TimerTask;

public class NotificationHelper {
    private static final String TAG = "NotificationHelper";
    private static final String ICON = "feedback_notify_icon";
    private static final String ICON_LARGE = "feedback_notify_icon_large";

    private CloudCtrl mCloudCtrl;

    private NotificationManager mNM;
    private Intent mInvokeIntent;
    private int iconRes;
    private int iconResSmall;
    private Bitmap iconResLarge;
    private Context mContext;
    private String appName;

    private String REQUEST_URL = UrlProvider.getRequestNotificationUrl();
    NewReplyCallback mCallback = null;

    public NotificationHelper(Context context) {
        mContext = context.getApplicationContext();
        mInvokeIntent = new Intent(context,FeedbackActivity.class);
        mNM = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        appName = getAppName();

        iconRes = FindRes.getDrawableRes(mContext, ICON);
        iconResSmall = iconRes;
        try {
            int iconResBitmap=FindRes.getDrawableRes(mContext,ICON_LARGE);
            iconResLarge = BitmapFactory.decodeResource(context.getResources(), iconResBitmap);
        } catch (Exception e) {
            LogUtil.e(TAG, "exceptionInfo：" + e);
        }
    }

    private String getAppName(){
        PackageManager pm = mContext.getPackageManager();
        String name = "";
        try{
            name = pm.getApplicationLabel((mContext.getApplicationInfo())).toString();
        }catch (Exception e){
            LogUtil.e(TAG, "exceptionInfo：" + e);
        }
        return name;
    }

    private void showNotification(String count, String id) {
        LogUtil.d(TAG, "showNotification  newReplyNum=" + count);

        final String text = mContext.getString(R.string.feedback_new_reply, appName,count);

        int number = 0;
        try{
            number = Integer.parseInt(count);
        }catch(Exception e){
            LogUtil.e(TAG, "exceptionInfo：" + e);
        }
        Notification.Builder builder = new Notification.Builder(mContext)
                .setContentText(text).setSmallIcon(iconResSmall);

        if(iconResLarge != null){
            builder.setLargeIcon(iconResLarge);
        }

        // Notification channels are required from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "100";
            CharSequence name = appName;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mNM.createNotificationChannel(mChannel);
            builder.setChannelId(CHANNEL_ID);
        }
        Notification notification = builder.build();
        notification.icon = iconRes;
        notification.number = number;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        mInvokeIntent.putExtra("intent_detail", FeedbackHelper.getIntentNotifyDirect(mContext));
        mInvokeIntent.putExtra("fromNotification", true);
        String url = UrlProvider.getQuestionListUrl();
        mInvokeIntent.putExtra("url", url);

        mInvokeIntent.putExtra("AppCode", HeaderInfoHelper.getAppCode(mContext));

        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0,
                mInvokeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.contentIntent = contentIntent;
        mNM.notify(R.string.feedback_new_reply, notification);
    }

    public void hideNotification(){
        int mId = FindRes.getStringRes(mContext,"feedback_new_reply");
        mNM.cancel(mId);
    }

    public void query(String appCode) {
        HeaderInfoHelper.setAppCode(appCode);
        if(REQUEST_URL.startsWith("null")){
            if(mCloudCtrl == null){
                mCloudCtrl = new CloudCtrl(mContext);
            }
            mCloudCtrl.init(new CloudCtrl.CloudCtrlListener() {
                @Override
                public void setUrlContent(String url1, String url2) {
                    UrlProvider.setServerUrl(url1,url2);
                    REQUEST_URL = UrlProvider.getRequestNotificationUrl();
                    new Timer(true).schedule(new ReplyQueryTask(mContext, replyHandler), 0);
                }
            });
        }else {
            new Timer(true).schedule(new ReplyQueryTask(mContext, replyHandler), 0);
        }
    }

    private Handler replyHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ReplyModel reply = (ReplyModel) msg.obj;
            LogUtil.d(TAG, "handleMessage ---  status=" + reply.data.count+"   info ="+reply.data.id);
            NewReplyUtil.saveCount(mContext, reply.data.count,HeaderInfoHelper.getAppCode(mContext));
            if(reply.data.count!=0){
                showNotification(String.valueOf(reply.data.count),reply.data.id);
            }
            LogUtil.d(TAG, "COUNT ="+reply.data.count);
        }
    };

    public void setNewReplyCallback(NewReplyCallback callback) {
        this.mCallback = callback;
    }

    public interface NewReplyCallback {
        public void onNewReplyCallback(String code, int count,boolean on);
    }

    class ReplyQueryTask extends TimerTask {
        private Context context;
        private Handler replyHandler;

        public ReplyQueryTask(Context context, Handler handler) {
            super();
            this.context = context;
            this.replyHandler = handler;
        }

        public void run() {
            try {
                NetworkManager mNet = new NetworkManager(context);
                LogUtil.d(TAG, "request url=" + REQUEST_URL);
                String result = mNet.SendAndWaitResponse(REQUEST_URL,context);
                LogUtil.d(TAG, "request result=" + result);
                ReplyModel reply = JsonParser.getReplyModel(result);
                Message msg = new Message();
                msg.obj = reply;
                replyHandler.sendMessage(msg);
            } catch (Exception e) {
                LogUtil.e(TAG, "QueryTask error!");
            }
        }
    }
}
