/*
 * Worker that downloads one byte range of a task over HTTP and passes the bytes to the task's
 * event handler. run first blocks on the manager's latch when the thread is marked waiting, then
 * downloadRange loops while the task is neither cancelled nor finished: it sends a Range request,
 * possibly to a fast redirect host, and gives 200 and 206 replies to handleResponse. The index-0
 * thread checks the first block for a login page and for the expected check code. On a redirect,
 * that lead thread hands CDN hosts to the waiting threads and releases them. While streaming, it
 * measures speed and may drop the connection to reconnect through a faster cached address. A
 * DownloadException that escapes ends in handleFailure.
 */
package app.download6;

import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.nearme.network.download.exception.ChunkedEncodingException;
import com.nearme.network.download.exception.ClientTimeWrongException;
import com.nearme.network.download.exception.ContentLengthException;
import com.nearme.network.download.exception.DownloadCheckFailedException;
import com.nearme.network.download.exception.DownloadException;
import com.nearme.network.download.exception.InputStreamCloseException;
import com.nearme.network.download.exception.ResourceGoneException;
import com.nearme.network.download.exception.ResponseCodeException;
import com.nearme.network.download.exception.WifiNeedLoginException;
import com.nearme.network.download.persistence.PersistenceDataV2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import api.HttpClient;
import api.HttpResponse;
import system.HashUtils;
import downloader.ChunkErrorListener;

public class RangeDownloadThread implements Runnable 
{

	/**
	 * Range index; the thread with index 0 does the first-block checks.
	 */
	public int index;

	/**
	 * Copied from task.startTime and passed as the second argument of every postStateChanged call.
	 */
	public final long fileLength;

	/**
	 * Next file offset to write; advanced after each chunk and reset from Content-Range, so a
	 * reconnect resumes where the last one stopped.
	 */
	public long curPos;

	/**
	 * Inclusive end offset; 0 means the range is open-ended.
	 */
	public long endPos;

	/**
	 * Volatile so that a cancel from another thread is seen by the loops here.
	 */
	public volatile boolean cancelled = false;

	public String realUrl;

	public String host;

	public DownloadTask task;

	public HttpClient httpClient;

	public DownloadEventHandler chunkWriter;

	public final ChunkErrorListener errorListener;

	public DownloadThreadManager manager;

	/**
	 * bytesReceived and startTime feed currentSpeed and are reset for each 200 or 206 reply.
	 */
	public long bytesReceived = 0;

	public long startTime = 0;

	/**
	 * Read and written only through the synchronized accessors; the manager clears it when handing
	 * out redirects.
	 */
	public boolean waiting;

	/**
	 * Describes the current connection (origin, real URL, host) and carries its measured speed
	 * when it is offered back to the task.
	 */
	public DownloadInfo2 fastRedirect;

	/**
	 * The address for the next request; a fast one replaces the URL's host with a chosen CDN host.
	 */
	public DownloadInfo2 redirectInfo;

	public RangeDownloadThread(DownloadTask task, HttpClient client, PersistenceDataV2.DownloadItem item,
			DownloadThreadManager manager)
	{
		this.task = task;
		this.chunkWriter = task.getListener();
		this.httpClient = client;
		this.index = item.index;
		this.curPos = item.curPos;
		this.endPos = item.endPos;
		this.manager = manager;
		this.fileLength = task.startTime;
		this.errorListener = task.obtainFileHandle(0);
	}

	/**
	 * Captures the start and the total from Content-Range: "bytes 100-199/1000" gives 100 and
	 * 1000, and the end value is not captured.
	 */
	public static Pattern RANGE_PATTERN = Pattern.compile("bytes (\\d+)\\-\\d+/(\\d+)");

	public int getIndex()
	{
		return index;
	}

	public void cancel()
	{
		cancelled = true;
	}
	
	public final void setHost(String host) {
		this.host = host;
	}
	
	public final void setRealUrl(String realUrl) {
		this.realUrl = realUrl;
	}

	public String getHost2() {
		return host;
	}

	public String getRealUrl() {
		return realUrl;
	}

	public synchronized boolean isWaiting()
	{
		return waiting;
	}

	public synchronized void setWaiting(boolean waiting)
	{
		this.waiting = waiting;
	}

	public final void setFastRedirect(DownloadInfo2 fastRedirect)
	{		
		this.fastRedirect = fastRedirect;
	}

	public void setRedirectInfo(DownloadInfo2 redirectInfo)
	{
		this.redirectInfo = redirectInfo;
	}

	/**
	 * Logs the error, and forwards it only while the task is unfinished and not cancelled,
	 * wrapping any other throwable in a DownloadException with the response. Callers go on to
	 * retry after it returns.
	 */
	public final void onError(Throwable e, HttpResponse response) throws DownloadException
	{
		task.getTaskManager().getLogger().warn("Download-Read", "download appear exception,need retry:" + e.getMessage());
		
			if (response != null && response.getHeaders() != null) {
				task.getTaskManager().getLogger().warn("Download-Read", "download appear exception,response header:" + response.getHeaders());
			}
		if (errorListener != null && !task.isFinished() && !cancelled)
		{
			if (e instanceof DownloadException)
			{
				DownloadException ex = (DownloadException) e;
				errorListener.onChunkError(task, ex);
			}
			else
			{
				errorListener.onChunkError(task, new DownloadException(response, e));
			}
		}
	}

	public final void downloadRange() throws DownloadException
	{
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

		while (!cancelled && !task.isFinished())
		{
			HttpResponse response = null;

			HashMap<String, String> headers = new HashMap<String, String>();

			// Example: curPos 100 with endPos 0 sends "bytes=100-", and with endPos 199 sends
			// "bytes=100-199".
			if (0L == endPos)
			{
				headers.put("RANGE", "bytes=" + curPos + "-");
			}
			else
			{
				headers.put("RANGE", "bytes=" + curPos + "-" + endPos);
			}
			task.getTaskManager().getLogger().warn("Download-Read", "expected adress : " + task.getTaskId() + "#" + index + "#" + redirectInfo);
			task.getTaskManager().getLogger().warn("Download-Read", "download client range:" + headers.get("RANGE") + "#" + index + "#" + task.getTaskId());
			
			// Task headers are merged after the range, so a task header with the same "RANGE" key
			// replaces it.
			if (task.getRequest().headers != null)
			{
				headers.putAll(task.getRequest().headers);
			}

			String realUrl = task.buildFullUrl();
			task.updateUrl(realUrl);
			
			// the address actually requested; differs from realUrl when a fast redirect host is used
			String requestUrl = realUrl;
			String realUrl2 = null;
			String cmTrackingId2 = null;
			
			// A fast redirect is used only if it was made for the task's current URL. The request
			// goes to the redirect URL with its host replaced by the CDN host, and the original
			// host is sent as the Host header.
			if (redirectInfo != null && redirectInfo.isFast() && redirectInfo.getOrigin().equals(task.getUrl())) {
				String host = Uri.parse(redirectInfo.getUrl()).getHost();
				requestUrl = redirectInfo.getUrl().replace(host, redirectInfo.getHost());
				
				realUrl2 = redirectInfo.getUrl();
				cmTrackingId2 = redirectInfo.getHost();
				headers.put("host", host);
			}
			
			try
			{
				response = httpClient.request(requestUrl, headers);
				setRealUrl(response.getUrl());
				setHost(response.getHost());
				setFastRedirect(new DownloadInfo2(realUrl, (TextUtils.isEmpty(realUrl2))?response.getUrl():realUrl2, response.getHost()));
				task.getTaskManager().getConnectListener().onConnectResult(task.getUniqueKey(), realUrl, (TextUtils.isEmpty(realUrl2))?response.getUrl():realUrl2, response.getHost(), response.getCode(), null);
				task.getTaskManager().getLogger().warn("Download-Read", "download real adress :" + task.getTaskId() + "#" + index + "#" + new DownloadInfo2(requestUrl, getRealUrl(), getHost2()));
			}
			catch (IOException e)
			{
				String message = e.getMessage();
				// An interrupted request ends the worker quietly without reporting an error.
				if (!TextUtils.isEmpty(message) && message.contains("thread interrupted"))
				{
					return;
				}
				else
				{
					task.getTaskManager().getConnectListener().onConnectResult(task.getUniqueKey(), realUrl, realUrl2, cmTrackingId2, -1, e);
				}
				onError(e, response);
				// Retries the same range on the next pass of the loop.
				continue;
			}
			
			int responseCode = response.getCode();
			task.getTaskManager().getLogger().debug("Download-Read", "download  responseCode:" + responseCode + "#" + cancelled + "#" + index);
			// If the task finished or was cancelled while the request was in flight, the reply is
			// discarded and its stream closed before the state change is posted.
			if (task.isFinished() || cancelled)
			{
				InputStream inputStream = null;
				try
				{
					inputStream = response.getInputStream();
					// 关闭链接
					if (inputStream != null)
					{
						inputStream.close();
					}
				}
				catch (Exception e)
				{
					try
					{
						onError(new InputStreamCloseException(response, e), response);
					}
					catch (Exception e1)
					{
						e1.printStackTrace();
					}
				}
				if (chunkWriter != null)
				{
					chunkWriter.postStateChanged(-1, fileLength);
				}
				return;
			}
			
			if (responseCode != HttpURLConnection.HTTP_PARTIAL && responseCode != HttpURLConnection.HTTP_OK)
			{
				closeStream(response);
			}
			if (responseCode == HttpURLConnection.HTTP_PARTIAL 
					|| responseCode == HttpURLConnection.HTTP_OK)
			{
				bytesReceived = 0;
				startTime = SystemClock.uptimeMillis();
				// false means retry: either an error was reported, or redirectInfo now points to a
				// faster address to reconnect through.
				if (!handleResponse(response))
				{
					continue;
				}
				
				// After a completed range, the speed of this address is stored with the task so
				// other threads can pick it, and postFailure is sent with a null error.
				float dn = currentSpeed();
				DownloadInfo2 info = new DownloadInfo2(realUrl, (TextUtils.isEmpty(realUrl2))?response.getUrl():realUrl2, response.getHost());
				info.setSpeed(dn);
				task.putSegment(response.getHost(), info);
				task.cacheSegment(info);
				
				if (chunkWriter != null)
					chunkWriter.postFailure(index, task, null);
				return;
			} 
			else if (responseCode == HttpURLConnection.HTTP_GONE) {
				// Gone is thrown instead of retried, so it reaches handleFailure through run.
				throw new ResourceGoneException();
			}
			else if (responseCode == HttpURLConnection.HTTP_FORBIDDEN || responseCode == HttpURLConnection.HTTP_BAD_REQUEST)
			{
				// 403 and 400 are reported only when the reply has headers; either way the loop
				// sends the request again.
				Map<String, String> respHeaders = response.getHeaders();
				if (respHeaders != null)
				{
					String ost = respHeaders.get("osts");
					onError(new ResponseCodeException(responseCode, "osts=" + ost), response);
				}
			}
			else if (responseCode == 416) {
				// With a handler, 416 ends the thread after posting the code; without one the loop
				// retries.
				task.getTaskManager().getLogger().debug("Download-Read", "download responseCode 416#"+ index);
				if (chunkWriter != null) {
					chunkWriter.postDataReceived(response.getCode(), "responseCode 416".getBytes());
					return;
				}
			} //client 的时间不对
			else if (responseCode == 412) {
				throw new ClientTimeWrongException();
			}
			else {
				onError(new ResponseCodeException(responseCode), response);
			}
		}

		// Reached when the loop condition stops it; chunkWriter is used here without a null check.
		if (task.isFinished() || cancelled)
		{
			chunkWriter.postStateChanged(-1, fileLength);
		}

	}

	/**
	 * Returns true when the worker should stop (range read, handed off, or interrupted) and false
	 * when downloadRange should reconnect. Anything but 200 or 206 returns true at once.
	 */
	public final boolean handleResponse(HttpResponse response) throws DownloadException {
		if (response.getCode() != HttpURLConnection.HTTP_PARTIAL && response.getCode()!=HttpURLConnection.HTTP_OK)
			return true;

		InputStream inputStream = null;

		Map<String, String> resHeaders = new HashMap<String, String>();

		Map<String, String> headers = response.getHeaders();

		// Header names are lower-cased and empty names skipped, so later lookups use lower-case
		// keys.
		for (String key : headers.keySet())
		{
			if (TextUtils.isEmpty(key))
			{
				continue;
			}
			resHeaders.put(key.toLowerCase(), headers.get(key));
		}

		// A full 200 reply whose ETag differs from a known one stores the new ETag, clears the
		// check code, and, if an MD5 was expected, passes the reply's x-cdo-content-md5 value to
		// onMd5Changed.
		if (response.getCode() == HttpURLConnection.HTTP_OK) {
			String oldEtag = task.getRequest().etag;
			if (!TextUtils.isEmpty(oldEtag) && !oldEtag.equals(resHeaders.get("etag"))) {
				task.getRequest().etag = resHeaders.get("etag");
				task.getRequest().checkCode = "";
				if (!TextUtils.isEmpty(task.getRequest().md5)) {
					task.onMd5Changed(resHeaders.get("x-cdo-content-md5"));
				}
			} 
		}

		// Chunked replies carry no fixed length, so they are closed, reported, and retried.
		boolean useChuckedEncoding = "chunked".equals(resHeaders.get("transfer-encoding"));
		if (useChuckedEncoding)
		{
			closeStream(response);
			onError(new ChunkedEncodingException(response, null), response);
			return false;
		}
		
		String url = response.getUrl();
		String cmTrackingId = null;
		// The final URL's "m" parameter is passed to onMd5Changed, and its "hm" parameter replaces
		// the check code.
		if (!TextUtils.isEmpty(url))
		{
			task.setRedirectUrl(url);
			Uri uri = Uri.parse(url);
			String origin = uri.getQueryParameter("m");
			String fast = uri.getQueryParameter("hm");
			
			DownloadTaskInfo info = task.getRequest();
			if (!TextUtils.isEmpty(origin)) {
				task.onMd5Changed(origin);
			}
			
			if (!TextUtils.isEmpty(fast)) {
				info.checkCode = fast;
			}
			
			//redirect
			if (!isWaiting()) {
				// Only a thread that is not waiting does this. Its own host is taken out of the
				// CDN list so the waiting threads get other hosts. The redirect is handed out
				// before the latch opens, so the released threads already hold their new address.
				List<String> list = response.getCdnHosts();
				if (list != null && !TextUtils.isEmpty(getHost2())) {
					list.remove(getHost2());
				}
				cmTrackingId = uri.getQueryParameter("sid");
				task.applySessionId(cmTrackingId);
				setRedirectInfo(new DownloadInfo2(task.getUrl(), url, response.getHost()));

				manager.redirectWaitingThreads(task.getUniqueKey(), task.getUrl(), url, list);
				manager.releaseLatch(task.getUniqueKey());
			}
		}

		inputStream = response.getInputStream();
		byte[] buffer = null;
		long contentLength = 0;
		// The first 8192 bytes are read in one block for the login-page and check-code checks; a
		// shorter body gives a shorter buffer.
		if (index == 0)
		{
			try
			{
				buffer = DownloadUtil.readFully(inputStream, 8192);
				bytesReceived += 8192L;
				checkLoginPage(buffer);

			}
			catch (Exception e)
			{
				closeStream(response);
				String message = e.getMessage();
				if (!TextUtils.isEmpty(message) && message.contains("thread interrupted"))
				{
					return true;
				}
				else
				{
					onError(e, response);
					return false;
				}
			}
		}

		String range = resHeaders.get("content-range");
		task.getTaskManager().getLogger().warn("Download-Read", "download server range:"+range + "#" + index + "#" + task.getTaskId());
		// Content-Range gives the actual start and total. Without it the server ignored the range:
		// index 0 restarts from byte 0 with Content-Length, and the other threads post "range not
		// support" and stop.
		if (!TextUtils.isEmpty(range))
		{
			Matcher m = RANGE_PATTERN.matcher(range);
			if (m.matches())
			{
				curPos = Long.valueOf(m.group(1));
				contentLength = Long.valueOf(m.group(2));
			}
		} 
		else
		{
			chunkWriter.postRetry(index);
			if (index != 0)
			{
				task.getTaskManager().getLogger().debug("Download-Read", "download range not support#" + index);
				chunkWriter.postDataReceived(response.getCode(), "range not support".getBytes());
				closeStream(response);
				return true;
			}
			else
			{
				curPos = 0L;
				task.setDownloadedBytes(curPos);
				String contentLengthStr = resHeaders.get("content-length");
				task.getTaskManager().getLogger().debug("Download-Read", "download contentLength:" + contentLengthStr + "#" + index);
				if (!TextUtils.isEmpty(contentLengthStr))
				{
					contentLength = Long.valueOf(contentLengthStr);
				}
			}
		}
		// Falls back to the length known for the task; if that is also not positive, the attempt
		// is reported and retried.
		if (contentLength <= 0)
		{
			contentLength = task.getRequest().contentLength;
			if (contentLength <= 0)
			{
				closeStream(response);
				onError(new ContentLengthException(response, contentLength), response);
				return false;
			}
		}
		
		if (index == 0)
		{
			try
			{
				// The check code is compared with the MD5 hex of the first block only when writing
				// starts at byte 0. A mismatch throws and is caught below, leading to a report and
				// a retry; a match stores the reply's ETag.
				if (0L == curPos && !TextUtils.isEmpty(task.getRequest().checkCode)) {
					String checkCode = HashUtils.md5Hex(buffer);
					if (!TextUtils.isEmpty(checkCode)) {
						if (!checkCode.equals(task.getRequest().checkCode)) {
							DownloadCheckFailedException ex = new DownloadCheckFailedException(2);
							ex.setMessage("pre check failed!origin check code is:" + task.getRequest().checkCode + "#real is:" + checkCode);
							throw ex;
						} else {
							String etag = resHeaders.get("etag");
							if (!TextUtils.isEmpty(etag)) {
								task.getRequest().etag = etag;
							}
						}
					}
				}

				if (!task.isFinished() && !cancelled)
				{
					task.elapsedTime = System.currentTimeMillis();
					// 发送长度信息
					chunkWriter.onRedirect(contentLength, response.getUrl());

					// The first block is written at curPos before the cursor moves past it, so
					// streaming continues right after it.
					chunkWriter.onChunkReceived(index, buffer, buffer.length, curPos);
					curPos += buffer.length;

					chunkWriter.postComplete(contentLength, response.getUrl());
				}
			}
			catch (Exception e)
			{
				closeStream(response);
				String message = e.getMessage();
				if (!TextUtils.isEmpty(message) && message.contains("thread interrupted"))
				{
					return true;
				}
				else
				{
					onError(e, response);
					return false;
				}
			}
		}

		buffer = new byte[8192];

		int n;

		try
		{
			while (true)
			{
				n = inputStream.read(buffer);

				if (-1 == n || task.isFinished() || cancelled)
				{
					break;
				}

				bytesReceived += n;

				chunkWriter.onChunkReceived(index, buffer, n, curPos);

				curPos += n;
				// After each chunk, the current address's speed is updated and the task is asked
				// for a faster cached segment. If one is returned, it becomes redirectInfo, the
				// current address goes back into the task, and false makes downloadRange reconnect
				// from curPos.
				if (null != fastRedirect && bytesReceived > 0)
				{
					fastRedirect.setSpeed(currentSpeed());
					DownloadInfo2 switchTo = task.takeCachedSegment(fastRedirect);
					if (switchTo != null)
					{
						task.getTaskManager().getLogger().warn("Download-Read", "try replace address " + getHost2() + " with fast address " + switchTo);
						setRedirectInfo(switchTo);
						task.putSegment(fastRedirect.getHost(), fastRedirect);
						return false;
					}
				}
			}

		}
		catch (NullPointerException ex)
		{
			return false;
		}
		catch (IOException e)
		{
			String message = e.getMessage();
			if (!TextUtils.isEmpty(message) && message.contains("thread interrupted"))
			{
				return true;
			}
			else
			{
				onError(e, response);
				return false;
			}
		} 
		finally
		{
			// A return in this finally block takes effect, so a failed close turns any earlier
			// result into false.
			try {
				// Close the input stream
				inputStream.close();
			} catch (Exception e) {
				try
				{
					onError(new InputStreamCloseException(response, e), response);
				}
				catch (Exception e1)
				{
					e1.printStackTrace();
				}
				return false;
			}
		}

		// A cancelled thread returns false, and the loop condition in downloadRange then stops.
		if (cancelled && !task.isFinished())
		{
			return false;
		}
		if (!task.isFinished())
		{
			chunkWriter.postDataReceived(response.getCode(), "Read complete".getBytes());
		}
		else
		{
			// Status 6 is the failed state set by handleFailure, so no completion state is posted.
			if (task.getStatus() == 6)
			{
				return true;
			}
			chunkWriter.postStateChanged(response.getCode(), fileLength);
		}
		return true;
	}

	private void closeStream(HttpResponse response)
	{
		try
		{
			InputStream in = response.getInputStream();
			if (in != null)
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public final float currentSpeed()
	{
		// Bytes per millisecond since startTime, e.g. 8192 bytes over 64 ms gives 128. A zero
		// interval gives Infinity or NaN under float division, not an exception.
		long dt = SystemClock.uptimeMillis() - startTime;
		float dn = (float) bytesReceived / dt;
		return dn;
	}

	public final void checkLoginPage(byte[] buffer) throws WifiNeedLoginException
	{
		// Decodes the block with the platform charset and checks case-sensitively for only the
		// all-upper or all-lower tag.
		String content = new String(buffer).replaceAll("\r\n", "");
		if (content.startsWith("<HTML>") || content.startsWith("<html>"))
		{
			throw new WifiNeedLoginException();
		}
	}

	public final void handleFailure(Throwable e)
	{
		e.printStackTrace();

		if (!cancelled)
		{
			chunkWriter.postFailure(index, task, e);
			// Only the first failing thread sets status 6 and posts the error; later ones post
			// just their own failure, and cancelled threads post nothing.
			if (task.getStatus() != 6)
			{
				task.setStatus(6);
				chunkWriter.postError(e, e.getMessage());
			}
		}
	}

	@Override
	public void run()
	{
		try
		{
			if (isWaiting())
			{
				manager.awaitTask(task.getUniqueKey());
			}

			downloadRange();
		}
		catch (DownloadException e)
		{
			handleFailure(e);
		}
		catch (InterruptedException e)
		{
			// Interrupted while waiting, the thread ends without downloading.
			e.printStackTrace();
		}
	}

}
