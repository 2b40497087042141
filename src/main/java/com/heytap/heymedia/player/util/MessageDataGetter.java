/*
 * Turns a generic NativeMessageData into one of seven typed message views. It reads the message's
 * handle value through MessageDataHelper.getCPtr and passes that value, with memOwn set to false,
 * into the matching Impl subclass. The Impl subclasses only forward their constructor to the typed
 * native class and repeat the static getCPtr forwarder. The getters keep no state and can be
 * called in any order. No kind check is made here, so the caller must choose the getter that
 * matches the message's actual kind.
 */
package com.heytap.heymedia.player.util;

import com.heytap.heymedia.player.jni.NativeBasePlayerMessageData;
import com.heytap.heymedia.player.jni.NativeBufferPercentChangedMessageData;
import com.heytap.heymedia.player.jni.NativeFirstSampleRenderedData;
import com.heytap.heymedia.player.jni.NativeMessageData;
import com.heytap.heymedia.player.jni.NativeOutOfSyncMessageData;
import com.heytap.heymedia.player.jni.NativePlaybackStatusMessageData;
import com.heytap.heymedia.player.jni.NativeVideoRenderErrorData;
import com.heytap.heymedia.player.jni.NativeVideoSizeChangedData;

public class MessageDataGetter {
  /**
   * Its private constructor means it is never instantiated. It only lends its static getCPtr,
   * which every getter below uses to read the handle value from a generic message.
   */
  public static class MessageDataHelper extends NativeMessageData {
    private MessageDataHelper() {}

    public static long getCPtr(NativeMessageData messageData) { return NativeMessageData.getCPtr(messageData);}
  }

  /**
   * Each Impl class adds a public (cPtr, memOwn) constructor that forwards to its parent, plus the
   * same getCPtr forwarder. The getters below build them rather than the parent types.
   */
  public static class PlaybackStatusMessageDataImpl extends NativePlaybackStatusMessageData {
    public PlaybackStatusMessageDataImpl(long cPtr, boolean memOwn) { super(cPtr, memOwn); }
    public static long getCPtr(NativeMessageData messageData) { return NativeMessageData.getCPtr(messageData); }
  }

  public static class VideoSizeChangedDataImpl extends NativeVideoSizeChangedData {
    public VideoSizeChangedDataImpl(long cPtr, boolean memOwn) { super(cPtr, memOwn); }
    public static long getCPtr(NativeMessageData messageData) { return NativeMessageData.getCPtr(messageData); }
  }

  public static class VideoRenderErrorDataImpl extends NativeVideoRenderErrorData {
    public VideoRenderErrorDataImpl(long cPtr, boolean memOwn) { super(cPtr, memOwn); }
    public static long getCPtr(NativeMessageData messageData) { return NativeMessageData.getCPtr(messageData); }
  }

  public static class FirstSampleRenderedDataImpl extends NativeFirstSampleRenderedData {
    public FirstSampleRenderedDataImpl(long cPtr, boolean memOwn) { super(cPtr, memOwn); }
    public static long getCPtr(NativeMessageData messageData) { return NativeMessageData.getCPtr(messageData); }
  }

  public static class BufferPercentChangedMessageDataImpl extends NativeBufferPercentChangedMessageData {
    public BufferPercentChangedMessageDataImpl(long cPtr, boolean memOwn) { super(cPtr, memOwn); }
    public static long getCPtr(NativeMessageData messageData) { return NativeMessageData.getCPtr(messageData); }
  }

  public static class BasePlayerMessageDataImpl extends NativeBasePlayerMessageData {
    public BasePlayerMessageDataImpl(long cPtr, boolean memOwn) { super(cPtr, memOwn); }
    public static long getCPtr(NativeMessageData messageData) { return NativeMessageData.getCPtr(messageData); }
  }

  public static class OutOfSyncMessageDataImpl extends NativeOutOfSyncMessageData {
    public OutOfSyncMessageDataImpl(long cPtr, boolean memOwn) { super(cPtr, memOwn); }
    public static long getCPtr(NativeMessageData messageData) { return NativeMessageData.getCPtr(messageData); }
  }

  /**
   * Each call returns a new wrapper that reuses the input's handle value with memOwn false. For
   * example, if getCPtr(data) yields h, the result is an OutOfSyncMessageDataImpl(h, false). Every
   * getter below repeats this pattern with its own Impl class.
   */
  public static NativeOutOfSyncMessageData getOutOfSyncMessageData(NativeMessageData data) {
    return new OutOfSyncMessageDataImpl(MessageDataHelper.getCPtr(data), false);
  }

  public static NativeBasePlayerMessageData getBasePlayerMessageData(NativeMessageData messageData) {
    return new BasePlayerMessageDataImpl(MessageDataHelper.getCPtr(messageData), false);
  }

  public static NativePlaybackStatusMessageData getPlaybackStatusMessageData(NativeMessageData messageData) {
    return new PlaybackStatusMessageDataImpl(MessageDataHelper.getCPtr(messageData), false);
  }

  public static NativeBufferPercentChangedMessageData getRebufferPercentChangedMessageData(NativeMessageData messageData) {
    return new BufferPercentChangedMessageDataImpl(MessageDataHelper.getCPtr(messageData), false);
  }

  public static NativeVideoSizeChangedData getVideoSizeChangedData(NativeMessageData messageData) {
    return new VideoSizeChangedDataImpl(MessageDataHelper.getCPtr(messageData), false);
  }

  public static NativeVideoRenderErrorData getVideoRenderErrorData(NativeMessageData messageData) {
    return new VideoRenderErrorDataImpl(MessageDataHelper.getCPtr(messageData), false);
  }

  public static NativeFirstSampleRenderedData getFirstSampleRenderedData(NativeMessageData messageData) {
    return new FirstSampleRenderedDataImpl(MessageDataHelper.getCPtr(messageData), false);
  }
}
