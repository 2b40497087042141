package com.heytap.pictorial.details.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.heytap.pictorial.stats.StatEventBuilder;
import com.heytap.pictorial.stats.StatReporter2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class WeakServiceCardStatTest {

    /**
     * Capacity 8; offer drops events once the queue is full instead of blocking the reporting
     * thread.
     */
    private final BlockingQueue<Map<String, String>> shows = new ArrayBlockingQueue<>(8);
    private StatReporter2 previous;

    @Before
    public void listen() {
        // The listener is a static field that every test shares, so the old one is kept here and
        // put back in restore.
        previous = StatEventBuilder.eventListener;
        StatEventBuilder.setEventListener(new StatReporter2() {
            @Override public void onSessionStart() { }
            @Override public void onSessionEnd() { }
            @Override public void reloadIntervalConfig() { }
            @Override public void release() { }

            @Override
            public void fireEvent(String category, String id, Map<String, String> extras) {
                // Only download_show events are queued; any other event is ignored.
                if ("download_show".equals(id)) {
                    shows.offer(extras);
                }
            }
        });
    }

    @After
    public void restore() {
        StatEventBuilder.setEventListener(previous);
    }

    /** A weak service card shown on page source 4 reports scene 271 as page product 1, shown in condition 6. */
    @Test
    public void showReportsTheWeakServiceSceneAndPageProduct() throws InterruptedException {
        new WeakServiceCardStat(null).statShow(4);
        // Waits up to 10 s, since the event may come from another thread; poll gives null on
        // timeout, and assertNotNull then fails.
        Map<String, String> show = shows.poll(10, TimeUnit.SECONDS);
        assertNotNull(show);
        assertEquals("271", show.get("sceneid"));
        assertEquals("1", show.get("page_product"));
        assertEquals("6", show.get("condition"));
        // Checked as a fixed value; the test reads no meaning into it.
        assertEquals("2", show.get("ad_interact_type"));
    }
}
