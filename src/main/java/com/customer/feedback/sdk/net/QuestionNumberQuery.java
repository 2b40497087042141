package com.customer.feedback.sdk.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.customer.feedback.sdk.model.QuestionNumberModel;
import com.customer.feedback.sdk.parser.JsonParser;
import com.customer.feedback.sdk.provider.UrlProvider;
import com.customer.feedback.sdk.util.LogUtil;

public class QuestionNumberQuery {
    private final static String TAG = "QuestionNumberQuery";

    public static final int QUERY_QUE_NUM = 1011;

    private Handler mHandler;
    private Context mContext;

    public QuestionNumberQuery(Context context){
        mContext = context.getApplicationContext();
    }

    public void query(){
        new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mContext != null) {
                        NetworkManager mNet = new NetworkManager(mContext);
                        LogUtil.d(TAG, "request url=" + UrlProvider.getQuestionNumberUrl());
                        String result = mNet.SendAndWaitResponse(UrlProvider.getQuestionNumberUrl(),mContext);
                        LogUtil.d(TAG, "result=" + result);
                        QuestionNumberModel qnModel = JsonParser.getQuestionNumModel(result);
                        Message msg = new Message();
                        msg.what = QUERY_QUE_NUM;
                        msg.obj = qnModel.data;
                        if (mHandler != null) {
                            mHandler.sendMessage(msg);
                        }
                    }
                }
            }).start();
    }

    public void setHandler(Handler handler){
        mHandler = handler;
    }
}
