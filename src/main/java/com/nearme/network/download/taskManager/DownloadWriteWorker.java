/*
 * Writes downloaded byte chunks into each task's temp file on a dedicated worker thread. enqueue,
 * called from the dispatcher's thread, opens the task's RandomAccessFile the first time a tag is
 * seen, keeps it in openFiles and puts the chunk on a bounded queue. run takes chunks one at a
 * time, seeks to the chunk's offset, writes it and adds to the downloaded count. Once the count
 * reaches the content length it closes the file, runs the retry policy check, moves the temp file
 * to the final path and deletes the config file before reporting finish. Errors go either to
 * failTask, which only reports, or to handleWriteError, which also discards the written data.
 */
package com.nearme.network.download.taskManager;

import android.text.TextUtils;

import app.download6.DownloadTask;
import app.download6.DownloadTask2;
import app.download6.ResponseByteInfo;
import app.storage2.DownloadFiles;
import app.storage2.PersistenceFiles;
import com.nearme.network.download.exception.DownloadException;
import com.nearme.network.download.exception.FileNotExistException;
import com.nearme.network.download.exception.NoStoragePermissionException;
import com.nearme.network.download.exception.SDInsufficientException;
import app.logging.DownloadLogger;
import system.StorageInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载写文件任务处理
 */
public class DownloadWriteWorker implements Runnable {
	
	public WriteDispatcher dispatcher;
	/**
	 * Bounded to 1000 chunks, so put in enqueue blocks the caller while this worker is behind.
	 */
	public BlockingQueue<ResponseByteInfo> taskQueue = new ArrayBlockingQueue<ResponseByteInfo>(1000);
	/**
	 * One open file per task tag, shared between the enqueuing thread and this worker;
	 * WriteDispatcher uses the presence of a key to decide which worker owns a task.
	 */
	public Map<String, RandomAccessFile> openFiles = new ConcurrentHashMap<String, RandomAccessFile>();
	
	public DownloadWriteWorker(WriteDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}
	
	/**
	 * Pauses, waits one second, cancels, deletes the temp file and resets the count to 0, so any
	 * later attempt starts from an empty file. Unless the task is already finished, the error goes
	 * to file handle 1 if there is one, otherwise status becomes 6 and the listener is told.
	 */
	public final void handleWriteError(DownloadTask downloader, DownloadException e) throws DownloadException {
		downloader.pause();
    	try {
			Thread.sleep(1000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
    	downloader.cancel();
    	if (!TextUtils.isEmpty(downloader.downloadKey)) {
	    	File f = new File(downloader.downloadKey);
	        if (f.exists()) {
	        	f.delete();
	        }
    	}
        downloader.setDownloadedBytes(0);
        if (downloader.isFinished()) {
        	return;
        }
		if(downloader.obtainFileHandle(1) != null){  //寫錯誤回調
			downloader.obtainFileHandle(1).onWriteError(downloader,e);
		}else{
			downloader.setStatus(6);
	        downloader.getListener().onError(e, e.getMessage());
		}
	}
	
	/**
	 * 移除队列中该任务的待写数据
	 * @param tag
	 */
	public void removeTasks(String tag) {
		// Matches are gathered first and then removed in one removeAll call; a chunk that run has
		// already taken is not affected.
		if (taskQueue != null) {
			List<ResponseByteInfo> tmpQueue = new ArrayList<>();
			for (ResponseByteInfo info : taskQueue) {
				if (info.tag.equals(tag)) {
					tmpQueue.add(info);
				}
			}
			taskQueue.removeAll(tmpQueue);
		}
	}
	
	/**
	 * 关闭文件
	 * @param tag
	 * @throws IOException
	 */
	public void closeFile(String tag) throws IOException {
		// The entry is removed before closing, so a later enqueue for the same tag opens the file
		// again; close errors are only printed.
		RandomAccessFile f = openFiles.remove(tag);
		if(f != null){
			try {
				f.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 是否存在打开的文件
	 * @param tag
	 * @return
	 */
	public boolean hasOpenFile(String tag) {
		return openFiles.containsKey(tag);
	}
	
	/**
	 * Returns "id#url#extraInfo" for log lines, or "NULL" when the task is no longer registered.
	 */
	public final String describeTask(String key) {
		DownloadTask downloader = (DownloadTask) this.getDownloadManager().getTaskMap().get(key);
		if (downloader != null) {
			return new StringBuilder(downloader.getTaskId()).append("#").append(downloader.getUrl()).append("#").append(downloader.getRequest().extraInfo).toString();
		}
		return "NULL";
	}

	public final DownloadManager2 getDownloadManager() {
		return this.dispatcher.getManager();
	}
	public final DownloadLogger getLogger() {
		return getDownloadManager().getLogger();
	}
	
	/**
	 * 获取任务队列长度
	 * @return
	 */
	public int getQueueSize() {
		return taskQueue.size();
	}
	/**
	 * 打开一个请求对应的文件
	 * @param tag
	 * @throws Exception
	 */
	public final RandomAccessFile openFile(String tag) throws Exception {
		// A tag with no registered task yields null, which enqueue treats as "drop the chunk"
		// without failing anything.
		DownloadTask downloader = (DownloadTask) this.getDownloadManager().getTaskMap().get(tag);
		if (downloader == null) {
			return null;
		}
        RandomAccessFile fOut = null;
        File f = new File(downloader.fileDir);
        if (!f.exists()) {
        	f.mkdir();
        }
        if (TextUtils.isEmpty(downloader.filePath)) {
        	throw new IllegalArgumentException("task file path is null!");
        }

        DownloadFiles.ensureTmpDir(downloader.fileDir);//保证存在 tmp文件夹
        // The temp path is stored in downloadKey, which run and handleWriteError later use to find
        // the same file.
        downloader.downloadKey = DownloadFiles.tmpFilePath(downloader.fileDir, downloader.fileName);
        f = new File(downloader.downloadKey);
        if (!f.exists()) {
			try {
				// On failure, permissions are requested and the create is retried once; if
				// permission is still missing, NoStoragePermissionException is thrown, and a
				// second IOException propagates.
				f.createNewFile();
			} catch (IOException e) {
				this.getLogger().w("Download-Write", e.getMessage());
				PermissionUtils.grantStoragePermissions(getDownloadManager().getContext());
	 			if (PermissionUtils.hasStoragePermission(getDownloadManager().getContext()) == false) {
	 				throw new NoStoragePermissionException();
	 			}
	 			//重新创建一次
				f.createNewFile();
			}
		}
        try {
        	fOut = new RandomAccessFile(f, "rw");
		} catch (FileNotFoundException e) {
			// Only "Permission denied" gets a retry; any other FileNotFoundException leaves fOut
			// null and ends in the IOException below.
			if (e.getMessage().contains("Permission denied")) {
				this.getLogger().w("Download-Write", e.getMessage());
				PermissionUtils.grantStoragePermissions(getDownloadManager().getContext());
	 			if (PermissionUtils.hasStoragePermission(getDownloadManager().getContext()) == false) {
	 				throw new NoStoragePermissionException();
	 			}
	 			//重新创建一次
	 			fOut = new RandomAccessFile(f, "rw");
			}
		}
        
		if (fOut == null) {
			throw new IOException("create RandomAccessFile failed.");
		}
		return fOut;
	}
	
	public final DownloadTask getTask(String key) {
		return (DownloadTask) this.getDownloadManager().getTaskMap().get(key);
	}
	
	public void failTask(String key, Exception e) {
		DownloadTask downloader = (DownloadTask) this.dispatcher.getManager().getTaskMap().get(key);
		// The status check makes the error report happen at most once per task even when several
		// chunks fail.
		if (downloader != null && downloader.getStatus() < 6) {
			downloader.setStatus(6);
			downloader.getListener().onError(e, e.getMessage());
		}
	}
	public void enqueue(ResponseByteInfo info) {
		// Only the first chunk of a tag opens the file; if the open fails, the task fails and the
		// chunk is dropped.
		if (!openFiles.containsKey(info.tag)) {
			RandomAccessFile f = null;
			try {
				f = openFile(info.tag);
			} catch (Exception e) {
				e.printStackTrace();
				failTask(info.tag, e);
				return;
			}
			if(f == null)
				return;
			openFiles.put(info.tag, f);
		}
		try {
			// An interrupt while waiting for space fails the task instead of losing the chunk
			// silently.
			taskQueue.put(info);
		} catch (InterruptedException e) {
			failTask(info.tag, e);
		}
	}
	@Override
	public void run() {
		while (true) {
			ResponseByteInfo info = null;
			try {
				// Because of the finally block, every chunk taken here is recycled, including
				// those skipped by continue.
				info = taskQueue.take();
				DownloadTask downloader = getTask(info.tag);
				if (downloader == null || (downloader.status >= 6)
						|| downloader.isFinished()) {
					continue;
				}
				boolean finished = false;
				RandomAccessFile fOut = openFiles.get(info.tag);
				if (fOut == null) {
					if (DownloadTask2.DEBUG) {
						downloader.getTaskManager().getLogger().w("Download-Write", "fOut is null.");
					}
					continue;
				}
				
				// supportsResume() reports whether the temp file still exists (DownloadTask2), so a missing
				// temp file tears the task down rather than being written.
				if (!downloader.supportsResume()) {
					handleWriteError(downloader, new FileNotExistException(downloader.downloadKey));
	            	continue;
				}
				
				// 写入磁盘后再更新已下载长度
				
				// 设置文件指针位置
				fOut.seek(info.position);
				// Each chunk carries its own offset, so segments arriving out of order still land
				// in place; only the first index bytes of buffer are written.
				fOut.write(info.buffer, 0, info.index);
				
				// The count is updated only after the write succeeds, so it never exceeds the
				// bytes on disk.
				downloader.addDownloadedBytes(info.index);
				
				if (DownloadTask2.DEBUG) {
					getLogger().w("Download-Write", "download write:"+info.tag+"#"+info.position+"#"+info.index+"#"+downloader.downloadedBytes+"#"+downloader.contentLength+"#"+info.length);
				}
		    	
				// With contentLength 1000 and chunks of 400, 400 and 200, the third brings the
				// count to 1000; the file is then closed and unmapped before the check and the
				// move.
				if (downloader.getDownloadedBytes() >= downloader.contentLength) {
					RandomAccessFile r = openFiles.remove(info.tag);
                    if (r != null) {
                        r.close();
                    }
                    finished = true;
				}
				
				try {
					if (downloader.getRetryPolicy() != null) {
						// A failed check discards the temp file through handleWriteError, so the
						// task cannot finish with data the policy rejected.
						downloader.getRetryPolicy().check(downloader, finished);
					}
	            }catch (DownloadException e) {
	            	getLogger().w("Download-Write", "download write check exception:"
	    					+e.getMessage()+"#"+describeTask(info.tag)+"#"+downloader.getRequest().checkInfo);
	            	handleWriteError(downloader, e);
	            	continue;
	            }
				
				// move temp file to download file when download finished
				if (finished) {
					// With keepTempFile set, the data stays at the temp path and only the config
					// file is removed.
					if (!downloader.getRequest().keepTempFile) {
						try {
							// A failed move fails the task; the config file is kept and finish is
							// not reported.
							DownloadFiles.moveFile(new File(downloader.downloadKey), new File(downloader.filePath));
							DownloadFiles.deleteTmpFile(downloader.fileDir, downloader.fileName);
						} catch (Exception e) {
							getLogger().w("Download-Write", e.getMessage());
							failTask(info.tag, e);
							continue;
						}
					}

			        // 删除断点文件
					PersistenceFiles.deleteCfgV4(downloader.fileDir, downloader.fileName);
			        
			        // Status 5 suppresses the finish callback even though the file is complete.
			        if (downloader.getListener() != null && downloader.getStatus() != 5) {
			        	downloader.getListener().onDownloadFinished();
			        }
			        
			        continue;
				}
				
				if (downloader.getListener() != null) {
					// Progress is reported only for chunks that do not complete the task, because
					// the finished path continues earlier.
					downloader.getListener().onSegmentProgress(info.length, info.position, info.index);
			    }
			} catch (InterruptedException e) {
				e.printStackTrace();
				getLogger().w("Download-Write", "download write InterruptedException:"+taskQueue.size()+"#"+(info == null ? "NULL" : describeTask(info.tag))+"#"+e.getMessage());
			} catch (IOException e) {
				getLogger().w("Download-Write", "download write IOException:"+e.getMessage()+"#"+describeTask(info.tag)+"#"+"Queue Size:"+taskQueue.size());
				// Only "No space" IOExceptions fail the task; other IOExceptions are logged and
				// the task's status is left unchanged.
				if (e.getMessage().contains("No space")) {
					failTask(info.tag, new SDInsufficientException(String.format("SD inefficient Error, %s", StorageInfo.getAvailableSizeText()) + "#" + e.getMessage()));
				}
			} catch (Exception e) {
				getLogger().w("Download-Write", "download write Exception:"+taskQueue.size()+"#"+describeTask(info.tag)+"#"+e.getMessage());
				failTask(info.tag, (Exception) e);
			} finally {
				dispatcher.getManager().getTaskInfoCache().recycle(info);
			}
		}
	}
}
