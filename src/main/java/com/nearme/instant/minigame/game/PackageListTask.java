/*
 * Lists installed game packages on a worker thread. It treats each subdirectory name of the
 * package directory as a package id and keeps the non-null infos the package manager returns. It
 * then posts either the result array or an interrupt failure through the handler, first removing
 * this task's entries from the shared maps under taskKey.
 */
package com.nearme.instant.minigame.game;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

public final class PackageListTask
  implements Runnable
{
	public final InstantGamePackageManager packageManager;
	public final Handler handler;
	public final WeakHashMap<String, Future<?>> futures;
	public final WeakHashMap<String, PackageListTask> tasks;
	/**
	 * Key under which this task and its future are stored in the two shared maps.
	 */
	public final String taskKey;
	public final File packageDirectory;
	public final InstantGamePackageManager.PackageListListener listListener;
	public boolean started = false;

	public PackageListTask(@NonNull InstantGamePackageManager gamePackageManager
			, @NonNull Handler taskHandler, 
			@NonNull WeakHashMap<String, Future<?>> futureMap
			, @NonNull WeakHashMap<String, PackageListTask> taskMap
			, @NonNull String key, @NonNull File directory,
			@NonNull InstantGamePackageManager.PackageListListener listener)
	{
		this.packageManager = gamePackageManager;
		this.handler = taskHandler;
		this.futures = futureMap;
		this.tasks = taskMap;
		this.taskKey = key;
		this.packageDirectory = directory;
		this.listListener = listener;
	}

	@Override
	public final void run()
	{
		this.started = true;
		this.packageDirectory.getAbsolutePath();
		HashSet<Bundle> packageInfos = new HashSet<>();
		// A missing directory, or a path that is not a directory, yields a successful empty array
		// rather than a failure.
		if ((this.packageDirectory.exists()) && (this.packageDirectory.isDirectory()))
		{
			File[] files = this.packageDirectory.listFiles();
			if (files != null)
			{
				for (File file : files)
				{
					// Interruption is checked before each entry, and it reports failure with no
					// partial result.
					if (Thread.currentThread().isInterrupted())
					{
						this.handler.post(new Runnable()
						{
							@Override
							public final void run()
							{
								PackageListTask.this.futures.remove(PackageListTask.this.taskKey);
								PackageListTask.this.tasks.remove(PackageListTask.this.taskKey);
								PackageListTask.this.listListener.onListFailure(new InterruptedException("list package interrupted"));
							}
						});
						return;
					}
					// Plain files are skipped; only directory names are looked up.
					if (file.isDirectory())
					{
						String name = file.getName();
						Bundle packageInfo = this.packageManager.getPackageInfo(name);
						if (packageInfo != null)
							packageInfos.add(packageInfo);
					}
				}
			}
		}
		// Order in the result follows the HashSet, not the directory listing.
		final Bundle[] result = new Bundle[packageInfos.size()];
		packageInfos.toArray(result);
		this.handler.post(new Runnable()
		{
			@Override
			public final void run()
			{
				PackageListTask.this.futures.remove(PackageListTask.this.taskKey);
				PackageListTask.this.tasks.remove(PackageListTask.this.taskKey);
				PackageListTask.this.listListener.onListSuccess(result);
			}
		});
	}
}
