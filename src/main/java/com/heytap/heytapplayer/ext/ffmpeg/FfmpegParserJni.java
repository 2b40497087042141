/*
 * Wraps a native FFmpeg demuxing context that is held as a long handle. initialize creates the
 * handle, release frees it, and the track and packet queries hand it to matching native methods.
 * Before seeking or reading a packet, the caller's ExtractorInput goes to an InputFeeder, a flag
 * marks the operation as running, and a message goes to the event handler once it finishes. Call
 * initialize before any query, and call setEventHandler before seekTo or readPacket. MetadataEntry
 * carries a microsecond time through Format metadata, and FfmpegVideoDecoder reads it as its start
 * time.
 */
package com.heytap.heytapplayer.ext.ffmpeg;

import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Ffmpeg解析器
 */
public final class FfmpegParserJni {

  /**
   * Sets up only the input feeder and the read condition; the native handle stays 0 until
   * initialize runs.
   */
  public FfmpegParserJni() {
    FfmpegLibrary.isAvailable();
    this.inputFeeder = new InputFeeder();
    this.readCondition = new ConditionVariable();
  }

  public void initialize() {
    // Every handle-based query below passes this handle, so this call must come first.
    this.nativeContext = nativeInit();
    this.readBuffer = new byte[4096];
  }

  public void release() {
    // nativeContext keeps its value after this call, so the object must not be used for native
    // calls afterwards.
    nativeRelease(nativeContext);
  }

  public boolean sniff(byte[] input) {
    // Needs no context, so it works before initialize.
    String containerMime = nativeSniff(input);
    boolean success = containerMime != null;
    // A null MIME gives false without asking FfmpegLibrary; a detected container counts only if
    // FfmpegLibrary supports its MIME.
    return success && FfmpegLibrary.supportsFormat(containerMime);
  }

  public String getContainerMime() {
    return nativeGetContainerMime(nativeContext);
  }

  public boolean isSeekable() {
    return nativeIsSeekable(nativeContext);
  }

  public void setEventHandler(Handler eventHandler) {
    this.eventHandler = eventHandler;
  }

  public int getTrackCount() {
    return nativeGetTrackCount(nativeContext);
  }

  public boolean isLastPacketKeyframe() {
    return nativeGetLastPacketIsKeyframe(nativeContext);
  }

  public int getLastPacketStreamIndex() {
    return nativeGetLastPacketStreamIndex(nativeContext);
  }

  public long getLastPacketTimeUs() {
    return nativeGetLastPacketTimeUs(nativeContext);
  }

  public long getPositionUs() {
    return positionUs;
  }

  public String getTrackMime(int trackIndex) {
    return nativeGetTrackMime(nativeContext, trackIndex);
  }

  public byte[] getTrackCodecParameters(int trackIndex) {
    return nativeGetTrackCodecParameters(nativeContext, trackIndex);
  }

  public int getTrackType(int trackIndex) {
    return nativeGetTrackType(nativeContext, trackIndex);
  }

  public boolean isCoverTrack(int trackIndex) {
    return nativeIsCoverTrack(nativeContext, trackIndex);
  }

  public long getTrackDuration(int trackIndex) {
    return nativeGetTrackDuration(nativeContext, trackIndex);
  }

  public int getTrackChannels(int trackIndex) {
    return nativeGetTrackChannels(nativeContext, trackIndex);
  }

  public int getTrackSampleRate(int trackIndex) {
    return nativeGetTrackSampleRate(nativeContext, trackIndex);
  }

  public byte[] getTrackExtraData(int trackIndex) {
    return nativeGetTrackExtraData(nativeContext, trackIndex);
  }

  public int getTrackVideoWidth(int trackIndex) {
    return nativeGetTrackVideoWidth(nativeContext, trackIndex);
  }

  public int getTrackVideoHeight(int trackIndex) {
    return nativeGetTrackVideoHeight(nativeContext, trackIndex);
  }

  public float getTrackVideoFrameRate(int trackIndex) {
    return nativeGetTrackVideoFrameRate(nativeContext, trackIndex);
  }

  public int seekTo(ExtractorInput input, int trackIndex, long timeUs) {
    // isSeeking reports true only while the native seek is running.
    seeking = true;
    // The input is handed over before the native call so the native side can pull bytes from it
    // while seeking.
    inputFeeder.setInput(input);
    int seekResult = nativeSeekTo(nativeContext, trackIndex, timeUs);
    seeking = false;
    // arg1 1 tells the handler a seek has finished; the native result is returned unchanged.
    postEvent(1);
    return seekResult;
  }

  /**
   * 读取包
   */
  public Packet readPacket(ExtractorInput input) {
    // Same pattern as seekTo: a flag marks the native call as running, the input is attached
    // first, and arg1 2 is posted when the read finishes.
    readingPacket = true;
    inputFeeder.setInput(input);
    // The packet is kept so getLastPacket can return it after the handler is notified.
    lastPacket = nativeReadPacket(nativeContext);
    readingPacket = false;
    postEvent(2);
    return lastPacket;
  }

  public boolean isSeeking() {
    return seeking;
  }

  public boolean isReadingPacket() {
    return readingPacket;
  }

  public Packet getLastPacket() {
    return lastPacket;
  }

  private void postEvent(int event) {
    // Takes a pooled Message with what fixed at 101 and the event code in arg1; throws if no
    // handler was set.
    Message m = Message.obtain();
    m.what = 101;
    m.arg1 = event;
    eventHandler.sendMessage(m);
  }

  public void throwPendingError() throws Throwable {
    // Rethrows the stored Throwable if there is one; otherwise returns normally.
    if (pendingError != null) {
      throw pendingError;
    }
  }

  public void feedInput(ExtractorInput input) {
    // Swaps the input without any native call, unlike seekTo and readPacket.
    inputFeeder.setInput(input);
  }

  public long getNativeContext() {
    return nativeContext;
  }

  public ConditionVariable getReadCondition() {
    return readCondition;
  }

  public static native int nativeProbePaddingSize();

  private native long nativeInit();

  private native void nativeRelease(long context);

  private native String nativeSniff(byte[] input);

  private native String nativeGetContainerMime(long context);

  private native boolean nativeIsSeekable(long context);

  private native int nativeGetTrackCount(long context);

  private native boolean nativeGetLastPacketIsKeyframe(long context);

  private native int nativeGetLastPacketStreamIndex(long context);

  private native long nativeGetLastPacketTimeUs(long context);

  private native String nativeGetTrackMime(long context, int trackIndex);

  private native int nativeGetTrackType(long context, int trackIndex);

  private native boolean nativeIsCoverTrack(long context, int trackIndex);

  private native long nativeGetTrackDuration(long context, int trackIndex);

  private native byte[] nativeGetTrackCodecParameters(long context, int trackIndex);

  private native int nativeGetTrackChannels(long context, int trackIndex);

  private native int nativeGetTrackSampleRate(long context, int trackIndex);

  private native int nativeGetTrackPcmEncoding(long context, int trackIndex);

  private native byte[] nativeGetTrackExtraData(long context, int trackIndex);

  private native int nativeGetTrackVideoWidth(long context, int trackIndex);

  private native int nativeGetTrackVideoHeight(long context, int trackIndex);

  private native float nativeGetTrackVideoFrameRate(long context, int trackIndex);

  private native int nativeSeekTo(long context, int trackIndex, long positionUs);

  /** Reads the next packet and returns it as a {@link Packet}. */
  private native Packet nativeReadPacket(long context);

  /**
   * Zero until initialize runs; each native query receives this value.
   */
  private long nativeContext;

  private InputFeeder inputFeeder;
  private boolean seeking;
  private boolean readingPacket;
  private long positionUs;
  private Handler eventHandler;
  private Packet lastPacket;
  private Throwable pendingError;
  private byte[] readBuffer;
  private ConditionVariable readCondition;

  /**
   * nativeReadPacket returns the packet in this form: a data array plus segments, each of which
   * pairs a byte array with a size.
   */
  public static final class Packet {

    public byte[] data;
    public Segment[] segments;

    public static final class Segment {
      public byte[] data;
      public int size;
    }
  }

  /**
   * Parcels exactly one long, and the Parcel constructor reads it back in the same order.
   */
  public static final class MetadataEntry implements Metadata.Entry {

    private final long timeUs;

    public MetadataEntry(long timeUs) {
      this.timeUs = timeUs;
    }

    public MetadataEntry(Parcel in) {
      this.timeUs = in.readLong();
    }

    public long getTimeUs() {
      return timeUs;
    }

    @Override
    public int describeContents() {
      // Zero because the parcel holds only a long and no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(timeUs);
    }

    public static final Parcelable.Creator<MetadataEntry> CREATOR =
            new Parcelable.Creator<MetadataEntry>() {
      @Override
      public MetadataEntry createFromParcel(Parcel in) {
        return new MetadataEntry(in);
      }

      @Override
      public MetadataEntry[] newArray(int size) {
        return new MetadataEntry[size];
      }
    };

  }

}
