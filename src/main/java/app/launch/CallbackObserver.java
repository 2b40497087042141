/*
 * Waits once for a change at a given content URI, then queries the provider with the stored
 * parameters and hands the result to a callback. Every instance receives its notifications on one
 * shared background looper, created lazily under a static lock. After the matching change has been
 * handled, the observer unregisters itself, so each instance fires at most once.
 */
package app.launch;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import app.route.ProviderClient;
import db.response.ResponseCallback;

import java.util.Map;

public class CallbackObserver extends ContentObserver
{
	public Context context = null;
	public ResponseCallback callback = null;
    public Map<String, Object> params = null;
    public Uri uri = null ;

    public final static Object lock = new Object();
    public static HandlerThread callbackThread = null;
    public static Handler callbackHandler = null;
    
    /**
     * Returns the handler for the shared "oaps_callback" thread. A new thread and handler are
     * created when none exist yet or the previous thread has stopped, so a dead looper is never
     * handed out.
     */
    public static Handler obtainHandler()
    {
    	synchronized (lock)
		{
			if (callbackThread == null || !callbackThread.isAlive())
			{
				callbackThread = new HandlerThread("oaps_callback");
				callbackThread.start();
				callbackHandler = new Handler(callbackThread.getLooper());
			}
			return callbackHandler;
		}
    }
    
	public CallbackObserver(Context context, Map<String, Object> params, ResponseCallback callback, Uri uri)
	{
		super(obtainHandler());
		if (context != null)
		{
			// Only the application context is kept; with a null context the observer can never
			// query or unregister itself.
			this.context = context.getApplicationContext();
		}
		this.callback = callback;
		this.params = params;
        this.uri =uri ;
	}
	
	@Override
	public void onChange(boolean selfChange)
	{
        // This form delegates using the stored URI, so it always passes the equality check below.
        // Without a stored URI it just unregisters when a context is present.
        if(uri!=null){
            onChange(selfChange,uri);
        }else if(context!=null){
            context.getContentResolver().unregisterContentObserver(this);
        }
    }

	@Override
	public void onChange(boolean selfChange, Uri uri)
	{
		// Notifications for any other URI are ignored and leave the observer registered.
		if(this.uri!=null&&this.uri.equals(uri)){
            if (context != null)
    		{
    			if (callback != null)
    			{
    				callback.onResponse(params, ProviderClient.queryWithUri(context, params, uri));
    			}
    			// Unregistering happens even with a null callback, which keeps the observer
    			// one-shot.
    			context.getContentResolver().unregisterContentObserver(this);
    		}
        }
	}
}
