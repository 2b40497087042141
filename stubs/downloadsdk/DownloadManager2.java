// Stand-in for the vendor download SDK's DownloadManager2 (downloadsdk): a download manager that
// queues requests, downloads them one at a time over plain HTTP into their destination file
// (checking the MD5 when one is given) and answers queries about them. Its table lives in memory.
package downloadsdk;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.android.providers.downloads.DownloadInfoData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadManager2 {

    public static final int STATUS_PENDING = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_SUCCESSFUL = 8;
    public static final int STATUS_FAILED = 16;

    private static final String[] COLUMNS = {
            "_id", "status", "total_bytes", "current_bytes", "_data", "reason", "errorMsg", "extra", "lastmod"
    };

    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, Entry> TABLE = new ConcurrentHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "DownloadManager2");
        t.setDaemon(true);
        return t;
    });
    private static volatile DownloadManager2 instance;

    private final String packageName;
    private boolean accessAllDownloads;

    private DownloadManager2(String packageName) {
        this.packageName = packageName;
    }

    public static DownloadManager2 create(Context context, String packageName) {
        return new DownloadManager2(packageName);
    }

    public static DownloadManager2 getDownloadManagerInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2(context.getPackageName());
                }
            }
        }
        return instance;
    }

    /** Lets queries see the downloads of every caller, not only this package's. */
    public void setAccessAllDownloads(boolean accessAll) {
        this.accessAllDownloads = accessAll;
    }

    /** Queues the request; answers its id, or -1 when it has no source or destination. */
    public long enqueue(DownloadManagerRequest request) {
        if (request == null || request.uri == null || request.destination == null || request.destination.getPath() == null) {
            return -1;
        }
        Entry entry = new Entry(NEXT_ID.getAndIncrement(), packageName, request);
        entry.info.mFileName = request.destination.getPath();
        entry.info.mExtra = request.tag;
        entry.info.mStatus = STATUS_PENDING;
        entry.info.mLastMod = System.currentTimeMillis();
        TABLE.put(entry.info.mId, entry);
        entry.future = EXECUTOR.submit(() -> run(entry));
        return entry.info.mId;
    }

    /** Stops the downloads; they stay in the table as paused. */
    public void cancel(long... ids) {
        for (long id : ids) {
            Entry entry = TABLE.get(id);
            if (entry != null && entry.info.mStatus != STATUS_SUCCESSFUL && entry.info.mStatus != STATUS_FAILED) {
                entry.stopped = true;
                if (entry.future != null) {
                    entry.future.cancel(true);
                }
                setStatus(entry, STATUS_PAUSED);
            }
        }
    }

    /** Sets the network types the downloads may use (2 Wi-Fi only, 3 mobile too). */
    public void delete(int networkTypes, long... ids) {
        for (long id : ids) {
            Entry entry = TABLE.get(id);
            if (entry != null) {
                entry.request.networkType = networkTypes;
            }
        }
    }

    /** Drops the downloads from the table, stopping them first; deleteFile also removes their files. */
    public void remove(boolean deleteFile, long... ids) {
        for (long id : ids) {
            Entry entry = TABLE.remove(id);
            if (entry == null) {
                continue;
            }
            entry.stopped = true;
            if (entry.future != null) {
                entry.future.cancel(true);
            }
            if (deleteFile && entry.info.mFileName != null) {
                new File(entry.info.mFileName).delete();
                new File(entry.info.mFileName + ".tmp").delete();
            }
        }
    }

    public Cursor query(DownloadManagerQuery query) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Entry entry : select(query)) {
            DownloadInfoData i = entry.info;
            cursor.addRow(new Object[]{i.mId, i.mStatus, i.mTotalBytes, i.mCurrentBytes, i.mFileName, i.mReason,
                    i.mErrorMsg, i.mExtra, i.mLastMod});
        }
        return cursor;
    }

    /** Snapshots of the given downloads that are still in the table. */
    public List<DownloadInfoData> queryInfos(long... ids) {
        List<DownloadInfoData> result = new ArrayList<>();
        for (long id : ids) {
            Entry entry = TABLE.get(id);
            if (entry != null) {
                result.add(entry.snapshot());
            }
        }
        return result;
    }

    private List<Entry> select(DownloadManagerQuery query) {
        List<Entry> list = new ArrayList<>();
        for (Entry entry : TABLE.values()) {
            if (!accessAllDownloads && !packageName.equals(entry.owner)) {
                continue;
            }
            if (query != null && query.statusFilter != 0 && (entry.info.mStatus & query.statusFilter) == 0) {
                continue;
            }
            list.add(entry);
        }
        Collections.sort(list, (a, b) -> Long.compare(a.info.mId, b.info.mId));
        return list;
    }

    private static void setStatus(Entry entry, int status) {
        synchronized (entry) {
            entry.info.mStatus = status;
            entry.info.mLastMod = System.currentTimeMillis();
        }
    }

    private static void fail(Entry entry, long reason, String message) {
        synchronized (entry) {
            entry.info.mReason = reason;
            entry.info.mErrorMsg = message;
        }
        setStatus(entry, STATUS_FAILED);
    }

    private static void run(Entry entry) {
        if (entry.stopped) {
            return;
        }
        setStatus(entry, STATUS_RUNNING);
        File target = new File(entry.info.mFileName);
        File tmp = new File(entry.info.mFileName + ".tmp");
        HttpURLConnection connection = null;
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            connection = (HttpURLConnection) new URL(entry.request.uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                fail(entry, code, "http " + code);
                return;
            }
            synchronized (entry) {
                entry.info.mTotalBytes = connection.getContentLengthLong();
            }
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (entry.stopped || Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    md5.update(buffer, 0, n);
                    synchronized (entry) {
                        entry.info.mCurrentBytes += n;
                    }
                }
            }
            String expected = entry.request.md5;
            if (expected != null && !expected.isEmpty() && !expected.equalsIgnoreCase(toHex(md5.digest()))) {
                tmp.delete();
                fail(entry, 1001, "md5 mismatch");
                return;
            }
            if (target.exists()) {
                target.delete();
            }
            if (!tmp.renameTo(target)) {
                fail(entry, 1002, "cannot move to " + target);
                return;
            }
            synchronized (entry) {
                entry.info.mTotalBytes = entry.info.mCurrentBytes;
            }
            setStatus(entry, STATUS_SUCCESSFUL);
        } catch (Exception e) {
            if (!entry.stopped) {
                tmp.delete();
                fail(entry, 1000, String.valueOf(e.getMessage()));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static final class Entry {
        final DownloadInfoData info = new DownloadInfoData();
        final String owner;
        final DownloadManagerRequest request;
        volatile boolean stopped;
        volatile Future<?> future;

        Entry(long id, String owner, DownloadManagerRequest request) {
            this.info.mId = id;
            this.owner = owner;
            this.request = request;
        }

        synchronized DownloadInfoData snapshot() {
            DownloadInfoData copy = new DownloadInfoData();
            copy.mId = info.mId;
            copy.mStatus = info.mStatus;
            copy.mTotalBytes = info.mTotalBytes;
            copy.mCurrentBytes = info.mCurrentBytes;
            copy.mFileName = info.mFileName;
            copy.mReason = info.mReason;
            copy.mErrorMsg = info.mErrorMsg;
            copy.mExtra = info.mExtra;
            copy.mLastMod = info.mLastMod;
            return copy;
        }
    }

    /** Which downloads a query returns: a bit mask of statuses (0 for all), ordered by id. */
    public static class DownloadManagerQuery {
        int statusFilter;
        String orderBy = "_id";

        public DownloadManagerQuery setFilterByStatus(int statusMask) {
            this.statusFilter = statusMask;
            return this;
        }

        public DownloadManagerQuery setOrderBy(String column) {
            this.orderBy = column;
            return this;
        }
    }

    /** A download to queue: its source, destination file, expected MD5 and the caller's tag. */
    public static class DownloadManagerRequest {
        final Uri uri;
        Uri destination;
        String md5;
        String tag;
        int retryCount;
        long retryWindowMs;
        int businessType;
        int priority;
        boolean allowMobile;
        volatile int networkType;

        public DownloadManagerRequest(Uri uri) {
            this.uri = uri;
        }

        public DownloadManagerRequest setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public DownloadManagerRequest setRetryPolicy(int retryCount, long retryWindowMs) {
            this.retryCount = retryCount;
            this.retryWindowMs = retryWindowMs;
            return this;
        }

        public DownloadManagerRequest setBusinessType(int businessType) {
            this.businessType = businessType;
            return this;
        }

        public DownloadManagerRequest setDestination(Uri destination) {
            this.destination = destination;
            return this;
        }

        public DownloadManagerRequest setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public DownloadManagerRequest setAllowMobile(boolean allowMobile) {
            this.allowMobile = allowMobile;
            return this;
        }

        public DownloadManagerRequest setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }

        public DownloadManagerRequest setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }
}
