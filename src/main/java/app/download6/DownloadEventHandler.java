/*
 * Bridges download events onto the Looper passed to the constructor. Worker code calls a post
 * method, which packs its arguments into an Object array and sends a message with a numeric code.
 * handleMessage then runs on that Looper's thread, unpacks the array and calls the matching notify
 * method or abstract callback. Subclasses therefore receive callbacks on the handler's thread, not
 * the caller's. The post side and the handleMessage side must agree on each code and on the order
 * and boxed types of the array elements.
 */
package app.download6;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class DownloadEventHandler extends Handler {

    public DownloadEventHandler(Looper looper){
        super(looper);
    }

    public void notifyError(Throwable throwable, String msg){
        onError(throwable, msg);
    }

    public void notifyComplete(){
        onComplete();
    }

    public void notifyStateChanged(int status, long timeStamp){
        onStateChanged(status, timeStamp);
    }

    public void notifyProgress(long duration, long length, long currentLength, float percent) {
        onProgress(duration, length, currentLength, percent);
    }

    public void notifyDataReceived(int readLength, byte[] buffer) {
        onDataReceived(readLength, buffer);
    }

    @Override
    public void handleMessage(Message msg) {
        // data stays null for messages sent without an array, such as codes 2 and 3 from postStart
        // and postFinish, whose cases never read it.
        Object[] data = null;
        if(msg.obj != null && msg.obj instanceof Object[]){
            data = (Object[]) msg.obj;
        }
        switch (msg.what){
            case 7:
                // These casts rely on postProgress boxing its arguments as Long, Long, Long and
                // Float; any other boxed type would throw ClassCastException.
                notifyProgress((long)data[0], (long)data[1], (long)data[2], (float)data[3]);
                break;
            case 2:
                onStart();
                break;
            case 9:
                onRetry((int)data[0]);
                break;
            case 3:
                onFinish();
                break;
            case 5:
                // A message with no obj reports status 0 at time 0, while an array of any length
                // other than two produces no callback at all.
                if(msg.obj == null){
                    notifyStateChanged(0, 0L);
                }else if(null != data && data.length == 2){
                    notifyStateChanged((int)data[0], (long)data[1]);
                }
                break;

            case 1:
                // The message text falls back to "error" when it is missing, and the throwable is
                // passed through as is, even when it is null.
                if(data[0] != null && data[1] != null){
                    notifyError((Throwable) data[0], data[1].toString());
                }else if(data[1] == null){
                    notifyError((Throwable) data[0], "error");
                }else if(data[0] == null){
                    notifyError(null, data[1].toString());
                }else{
                    notifyError(null, "error");
                }

                break;
            // postComplete puts a length and a checksum in the array, but this case calls
            // notifyComplete without reading them.
            case 6:
                notifyComplete();
                break;
            case 0:
                notifyDataReceived((int) data[0], (byte[]) data[1]);
                break;
            case 8:
                onFailure((int) data[0], (DownloadTask) data[1], (Throwable) (data[2] == null ? null : data[2]));
                break;
            default:
                break;
        }
    }

    public abstract void onProgress(long duration, long length, long currentLength, float percent);

    public abstract void onError(Throwable throwable, String msg);

    public abstract void onComplete();

    public abstract void onRedirect(long d, String redirectUrl);

    public abstract void onFinish();

    public abstract void onChunkReceived(int segmentId, byte[] buffer, int readLength, long currentLength);

    public abstract void onSegmentProgress(int segmentId, long currentLength, long contentLength);

    public abstract void onStateChanged(int status, long timeStamp);

    public abstract void onRetry(int retryCount);

    public abstract void onDataReceived(int readLength, byte[] data);

    public abstract void onStart();

    public abstract void onFailure(int errorCode, DownloadTask task, Throwable ex);

    public void postProgress(long duration, long length, long currentLength, float percent) {
        // when post > send > handleMessage > notify
        sendMessage(obtainMessage(7, new Object[]{duration, length, currentLength, percent}));
    }

    public void postError(Throwable throwable, String msg){
        sendMessage(obtainMessage(1, new Object[]{throwable, msg}));
    }

    public void postComplete(long length, String MD5){
        // Removing any queued code-6 message first means repeated calls leave only the newest
        // completion waiting.
        removeMessages(6);
        sendMessage(obtainMessage(6, new Object[]{length, MD5}));
    }

    public void postStateChanged(int status, long timeStamp){
        sendMessage(obtainMessage(5, new Object[]{status, timeStamp}));
    }

    public void postRetry(int retryCount){
        sendMessage(obtainMessage(9, new Object[]{retryCount}));
    }

    public void postDataReceived(int readLength, byte[] data) {
        // Removing queued code-0 messages first means a busy handler thread sees only the latest
        // buffer; buffers it has not handled yet are skipped without onDataReceived.
        removeMessages(0);
        sendMessage(obtainMessage(0, new Object[]{readLength , data}));
    }

    public void postStart() {
        sendMessage(obtainMessage(2));
    }

    public void postFailure(int errorCode, DownloadTask task, Throwable ex) {
        sendMessage(obtainMessage(8, new Object[]{errorCode, task, ex}));
    }

    public void postFinish() {
        sendMessage(obtainMessage(3));
    }


    /** Same as onComplete, under the name DownloadWriteWorker calls. */
    public void onDownloadFinished() {
        onComplete();
    }
}
