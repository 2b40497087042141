/*
 * Classifies the device's connectivity into one bit of a mask (8 wifi, 4 metered wifi, 2 data, 1
 * disconnected), or 0 when no connectivity service is available, and reports it as a download
 * condition. The constructor seeds the cached flag with detectNetworkType, then registers for
 * connectivity and wifi state broadcasts. Each broadcast re-detects on the executor, updates the
 * flag, and calls onConditionChanged only when the type changed and the intent lacks the
 * deep-sleep restore extra. The snapshot judges the cached flag.
 */
package download.condition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.condition.base.AbstractCondition;
import com.nearme.download.platform.condition.base.ConditionCheck;
import com.nearme.download.platform.condition.base.ConditionSnapshot;
import com.nearme.download.platform.condition.base.ExecutorCondition;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import download.log.DownloadLogger;

/**
 * 网络条件:监听网络变化,网络类型改变时回调
 */
public class NetworkCondition extends ExecutorCondition implements ConditionCheck {

    // 8: wifi, 4: metered wifi, 2: data, 1: disconnected
    public static final ConditionFlagDescriber networkCallback = new ConditionFlagDescriber() {

        @Override
        public Map<Integer, String> getFlagNames() {
            Map<Integer, String> flagNames = new HashMap<Integer, String>();
            flagNames.put(8, "wifi");
            flagNames.put(4, "metered_wifi");
            flagNames.put(2, "data");
            flagNames.put(1, "disconnected");
            return flagNames;
        }

        @Override
        public String getDetail(int mCurrentNetWorkType, CommonDownloadInfo downloadInfo) {
            if (downloadInfo == null) {
                return "downloadinfo is null!";
            } else {
                // The download's retry count is treated as the mask of accepted network types, so
                // both sides of the message are described as flag sets.
                return "expected : " + describeFlags(downloadInfo.getRetryCount()) + " but real : "
                        + describeFlags(mCurrentNetWorkType);
            }
        }

        @Override
        public boolean isFlagSatisfied(int mCurrentNetWorkType, CommonDownloadInfo downloadInfo) {
            if (null == downloadInfo)
                return false;
            int retryCount = downloadInfo.getRetryCount();
            // Bitwise match: with a retry count of 12 (8|4, either kind of wifi) and current type
            // 2, 12 & 2 is 0 and the check fails. With type 4 it gives 4 and passes. A retry count
            // of 0 never passes.
            return (mCurrentNetWorkType & retryCount) != 0;
        }
    };

    public BroadcastReceiver receiver = null;

    public NetworkCondition(final Context context, Executor callbackExecutor) {
        super(context, callbackExecutor);
        setDescriber(networkCallback);
        flag = detectNetworkType(context);
        DownloadLogger.debug("download_condition", "init " + getConditionName() + " is : " + describe());
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(final Context context, final Intent intent) {
                getExecutor(NetworkCondition.this).execute(new Runnable() {
                    @Override
                    public void run() {
                        // The type is not taken from the intent's extras; the active network is
                        // queried again.
                        int currentNetworkType = getNetworkType(NetworkCondition.this, context);
                        DownloadLogger.debug("download_condition", getConditionName() + " onReceive : "
                                + getDescriber().describeFlags(currentNetworkType));

                        boolean enabledBydeepsleep = false;
                        // 0xe: metered wifi, wifi or data
                        if ((currentNetworkType & 0xe) != 0) {
                            // The extra is read only when the new type is a connected one, so a
                            // change to 1 or 0 is never suppressed.
                            enabledBydeepsleep = intent.getBooleanExtra("deepsleeprestore", false);
                        }

                        DownloadLogger.debug("download_condition",
                                getConditionName() + " enabledBydeepsleep : " + enabledBydeepsleep);
                        if (currentNetworkType != getFlag()) {
                            setNetworkType(NetworkCondition.this, currentNetworkType);
                            // The flag is updated either way, so a deep-sleep restore changes the
                            // stored type without notifying. The next broadcast is then compared
                            // against the new value.
                            if (!enabledBydeepsleep) {
                                onConditionChanged(NetworkCondition.this);
                            }
                        }
                        // Writes the detected type again whether or not it changed; after a change
                        // it repeats the value already set above.
                        storeNetworkType(NetworkCondition.this, currentNetworkType);
                    }
                });
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Registration failures are swallowed; the isSatisfied calls still re-detect the network
        // on their own.
        try {
            context.registerReceiver(receiver, filter);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static int getNetworkType(NetworkCondition networkCondition, Context c) {
        return networkCondition.detectNetworkType(c);
    }

    public static int setNetworkType(NetworkCondition networkCondition, int networkType) {
        networkCondition.flag = networkType;
        return networkType;
    }

    public static int storeNetworkType(NetworkCondition networkCondition, int networkType) {
        networkCondition.flag = networkType;
        return networkType;
    }

    public static Executor getExecutor(NetworkCondition networkCondition) {
        return networkCondition.getExecutor();
    }

    @Override
    public boolean isSatisfied() {
        // The network is re-detected on every call instead of trusting the last broadcast; the
        // cached flag is left for the receiver to update.
        int currentNetworkType = detectNetworkType(getContext());
        // Only 1 fails. The value 0, returned when the connectivity service is missing, counts as
        // connected.
        return currentNetworkType != 1;
    }

    @Override
    public ConditionSnapshot createSnapshot() {
        return new AbstractCondition(this) {
            @Override
            public boolean isSatisfied() {
                // Judges the flag cached from the last broadcast rather than detecting again, so
                // it can differ from isSatisfied when no broadcast has arrived since the network
                // changed.
                return getFlag() != 1;
            }
        };
    }

    @Override
    public String getConditionName() {
        return "NetworkCondition";
    }

    @Override
    public boolean isSatisfied(CommonDownloadInfo downloadInfo) {
        int currentNetworkType = detectNetworkType(getContext());
        // Unlike isSatisfied(), this applies the download's accepted-type mask. A download
        // accepting only 8 fails on data even though the network is up.
        return getDescriber().isFlagSatisfied(currentNetworkType, downloadInfo);
    }

    public final int detectNetworkType(Context context) {
        int currentWorkType = 1;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (null == cm) {
            DownloadLogger.warn("download_condition", getConditionName() + " couldn't get connectivity manager");
            // 0 is distinct from 1, the default when no network is found, and it is not among the
            // flag names the describer lists.
            return 0;
        } else {
            NetworkInfo netinfo = null;
            try {
                netinfo = cm.getActiveNetworkInfo();
            } catch (SecurityException e) {
                e.printStackTrace();
                // A permission failure is treated like having no active network, leaving the
                // fallback scan below to decide.
                netinfo = null;
            }

            if ((null != netinfo) && (netinfo.getType() == ConnectivityManager.TYPE_WIFI) && netinfo.isConnectedOrConnecting()
                    && netinfo.isAvailable()) {
                boolean metered = false;
                try {
                    metered = cm.isActiveNetworkMetered();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // If the metered query throws, metered stays false and the wifi counts as 8.
                currentWorkType = (metered) ? 4 : 8;
            } else if ((null != netinfo) && netinfo.isConnectedOrConnecting() && netinfo.isAvailable()) {
                // 此种情况意味着有2/3/4G的页提供服务，所以无论是否mobilenetworkenable都需要置为data
                currentWorkType = 2;
            } else {
                // Without a usable active network, any network that is connected or connecting and
                // available still yields 2; otherwise the default 1 stands.
                if (hasAnyConnectedNetwork(cm)) {
                    currentWorkType = 2;
                }
            }
            return currentWorkType;
        }
    }

    public final boolean hasAnyConnectedNetwork(ConnectivityManager cm) {
        boolean hasNetwork = false;
        // A null array gives false. The loop stops at the first network that is both
        // connected-or-connecting and available.
        NetworkInfo[] netInfos = cm.getAllNetworkInfo();
        if (netInfos != null) {
            for (int i = 0; i < netInfos.length; ++i) {
                if (netInfos[i].isConnectedOrConnecting() && netInfos[i].isAvailable()) {
                    hasNetwork = true;
                    break;
                }
            }
        }
        return hasNetwork;
    }

}
