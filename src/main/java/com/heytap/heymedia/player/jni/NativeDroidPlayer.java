/*
 * Drives a native player: prepare with a URL, index or data source, then play, pause, seek, stop
 * and close, tuning buffer durations, speed, volume and rendering along the way. Each method
 * forwards this wrapper's pointer to DroidPlayerJNI. Integer results that stand for modes or
 * states are turned into enums with swigToEnum, which throws IllegalArgumentException for unknown
 * values. Objects returned by pointer are wrapped without ownership, and prepare with a data
 * source hands that source's ownership to the native player first.
 */
package com.heytap.heymedia.player.jni;

public class NativeDroidPlayer {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public NativeDroidPlayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeDroidPlayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Frees the native player only when owned, then zeroes the pointer. The method is synchronized
   * so delete and finalize free it at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DroidPlayerJNI.delete_NativeDroidPlayer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void addMessageReceiver(NativeMessageReceiver receiver) {
    // A null receiver is passed as pointer 0; the Java object is passed as well.
    DroidPlayerJNI.NativeDroidPlayer_addMessageReceiver(swigCPtr, this, NativeMessageReceiver.getCPtr(receiver), receiver);
  }

  public void cacheDecoder(boolean is_cached) {
    DroidPlayerJNI.NativeDroidPlayer_cacheDecoder(swigCPtr, this, is_cached);
  }

  public void close() {
    DroidPlayerJNI.NativeDroidPlayer_close(swigCPtr, this);
  }

  public void destroy() {
    DroidPlayerJNI.NativeDroidPlayer_destroy(swigCPtr, this);
  }

  public float getBufferedPercent() {
    return DroidPlayerJNI.NativeDroidPlayer_getBufferedPercent(swigCPtr, this);
  }

  public long getCurrentBufferedTimestamp() {
    return DroidPlayerJNI.NativeDroidPlayer_getCurrentBufferedTimestamp(swigCPtr, this);
  }

  public long getCurrentTimestamp() {
    return DroidPlayerJNI.NativeDroidPlayer_getCurrentTimestamp(swigCPtr, this);
  }

  public NativeCodecMode getDecodeMode() {
    // Fails with IllegalArgumentException if native code returns a value NativeCodecMode does not
    // declare.
    return NativeCodecMode.swigToEnum(DroidPlayerJNI.NativeDroidPlayer_getDecodeMode(swigCPtr, this));
  }

  public int getFirstPlaybackBufferDuration() {
    return DroidPlayerJNI.NativeDroidPlayer_getFirstPlaybackBufferDuration(swigCPtr, this);
  }

  public int getId() {
    return DroidPlayerJNI.NativeDroidPlayer_getId(swigCPtr, this);
  }

  public NativeMediaInfo getMediaInfo() {
    long cPtr = DroidPlayerJNI.NativeDroidPlayer_getMediaInfo(swigCPtr, this);
    // The info is wrapped without ownership, so the player side keeps it; a 0 pointer becomes
    // null.
    return (cPtr == 0) ? null : new NativeMediaInfo(cPtr, false);
  }

  public int getMaxBufferDuration() {
    return DroidPlayerJNI.NativeDroidPlayer_getMaxBufferDuration(swigCPtr, this);
  }

  public NativePlaybackStatus getPlaybackStatus() {
    return NativePlaybackStatus.swigToEnum(DroidPlayerJNI.NativeDroidPlayer_getPlaybackStatus(swigCPtr, this));
  }

  public NativePlaybackResult getPlaybackResult() {
    long cPtr = DroidPlayerJNI.NativeDroidPlayer_getPlaybackResult(swigCPtr, this);
    // Same rules as getMediaInfo: a non-owning wrapper, or null for pointer 0.
    return (cPtr == 0) ? null : new NativePlaybackResult(cPtr, false);
  }

  public int getRebufferPlaybackBufferDuration() {
    return DroidPlayerJNI.NativeDroidPlayer_getRebufferPlaybackBufferDuration(swigCPtr, this);
  }

  public NativeRenderScaleType getRenderScaleType() {
    return NativeRenderScaleType.swigToEnum(DroidPlayerJNI.NativeDroidPlayer_getRenderScaleType(swigCPtr, this));
  }

  public float getSpeed() {
    return DroidPlayerJNI.NativeDroidPlayer_getSpeed(swigCPtr, this);
  }

  public NativeSpeedMode getSpeedMode() {
    return NativeSpeedMode.swigToEnum(DroidPlayerJNI.NativeDroidPlayer_getSpeedMode(swigCPtr, this));
  }

  public float getVolume() {
    return DroidPlayerJNI.NativeDroidPlayer_getVolume(swigCPtr, this);
  }

  public int initializeAudioRenderer() {
    return DroidPlayerJNI.NativeDroidPlayer_initializeAudioRenderer(swigCPtr, this);
  }

  public int initializeVideoRenderer() {
    return DroidPlayerJNI.NativeDroidPlayer_initializeVideoRenderer(swigCPtr, this);
  }

  public boolean isCacheDecoder() {
    return DroidPlayerJNI.NativeDroidPlayer_isCacheDecoder(swigCPtr, this);
  }

  public boolean isPrepared() {
    return DroidPlayerJNI.NativeDroidPlayer_isPrepared(swigCPtr, this);
  }

  public void pause() {
    DroidPlayerJNI.NativeDroidPlayer_pause(swigCPtr, this);
  }

  public void play() {
    DroidPlayerJNI.NativeDroidPlayer_play(swigCPtr, this);
  }

  public int prepare() {
    // Each prepare overload maps to its own native entry point; these four differ only in whether
    // they pass a URL, an index, or both, plus the start position.
    return DroidPlayerJNI.NativeDroidPlayer_prepare__SWIG_0(swigCPtr, this);
  }

  public int prepare(int index, long pos) {
    return DroidPlayerJNI.NativeDroidPlayer_prepare__SWIG_1(swigCPtr, this, index, pos);
  }

  public int prepare(String mpd_url, long pos) {
    return DroidPlayerJNI.NativeDroidPlayer_prepare__SWIG_2(swigCPtr, this, mpd_url, pos);
  }

  public int prepare(String mpd_url, int index, long pos) {
    return DroidPlayerJNI.NativeDroidPlayer_prepare__SWIG_3(swigCPtr, this, mpd_url, index, pos);
  }

  /**
   * Kept private so the data source can be passed only through the public overloads, which release
   * ownership first.
   */
  private int _prepare1(NativeDataSource data_source, long pos) {
    return DroidPlayerJNI.NativeDroidPlayer__prepare1(swigCPtr, this, NativeDataSource.getCPtr(data_source), data_source, pos);
  }

  private int _prepare2(NativeDataSource data_source, int index, long pos) {
    return DroidPlayerJNI.NativeDroidPlayer__prepare2(swigCPtr, this, NativeDataSource.getCPtr(data_source), data_source, index, pos);
  }

  // The native player takes ownership of the data source.
  public int prepare(NativeDataSource data_source, long pos) {
    // Releasing before the native call means neither this wrapper's delete nor its finalizer can
    // free a source the player now holds. A null data_source throws NullPointerException here,
    // before any native call.
    data_source.swigReleaseOwnership();
    return _prepare1(data_source, pos);
  }

  public int prepare(NativeDataSource data_source, int index, long pos) {
    // Same hand-off as the two-argument form, with a track index added.
    data_source.swigReleaseOwnership();
    return _prepare2(data_source, index, pos);
  }

  public void removeAllMessageReceiver() {
    DroidPlayerJNI.NativeDroidPlayer_removeAllMessageReceiver(swigCPtr, this);
  }

  public void removeMessageReceiver(NativeMessageReceiver receiver) {
    DroidPlayerJNI.NativeDroidPlayer_removeMessageReceiver(swigCPtr, this, NativeMessageReceiver.getCPtr(receiver), receiver);
  }

  public void seek(long pos) {
    DroidPlayerJNI.NativeDroidPlayer_seek(swigCPtr, this, pos);
  }

  public void setDataSource(String mpd_url) {
    DroidPlayerJNI.NativeDroidPlayer_setDataSource__SWIG_0(swigCPtr, this, mpd_url);
  }

  public void setDataSource(NativeDataSource data_source) {
    // Ownership of data_source is not changed here, so an owning wrapper still frees its native
    // object when deleted.
    DroidPlayerJNI.NativeDroidPlayer_setDataSource__SWIG_1(swigCPtr, this, NativeDataSource.getCPtr(data_source), data_source);
  }

  public void setDataSourceFactory(NativeDataSourceFactory data_source_factory) {
    // A null factory is passed as pointer 0.
    DroidPlayerJNI.NativeDroidPlayer_setDataSourceFactory(swigCPtr, this, NativeDataSourceFactory.getCPtr(data_source_factory), data_source_factory);
  }

  public void setDecodeMode(NativeCodecMode mode) {
    // mode.swigValue() throws NullPointerException for a null mode; the same holds for
    // setRenderScaleType and setSpeedMode.
    DroidPlayerJNI.NativeDroidPlayer_setDecodeMode(swigCPtr, this, mode.swigValue());
  }

  public void setFirstPlaybackBufferDuration(int first_dur) {
    DroidPlayerJNI.NativeDroidPlayer_setFirstPlaybackBufferDuration(swigCPtr, this, first_dur);
  }

  public void setMaxBufferDuration(int max_dur) {
    DroidPlayerJNI.NativeDroidPlayer_setMaxBufferDuration(swigCPtr, this, max_dur);
  }

  public void setRebufferPlaybackBufferDuration(int re_buffer_dur) {
    DroidPlayerJNI.NativeDroidPlayer_setRebufferPlaybackBufferDuration(swigCPtr, this, re_buffer_dur);
  }

  public void setRenderScaleType(NativeRenderScaleType scale_type) {
    DroidPlayerJNI.NativeDroidPlayer_setRenderScaleType(swigCPtr, this, scale_type.swigValue());
  }

  public int setSpeed(float speed) {
    // Returns the native status code; any range check on speed happens on the native side.
    return DroidPlayerJNI.NativeDroidPlayer_setSpeed(swigCPtr, this, speed);
  }

  public void setSpeedMode(NativeSpeedMode mode) {
    DroidPlayerJNI.NativeDroidPlayer_setSpeedMode(swigCPtr, this, mode.swigValue());
  }

  public void setVideoRendererEnabled(boolean enabled) {
    DroidPlayerJNI.NativeDroidPlayer_setVideoRendererEnabled(swigCPtr, this, enabled);
  }

  public void setViewPort(int w, int h) {
    DroidPlayerJNI.NativeDroidPlayer_setViewPort(swigCPtr, this, w, h);
  }

  public void setVolume(float volume) {
    DroidPlayerJNI.NativeDroidPlayer_setVolume(swigCPtr, this, volume);
  }

  public void stop() {
    DroidPlayerJNI.NativeDroidPlayer_stop(swigCPtr, this);
  }

  public boolean videoRendererEnabled() {
    return DroidPlayerJNI.NativeDroidPlayer_videoRendererEnabled(swigCPtr, this);
  }

}
