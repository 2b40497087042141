/*
 * Runs the GSLB query as a background transaction. queryAsync starts a transaction only while the
 * static querying flag is clear. The transaction builds a GslbRequest from the product, version,
 * network type, network name and update history, then sends it through the NetworkClient held by
 * HttpDns. The outcome comes back through the listener, which passes it to the callback and clears
 * the flag.
 */
package httpdns;

import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.transaction.BaseTransaction;

import java.util.List;

import gslb.GslbHistory;
import gslb.GslbRequestBody;
import gslb.GslbResult;
import app.network4.NetworkClient;
import netcommon.AppLogger;
import netcommon.NetworkEnv;
import network.request.SerializedContent;
import network.request.SimpleTypedRequest;
import netstate.NetworkStateManager;
import task.TaskScheduler;
import com.nearme.transaction.TransactionListener;

public class HttpDnsQuerier {

    /**
     * Static and synchronized, so the flag check and startQuery setting it run as one step, and
     * only one caller can start a transaction.
     */
    public static synchronized void queryAsync(int updateType, List<GslbHistory> his, QueryCallback callback){
        if(!HttpDnsTransaction.isQuerying()){
            HttpDnsTransaction.startQuery(updateType, his, callback);
        }
    }


    public static class HttpDnsTransaction extends HttpDnsBaseTransaction<GslbResult> {

        /**
         * volatile because it is cleared from the transaction's listener and read by later
         * queryAsync calls.
         */
        public static volatile boolean querying = false;

        public static final String GSLB_URL = HttpDnsConstants.GSLB_URL_GLOBAL;

        public GslbRequest request;
        public QueryCallback callback;

        public static class GslbRequest extends SimpleTypedRequest<GslbResult> {
            public GslbRequest(String url, String product, String version, int updateType, int netType, String networkName,
                        List<GslbHistory> his) {
                super(url);
                setCacheStragegy(CacheStrategy.FORCE_NETWORK);
                setMethod(1);

                GslbRequestBody body = new GslbRequestBody();
                body.setProduct(product);
                body.setVersion(version);
                body.setUpdateType(updateType);
                body.setNetType(netType);
                body.setNetworkName(networkName);
                body.setHistory(his);

                // Every request field is set in the body, which is wrapped as SerializedContent,
                // so the URL carries no query parameters.
                setRequestBody(new SerializedContent(body));

                setClazz(GslbResult.class);
            }

            @Override
            public GslbResult parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }
        }

        public static void startQuery(int updateType, List<GslbHistory> his, QueryCallback callback) {
            AppLogger.info(TAG, "HttpDnsQuerier::query");
            // Set before scheduling, so a queryAsync that arrives before the transaction runs sees
            // the flag at once.
            querying = true;

            if (his != null) {
                for (GslbHistory history : his) {
                    AppLogger.info(TAG, "HttpDnsQuerier::query history: " + history);
                }
            }

            HttpDnsTransaction transaction = new HttpDnsTransaction(updateType, his, callback);
            TaskScheduler.getTransactionManager().startTransaction(transaction, TaskScheduler.getSchedulers().background());
        }

        public static boolean isQuerying() {
            return getQuerying();
        }

        public static boolean setQuerying(boolean ret) {
            HttpDnsTransaction.querying = ret;
            return ret;
        }

        public static boolean getQuerying() {
            return HttpDnsTransaction.querying;
        }


        public HttpDnsTransaction(int updateType, List<GslbHistory> his, QueryCallback callback) {
            super(0, BaseTransaction.Priority.HIGH);
            this.callback = callback;
            // The listener field's initializer runs before this constructor body, so it is already
            // non-null here.
            setListener(listener);
            int netType = NetworkStateManager.getInstance().getNetType();
            String networkName = NetworkStateManager.getInstance().getNetworkName();
            request = new GslbRequest(GSLB_URL, NetworkEnv.getProduct(),
                    NetworkEnv.getVersion(), updateType, netType, networkName, his);
        }

        public NetworkClient getClient() {
            return HttpDns.getInstance().getClient();
        }

        @Override
        public GslbResult executeRequest() {
            boolean result = false;
            GslbResult net = null;

            try {
                // If setClient was never called, getClient returns null and the resulting
                // exception is caught here and reported as a failure.
                net = getClient().sendRequest(request);

                if (net != null) {
                    result = true;
                }
            } catch (Exception e) {
                AppLogger.info(TAG, "HttpDnsTransaction, Fail, exception: " + e);
                e.printStackTrace();
            }

            // The outcome reaches the listener only through notifySuccess or notifyFailed, since
            // the method itself returns null.
            if (result) {
                notifySuccess(net, 0);
            } else {
                notifyFailed(0, "");
            }

            return null;
        }

        public TransactionListener<GslbResult> listener = new TransactionListener<GslbResult>() {
            @Override
            public void onTransactionSucess(int i, int i1, int i2, GslbResult netResult) {
                if (callback != null) {
                    // A non-null result that carries a non-zero code is still passed along here,
                    // and HttpDns.onResult then treats it as a failure.
                    callback.onResult(netResult);
                }

                setQuerying(false);
            }

            @Override
            public void onTransactionFailed(int i, int i1, int i2, Object o) {
                if (callback != null) {
                    String errMsg = (String) o;
                    // Failures are always passed to the callback as null, so the callback cannot
                    // tell an exception apart from a null response.
                    callback.onResult(null);
                }

                setQuerying(false);
            }
        };
    }


    /**
     * The update type goes into the request body, and HttpDns uses TYPE_NORMAL, TYPE_FAIL and
     * TYPE_FORCE for throttled, failure-triggered and command-triggered queries.
     */
    public static int TYPE_NORMAL = 0;
    public static int TYPE_FAIL = 1;
    public static int TYPE_FORCE = 2;
    private static final String TAG = "httpdns";

    /**
     * Called on the transaction's listener with the GslbResult, or with null on failure.
     */
    public interface QueryCallback {
        void onResult(GslbResult result);
    }
}
