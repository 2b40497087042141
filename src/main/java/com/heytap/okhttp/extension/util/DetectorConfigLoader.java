/*
 * Turns a DetectorConfig into a DetectorEntity and can fetch one synchronously. fetchConfig asks
 * the TangramConfigCtrl for a DetectorConfigSource built for the given id and subscribes to its
 * data stream. It then blocks the calling thread on a latch until the subscriber has run once. The
 * subscriber and the caller share a one-element array that carries the converted entity back to
 * the caller.
 */
package com.heytap.okhttp.extension.util;

import com.heytap.nearx.http.detector.config.DetectorEntity;
import com.heytap.nearx.tangramconfig.TangramConfigCtrl;
import com.heytap.nearx.tangramconfig.observable.Observable;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DetectorConfigLoader {
    /**
     * Same result as convertToEntity; the subscriber below calls it, so a null config also yields
     * null here.
     */
    public static DetectorEntity toDetectorEntity(DetectorConfig config) {
        return convertToEntity(config);
    }

    public static DetectorEntity convertToEntity(DetectorConfig config) {
        if (config != null) {
            DetectorEntity detectorEntity = new DetectorEntity();
            // The three config fields go into copy in this order, so they must match the parameter
            // order copy expects.
            detectorEntity.copy(config.maxRecordsNum, config.updatePeriod, config.sampleRatio);
            return detectorEntity;
        }
        return null;
    }

    public static DetectorEntity fetchConfig(TangramConfigCtrl tangramConfigCtrl, String configId) {
        if (tangramConfigCtrl == null) {
            return null;
        }
        // A one-element array lets the anonymous subscriber write a value that this method reads
        // after the wait; it stays null unless exactly one config arrives.
        final DetectorEntity[] result = {null};
        final CountDownLatch latch = new CountDownLatch(1);
        Observable<List<DetectorConfig>> data = tangramConfigCtrl.create(DetectorConfigSource.class, configId, 1).getData();
        data.subscribe(new Function1<List<DetectorConfig>, Unit>() {
            @Override
            public Unit invoke(List<DetectorConfig> configs) {
                // A null list, an empty list or a list of two or more leaves the result null, but
                // the latch is still released so the caller is not left waiting.
                if (configs != null && configs.size() == 1) {
                    result[0] = DetectorConfigLoader.toDetectorEntity(configs.get(0));
                }
                latch.countDown();
                return null;
            }
        });

        // Block until the subscriber has delivered the config
        try {
            // Waits with no timeout for the first delivery; on interrupt the thread's interrupt
            // flag is restored and whatever result[0] holds, possibly null, is returned.
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        DetectorEntity ret = result[0];
        return ret;

    }

}
