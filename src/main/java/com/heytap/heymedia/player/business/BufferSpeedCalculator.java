/*
 * Measures recent buffering speed in bytes per second. After start(), each onRead() adds its byte
 * count to a running total. That total becomes a timestamped sample at least every 50 ms, and
 * samples are kept in a 20-slot CircularArray. currentBufferSpeed() sums the samples from about
 * the last second and divides by their span, and end() clears the samples and stops recording.
 */
package com.heytap.heymedia.player.business;

import com.heytap.heymedia.player.log.Logger;

/**
 * <p>
 * <b> ps:统计秒级缓冲速度并返回 </b>
 * </p>
 *
 * <p>
 * <b> 独立类可复用 , 其中须调用start(),onRead(),end()进行使用 </b>
 * </p>
 */
public class BufferSpeedCalculator {
  private static final String TAG = "BufferSpeedCalculator";
  private static final int BYTES_ARRAY_SIZE = 20;
  private static final int CALCULATE_TIME_INTERVAL = 1000;
  private static final int RECORD_TIME_THRESHOLD = 50;

  private boolean recording = false;
  /**
   * This field and the next belong to each instance, along with its own array.
   */
  private int mRecordingBytes = 0;
  /**
   * -1 means no read has been seen since start(); the first read only sets this time, and its
   * bytes go into the next sample.
   */
  private long mLastRecordTime = -1;
  private volatile CircularArray<BufferData> mRecentReadBytesArray;

  // ps:重置记录状态
  private synchronized void reset() {
    mRecentReadBytesArray = new CircularArray<BufferData>(BYTES_ARRAY_SIZE);
    recording = false;
    mRecordingBytes = 0;
    mLastRecordTime = -1;
  }

  // ps:计算并返回此时的缓冲速度
  public synchronized float currentBufferSpeed() {
    // -1 signals no measurement yet: before start(), after end(), or before onRead() has pushed a
    // sample.
    if (!recording || mRecentReadBytesArray.getArrayCount() == 0) {
      return -1f;
    }
    long totalBytes = 0;
    long duration = 0;
    long currTimeMillis = System.currentTimeMillis();

    // Walks newest to oldest, from get(count - 1) down to get(0), so every stored sample is read.
    for (int i = 1; i <= mRecentReadBytesArray.getArrayCount(); i++) {
      BufferData data = mRecentReadBytesArray.get(mRecentReadBytesArray.getArrayCount() - i);

      // Stops at the first sample more than 1100 ms old. Example: samples of 5000 bytes at now-200
      // and now-700, and one at now-1500, give totalBytes 10000, duration 700, speed 10000 / 0.7 ≈
      // 14286 bytes/s.
      if (currTimeMillis - data.mTimeStamp - CALCULATE_TIME_INTERVAL > 100) {
        break;
      }
      totalBytes += data.mBytes;
      duration = currTimeMillis - data.mTimeStamp;
    }

    float speed = 0;
    if (duration > 0) {
      speed = (totalBytes) / ((float) duration / 1000);
    }
    Logger.d(TAG, "currTime=%d, duration=%d, totalBytes=%d, speed=%f",
        currTimeMillis, duration, totalBytes, speed);
    return speed;
  }

  // ps:结束计算
  public void end() {

    Logger.d(TAG, "end");
    reset();
  }

  // ps:更新二进制流转数进行计算
  public synchronized void onRead(int bytesRead) {
    if (recording) {
      long currTims = System.currentTimeMillis();
      long lastRecordTime = mLastRecordTime;

      if (lastRecordTime == -1) {
        mLastRecordTime = currTims;
        mRecordingBytes += bytesRead;
        return;
      }

      mRecordingBytes += bytesRead;

      // Once 50 ms have passed since the last sample, the bytes gathered so far become a new
      // sample; the oldest is dropped first because push() refuses when full.
      if (currTims - lastRecordTime >= RECORD_TIME_THRESHOLD) {
        if (mRecentReadBytesArray.full()) {
          mRecentReadBytesArray.pop();
        }

        mRecentReadBytesArray.push(new BufferData(currTims, mRecordingBytes));

        mRecordingBytes = 0;
        mLastRecordTime = currTims;
      }
    }
  }

  // ps:开始计算
  public void start() {

    Logger.d(TAG, "start");
    reset();
    recording = true;
  }

  // ps:buffer数据类
  public static class BufferData {

    public long mTimeStamp;
    public long mBytes;

    public BufferData(long timeStamp, long bytes) {
      mTimeStamp = timeStamp;
      mBytes = bytes;
    }

    @Override
    public String toString() {
      return "[" + mTimeStamp + ", " + mBytes + "]";
    }
  }
}
