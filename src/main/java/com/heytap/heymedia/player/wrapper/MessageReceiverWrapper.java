/*
 * Adapts native player messages for a Java-side MessageReceiver. When receive is called with a
 * NativeMessage, transformMessage turns its integer id and untyped payload into a Message.Id and a
 * typed data object. The resulting Message is then passed to the wrapped receiver. The only state
 * is that wrapped receiver: the constructor sets it, and getName and receive read it.
 * transformMessage is static, so it can convert a message without a wrapper instance.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.Message;
import com.heytap.heymedia.player.MessageReceiver;
import com.heytap.heymedia.player.PlaybackStatus;
import com.heytap.heymedia.player.impl.PlaybackResultImpl;
import com.heytap.heymedia.player.jni.NativeBasePlayerMessageData;
import com.heytap.heymedia.player.jni.NativeBufferPercentChangedMessageData;
import com.heytap.heymedia.player.jni.NativeFirstSampleRenderedData;
import com.heytap.heymedia.player.jni.NativeMediaInfo;
import com.heytap.heymedia.player.jni.NativeMessage;
import com.heytap.heymedia.player.jni.NativeMessageReceiver;
import com.heytap.heymedia.player.jni.NativeOutOfSyncMessageData;
import com.heytap.heymedia.player.jni.NativePlaybackStatusMessageData;
import com.heytap.heymedia.player.jni.NativePlayerMessageId;
import com.heytap.heymedia.player.jni.NativeVideoRenderErrorData;
import com.heytap.heymedia.player.jni.NativeVideoSizeChangedData;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.player.message.BaseMessageData;
import com.heytap.heymedia.player.message.BufferPercentChangedDataImpl;
import com.heytap.heymedia.player.message.FirstSampleRenderedDataImpl;
import com.heytap.heymedia.player.message.MessageImpl;
import com.heytap.heymedia.player.message.OutOfSyncDataImpl;
import com.heytap.heymedia.player.message.PlaybackStatusChangedDataImpl;
import com.heytap.heymedia.player.message.VideoRenderErrorDataImpl;
import com.heytap.heymedia.player.message.VideoSizeChangedDataImpl;
import com.heytap.heymedia.player.util.MessageDataGetter;

public final class MessageReceiverWrapper extends NativeMessageReceiver {

    private static final String TAG = "MessageReceiver";
    /**
     * This is the target of every forwarded call; it is assigned only in the constructor.
     */
    private MessageReceiver realMessageReceiver;

    public MessageReceiverWrapper(MessageReceiver messageReceiver) {
        this.realMessageReceiver = messageReceiver;
    }

    /**
     * The id chooses which MessageDataGetter accessor reads the raw payload and which Java data
     * class is built. Each known branch copies the player id plus the fields specific to that
     * message.
     */
    public static Message transformMessage(NativeMessage msg) {
        BaseMessageData data = null;
        Message.Id msgId = null;
        int id = msg.getId();
        // An if/else chain is used because swigValue() is a method call, and Java switch case
        // labels must be compile-time constants.
        if (id == NativePlayerMessageId.kPlayerMessageId_FirstSampleRendered.swigValue()) {
            msgId = Message.Id.FirstSampleRendered;
            NativeFirstSampleRenderedData nativeData = MessageDataGetter.getFirstSampleRenderedData(msg.getData());
            data = new FirstSampleRenderedDataImpl(nativeData.getPlayerId(), nativeData.getFirstRenderTime());
        } else if (id == NativePlayerMessageId.kPlayerMessageId_PlaybackStatusChanged.swigValue()) {
            msgId = Message.Id.PlaybackStatusChanged;
            NativePlaybackStatusMessageData nativeData = MessageDataGetter.getPlaybackStatusMessageData(msg.getData());
            PlaybackStatus status = PlaybackStatusWrapper.unwrap(nativeData.getPlaybackStatus());
            // Media info is optional in this message. It is wrapped only when the native data has
            // one, otherwise the Java data holds null.
            NativeMediaInfo nativeMediaInfo = nativeData.getMediaInfo();
            MediaInfoWrapper mediaInfo = nativeMediaInfo != null ? new MediaInfoWrapper(nativeMediaInfo) : null;
            PlaybackResultImpl result = PlaybackResultImpl.createFrom(nativeData.getPlaybackResult());
            data = new PlaybackStatusChangedDataImpl(nativeData.getPlayerId(), status, mediaInfo, result);
        } else if (id == NativePlayerMessageId.kPlayerMessageId_BufferStarted.swigValue()) {
            msgId = Message.Id.BufferStarted;
            NativeBasePlayerMessageData nativeData = MessageDataGetter.getBasePlayerMessageData(msg.getData());
            data = new BaseMessageData(nativeData.getPlayerId());
        } else if (id == NativePlayerMessageId.kPlayerMessageId_BufferPercentChanged.swigValue()) {
            msgId = Message.Id.BufferPercentChanged;
            NativeBufferPercentChangedMessageData nativeData = MessageDataGetter.getRebufferPercentChangedMessageData(msg.getData());
            data = new BufferPercentChangedDataImpl(nativeData.getPlayerId(), nativeData.getBufferPercent());
        } else if (id == NativePlayerMessageId.kPlayerMessageId_BufferFinished.swigValue()) {
            msgId = Message.Id.BufferFinished;
            NativeBasePlayerMessageData nativeData = MessageDataGetter.getBasePlayerMessageData(msg.getData());
            data = new BaseMessageData(nativeData.getPlayerId());
        } else if (id == NativePlayerMessageId.kPlayerMessageId_SeekFinished.swigValue()) {
            msgId = Message.Id.SeekFinished;
            NativeBasePlayerMessageData nativeData = MessageDataGetter.getBasePlayerMessageData(msg.getData());
            data = new BaseMessageData(nativeData.getPlayerId());
        } else if (id == NativePlayerMessageId.kPlayerMessageId_OutOfSync.swigValue()) {
            msgId = Message.Id.OutOfSync;
            NativeOutOfSyncMessageData nativeData = MessageDataGetter.getOutOfSyncMessageData(msg.getData());
            // The native getters return the video timestamp and the audio timestamp separately,
            // and both are passed to the constructor in that order.
            data = new OutOfSyncDataImpl(nativeData.getPlayerId(), nativeData.getVideoTimestamp(),
                    nativeData.getAudioTimestamp());
        } else if (id == NativePlayerMessageId.kPlayerMessageId_VideoSizeChanged.swigValue()) {
            msgId = Message.Id.VideoSizeChanged;
            NativeVideoSizeChangedData nativeData = MessageDataGetter.getVideoSizeChangedData(msg.getData());
            // Width and height are copied unchanged from the native data, with width first.
            data = new VideoSizeChangedDataImpl(nativeData.getPlayerId(), nativeData.getVideoWidth(),
                    nativeData.getVideoHeight());
        } else if (id == NativePlayerMessageId.kPlayerMessageId_VideoRenderError.swigValue()) {
            msgId = Message.Id.VideoRenderError;
            NativeVideoRenderErrorData nativeData = MessageDataGetter.getVideoRenderErrorData(msg.getData());
            data = new VideoRenderErrorDataImpl(nativeData.getPlayerId(), nativeData.getErrorCode());
        } else {
            // An unknown id is only logged; execution continues, and msgId and data both keep
            // their initial null.
            Logger.e(TAG, "Unknown message id! " + id);
        }
        // For an unknown id this still returns a MessageImpl, built from a null id and null data,
        // rather than throwing.
        return new MessageImpl(msgId, data);
    }

    @Override
    public String getName() {
        // The name comes unchanged from the wrapped receiver.
        return realMessageReceiver.getName();
    }

    @Override
    public void receive(NativeMessage mediaStreamerMessage) {
        // The message is converted before it is forwarded, so the wrapped receiver only sees
        // Java-side Message objects. This includes the null-id form produced for unknown ids.
        realMessageReceiver.receive(transformMessage(mediaStreamerMessage));
    }
}
