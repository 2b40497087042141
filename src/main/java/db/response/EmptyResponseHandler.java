/*
 * A ResponseHandler whose parsed-data callback ignores every response.
 */
package db.response;

public class EmptyResponseHandler extends ResponseHandler {
    @Override
    public void onResponse(ResponseData responseData) {
    }
}
