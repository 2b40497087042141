/*
 * Spreads write chunks over a fixed set of DownloadWriteWorker instances, each running on its own
 * pool thread. dispatch keeps each task on the worker that already has its file open and otherwise
 * picks the worker with the shortest queue; cancelTask drops that worker's queued chunks and
 * closes the file. setManager must be called before any chunk is dispatched, because workers look
 * up tasks through getManager.
 */
package com.nearme.network.download.taskManager;

import app.download6.ResponseByteInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载写文件调度
 */
public class WriteDispatcher {
	public ExecutorService executor = null;
	public DownloadWriteWorker[] workers = null;
	
	public DownloadManager2 manager;
	

	public WriteDispatcher(int threadCount) {
		// Each worker's run loops forever, so every pool thread stays dedicated to one worker.
		executor = Executors.newFixedThreadPool(threadCount, new DownloadThreadFactory("Download Write Thread-"));
		workers = new DownloadWriteWorker[threadCount];
		for (int i = 0; i < threadCount; i++) {
			workers[i] = new DownloadWriteWorker(this);
			executor.execute(workers[i]);
		}
	}
	/**
	 * 分发任务
	 * @param info
	 */
	public void dispatch(final ResponseByteInfo info) {
		//判断之前任务是否在某个线程已经存在
		for (int i = 0; i < workers.length; i++) {
			// Sending a task's chunks to one worker keeps its writes on one thread, in queue
			// order, using a single file handle.
			if (workers[i].hasOpenFile(info.tag)) {
				workers[i].enqueue(info);
				return;
			}
		}
		//如果不存在则放到最小任务队列中
		DownloadWriteWorker minQueue = null;
		// Only a strictly smaller queue replaces the current pick, so with sizes 5, 2, 2 the
		// second worker wins the tie.
		for (int i1 = 0; i1 < workers.length; i1++) {
			if (minQueue == null) {
				minQueue = workers[i1];
			} else if (minQueue.getQueueSize() > workers[i1].getQueueSize()) {
				minQueue = workers[i1];
			}
		}
		minQueue.enqueue(info);
		return;
	}
	
	public void cancelTask(String tag) {
		//判断之前任务是否在某个线程已经存在
		for (int i = 0; i < workers.length; i++) {
			// If no worker has the file open, nothing is removed or closed.
			if (workers[i].hasOpenFile(tag)) {
				workers[i].removeTasks(tag);
				try {
					workers[i].closeFile(tag);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
		}
	}
	
	public DownloadManager2 getManager() {
		return manager;
	}

	public void setManager(DownloadManager2 manager) {
		this.manager = manager;
	}
}
