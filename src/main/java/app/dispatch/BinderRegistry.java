/*
 * Keeps named binders received from other processes and groups their names under a transfer key.
 * registerBinder first links a death recipient, then stores the binder only if the name is free,
 * and only then records the name under its transfer. Both maps are concurrent, and the shared
 * instance is created lazily with double-checked locking on the volatile field.
 */
package app.dispatch;

import android.os.IBinder;
import android.os.RemoteException;

import app.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BinderRegistry {
	public static volatile BinderRegistry instance;
	
	public Map<String, IBinder> binders = new ConcurrentHashMap<String, IBinder>();
	public Map<String, List<String>> transfers = new ConcurrentHashMap<>();
	
	public static BinderRegistry getInstance() {
		if (instance == null) {
			synchronized (BinderRegistry.class) {
				if (instance == null) {
					instance = new BinderRegistry();
				}
			}
		}
		
		return instance;
	}
	
	public IBinder getBinder(String name) {
		return this.binders.get(name);
	}
	
	public boolean registerBinder(final String name, final IBinder iBinder, final String transfer) {
		boolean result = false;
		boolean linked = false;
		try {
			// Drop the binder entry once its remote process dies
			iBinder.linkToDeath(new IBinder.DeathRecipient() {
				@Override
				public void binderDied() {
					// The two-argument remove drops the entry only while the name still maps to
					// this same binder.
					BinderRegistry.this.binders.remove(name, iBinder);
				}
			}, 0);
			linked = true;
		} catch (RemoteException re) {
			Logger.error("Dispatcher", re.toString());
		} finally {
			// This runs in finally, but the binder is stored only when linkToDeath succeeded.
			if (linked && this.binders.putIfAbsent(name, iBinder) == null) {
				result = true;
				
				addTransfer(name, transfer);
			}
		}
		
		Logger.debug("Dispatcher", "registerRemoteTransfer: registerSuccess:" + result);
		
		return result;
	}
	
	public String describeTransfers() {
		return this.transfers.toString();
	}
	
	/**
	 * Appends name to the list for transfer, creating the list on first use; adding the same name
	 * twice stores it twice.
	 */
	public final void addTransfer(String name, String transfer) {
		List<String> names = this.transfers.get(transfer);
		if (names == null) {
			names = Collections.synchronizedList(new ArrayList<String>());
			// If another thread stored a list first, putIfAbsent returns it and that list is used
			// instead, so neither thread's name is lost.
			List<String> existing = this.transfers.putIfAbsent(transfer, names);
			if (existing != null) {
				names = existing;
			}
		}
		
		names.add(name);
	}
}
