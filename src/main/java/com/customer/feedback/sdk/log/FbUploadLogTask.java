/*
 * Uploads one recent log file to the feedback server on a background thread. startUpload starts a
 * thread that asks FbLogReader for a log path, with a size argument of 5 MB. It checks that the
 * file exists and is not empty, then calls uploadLogFile. That method reads the whole file,
 * Base64-encodes it and posts a JSON body with name, file, id and pid fields. Errors are caught
 * and logged, so callers get no result back.
 */
package com.customer.feedback.sdk.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.customer.feedback.sdk.net.HttpMultipartRequest;
import com.customer.feedback.sdk.provider.UrlProvider;
import com.customer.feedback.sdk.util.HeaderInfoHelper;
import com.customer.feedback.sdk.util.LogUtil;
import com.customer.feedback.sdk.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.json.JSONObject;

public class FbUploadLogTask
{

  // 常量
  private static final String TAG = FbUploadLogTask.class.getName();
  // 上下文
  private Context mContext;

  public FbUploadLogTask(Context context)
  {
    mContext = context;
  }

  private static void log(String paramString)
  {
    LogUtil.d(TAG, paramString);
    // Each message goes to both LogUtil at debug level and FbLog at error level.
    FbLog.e(paramString);
  }

  // 上传单个文件
  private byte[] uploadLogFile(String pathname, String logGuid)
  {

    // A null or empty path returns null, which startUpload logs as an empty response.
    if (Utils.isNullOrEmpty(pathname))
    {
      return null;
    }

    String uploadUrl = UrlProvider.getLogInfoUrl();
    log("uploadUrl : " + uploadUrl);

    File log = new File(pathname);
    try
    {
      if (log.exists())
      {
        FileInputStream logis = new FileInputStream(log);
        byte[] buffer = new byte[(int) log.length()];
        log("file buffer size is " + buffer.length);
        logis.read(buffer);
        logis.close();
        // NO_WRAP keeps the Base64 text on one line so it can sit inside a JSON string value.
        String logContent = Base64.encodeToString(buffer, Base64.NO_WRAP);
        JSONObject object = new JSONObject();
        object.put("name", log.getName());
        object.put("file", logContent);
        object.put("id", logGuid);
        object.put("pid", HeaderInfoHelper.getAppCode(mContext));
        return HttpMultipartRequest.doJsonPost(mContext, uploadUrl,
            object.toString());
      }
    } catch (FileNotFoundException e)
    {
      LogUtil.e(TAG, "FileNotFoundException");
    } catch (IOException e)
    {
      LogUtil.e(TAG, "IOException");
    } catch (Exception e)
    {
      LogUtil.e(TAG, "Exception");
    }
    // A missing file or any caught exception also ends here with null.
    return null;
  }

  // 开始上传
  public void startUpload(final String logId)
  {
    new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          // 获取待上传日志文件的路径（最大5MB）
          String json = FbLogReader.getLogByTimeSize(System.currentTimeMillis(), 5242880L);
          log("log filepath=" + json);
          if (TextUtils.isEmpty(json))
          {
            log("file is not exists");
            return;
          }
          File logfile = new File(json);
          // The size is in KB, for example 2048 bytes gives 2.0. A zero-length file gives 0 and
          // the upload is skipped.
          float uploadSize = logfile.length() / 1024.0f;

          if (!logfile.exists() || uploadSize == 0 )
          {
            log("file is not exists or file hasn't content!");
            return;
          }
          log("file upload size is " + uploadSize);
          //调用上传
          byte[] buf = uploadLogFile(json, logId);
          // The local file is deleted after every upload attempt, whether the request returned
          // bytes or null.
          logfile.delete();
          if (buf == null)
          {
            log("buf after return  = null");

          } else
          {
            // 上传完,返回信息
            String returnJson = new String(buf, "UTF-8");
            log("upload log return json = " + returnJson);
          }
        } catch (Exception e)
        {
          LogUtil.e(TAG, "startUpload Exception");
        }
      }
    }).start();

  }

}
