/*
 * Holds the detector settings the config library fills by field index, with defaults of 1000
 * records, an update period of 10000 and a sample ratio of 0.
 */
package com.heytap.okhttp.extension.util;

import com.heytap.nearx.tangramconfig.anotation.FieldIndex;

public class DetectorConfig {
    @FieldIndex(index = 1)
    public int maxRecordsNum = 1000;
    @FieldIndex(index = 2)
    public int updatePeriod = 10000;
    @FieldIndex(index = 3)
    public int sampleRatio = 0;
}
