/*
 * Runnable that sends a JSON request to the feedback server and reports the outcome to a Handler.
 * run opens an HTTPS connection, copies headers from HeaderInfoHelper onto it, reads the body and
 * parses its boolean "data" field. The result goes to the handler as message 1011. Network and
 * parse failures are reported as false rather than thrown.
 */
package app.feedback2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.customer.feedback.sdk.util.HeaderInfoHelper;
import com.customer.feedback.sdk.util.LogUtil;

import feedback.FeedbackHeaderRecorder;
import feedback.FeedbackResponseReader;
import feedback.config.FeedbackUrls;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 反馈请求任务
 */
public class FeedbackRequestTask implements Runnable {
    public final Context context;
    public final Handler handler;

    public FeedbackRequestTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Without a context no request is made and the handler gets no message at all, unlike the
        // failure paths below, which still send false.
        if (context == null) {
            return;
        }
        FeedbackHeaderRecorder feedbackHeaderRecorder = new FeedbackHeaderRecorder(context);
        final String TAG = "FeedbackActivity";
        final String url = FeedbackUrls.baseUrl + FeedbackUrls.requestPath;
        LogUtil.d(TAG, "request data=" + url);
        final String configUrl = FeedbackUrls.baseUrl + FeedbackUrls.requestPath;
        String result = null;
        HttpsURLConnection connection = null;
        try {
            connection = (HttpsURLConnection) new URL(configUrl).openConnection();
            // Both timeouts are 30 * 1000 = 30000 ms, so a stalled server can hold this worker for
            // up to 30 seconds in each phase.
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setDoOutput(true);
            connection.addRequestProperty("Content-type", "application/json");
            //添加http头
            Map<String, String> header;
            header = HeaderInfoHelper.getHeader(feedbackHeaderRecorder.appContext, true);
            if (header != null) {
                // A non-empty FB-SLANGUAGE value overwrites FB-LANGUAGE before the headers are
                // copied, so the request carries that language.
                if (header.containsKey("FB-SLANGUAGE")) {
                    String sLanguage = header.get("FB-SLANGUAGE");
                    if (!TextUtils.isEmpty(sLanguage)) {
                        header.put("FB-LANGUAGE", sLanguage);
                        LogUtil.d("feedbackf.feedbackc", "replace language -> " + sLanguage);
                    }
                }
                for (String key : header.keySet()) {
                    // FB-IP is matched case-insensitively and never sent as a request header,
                    // though it stays in the map passed to recordHeaderData.
                    if (key.equalsIgnoreCase("FB-IP")) {
                        continue;
                    }
                    connection.addRequestProperty(key, header.get(key));
                }
                feedbackHeaderRecorder.recordHeaderData(header);
            }
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            result = FeedbackResponseReader.read(inputStream);
        } catch (Exception ex) {
            LogUtil.e("feedbackf.feedbackc", "SendAndWaitResponse IOException:" + ex);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        LogUtil.d(TAG, "result=" + result);
        Boolean conn_result = false;
        // A missing body, malformed JSON, or a "data" key that is absent or not readable as a
        // boolean all end as false.
        if (result == null) {
            conn_result = false;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                conn_result = jsonObject.getBoolean("data");

            } catch (JSONException ex) {
                LogUtil.e("JsonParser", "exceptionInfo：" + ex);
                conn_result = false;
            }
        }
        final Message msg = Message.obtain();
        msg.what = 1011;
        msg.obj = conn_result;
        // The message is taken from the pool before this check; with a null handler it is simply
        // never sent.
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }
}
