/*
 * Wraps a caller's RestoreAppListener so it hears at most one result per restore. The first
 * onResult call wins, whether it comes from the restore path or from the 30-second timer started
 * in the constructor, and every later call is dropped. The winning result gets its elapsed time
 * filled in and is forwarded on a background executor.
 */
package app.restore;

import java.util.concurrent.TimeUnit;

import app.restore2.RestoreAppListener;
import app.restore2.RestoreAppResponse;
import app.executor.BackgroundExecutor2;
import log.Logger2;

/**
 * 定时逻辑
 */
public class InnerRestoreAppListener extends RestoreAppListener {
    /**
     * Static, so every instance shares this one monitor; it only guards the check-and-set of
     * finished.
     */
    public static final Object LOCK = new Object();
    public String pkgName;
    public long startTime;
    public RestoreAppListener listener;
    public volatile boolean finished = false;

    public InnerRestoreAppListener(final String pkgName, final RestoreAppListener listener){
        this.pkgName = pkgName;
        this.listener = listener;
        this.startTime = System.currentTimeMillis();

        BackgroundExecutor2.schedule(new Runnable(){
            @Override
            public void run() {
                //30s超时回调
                onResult(10008, "time out", new RestoreAppResponse(pkgName, null));
            }
        }, 30, TimeUnit.SECONDS);
    }

    @Override
    public void onResult(final int code, final String msg, final RestoreAppResponse response) {
        // The check-and-set runs under the lock so that when the timer and a real result race,
        // only the first caller gets past it; the forward itself runs outside the lock.
        synchronized (LOCK) {
            if (finished) {
                return;
            }
            finished = true;
        }

        BackgroundExecutor2.getExecutor().execute(new Runnable(){
            @Override
            public void run() {
                RestoreAppResponse finalResponse = response;
                if (finalResponse == null) {
                    finalResponse = new RestoreAppResponse(pkgName, null);
                }
                finalResponse.costTime = System.currentTimeMillis() - startTime;
                Logger2.info("InnerRestoreAppListener", "onRestoreFinished code:"+ code + " msg:"+ msg + " restoreAppResponse:"+ finalResponse);
                listener.onResult(code, msg, finalResponse);
            }
        });
    }
}
