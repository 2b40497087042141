/*
 * Carries calls from a client to players hosted behind a binder and back. Stub.asInterface turns
 * the service's IBinder into this interface: inside the same process it returns the Stub itself,
 * elsewhere it returns a Proxy. Each Proxy method writes the interface token, the instance id and
 * its arguments into a parcel and makes a blocking transact with its own code. Stub.onTransact
 * checks the token, reads the arguments in the same order, calls the implementation, then writes a
 * no-exception header followed by any result. The two sides stay in step only through these shared
 * codes and this shared argument order.
 */
package com.heytap.heymedia.player.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.Surface;

/**
 * Binder interface of HeymediaPlayerService (written in the form aidl generates, like
 * IRemoteMessageReceiver): every call names the player by the instance id createPlayer returned;
 * enums travel as their ordinals, media specs inside a ParcelProxy.
 */
public interface IRemoteHeymediaPlayer extends IInterface {
    /**
     * This is the only call without an instance id; the id comes back as one int after the reply
     * header.
     */
    int createPlayer() throws RemoteException;
    /**
     * The receiver travels as a binder, which lets the service call back into the client's
     * process; a null receiver is sent as a null binder.
     */
    void addMessageReceiver(int instanceId, IRemoteMessageReceiver receiver) throws RemoteException;
    /**
     * It is sent in the same shape as addMessageReceiver: the id, then the receiver's binder.
     */
    void removeMessageReceiver(int instanceId, IRemoteMessageReceiver receiver) throws RemoteException;
    /**
     * Timestamps and other positions cross as 8-byte longs, both here and in seekTo and prepare's
     * offset.
     */
    long getCurrentTimestamp(int instanceId) throws RemoteException;
    long getCurrentBufferedTimestamp(int instanceId) throws RemoteException;
    /**
     * Booleans here and in isCacheDecoder have no parcel type of their own and cross as an int of
     * 1 or 0.
     */
    boolean videoEnabled(int instanceId) throws RemoteException;
    void setVideoEnabled(int instanceId, boolean enabled) throws RemoteException;
    float getVolume(int instanceId) throws RemoteException;
    void setVolume(int instanceId, float volume) throws RemoteException;
    int getRenderScaleType(int instanceId) throws RemoteException;
    void setRenderScaleType(int instanceId, int renderScaleType) throws RemoteException;
    /**
     * The media spec is optional on the wire. A presence flag precedes its body, so a null spec
     * costs one int.
     */
    void prepare(int instanceId, int mediaType, String routeUrl, ParcelProxy mediaSpec, long offset) throws RemoteException;
    /**
     * Unlike prepare, it sends no URL or spec, only an int index and a long offset after the id.
     */
    void prepare2(int instanceId, int index, long offset) throws RemoteException;
    void setDataSource(int instanceId, String url, ParcelProxy mediaSpec) throws RemoteException;
    /**
     * The service may return null; the reply then carries a 0 flag and no body, and the client
     * gets null.
     */
    RemoteMediaInfo getMediaInfo(int instanceId) throws RemoteException;
    /**
     * The int type is sent after the id and is passed to the service unchanged.
     */
    RemotePlaybackResult getPlaybackResult(int instanceId, int type) throws RemoteException;
    void play(int instanceId) throws RemoteException;
    void pause(int instanceId) throws RemoteException;
    void seekTo(int instanceId, long position) throws RemoteException;
    void stop(int instanceId) throws RemoteException;
    void close(int instanceId) throws RemoteException;
    void destroy(int instanceId) throws RemoteException;
    int getRepeatMode(int instanceId) throws RemoteException;
    float getSpeed(int instanceId) throws RemoteException;
    int getSpeedMode(int instanceId) throws RemoteException;
    int getPlaybackStatus(int instanceId) throws RemoteException;
    void setDecodeMode(int instanceId, int codecMode) throws RemoteException;
    int getDecodeMode(int instanceId) throws RemoteException;
    void setSpeedMode(int instanceId, int speedMode) throws RemoteException;
    /**
     * It is the only setter whose reply carries a value: a long written after the header.
     */
    long setSpeed(int instanceId, float speed) throws RemoteException;
    void setRepeatMode(int instanceId, int repeatMode) throws RemoteException;
    void setFirstPlaybackBufferDuration(int instanceId, int firstPlaybackBufferDurationMs) throws RemoteException;
    void setRebufferPlaybackBufferDuration(int instanceId, int sufficientPlaybackBufferDurationMs) throws RemoteException;
    void setMaxBufferDuration(int instanceId, int maxBufferDuration) throws RemoteException;
    int getFirstPlaybackBufferDuration(int instanceId) throws RemoteException;
    int getRebufferPlaybackBufferDuration(int instanceId) throws RemoteException;
    int getMaxBufferDuration(int instanceId) throws RemoteException;
    void cacheDecoder(int instanceId, boolean enable) throws RemoteException;
    boolean isCacheDecoder(int instanceId) throws RemoteException;
    /**
     * The width is sent before the height; both ends depend on that order.
     */
    void setViewPort(int instanceId, int width, int height) throws RemoteException;
    float getBufferSpeed(int instanceId) throws RemoteException;
    float getCurrentBufferedPercent(int instanceId) throws RemoteException;
    /**
     * The Surface is parcelled so the service process can draw into it; null is sent as a lone 0
     * flag.
     */
    void setVideoSurface(int instanceId, Surface surface) throws RemoteException;

    /** Service side: unpacks each transaction and calls the method of the same name. */
    abstract class Stub extends Binder implements IRemoteHeymediaPlayer {
        /**
         * Every Proxy call writes this token first, and every Stub case checks it with
         * enforceInterface before reading arguments. A parcel written for another interface then
         * fails the check, which throws a SecurityException, instead of being misread.
         */
        private static final String DESCRIPTOR = "com.heytap.heymedia.player.remote.IRemoteHeymediaPlayer";
        /**
         * Codes rise from FIRST_CALL_TRANSACTION, which is 1 on Android, in declaration order:
         * createPlayer is 1, addMessageReceiver 2, and so on. Both ends must be built with the
         * same numbering. Inserting a method in the middle shifts every later code, so a peer
         * using the old numbers would reach the wrong case.
         */
        static final int TRANSACTION_createPlayer = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_addMessageReceiver = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_removeMessageReceiver = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getCurrentTimestamp = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getCurrentBufferedTimestamp = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_videoEnabled = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setVideoEnabled = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getVolume = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getRenderScaleType = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_setRenderScaleType = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_prepare = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_prepare2 = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_setDataSource = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getMediaInfo = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getPlaybackResult = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_seekTo = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_destroy = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_getRepeatMode = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_getSpeed = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_getSpeedMode = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_getPlaybackStatus = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setDecodeMode = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_getDecodeMode = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_setSpeedMode = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_setSpeed = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_setRepeatMode = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_setFirstPlaybackBufferDuration = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_setRebufferPlaybackBufferDuration = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_setMaxBufferDuration = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_getFirstPlaybackBufferDuration = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_getRebufferPlaybackBufferDuration = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_getMaxBufferDuration = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_cacheDecoder = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_isCacheDecoder = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_setViewPort = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_getBufferSpeed = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_getCurrentBufferedPercent = IBinder.FIRST_CALL_TRANSACTION + 41;
        /**
         * This last code is 1 + 42 = 43. A new method takes offset 43, so no existing code moves.
         */
        static final int TRANSACTION_setVideoSurface = IBinder.FIRST_CALL_TRANSACTION + 42;

        public Stub() {
            // This registers the Stub under DESCRIPTOR. That is what lets queryLocalInterface in
            // asInterface find it when the binder is used inside its own process.
            attachInterface(this, DESCRIPTOR);
        }

        /** A binder of this process is used as is; any other is wrapped in a Proxy. */
        public static IRemoteHeymediaPlayer asInterface(IBinder obj) {
            // A null binder yields null, not a Proxy wrapped around nothing.
            if (obj == null) {
                return null;
            }
            // This is non-null only when obj is a Stub in this process. For a binder from another
            // process it is null, and the code falls through to a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IRemoteHeymediaPlayer) {
                return (IRemoteHeymediaPlayer) iin;
            }
            // Each call builds a fresh Proxy that holds only the binder, so proxies made from one
            // binder all reach the same service object.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, whereas a Proxy returns the remote binder it wraps.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query. It arrives without an
            // interface token, so it must be answered before any enforceInterface call.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Each case follows the same order: check the token, read the arguments in exactly the
            // order the matching Proxy wrote them, call the method, write the header, then write
            // any result. Reading in a different order would hand one argument's bytes to another.
            // If the method throws, the header line is not reached; the binder framework reports
            // the exception in the reply instead.
            switch (code) {
                case TRANSACTION_createPlayer: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments follow the token; the reply is the header plus the new id as
                    // one int.
                    int _result = this.createPlayer();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_addMessageReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The client's receiver binder is wrapped as an IRemoteMessageReceiver, and
                    // that wrapper is what the service stores and calls.
                    IRemoteMessageReceiver receiver = IRemoteMessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.addMessageReceiver(instanceId, receiver);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeMessageReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // This is read exactly as in the addMessageReceiver case; only the method
                    // called differs.
                    IRemoteMessageReceiver receiver = IRemoteMessageReceiver.Stub.asInterface(data.readStrongBinder());
                    this.removeMessageReceiver(instanceId, receiver);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCurrentTimestamp: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The long is written after the header with writeLong;
                    // Proxy.getCurrentTimestamp reads it back with readLong.
                    long _result = this.getCurrentTimestamp(instanceId);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getCurrentBufferedTimestamp: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // Same layout as getCurrentTimestamp: one int in, header plus one long out.
                    long _result = this.getCurrentBufferedTimestamp(instanceId);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_videoEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    boolean _result = this.videoEnabled(instanceId);
                    reply.writeNoException();
                    // The boolean is sent as 1 for true and 0 for false; the Proxy turns any
                    // non-zero int back into true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setVideoEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // Any non-zero int counts as enabled, so a 2 from a peer also reads as true.
                    boolean enabled = data.readInt() != 0;
                    this.setVideoEnabled(instanceId, enabled);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The float volume follows the header with writeFloat, 4 bytes, and must be
                    // read with readFloat.
                    float _result = this.getVolume(instanceId);
                    reply.writeNoException();
                    reply.writeFloat(_result);
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The volume float comes after the id, the order Proxy.setVolume writes them.
                    float volume = data.readFloat();
                    this.setVolume(instanceId, volume);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRenderScaleType: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The scale type goes back as a bare int after the header.
                    int _result = this.getRenderScaleType(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setRenderScaleType: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // One int follows the id and is passed on unchanged.
                    int renderScaleType = data.readInt();
                    this.setRenderScaleType(instanceId, renderScaleType);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prepare: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The order on the wire is instanceId, mediaType, routeUrl, a presence flag,
                    // the ParcelProxy body only when the flag is non-zero, then offset.
                    int mediaType = data.readInt();
                    String routeUrl = data.readString();
                    // With a null spec the flag is 0 and the offset follows at once. Reading a
                    // body without checking the flag would consume the offset's bytes.
                    ParcelProxy mediaSpec = data.readInt() != 0 ? ParcelProxy.CREATOR.createFromParcel(data) : null;
                    long offset = data.readLong();
                    this.prepare(instanceId, mediaType, routeUrl, mediaSpec, offset);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_prepare2: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // After the id come only an int index and a long offset.
                    int index = data.readInt();
                    long offset = data.readLong();
                    this.prepare2(instanceId, index, offset);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDataSource: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    String url = data.readString();
                    // It uses the same flag scheme as prepare, but nothing follows the spec, so
                    // with a null spec the flag is the last item in the parcel.
                    ParcelProxy mediaSpec = data.readInt() != 0 ? ParcelProxy.CREATOR.createFromParcel(data) : null;
                    this.setDataSource(instanceId, url, mediaSpec);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMediaInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The header goes first, then a 1 with the media info body, or a lone 0 when
                    // the method returned null.
                    RemoteMediaInfo _result = this.getMediaInfo(instanceId);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                        // return value. The framework defines this flag so an implementation may
                        // release resources at that point.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPlaybackResult: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The type int is read after the id, in the order Proxy.getPlaybackResult
                    // writes them.
                    int type = data.readInt();
                    // The result uses the same flag-then-body layout as getMediaInfo, so a null
                    // result reaches the client as null.
                    RemotePlaybackResult _result = this.getPlaybackResult(instanceId, type);
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // Control calls carry only the id, and their reply holds just the header. The
                    // caller still blocks until the service returns, because the Proxy sends with
                    // flags 0.
                    this.play(instanceId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    this.pause(instanceId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_seekTo: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The position is a long read after the id, matching Proxy.seekTo.
                    long position = data.readLong();
                    this.seekTo(instanceId, position);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // stop, close and destroy share one layout (id in, header out) and differ only
                    // by their codes, offsets 19, 20 and 21.
                    this.stop(instanceId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // Same layout as stop: only the id is read, and the reply holds just the
                    // header.
                    this.close(instanceId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_destroy: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // Same layout as stop and close; only the code sends the call here.
                    this.destroy(instanceId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRepeatMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The repeat mode returns as a bare int after the header.
                    int _result = this.getRepeatMode(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The speed returns as a float, 4 bytes after the header.
                    float _result = this.getSpeed(instanceId);
                    reply.writeNoException();
                    reply.writeFloat(_result);
                    return true;
                }
                case TRANSACTION_getSpeedMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The speed mode returns as a bare int after the header.
                    int _result = this.getSpeedMode(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getPlaybackStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The status returns as a bare int, which the client maps back itself.
                    int _result = this.getPlaybackStatus(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setDecodeMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // One int named codecMode follows the id and is passed to setDecodeMode
                    // unchanged.
                    int codecMode = data.readInt();
                    this.setDecodeMode(instanceId, codecMode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDecodeMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The decode mode returns as one int after the header.
                    int _result = this.getDecodeMode(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setSpeedMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // One int follows the id; it is passed on unchanged.
                    int speedMode = data.readInt();
                    this.setSpeedMode(instanceId, speedMode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    float speed = data.readFloat();
                    // The float speed is read after the id. The long the method returns is written
                    // after the header, so Proxy.setSpeed reads a long there.
                    long _result = this.setSpeed(instanceId, speed);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_setRepeatMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // One int follows the id; it is passed to setRepeatMode unchanged.
                    int repeatMode = data.readInt();
                    this.setRepeatMode(instanceId, repeatMode);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setFirstPlaybackBufferDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // Each of the three buffer-duration setters reads a single int after the id,
                    // without checking its range on this side.
                    int firstPlaybackBufferDurationMs = data.readInt();
                    this.setFirstPlaybackBufferDuration(instanceId, firstPlaybackBufferDurationMs);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRebufferPlaybackBufferDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // Same shape as setFirstPlaybackBufferDuration, under its own code.
                    int sufficientPlaybackBufferDurationMs = data.readInt();
                    this.setRebufferPlaybackBufferDuration(instanceId, sufficientPlaybackBufferDurationMs);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMaxBufferDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // Same shape as the other two buffer setters, under its own code.
                    int maxBufferDuration = data.readInt();
                    this.setMaxBufferDuration(instanceId, maxBufferDuration);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getFirstPlaybackBufferDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The three buffer getters each answer with one int after the header.
                    int _result = this.getFirstPlaybackBufferDuration(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getRebufferPlaybackBufferDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The reply is the header plus one int.
                    int _result = this.getRebufferPlaybackBufferDuration(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getMaxBufferDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The reply is the header plus one int.
                    int _result = this.getMaxBufferDuration(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_cacheDecoder: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // A non-zero int enables decoder caching; 0 disables it.
                    boolean enable = data.readInt() != 0;
                    this.cacheDecoder(instanceId, enable);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isCacheDecoder: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The boolean crosses as 1 or 0 after the header.
                    boolean _result = this.isCacheDecoder(instanceId);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setViewPort: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The width is read before the height; reading them in the other order would
                    // swap the two sizes.
                    int width = data.readInt();
                    int height = data.readInt();
                    this.setViewPort(instanceId, width, height);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getBufferSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The reply is the header plus one float.
                    float _result = this.getBufferSpeed(instanceId);
                    reply.writeNoException();
                    reply.writeFloat(_result);
                    return true;
                }
                case TRANSACTION_getCurrentBufferedPercent: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // The percentage crosses as a float after the header.
                    float _result = this.getCurrentBufferedPercent(instanceId);
                    reply.writeNoException();
                    reply.writeFloat(_result);
                    return true;
                }
                case TRANSACTION_setVideoSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    int instanceId = data.readInt();
                    // A flag of 1 precedes the Surface body; a flag of 0 is passed on as a null
                    // surface. Surface.CREATOR rebuilds a Surface in this process that draws into
                    // the client's surface.
                    Surface surface = data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null;
                    this.setVideoSurface(instanceId, surface);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes this switch does not list, such as the framework's dump code, go to
                    // Binder's own handling, which returns false for codes it does not know
                    // either.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /** Client side: writes each call into a parcel and reads the reply. */
        public static class Proxy implements IRemoteHeymediaPlayer {
            /**
             * This is the service's binder; every method makes one blocking transact on it.
             */
            private final IBinder mRemote;

            public Proxy(IBinder remote) {
                // The Proxy keeps nothing but this binder, so it holds no state about any player.
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // It returns the wrapped binder, so passing the proxy onward or comparing binders
                // reaches the service's binder.
                return mRemote;
            }

            @Override
            public int createPlayer() throws RemoteException {
                // Both parcels come from the framework's pool. The finally block recycles them
                // even when transact or readException throws, so a failed call returns them too.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written first, since the Stub checks it before reading any
                    // argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags of 0 make this a two-way call: the thread waits for the service's
                    // reply. If the service process has died, transact throws DeadObjectException,
                    // which is a RemoteException.
                    mRemote.transact(TRANSACTION_createPlayer, _data, _reply, 0);
                    // readException consumes the header written by writeNoException, or rethrows
                    // an exception the service reported. Results can only be read after it.
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    // Both parcels go back to the pool after the result has been read out; neither
                    // may be touched after recycle.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addMessageReceiver(int instanceId, IRemoteMessageReceiver receiver) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The receiver is sent as its binder. A receiver backed by a Binder in this
                    // process arrives in the service process as a proxy, so callbacks cross back
                    // into this process.
                    _data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    mRemote.transact(TRANSACTION_addMessageReceiver, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeMessageReceiver(int instanceId, IRemoteMessageReceiver receiver) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // Passing the same receiver object as to addMessageReceiver sends the same
                    // binder.
                    _data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    mRemote.transact(TRANSACTION_removeMessageReceiver, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getCurrentTimestamp(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getCurrentTimestamp, _data, _reply, 0);
                    _reply.readException();
                    // readLong matches the Stub's writeLong; reading an int here would misread the
                    // value.
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getCurrentBufferedTimestamp(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getCurrentBufferedTimestamp, _data, _reply, 0);
                    _reply.readException();
                    // This is read the same way as getCurrentTimestamp: header, then one long.
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean videoEnabled(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_videoEnabled, _data, _reply, 0);
                    _reply.readException();
                    // This turns the 1 or 0 written by the Stub back into a boolean.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVideoEnabled(int instanceId, boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // true is sent as 1 and false as 0.
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(TRANSACTION_setVideoEnabled, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public float getVolume(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getVolume, _data, _reply, 0);
                    _reply.readException();
                    // The volume comes back as a 4-byte float.
                    return _reply.readFloat();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVolume(int instanceId, float volume) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The float goes right after the id, where the Stub reads it.
                    _data.writeFloat(volume);
                    mRemote.transact(TRANSACTION_setVolume, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getRenderScaleType(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getRenderScaleType, _data, _reply, 0);
                    _reply.readException();
                    // The scale type comes back as an int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setRenderScaleType(int instanceId, int renderScaleType) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The int is written after the id.
                    _data.writeInt(renderScaleType);
                    mRemote.transact(TRANSACTION_setRenderScaleType, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void prepare(int instanceId, int mediaType, String routeUrl, ParcelProxy mediaSpec, long offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    _data.writeInt(mediaType);
                    // writeString accepts null, and readString on the other side gives back null,
                    // so routeUrl needs no presence flag, unlike mediaSpec.
                    _data.writeString(routeUrl);
                    // For example, with a null spec the parcel after the token holds the id,
                    // mediaType, routeUrl, 0 and then offset.
                    if (mediaSpec != null) {
                        _data.writeInt(1);
                        mediaSpec.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The offset goes last, after the optional spec, which is where the Stub reads
                    // it.
                    _data.writeLong(offset);
                    mRemote.transact(TRANSACTION_prepare, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void prepare2(int instanceId, int index, long offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The index int goes before the long offset, the order the Stub case reads
                    // them.
                    _data.writeInt(index);
                    _data.writeLong(offset);
                    mRemote.transact(TRANSACTION_prepare2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDataSource(int instanceId, String url, ParcelProxy mediaSpec) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    _data.writeString(url);
                    // This is the same presence flag as in prepare; with a null spec the 0 ends
                    // the parcel.
                    if (mediaSpec != null) {
                        _data.writeInt(1);
                        mediaSpec.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_setDataSource, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public RemoteMediaInfo getMediaInfo(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getMediaInfo, _data, _reply, 0);
                    _reply.readException();
                    // A 0 flag means the service returned null. Any other value is followed by the
                    // media info body, which RemoteMediaInfo.CREATOR reads.
                    return _reply.readInt() != 0 ? RemoteMediaInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public RemotePlaybackResult getPlaybackResult(int instanceId, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The type is written after the id and reaches the service unchanged.
                    _data.writeInt(type);
                    mRemote.transact(TRANSACTION_getPlaybackResult, _data, _reply, 0);
                    _reply.readException();
                    // Same flag-then-body reply as getMediaInfo, read with
                    // RemotePlaybackResult.CREATOR.
                    return _reply.readInt() != 0 ? RemotePlaybackResult.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void play(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // Even without a result, the call waits for the reply, so an exception thrown
                    // by the service reaches the caller through readException.
                    mRemote.transact(TRANSACTION_play, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pause(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // Only the id is sent; the reply carries just the header.
                    mRemote.transact(TRANSACTION_pause, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void seekTo(int instanceId, long position) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The position goes as a long after the id.
                    _data.writeLong(position);
                    mRemote.transact(TRANSACTION_seekTo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stop(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // Only the id is sent; the code alone tells stop from close and destroy.
                    mRemote.transact(TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void close(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // Same layout as stop, under its own code.
                    mRemote.transact(TRANSACTION_close, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void destroy(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // Same layout as stop, under its own code.
                    mRemote.transact(TRANSACTION_destroy, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getRepeatMode(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getRepeatMode, _data, _reply, 0);
                    _reply.readException();
                    // The repeat mode comes back as an int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public float getSpeed(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getSpeed, _data, _reply, 0);
                    _reply.readException();
                    // The speed comes back as a float.
                    return _reply.readFloat();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getSpeedMode(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getSpeedMode, _data, _reply, 0);
                    _reply.readException();
                    // The speed mode comes back as an int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPlaybackStatus(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getPlaybackStatus, _data, _reply, 0);
                    _reply.readException();
                    // The status comes back as an int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDecodeMode(int instanceId, int codecMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The mode int follows the id.
                    _data.writeInt(codecMode);
                    mRemote.transact(TRANSACTION_setDecodeMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getDecodeMode(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getDecodeMode, _data, _reply, 0);
                    _reply.readException();
                    // The decode mode comes back as an int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSpeedMode(int instanceId, int speedMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The speed mode int follows the id.
                    _data.writeInt(speedMode);
                    mRemote.transact(TRANSACTION_setSpeedMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long setSpeed(int instanceId, float speed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The float speed follows the id.
                    _data.writeFloat(speed);
                    mRemote.transact(TRANSACTION_setSpeed, _data, _reply, 0);
                    _reply.readException();
                    // The reply carries a long after the header; this is the only setter that
                    // reads a result.
                    return _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setRepeatMode(int instanceId, int repeatMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The repeat mode int follows the id.
                    _data.writeInt(repeatMode);
                    mRemote.transact(TRANSACTION_setRepeatMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setFirstPlaybackBufferDuration(int instanceId, int firstPlaybackBufferDurationMs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The duration int follows the id, with no range check on this side.
                    _data.writeInt(firstPlaybackBufferDurationMs);
                    mRemote.transact(TRANSACTION_setFirstPlaybackBufferDuration, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setRebufferPlaybackBufferDuration(int instanceId, int sufficientPlaybackBufferDurationMs) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The duration int follows the id.
                    _data.writeInt(sufficientPlaybackBufferDurationMs);
                    mRemote.transact(TRANSACTION_setRebufferPlaybackBufferDuration, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMaxBufferDuration(int instanceId, int maxBufferDuration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The duration int follows the id.
                    _data.writeInt(maxBufferDuration);
                    mRemote.transact(TRANSACTION_setMaxBufferDuration, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getFirstPlaybackBufferDuration(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getFirstPlaybackBufferDuration, _data, _reply, 0);
                    _reply.readException();
                    // The value comes back as an int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getRebufferPlaybackBufferDuration(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getRebufferPlaybackBufferDuration, _data, _reply, 0);
                    _reply.readException();
                    // The value comes back as an int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getMaxBufferDuration(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getMaxBufferDuration, _data, _reply, 0);
                    _reply.readException();
                    // The value comes back as an int.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void cacheDecoder(int instanceId, boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // enable is sent as 1 and disable as 0.
                    _data.writeInt(enable ? 1 : 0);
                    mRemote.transact(TRANSACTION_cacheDecoder, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isCacheDecoder(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_isCacheDecoder, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int reads back as true.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setViewPort(int instanceId, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // The width goes before the height, the order the Stub reads them.
                    _data.writeInt(width);
                    _data.writeInt(height);
                    mRemote.transact(TRANSACTION_setViewPort, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public float getBufferSpeed(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getBufferSpeed, _data, _reply, 0);
                    _reply.readException();
                    // The speed comes back as a float.
                    return _reply.readFloat();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public float getCurrentBufferedPercent(int instanceId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    mRemote.transact(TRANSACTION_getCurrentBufferedPercent, _data, _reply, 0);
                    _reply.readException();
                    // The percentage comes back as a float.
                    return _reply.readFloat();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setVideoSurface(int instanceId, Surface surface) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(instanceId);
                    // A flag of 1 precedes the Surface; a null surface is sent as a lone 0, which
                    // the service receives as null.
                    if (surface != null) {
                        _data.writeInt(1);
                        // Flags are 0 here, since the surface is an argument and not a return
                        // value.
                        surface.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_setVideoSurface, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
