package com.customer.feedback.sdk.net;

import com.customer.feedback.sdk.util.LogUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class BaseHelper
{

    private static final String TAG = "BaseHelper";

    /**
     * To convert the InputStream to String we use the
     * BufferedReader.readLine() method. We iterate until the BufferedReader
     * return null which means there's no more data to read. Each line will
     * appended to a StringBuilder and returned as String.
     */
    public static String convertStreamToString(InputStream is)
    {

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line;
        try
        {
            while ((line = reader.readLine()) != null)
            {
                sb.append(line);
            }
        } catch (Exception e)
        {
            LogUtil.e(TAG, "exceptionInfo：" + e);
            return null;
        } finally
        {
            try
            {
                is.close();
            } catch (Exception e)
            {
                LogUtil.e(TAG, "exceptionInfo：" + e);
            }
        }
        return sb.toString();
    }

    /**
     * String类型转JSON类型
     */
    public static JSONObject string2JSON(String str, String split)
    {
        JSONObject json = new JSONObject();
        try
        {
            // A null str throws here and an empty JSONObject comes back.
            String[] arrStr = str.split(split);
            for (int i = 0; i < arrStr.length; i++)
            {
                String[] arrKey = arrStr[i].split("=");
                // 取第一个“=”之后的全部内容作为值，以支持值中包含“=”
                json.put(arrKey[0], arrStr[i].substring(arrKey[0].length() + 1));
            }
        } catch (Exception e)
        {
            LogUtil.e(TAG, "exceptionInfo：" + e);
        }
        return json;
    }

}
