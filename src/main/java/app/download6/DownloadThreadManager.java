/*
 * Starts and coordinates the range workers of a download task on one executor, grouping them under
 * the task's unique key so they can be cancelled or removed together. startDownload builds one
 * RangeDownloadThread per persisted range that still has bytes left and sorts them by index. The
 * first thread runs at once, and the others are marked waiting. When there is more than one
 * thread, a one-count latch stored under the task key blocks the waiting threads. The lead thread
 * later calls redirectWaitingThreads to give each waiting thread a CDN host, then releaseLatch to
 * wake them; onTaskFinished also opens the latch.
 */
package app.download6;

import android.text.TextUtils;

import com.nearme.network.download.persistence.PersistenceDataV2;
import com.nearme.network.download.persistence.PersistenceDataV3;
import com.nearme.network.download.taskManager.DownloadTaskExecutor;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import api.HttpClient;

public class DownloadThreadManager
{

	public DownloadTaskExecutor executor;

	/**
	 * One latch per task key with a count of one, present only while a task with several ranges
	 * still has threads held back.
	 */
	public Map<String, CountDownLatch> latches;

	public DownloadThreadManager(int size, int max)
	{
		executor = DownloadTaskExecutor.create(size, max);
		latches = new ConcurrentHashMap<String, CountDownLatch>();
	}

	/**
	 * Sorts ascending by range index, e.g. 2, 0, 1 becomes 0, 1, 2, so the thread for index 0
	 * lands first and becomes the lead.
	 */
	public Comparator<RangeDownloadThread> offsetComparator = new Comparator<RangeDownloadThread>()
	{
		@Override
		public int compare(RangeDownloadThread thread1, RangeDownloadThread thread2)
		{
			return thread1.getIndex() - thread2.getIndex();
		}
	};

	/**
	 * Besides cancelling the key's executor tasks, opens and drops the latch so threads still
	 * blocked in awaitTask resume instead of waiting forever.
	 */
	public void onTaskFinished(DownloadTask task)
	{
		executor.cancelTasks(task.getUniqueKey());

		if (latches.containsKey(task.getUniqueKey()))
		{
			CountDownLatch latch = latches.get(task.getUniqueKey());
			if (latch != null)
			{
				latch.countDown();
			}
			latches.remove(task.getUniqueKey());
		}
	}

	public void awaitTask(String key) throws InterruptedException
	{
		// A missing latch means the task had only one range or was already released, so the call
		// returns at once.
		CountDownLatch latch = latches.get(key);
		if (latch != null)
		{
			latch.await();
		}
	}

	public void onTaskRemoved(DownloadTask task)
	{
		executor.removeTasks(task.getUniqueKey());
	}

	public final void sortByIndex(List<RangeDownloadThread> list)
	{
		Collections.sort(list, offsetComparator);
	}

	public void redirectWaitingThreads(String key, String origin, String url, List<String> list)
	{
		synchronized (this)
		{
			// Runs under this manager's monitor so that two calls for the same key do not hand out
			// hosts at the same time.
			List<SoftReference<RangeDownloadThread>> tasks = executor.getTasks(key);
			if (tasks == null || tasks.size() == 0) {
				return;
			}

			if (list == null || list.isEmpty()) {
				return;
			}

			// Each live waiting thread takes and removes the head of the host list. Example: hosts
			// [a, b] with three waiting threads gives the first a, the second b, and the third no
			// redirect; all three stop waiting.
			for (SoftReference<RangeDownloadThread> task : tasks) {
				RangeDownloadThread thread = task.get();
				if (thread == null) {
					continue;
				}
				if (!thread.isWaiting()) {
					continue;
				}

				String cdnHost = null;
				if (list.size() > 0) {
					cdnHost = list.get(0);
				}
				if (list.size() > 0) {
					list.remove(0);
				}
				if (!TextUtils.isEmpty(cdnHost)) {
					thread.setRedirectInfo(new DownloadInfo2(origin, url, cdnHost));
				}
				thread.setWaiting(false);
			}
		}
	}

	public void startDownload(DownloadTask task, PersistenceDataV3 persistence)
	{
		HttpClient httpClient = task.getTaskManager().getRecordStore();
		
		task.getTaskManager().getLogger().debug("DownloadThreadManager", "startDownload totalLength:"+task.getContentLength());
		executor.setLogger(task.getTaskManager().getLogger());
		
		List<RangeDownloadThread> workingThreads = new ArrayList<RangeDownloadThread>();
		List<PersistenceDataV2.DownloadItem> items = persistence.items;
		for (PersistenceDataV2.DownloadItem item : items)
		{
			long contentSize = item.curPos;
			long totalSize = item.endPos;
			
			// Skips a range whose cursor is past its end, except that endPos 0 marks an open-ended
			// range, kept while curPos is below the task length. Example: curPos 500 with endPos
			// 400 is skipped; curPos 500 with endPos 0 and length 1000 is kept.
			if (contentSize > totalSize && !(0 == totalSize && contentSize < task.getContentLength())) {
				continue;
			} 

			task.getTaskManager().getLogger().debug("DownloadThreadManager", "startDownload " + item);

			RangeDownloadThread cDownloadThread = new RangeDownloadThread(task, httpClient, item, this);
			workingThreads.add(cDownloadThread);
		}

		sortByIndex(workingThreads);

		// A task with a single range gets no latch, so its thread never blocks in awaitTask.
		if (workingThreads.size() > 1)
		{
			latches.put(task.getUniqueKey(), new CountDownLatch(1));
		}

		for (int i = 0; i < workingThreads.size(); i++)
		{
			RangeDownloadThread thread = workingThreads.get(i);
			if (i == 0)
			{
				thread.setWaiting(false);
			}
			else
			{
				thread.setWaiting(true);
			}
			executor.execute(task.getUniqueKey(), thread);
		}
	}

	/**
	 * Only the first call finds the latch, because it is removed after the count-down, so repeated
	 * releases do nothing.
	 */
	public void releaseLatch(String key)
	{
		CountDownLatch latch = latches.get(key);
		if (latch != null)
		{
			latch.countDown();
			latches.remove(key);
		}
	}

}
