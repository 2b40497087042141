/*
 * Bridges the Cursor-based callback to a simpler one: the cursor becomes a map, ApiResponse2
 * parses the map into a code and a byte payload, and the abstract onResponse that subclasses
 * implement receives both.
 */
package db.response;

import android.database.Cursor;

import app.route.ProviderClient;

import api.ApiResponse2;

import java.util.Map;

public abstract class ResponseHandler implements ResponseCallback {

    /**
     * Holds the parsed result code and raw payload bytes.
     */
    public static class ResponseData {
        public int code;
        public byte[] data;

        public int getCode() {
            return code;
        }

        public byte[] getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * 处理数据返回
     *
     * @param responseData 回调的数据
     */
    public abstract void onResponse(ResponseData responseData);

    @Override
    public void onResponse(Map<String, Object> iArguments, Cursor returnCursor) {
        ResponseData data = new ResponseData();
        Map<String, Object> resultArguments = ProviderClient.cursorToMap(returnCursor);
        // The map is parsed twice, once for the code and once for the data.
        data.code = ApiResponse2.parse(resultArguments).getCode();
        data.data = ApiResponse2.parse(resultArguments).getData();
        onResponse(data);
    }
}
