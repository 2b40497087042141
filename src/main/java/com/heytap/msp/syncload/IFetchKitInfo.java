package com.heytap.msp.syncload;

import com.heytap.msp.syncload.base.KitInfo;

/** Answer of a kit-info lookup: result 0 with the kit's info, or a failure code and null. */
public interface IFetchKitInfo {
    void onResult(int result, KitInfo kitInfo);
}
