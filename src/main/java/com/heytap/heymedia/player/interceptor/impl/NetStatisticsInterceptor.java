/*
 * Counts the bytes a player reads from the network, copies that running total into playback
 * results, and feeds each read into a BufferSpeedCalculator that is started and ended around
 * buffering. Reads arrive through onRead once this object is set as the listener on a data source
 * factory that supports it. onCreated must run first, because it builds the calculator and
 * registers the HTTP open and close receivers. The total is reset when a play call finds the
 * player idle or finished, and when the status becomes Preparing. On Completed, Stopped or End, a
 * background task waits up to three seconds for the open and close counts to match, then logs the
 * total.
 */
package com.heytap.heymedia.player.interceptor.impl;

import com.heytap.heymedia.player.HeymediaPlayer;
import com.heytap.heymedia.player.Message;
import com.heytap.heymedia.player.PlaybackResult;
import com.heytap.heymedia.player.PlaybackResultInternal;
import com.heytap.heymedia.player.PlaybackStatus;
import com.heytap.heymedia.player.business.BufferSpeedCalculator;
import com.heytap.heymedia.player.datasource.DataSourceFactory;
import com.heytap.heymedia.player.datasource.NetStatisticListenable;
import com.heytap.heymedia.player.datasource.NetStatisticListener;
import com.heytap.heymedia.player.impl.PlaybackResultImpl;
import com.heytap.heymedia.player.interceptor.Interceptor;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.player.message.PlaybackStatusChangedDataImpl;
import com.heytap.heymedia.player.remote.RemotePlaybackResult;
import com.heytap.heymedia.player.util.event.EventCenter;
import com.heytap.heymedia.player.util.event.EventReceiver;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 统计网络读取数据量的拦截器
 */
public class NetStatisticsInterceptor implements Interceptor, NetStatisticListener {

    private static final String TAG = "NetStatistics";

    /**
     * Shared by all instances. Because the deque is unbounded, tasks queue behind the single core
     * thread, and the pool does not grow to its maximum of two.
     */
    private static final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
            1,
            2,
            10,
            TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.AbortPolicy());
    //打开计数
    private int openCount = 0;
    //关闭计数
    private int closeCount = 0;
    //读取字节数
    private long totalNetworkBytesRead = 0;
    /**
     * Monitor that the logging task waits on and that the close receiver signals.
     */
    private final Object networkWaiter = new Object();
    /**
     * Kept in fields so that willDestroyed can unregister the same receiver instances it
     * registered.
     */
    public EventReceiver<Object> sourceOpenReceiver;
    public EventReceiver<Object> sourceCloseReceiver;
    /**
     * Makes one playback log its total only once; onCallPlay and a Preparing status clear it.
     */
    private boolean hasNotifiedTraffic = false;
    private BufferSpeedCalculator bufferSpeedCalculator;

    /**
     * Returns at once when every open has a matching close. Otherwise it waits at most 3000 ms and
     * wakes on any close notification, even if other connections are still open.
     */
    private void maybeWaitForNetworkClose() {
        if (openCount != closeCount) {
            //等待网络关闭，最长3s
            try {
                synchronized (networkWaiter) {
                    networkWaiter.wait(3000L);
                }
            } catch (Exception e) {
                //忽略异常
            }
        }
    }

    //告诉网络的数据量
    private void notifyTraffic(final int playerId, final String url, final long totalTrafficBytes) {
        // Completed, Stopped and End may each arrive for the same playback; only the first one
        // schedules a task.
        if (hasNotifiedTraffic) {
            return;
        }
        hasNotifiedTraffic = true;
        // The byte total is read after the wait, so bytes read before the connections close are
        // included.
        threadPoolExecutor.execute(() -> {
            maybeWaitForNetworkClose();
            Logger.i(TAG, "Total read bytes is: " + totalNetworkBytesRead);
        });
    }

    @Override
    public void onCallPlay(HeymediaPlayer player) {
        // Re-arms notifyTraffic for the playback this call starts.
        hasNotifiedTraffic = false;
        PlaybackStatus playbackStatus = player.getPlaybackStatus();
        // The total is zeroed only when playback starts afresh. For any other status it carries
        // on, so a resumed playback keeps its count.
        switch (playbackStatus) {
            case Completed:
            case Stopped:
            case End:
            case Idle:
                totalNetworkBytesRead = 0;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreated(HeymediaPlayer player) {
        // The receivers only count events and ignore the payload. They are registered on the
        // EventCenter singleton, so every event posted under these names is counted.
        sourceOpenReceiver = event -> {
            openCount++;
        };

        sourceCloseReceiver = event -> {
            // Wakes any waiter in maybeWaitForNetworkClose after each close.
            closeCount++;
            synchronized (networkWaiter) {
                networkWaiter.notifyAll();
            }
        };
        EventCenter.getInstance().registerEvent("HTTP_OPEN_EVENT", sourceOpenReceiver);
        EventCenter.getInstance().registerEvent("HTTP_CLOSE_EVENT", sourceCloseReceiver);

        // Must exist before onRead, getBufferSpeed or a buffer message, or those calls meet a null
        // field.
        bufferSpeedCalculator = new BufferSpeedCalculator();
    }

    @Override
    public void onDataSourceFactoryChanged(HeymediaPlayer player, DataSourceFactory dataSourceFactory) {
        // A factory that does not implement NetStatisticListenable never calls onRead, so the
        // total stays zero for it.
        if (dataSourceFactory instanceof NetStatisticListenable) {
            ((NetStatisticListenable) dataSourceFactory).setNetStatisticListener(this);
        }
    }

    @Override
    public void onPlaybackResultChanged(HeymediaPlayer player, PlaybackResult playbackResult) {
        if (playbackResult instanceof PlaybackResultInternal) {
            ((PlaybackResultInternal) playbackResult).setTotalNetworkBytesRead(totalNetworkBytesRead);
        }
    }

    @Override
    public void onRead(int readBytes) {
        // Adds each reported read; reads of 4096 and 1024 bytes, for example, bring the total to
        // 5120.
        totalNetworkBytesRead += readBytes;
        bufferSpeedCalculator.onRead(readBytes);
    }

    @Override
    public void onReceiveMessage(HeymediaPlayer player, Message message) {
        if (message.getId() == Message.Id.PlaybackStatusChanged) {
            // The cast assumes every PlaybackStatusChanged message carries this implementation.
            PlaybackStatusChangedDataImpl data = (PlaybackStatusChangedDataImpl) message.getData();
            PlaybackResult playbackResult = data.getPlaybackResult();

            //在播放状态发生变化时，重新设置从网络中已经读取的字节数
            if (playbackResult instanceof RemotePlaybackResult) {
                ((RemotePlaybackResult) playbackResult).setTotalNetworkBytesRead(totalNetworkBytesRead);
            } else if (playbackResult instanceof PlaybackResultImpl) {
                ((PlaybackResultImpl) playbackResult).setTotalNetworkBytesRead(totalNetworkBytesRead);
            }

            // The total is copied into the result before the reset below, so a Preparing message
            // still carries the previous count.
            PlaybackStatus playbackStatus = data.getPlaybackStatus();
            switch (playbackStatus) {
                case Preparing:
                    totalNetworkBytesRead = 0;
                    hasNotifiedTraffic = false;
                    break;
                case Completed:
                case Stopped:
                case End:
                    notifyTraffic(playbackResult.getPlayerId(), playbackResult.getUrl(), totalNetworkBytesRead);
                    break;
                default:
                    break;
            }
        } else if (message.getId() == Message.Id.BufferStarted) {
            //缓冲需要计算下网速
            bufferSpeedCalculator.start();
        } else if (message.getId() == Message.Id.BufferFinished) {
            // Pairs with start() on BufferStarted to close the measured buffering span.
            bufferSpeedCalculator.end();
        }
    }

    @Override
    public void willDestroyed(HeymediaPlayer player) {
        // When the counts differ, the receivers stay registered and keep counting after this
        // player is gone.
        if (openCount == closeCount) {
            EventCenter.getInstance().unregisterReceiver("HTTP_OPEN_EVENT", sourceOpenReceiver);
            EventCenter.getInstance().unregisterReceiver("HTTP_CLOSE_EVENT", sourceCloseReceiver);
        }
    }

    /**
     * 获取网络的实时平均网速
     */
    public float getBufferSpeed() {
        // Delegates to the calculator, so it is valid only after onCreated.
        return bufferSpeedCalculator.currentBufferSpeed();
    }
}
