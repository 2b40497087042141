/*
 * Exercises the game task service's Messenger protocol with a download request whose target file
 * already exists and matches the MD5 it is sent. The service is bound with init params. A request
 * message with what 1 carries url, hash and destPath in a Bundle, and replies go to the client
 * Messenger set as replyTo. The service is expected to answer with exactly one what-201 message
 * whose bundle holds code 0 and the existing path.
 */
package com.nearme.play.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.heytap.pictorial.TestRoutes;
import com.nearme.instant.minigame.game.utils.HashUtil;
import com.nearme.play.api.InitParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class GameTaskServiceTest {

    @Test
    public void aFileThatIsAlreadyThereAnswersDownloadDoneToTheClient() throws Exception {
        TestRoutes.screens();
        File dest = new File(RuntimeEnvironment.getApplication().getFilesDir(), "game.zip");
        try (FileOutputStream out = new FileOutputStream(dest)) {
            out.write("game package".getBytes("UTF-8"));
        }
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), GameTaskService.class)
                .putExtra(GameTaskService.KEY_INIT_PARAMS, new InitParams.Builder().build());
        // onBind is called directly with the same intent the service was built with, so the
        // service sees the init params both ways.
        Messenger server = new Messenger(Robolectric.buildService(GameTaskService.class, bind).create().get().onBind(bind));

        List<Bundle> replies = new ArrayList<>();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
            // Only what-201 replies are kept; other messages are consumed and ignored, so the size
            // check counts download results alone.
            if (msg.what == 201) replies.add((Bundle) msg.obj);
            return true;
        }));
        Bundle request = new Bundle();
        request.putString("url", "http://localhost/game.zip");
        // The hash is taken from the file just written, so it matches the file at destPath.
        request.putString("hash", HashUtil.GetFileMD5(dest));
        request.putString("destPath", dest.getAbsolutePath());
        Message msg = Message.obtain(null, 1, request);
        msg.replyTo = client;
        server.send(msg);
        // The client Handler runs on the main looper, so idling it delivers the replies before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, replies.size());
        assertEquals(0, replies.get(0).getInt("rsp_dw_code"));
        assertEquals(dest.getAbsolutePath(), replies.get(0).getString("rsp_dw_path"));
    }
}
