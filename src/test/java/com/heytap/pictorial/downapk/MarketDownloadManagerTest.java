package com.heytap.pictorial.downapk;

import static org.junit.Assert.assertTrue;

import download.MarketDownloader2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's download manager starts the distribution platform and gets its market download engine. */
@RunWith(RobolectricTestRunner.class)
public class MarketDownloadManagerTest {

    @Test
    public void getsTheMarketDownloadEngine() {
        assertTrue(MarketDownloadManager.getInstance().getDistributionManager() instanceof MarketDownloader2);
    }
}
