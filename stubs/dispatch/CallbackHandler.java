// Stands in for the nearme download platform SDK's dispatch.CallbackHandler: runs the dispatcher's
// messages on the download manager's callback thread (100 add, 101 start, 102 update).
package dispatch;

import android.os.Handler;
import android.os.Message;

import com.nearme.download.platform.CommonDownloadInfo;
import com.nearme.download.platform.CommonDownloadManager;

public class CallbackHandler extends Handler {
    private final CommonDownloadManager manager;

    /** The manager's handler thread must be set (and started) first: its looper runs the messages. */
    public CallbackHandler(CommonDownloadManager manager) {
        super(manager.getHandlerThread().getLooper());
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof CommonDownloadInfo)) {
            return;
        }
        CommonDownloadInfo info = (CommonDownloadInfo) msg.obj;
        switch (msg.what) {
            case 100:
            case 102:
                // add and update both (re)register the info under its id
                manager.registerInfo(info);
                break;
            case 101:
                manager.startDownload(info);
                break;
            default:
                break;
        }
    }
}
