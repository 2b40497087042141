/*
 * Drives HeymediaPlayerService's binder through a Stub.Proxy, which marshals each call as a client
 * in another process would. It creates players by instance id, sets the repeat mode, closes and
 * destroys a player, and checks the events and answers. A second test writes a render-error
 * message to a Parcel and reads it back.
 */
package com.heytap.heymedia.player.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.heytap.heymedia.player.Message;
import com.heytap.heymedia.player.PlaybackStatus;
import com.heytap.heymedia.player.RepeatMode;
import com.heytap.heymedia.player.message.MessageImpl;
import com.heytap.heymedia.player.message.VideoRenderErrorDataImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class HeymediaPlayerServiceTest {

    @Test
    public void bindsAndDrivesPlayersByInstanceIdThroughTheBinder() throws Exception {
        // As ServiceBindingHelper binds it: by action in the app's own package.
        Intent intent = new Intent("com.heytap.heymedia.player.remote.RemotePlayer");
        ServiceController<HeymediaPlayerService> controller =
                Robolectric.buildService(HeymediaPlayerService.class, intent).create();
        // Only create() has run, so onBind is called by hand with the same action intent.
        IBinder binder = controller.get().onBind(intent);
        // The proxy marshals every call as a client in another process does.
        IRemoteHeymediaPlayer remote = new IRemoteHeymediaPlayer.Stub.Proxy(binder);

        int id = remote.createPlayer();
        // Each createPlayer call must return a new id. The first id is the one used from here on.
        assertNotEquals(id, remote.createPlayer());
        List<RemoteMessage> received = new ArrayList<>();
        // The receiver is registered for this id only. Every message it gets is kept for the
        // checks after close.
        remote.addMessageReceiver(id, new IRemoteMessageReceiver.Stub() {
            @Override
            public void receive(RemoteMessage message) {
                received.add(message);
            }
        });

        // Repeat modes cross the binder as enum ordinals.
        remote.setRepeatMode(id, RepeatMode.kOne.ordinal());
        assertEquals(RepeatMode.kOne.ordinal(), remote.getRepeatMode(id));
        remote.setRepeatMode(id, 7); // out of range: ignored
        assertEquals(RepeatMode.kOne.ordinal(), remote.getRepeatMode(id));

        // The source is handed to the player the service made.
        remote.setDataSource(id, "https://example.com/v.mp4", null);

        // The player's events reach the client tagged with its instance id.
        remote.close(id);
        // Events are delivered through the main looper. Idling it makes the close's status change
        // arrive before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one message is expected, and it must carry the player's instance id.
        assertEquals(1, received.size());
        assertEquals(id, received.get(0).getPlayerInstanceId());
        assertEquals(Message.Id.PlaybackStatusChanged, received.get(0).getId());
        assertEquals(PlaybackStatus.Stopped.ordinal(), remote.getPlaybackStatus(id));

        // Once destroyed, the id takes the unknown-id answers.
        remote.destroy(id);
        assertEquals(-1L, remote.getCurrentTimestamp(id));
        assertEquals(PlaybackStatus.Error.ordinal(), remote.getPlaybackStatus(id));
        controller.destroy();
    }

    @Test
    public void videoRenderErrorKeepsItsCodeAcrossTheParcel() {
        // After writing, the data position is set back to 0 so the read starts at the first byte.
        // The parcel is recycled once read.
        Parcel parcel = Parcel.obtain();
        // The instance id 3 and the data's player id 3 are the same number. The error code 42 must
        // survive the round trip.
        new RemoteMessage(3, new MessageImpl(Message.Id.VideoRenderError,
                new VideoRenderErrorDataImpl(3, 42))).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Message.Data data = RemoteMessage.CREATOR.createFromParcel(parcel).getData();
        parcel.recycle();
        assertEquals(42, ((Message.VideoRenderErrorData) data).getErrorCode());
        assertEquals(3, data.getPlayerId());
    }
}
