/*
 * Hosts media players inside an Android service and drives them over binder for clients in other
 * processes. createPlayer builds a player, wraps it in a PlayerInstance stored under an integer id
 * in the instances map, and returns that id. Each later call carries the id, is resolved through
 * getPlayerInstance and is forwarded to that player. Enum values cross the binder as ordinals.
 * Player messages return through each instance's inner receiver, which tags them with the id and
 * passes them to the single remote receiver registered for it. Client death, destroy or service
 * teardown destroys the player and drops its map entry.
 */
package com.heytap.heymedia.player.remote;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.BasicHeymediaPlayer;
import com.heytap.heymedia.player.CodecMode;
import com.heytap.heymedia.player.HeymediaPlayer;
import com.heytap.heymedia.player.HeymediaPlayerFactory;
import com.heytap.heymedia.player.Message;
import com.heytap.heymedia.player.MessageReceiver;
import com.heytap.heymedia.player.PlaybackResult;
import com.heytap.heymedia.player.PlaybackStatus;
import com.heytap.heymedia.player.RenderScaleType;
import com.heytap.heymedia.player.RepeatMode;
import com.heytap.heymedia.player.SpeedMode;
import com.heytap.heymedia.player.datasource.HeytapDataSourceFactory;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.player.mediainfo.MediaInfo;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

/**
 * Clients only bind to this service: onBind hands out the one stub, so every client shares the
 * same instances map and the same id sequence.
 */
public class HeymediaPlayerService extends Service {
    private static final String TAG = "RemoteHeymediaPlayerSvc";

    /**
     * Static, so ids stay unique across every service object in the process for its lifetime.
     * getAndIncrement hands out 0, then 1, then 2, and so on, and a destroyed id is never handed
     * out again.
     */
    private static final AtomicInteger OBJ_ID_GENERATOR = new AtomicInteger(0); // 实例ID生成器

    /**
     * Pairs one player with its current remote receiver. It is also the death recipient linked to
     * that receiver's binder, so the player can be torn down when the client process dies.
     */
    public static class PlayerInstance implements IBinder.DeathRecipient {

        private final Object lockReceiver = new Object(); // 这把大锁来作为加锁对象,能够同时管理 receiver
        /**
         * Added to the player in createPlayer. Messages are dropped while no remote receiver is
         * set. Holding lockReceiver means a message never goes to a receiver that register or
         * unregister is replacing at that moment.
         */
        private final MessageReceiver innerReceiver = new MessageReceiver() {
            @Override
            public void receive(Message message) {
                synchronized (lockReceiver) {
                    try {
                        // Read once into a local so the null check and the call use the same
                        // reference.
                        IRemoteMessageReceiver receiver = PlayerInstance.this.receiver;
                        if (receiver != null) {
                            // Wrapping with instanceId lets a client that owns several players
                            // tell which player sent the message.
                            receiver.receive(new RemoteMessage(instanceId, message));
                        }
                    } catch (RemoteException e) {
                        // A failed remote call is only logged, so the message is lost and the
                        // receiver stays registered.
                        e.printStackTrace();
                        Logger.e(TAG, "send message to callback err: ", e);
                    }
                }
            }

            @Override
            public String getName() {
                return "HeymediaPlayerServiceReceiver";
            }
        };
        /**
         * Guarded by lockReceiver. An instance has at most one remote receiver; this is null when
         * it has none.
         */
        private IRemoteMessageReceiver receiver;
        private final int instanceId;
        @NonNull
        private final HeymediaPlayer player;
        /**
         * Called from binderDied. In this service it is always the shared ClientDiedCallback,
         * which destroys the player and removes the map entry.
         */
        private final PlayerBinderDiedCallback cb;

        public interface PlayerBinderDiedCallback {
            void onPlayerBinderDiedCallback(PlayerInstance instance);
        }

        /**
         * Stores the receiver before linkToDeath, so if linking fails (for example because the
         * client process is already gone) the receiver stays stored and the method returns false.
         * A null receiver changes nothing and returns false.
         */
        private boolean register(IRemoteMessageReceiver receiver) {
            if (receiver == null) {
                return false;
            }
            synchronized (lockReceiver) {
                this.receiver = receiver;
                final IBinder binder = receiver.asBinder();
                try {
                    binder.linkToDeath(this, 0);
                    return true;
                } catch (RemoteException e) {
                    Logger.e(TAG, "linkToDeath to player instance " + instanceId + " error ", e);
                    return false;
                }
            }
        }

        /**
         * Clears the stored receiver even when it differs from the argument, logging a warning in
         * that case, and then unlinks the argument's binder. The broad catch also covers
         * unlinkToDeath throwing NoSuchElementException when this recipient was never linked to
         * that binder.
         */
        private boolean unregister(IRemoteMessageReceiver receiver) {
            if (receiver == null) {
                return false;
            }
            synchronized (lockReceiver) {
                if (this.receiver != receiver) {
                    Logger.w(TAG, "Strange receiver");
                }
                this.receiver = null;
                final IBinder binder = receiver.asBinder();
                try {
                    binder.unlinkToDeath(this, 0);
                    return true;
                } catch (Exception e) {
                    Logger.e(TAG, "unlinkToDeath to player instance " + instanceId + " error ", e);
                    return false;
                }
            }
        }

        /**
         * Runs on a binder thread when the linked client process dies. It unlinks first, then
         * hands this instance to the callback for cleanup.
         */
        @Override
        public void binderDied() {
            unregister(receiver);
            cb.onPlayerBinderDiedCallback(this);
        }

        /**
         * Used by destroy and onDestroy. With no receiver set, unregister returns false at once
         * and only the player is destroyed.
         */
        public void kill() {
            unregister(receiver);
            player.destroy();
        }

        /**
         * Private, so only the enclosing service builds instances, which it does in createPlayer.
         */
        private PlayerInstance(int id, @NonNull HeymediaPlayer player, PlayerBinderDiedCallback cb) {
            this.instanceId = id;
            this.player = player;
            this.cb = cb;
        }
    }

    /**
     * Maps the ids from createPlayer to their instances. It is a ConcurrentHashMap because binder
     * calls arrive on several binder-pool threads, and death callbacks remove entries from yet
     * other threads.
     */
    private final Map<Integer, PlayerInstance> instances = new ConcurrentHashMap<>();

    /**
     * A single cached object shared by all instances. getMediaInfo refreshes it while holding the
     * service's monitor.
     */
    private RemoteMediaInfo mediaInfo;

    /**
     * Shared by all instances in the same way as mediaInfo, and refreshed by getPlaybackResult
     * while holding the same service monitor.
     */
    private RemotePlaybackResult playbackResult;

    /**
     * Bound to the looper of the HandlerThread started in onCreate; onDestroy quits that looper.
     */
    private Handler handler;
    private Handler mainHandler;

    /**
     * Returns null for an unknown or already destroyed id. Every binder method below checks for
     * this, logs a warning and returns a neutral value rather than throwing back across the
     * binder.
     */
    private HeymediaPlayer getPlayerInstance(int instanceId) {
        final PlayerInstance instance = instances.get(instanceId);
        if (instance == null) {
            return null;
        }
        return instance.player;
    }

    /**
     * One shared object serves every instance, because the instance passes itself in and is
     * removed by its own instanceId.
     */
    public class ClientDiedCallback implements PlayerInstance.PlayerBinderDiedCallback {

        private ClientDiedCallback() {
        }

        @Override
        public void onPlayerBinderDiedCallback(PlayerInstance instance) {
            Logger.i(TAG, "receive onCallbackDied");
            instance.player.destroy();
            // After removal, later calls with this id take the not-found path in
            // getPlayerInstance.
            instances.remove(instance.instanceId);
        }
    }

    private final ClientDiedCallback callback = new ClientDiedCallback();
    /**
     * Remote calls on this stub run on binder-pool threads, not the main thread, so several calls
     * for the same id can overlap.
     */
    private final IRemoteHeymediaPlayer.Stub binder = new IRemoteHeymediaPlayer.Stub() {

        @Override
        public int createPlayer() throws RemoteException {
            // The first player created in the process gets id 0.
            final int instanceId = OBJ_ID_GENERATOR.getAndIncrement();
            final HeymediaPlayer player = HeymediaPlayerFactory.createLocalPlayer(getApplicationContext());
            final PlayerInstance instance = new PlayerInstance(instanceId, player, callback);
            // Until a client calls addMessageReceiver, messages from the player reach
            // innerReceiver but are dropped because its receiver is still null.
            instances.put(instanceId, instance);
            player.addMessageReceiver(instance.innerReceiver);
            return instanceId;
        }

        @Override
        public void addMessageReceiver(int instanceId, IRemoteMessageReceiver receiver) {
            final PlayerInstance instance = instances.get(instanceId);
            if (instance == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // The current receiver is unlinked under lockReceiver before the new one is
            // registered. A null receiver just clears the current one.
            synchronized (instance.lockReceiver) {
                // register and unregister lock lockReceiver again while it is already held here,
                // which Java monitors allow because they are reentrant. unregister(null) simply
                // returns false when no receiver was set.
                instance.unregister(instance.receiver);
                Logger.d(TAG, "Add message receiver");
                if (receiver != null) {
                    instance.register(receiver);
                }
            }
        }

        @Override
        public void removeMessageReceiver(int instanceId, IRemoteMessageReceiver receiver) {
            final PlayerInstance instance = instances.get(instanceId);
            if (instance == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // Unlinks the given receiver's binder, but clears the stored receiver even when it is
            // a different one.
            instance.unregister(receiver);
        }

        @Override
        public long getCurrentTimestamp(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                // Same -1 value that getCurrentBufferedTimestamp returns for an unknown id.
                return -1;
            }
            return player.getCurrentTimestampUs();

        }

        @Override
        public long getCurrentBufferedTimestamp(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return -1;
            }
            return player.getCurrentBufferedTimestampUs();
        }

        @Override
        public boolean videoEnabled(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                // An unknown id reports video as enabled.
                return true;
            }
            return player.videoEnabled();
        }

        @Override
        public void setVideoEnabled(int instanceId, boolean enabled) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.setVideoEnabled(enabled);
        }

        @Override
        public float getVolume(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return -1f;
            }
            return player.getVolume();
        }

        @Override
        public void setVolume(int instanceId, float volume) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.setVolume(volume);
        }

        @Override
        public int getRenderScaleType(int instanceId) throws RemoteException {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                // Enums cross the binder as ordinals, so client and service must agree on enum
                // order. An unknown id reports FILL.
                return RenderScaleType.FILL.ordinal();
            }
            return player.getRenderScaleType().ordinal();
        }

        @Override
        public void setRenderScaleType(int instanceId, int renderScaleType) throws RemoteException {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // The range check keeps types[renderScaleType] from throwing
            // ArrayIndexOutOfBoundsException. For example, -1 or types.length is logged and
            // ignored.
            final RenderScaleType[] types = RenderScaleType.values();
            if (renderScaleType < 0 || renderScaleType >= types.length) {
                Logger.w(TAG, "Invalid render scale type " + renderScaleType);
                return;
            }
            player.setRenderScaleType(types[renderScaleType]);
        }

        @Override
        public void prepare(int instanceId, int mediaType, String routeUrl, ParcelProxy mediaSpec, long offset) throws RemoteException {
            // The cast below assumes createLocalPlayer returned a BasicHeymediaPlayer; any other
            // type throws ClassCastException. A null ParcelProxy is passed on as a null media
            // spec.
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            ((BasicHeymediaPlayer) player).prepare(mediaType, routeUrl, mediaSpec != null ? mediaSpec.getMediaSpec() : null, offset);
        }

        @Override
        public void prepare2(int instanceId, int index, long offset) throws RemoteException {
            // Prepares by index and offset instead of by URL, with the same BasicHeymediaPlayer
            // cast assumption as prepare.
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            ((BasicHeymediaPlayer) player).prepare(index, offset);
        }

        @Override
        public void setDataSource(int instanceId, String url, ParcelProxy mediaSpec) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // A null ParcelProxy is unwrapped to a null media spec, as in prepare.
            player.setDataSource(url, mediaSpec != null ? mediaSpec.getMediaSpec() : null);
        }

        @Override
        public RemoteMediaInfo getMediaInfo(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return null;
            }
            final MediaInfo info = player.getMediaInfo();
            // Locks the service itself because mediaInfo is shared by every instance. For example,
            // two clients calling in turn get back the same object, refreshed with the player info
            // of whichever call came last.
            synchronized (HeymediaPlayerService.this) {
                // A null info clears the cache, so the next non-null result builds a fresh
                // RemoteMediaInfo.
                if (info == null) {
                    mediaInfo = null;
                    return null;
                }
                if (mediaInfo == null) {
                    mediaInfo = new RemoteMediaInfo(info);
                } else {
                    mediaInfo.updateMediaInfo(info);
                }
                return mediaInfo;
            }
        }

        @Override
        public RemotePlaybackResult getPlaybackResult(int instanceId, int type) throws RemoteException {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return null;
            }
            synchronized (HeymediaPlayerService.this) {
                if (playbackResult == null) {
                    // The first call builds the cache from whatever the player returns for this
                    // type. Later calls update the existing object, or drop it and return null
                    // when the player returns null.
                    playbackResult = new RemotePlaybackResult(((BasicHeymediaPlayer) player).getPlaybackResult(type));
                } else {
                    final PlaybackResult result = ((BasicHeymediaPlayer) player).getPlaybackResult(type);
                    if (result == null) {
                        playbackResult = null;
                    } else {
                        playbackResult.updatePlaybackResult(result);
                    }
                }
                return playbackResult;
            }
        }

        @Override
        public void play(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.play();
        }

        @Override
        public void pause(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.pause();
        }

        @Override
        public void seekTo(int instanceId, long position) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.seekTo(position);
        }

        @Override
        public void stop(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.stop();
        }

        @Override
        public void close(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.close();
        }

        @Override
        public void destroy(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // The entry is removed and its receiver unlinked, so a later death of the client
            // does not trigger the cleanup callback for this instance.
            final PlayerInstance instance = instances.remove(instanceId);
            // remove returns null if another thread removed the entry between the lookup and here,
            // so kill runs at most once per map entry.
            if (instance != null) {
                instance.kill();
            }
        }

        @Override
        public int getRepeatMode(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                // An unknown id reports kOff. getSpeedMode and getDecodeMode report kUndefined
                // instead, and getPlaybackStatus reports Error.
                return RepeatMode.kOff.ordinal();
            }
            return player.getRepeatMode().ordinal();
        }

        @Override
        public float getSpeed(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return -1f;
            }
            return player.getSpeed();
        }

        @Override
        public int getSpeedMode(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return SpeedMode.kUndefined.ordinal();
            }
            return player.getSpeedMode().ordinal();
        }

        @Override
        public int getPlaybackStatus(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return PlaybackStatus.Error.ordinal();
            }
            return player.getPlaybackStatus().ordinal();
        }

        @Override
        public void setDecodeMode(int instanceId, int codecMode) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // Same bounds check as setRenderScaleType: an out-of-range ordinal is logged and the
            // decode mode is left unchanged.
            final CodecMode[] modes = CodecMode.values();
            if (codecMode < 0 || codecMode >= modes.length) {
                Logger.w(TAG, "Invalid codec mode " + codecMode);
                return;
            }
            player.setDecodeMode(modes[codecMode]);
        }

        @Override
        public int getDecodeMode(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return CodecMode.kUndefined.ordinal();
            }
            return player.getDecodeMode().ordinal();
        }

        @Override
        public void setSpeedMode(int instanceId, int speedMode) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // An out-of-range ordinal is logged and the speed mode is left unchanged.
            final SpeedMode[] modes = SpeedMode.values();
            if (speedMode < 0 || speedMode >= modes.length) {
                Logger.w(TAG, "Invalid speed mode " + speedMode);
                return;
            }
            player.setSpeedMode(modes[speedMode]);
        }

        @Override
        public long setSpeed(int instanceId, float speed) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                // -1 signals an unknown id; otherwise the player's own long result is returned.
                return -1;
            }
            return player.setSpeed(speed);
        }

        @Override
        public void setRepeatMode(int instanceId, int repeatMode) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // An out-of-range ordinal is logged and the repeat mode is left unchanged.
            final RepeatMode[] modes = RepeatMode.values();
            if (repeatMode < 0 || repeatMode >= modes.length) {
                Logger.w(TAG, "Invalid repeat mode " + repeatMode);
                return;
            }
            player.setRepeatMode(modes[repeatMode]);
        }

        @Override
        public void setFirstPlaybackBufferDuration(int instanceId, int firstPlaybackBufferDurationMs) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.setFirstPlaybackBufferDurationUs(firstPlaybackBufferDurationMs);
        }

        @Override
        public void setRebufferPlaybackBufferDuration(int instanceId, int sufficientPlaybackBufferDurationMs) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.setRebufferPlaybackBufferDurationUs(sufficientPlaybackBufferDurationMs);
        }

        @Override
        public void setMaxBufferDuration(int instanceId, int maxBufferDuration) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.setMaxBufferDurationUs(maxBufferDuration);
        }

        @Override
        public int getFirstPlaybackBufferDuration(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return -1;
            }
            return player.getFirstPlaybackBufferDurationUs();
        }

        @Override
        public int getRebufferPlaybackBufferDuration(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return -1;
            }
            return player.getRebufferPlaybackBufferDurationUs();
        }

        @Override
        public int getMaxBufferDuration(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return -1;
            }
            return player.getMaxBufferDurationUs();
        }

        @Override
        public void cacheDecoder(int instanceId, boolean enable) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.cacheDecoder(enable);
        }

        @Override
        public boolean isCacheDecoder(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return false;
            }
            return player.isCacheDecoder();
        }

        @Override
        public void setViewPort(int instanceId, int width, int height) {
            // Logs the calling thread, since binder calls can land on a different pool thread each
            // time.
            Logger.d(TAG, "setViewPort tid: %s", Thread.currentThread().getName());
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            player.setViewPort(width, height);
        }

        @Override
        public float getBufferSpeed(int instanceId) throws RemoteException {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return -1f;
            }
            return player.getBufferSpeed();
        }

        @Override
        public float getCurrentBufferedPercent(int instanceId) {
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return -1f;
            }
            return player.getCurrentBufferedPercent();
        }

        @Override
        public void setVideoSurface(int instanceId, Surface surface) {
            Logger.d(TAG, "setVideoSurface tid: %s", Thread.currentThread().getName());
            final HeymediaPlayer player = getPlayerInstance(instanceId);
            if (player == null) {
                Logger.w(TAG, "Instance " + instanceId + " not ");
                return;
            }
            // The Surface arrives parcelled from the client and is forwarded as is, including
            // null.
            player.setVideoSurface(surface);
        }
    };

    /**
     * Returns the same stub on every bind, so all clients share one instance map.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Logger.i(TAG, "----- onBind -----");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "----- onCreate -----");
        // Starts a dedicated looper thread that backs handler. onDestroy must quit its looper, or
        // the thread outlives the service.
        final HandlerThread worker = new HandlerThread("HeymediaRemote");
        worker.start();
        handler = new Handler(worker.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        final OkHttpClient client = new OkHttpClient();
        final HeytapDataSourceFactory factory = new HeytapDataSourceFactory();
        factory.setCallFactory(client);
    }

    @Override
    public void onDestroy() {
        Logger.i(TAG, "----- onDestroy -----");
        // quitSafely still runs messages already due, then stops the looper and discards messages
        // scheduled for later.
        handler.getLooper().quitSafely();
        // Iteration over ConcurrentHashMap values is weakly consistent, so it does not throw if a
        // death callback removes an entry meanwhile. clear then drops whatever remains.
        Collection<PlayerInstance> coll = instances.values();
        for (PlayerInstance player : coll) {
            player.kill();
        }
        instances.clear();
        super.onDestroy();
    }

    /**
     * Closes each player but keeps it and its map entry, so the ids stay valid for a client that
     * binds again. The superclass result is false by default, so onRebind is not requested.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        Logger.i(TAG, "----- onUnbind -----");
        try {
            final Collection<PlayerInstance> coll = instances.values();
            for (final PlayerInstance instance : coll) {
                instance.player.close();
            }
        } catch (Exception ex) {

        }
        return super.onUnbind(intent);
    }

}
