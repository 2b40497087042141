/*
 * Pool of chunk holders, filled with 200 at construction. obtain takes from the free queue,
 * refills it from the returned queue when empty, and otherwise allocates a new holder. recycle
 * locks only the returned queue and drops holders once 800 are waiting there.
 */
package app.download6;

import java.util.LinkedList;
import java.util.Queue;

import app.logging.DownloadLogger;

public class ResponseByteInfoPool
{

	public Queue<ResponseByteInfo> freeBytes = null;
	public Queue<ResponseByteInfo> returnedBytes = null;
	public int createdCount;
	public DownloadLogger logger;

	public ResponseByteInfoPool(DownloadLogger logger)
	{
		freeBytes = new LinkedList<ResponseByteInfo>();
		returnedBytes = new LinkedList<ResponseByteInfo>();
		this.logger = logger;
		fillPool(200);
	}

	public final void fillPool(int insertedCount)
	{
		for(int i=0; i<insertedCount; i++)
		{
			ResponseByteInfo info = new ResponseByteInfo();
			freeBytes.offer(info);
		}
	}

	public synchronized ResponseByteInfo obtain()
	{
		if (freeBytes.size() == 0 && returnedBytes.size() != 0)
		{
			synchronized (returnedBytes)
			{
				freeBytes.addAll(returnedBytes);
				returnedBytes.clear();
			}
		}

		ResponseByteInfo info = freeBytes.poll();
		if(info==null)
		{
			info = new ResponseByteInfo();
			// Compares before incrementing, so the message is logged on every 201st fresh
			// allocation, and the counter then restarts.
			if(200 <= createdCount++)
			{
				logger.info("download", "ResponseByteInfoPool::getByteFromPool pool is full.");
				createdCount = 0;
			}
		}
		return info;
	}

	public void recycle(ResponseByteInfo info)
	{
		if (info != null)
		{
			synchronized (returnedBytes)
			{
				if (returnedBytes.size() < 800)
				{
					returnedBytes.offer(info);
				}
			}
		}
	}

}
