/*
 * Gets a remote engine binder from a content provider and sends JSON-encoded requests to it on an
 * executor thread. bindEngine fetches the binder under mLock with a double check, caches it in
 * mEngine and links a death recipient that clears it. A ProviderMonitor change triggers a rebind
 * when the cached engine is not alive. When no valid engine exists or the call throws
 * RemoteException, requestAsync reports a 400 response through the callback.
 */
package app.market;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ipc.IpcRequest2;
import app.ipc.IpcResponse2;
import app.threading.IpcConnector;
import app.ipc.IpcManager;
import app.ipc.manager.ProviderMonitor;
import app.ipc.ConnectionMonitor;
import app.log.IpcLog;
import app.util.BundleHelper;
import app.util.SingletonHolder;

import com.heytap.market.external.api.base.aidl.IpcCallbackAidlInterface;
import com.heytap.market.external.api.base.aidl.IpcEngineAidlInterface;

import java.util.concurrent.ExecutorService;

import json.JsonEncoder;

public class MarketClient {
	@NonNull
	public static final SingletonHolder<MarketClient, Context> SINGLETON = new SingletonHolder<MarketClient, Context>() {
		@Override
		public MarketClient create(Context context) {
			return new MarketClient(context);
		}
	};
	
	@NonNull
	public final Object mLock = new Object();
	@NonNull
	public final Context mContext;
	
	/**
	 * Volatile because it is read without the lock on the fast path and cleared from the death
	 * recipient.
	 */
	public volatile IpcEngineAidlInterface mEngine;
	
	public static MarketClient getInstance(Context context) {
		return SINGLETON.get(context);
	}
	
	public MarketClient(@NonNull Context context) {
		// Keeps the application context rather than the one passed in, so the long-lived instance
		// does not hold a shorter-lived component.
		mContext = context.getApplicationContext();
		ProviderMonitor providerMonitor = ProviderMonitor.getInstance();
		providerMonitor.init(mContext);
		providerMonitor.addCallback(new ProviderMonitor.Callback() {
			@Override
			public void onChanged() {
				// Rebinds only when the cached engine is missing or its binder is dead.
				if (!isEngineValid(mEngine)) {
					bindEngine();
				}
			}
		});
	}
	
	@Nullable
	public final IpcEngineAidlInterface bindEngine() {
		if (!isEngineValid(mEngine)) {
			Uri uri = null;
			String method = null;
			ContentProviderClient provider = null;
			
			synchronized (mLock) {
				// Checked again under the lock so two threads that both saw an invalid engine bind
				// only once.
				if (!isEngineValid(mEngine)) {
					try {
						ContentResolver resolver = mContext.getContentResolver();
						uri = Uri.parse("content://com.heytap.market.external.provider");
						method = "getExternalBinder";
						// If no provider matches, provider is null and the call below throws,
						// which the catch logs.
						provider = resolver.acquireUnstableContentProviderClient(uri);
						
						final Bundle bundle = provider.call(method, null, null);
						if (bundle != null) {
							final IBinder binder = BundleHelper.extractBinder(bundle);
							if (binder != null) {
								IpcEngineAidlInterface aidlInterface = IpcEngineAidlInterface.Stub.asInterface(binder);
								if (aidlInterface != null) {
									mEngine = aidlInterface;
									
									final Uri linkedUri = uri;
									binder.linkToDeath(new IBinder.DeathRecipient() {
										@Override
										public void binderDied() {
											// Takes the same lock as binding so clearing the
											// engine cannot interleave with a rebind.
											synchronized (mLock) {
												if (mEngine != null) {
													mEngine = null;
												}
												IpcManager.getInstance().binderDied();
												
												IpcLog.warn("provider", "remote aidl die!!! reset client aidl null!, uri: " + linkedUri + ", method: " + "getExternalBinder");
											}
										}
									}, 0);
									
									IpcLog.info("provider", "obtain remote aidl success: " + mEngine + ", uri: " + uri + ", method: " + method);
									// Resets the connection monitor after each successful bind.
									ConnectionMonitor.getInstance().reset();
								} else {
									IpcLog.warn("provider", "obtain remote aidl failed!!! because aidlInterface is null, uri: " + uri + ", method: " + method);
								}
							} else {
								IpcLog.warn("provider", "obtain remote aidl failed!!! because binder is null, uri: " + uri + ", method: " + method);
							}
						} else {
							IpcLog.warn("provider", "obtain remote aidl failed!!! because bundle is null, uri: " + uri + ", method: " + method);
						}
					} catch (Throwable throwable) {
						throwable.printStackTrace();
						IpcLog.error("provider", throwable, "obtain remote aidl failed!!! because exception , uri: " + uri + ", method: " + method);
					} finally {
						// Closes the provider client on success and failure alike.
						if (provider != null) {
							provider.close();
						}
					}
				}
			}
		}
		return mEngine;
	}
	
	public final boolean isEngineValid(IpcEngineAidlInterface engine) {
		// Valid means non-null, with a non-null binder that is still alive.
		return engine != null && engine.asBinder() != null && engine.asBinder().isBinderAlive();
	}
	
	public void request(@NonNull final IpcRequest2 request, @Nullable final IpcCallbackAidlInterface callback) {
		// Uses the shared executor from IpcConnector.
		requestAsync(IpcConnector.getExecutor(), request, callback);
	}
	
	public void requestAsync(@NonNull final ExecutorService executor, @NonNull final IpcRequest2 request, @Nullable final IpcCallbackAidlInterface callback) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				IpcEngineAidlInterface engine = bindEngine();
				if (isEngineValid(engine)) {
					try {
						// The request travels as a JSON string, and the reply goes straight to
						// callback.
						engine.request(JsonEncoder.toJson(request, IpcRequest2.class), callback);
					} catch (RemoteException e) {
						e.printStackTrace();
						sendResponse(callback, new IpcResponse2(400, "error" + ": " + e.getMessage()));
					}
				} else {
					sendResponse(callback, new IpcResponse2(400, "aidlInterface is not valid"));
				}
			}
		});
	}
	
	public static void sendResponse(@Nullable IpcCallbackAidlInterface callbackAidlInterface, @NonNull IpcResponse2 response) {
		// With a null callback the response is dropped; a RemoteException from the callback is
		// only printed.
		if (callbackAidlInterface != null) {
			try {
				callbackAidlInterface.onResponse(JsonEncoder.toJson(response, IpcResponse2.class));
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
