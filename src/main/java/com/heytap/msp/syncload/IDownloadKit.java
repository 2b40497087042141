package com.heytap.msp.syncload;

import com.heytap.msp.syncload.base.KitInfo;

import java.io.File;

/** Answer of a kit download: result 0 with the written file, or a failure code. */
public interface IDownloadKit {
    void onResult(int result, File file, KitInfo kitInfo);
}
