// Stand-in for the NearX network detector SDK's DetectorEntity (com.heytap.nearx.http.detector, not served): the detector's
// settings (how many records it keeps, its update period and its sample ratio), set in place by copy().
package com.heytap.nearx.http.detector.config

class DetectorEntity {
    var maxRecordsNum: Int = 1000
        private set
    var updatePeriod: Int = 10000
        private set
    var sampleRatio: Int = 0
        private set

    fun copy(maxRecordsNum: Int, updatePeriod: Int, sampleRatio: Int) {
        this.maxRecordsNum = maxRecordsNum
        this.updatePeriod = updatePeriod
        this.sampleRatio = sampleRatio
    }
}
