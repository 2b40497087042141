package com.heytap.pictorial.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.br.backup.PictorialBackupPlugin;
import com.oplus.backup.sdk.common.host.BREngineConfig;
import com.oplus.backup.sdk.component.BRPluginHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The backup app binds the plugin service and runs the backup plugin into its backup folder: the
 * common settings are written under Pictorial/data_pictorial_common and the progress reported.
 */
@RunWith(RobolectricTestRunner.class)
public class PictorialBRPluginServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void backupWritesTheCommonSettings() throws Exception {
        TestRoutes.screens();
        PictorialBRPluginService service = Robolectric.buildService(PictorialBRPluginService.class).create().get();
        assertNotNull(service.onBind(new Intent()));

        BREngineConfig config = new BREngineConfig();
        config.setBackupRootPath(folder.getRoot().getAbsolutePath());
        BRPluginHandler handler = new BRPluginHandler();
        PictorialBackupPlugin plugin = new PictorialBackupPlugin();
        plugin.onCreate(RuntimeEnvironment.getApplication(), handler, config);
        assertEquals(2, plugin.onPrepare(new Bundle()).getInt("max_count"));
        plugin.onBackup(new Bundle());
        plugin.onDestroy(new Bundle());

        File common = new File(folder.getRoot(), "Pictorial/data_pictorial_common/pictorial_data.xml");
        assertTrue(common.length() > 0);
        assertNotNull(handler.getLastProgress());
    }
}
