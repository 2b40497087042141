/*
 * Declares the source type passed to TangramConfigCtrl.create; its getData stream delivers lists
 * of detector configs.
 */
package com.heytap.okhttp.extension.util;

import com.heytap.nearx.tangramconfig.observable.Observable;

import java.util.List;

public interface DetectorConfigSource {
    Observable<List<DetectorConfig>> getData();
}
