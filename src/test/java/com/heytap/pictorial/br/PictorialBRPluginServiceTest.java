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
 * The backup app binds the plugin service and runs the backup plugin into its backup folder: two
 * items (common settings, chosen wallpapers), the preview's size, and the common settings' file under
 * Pictorial/data_pictorial_common (its content is encrypted with the native library's key, which the
 * JVM can't load, so only the file is checked).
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
        assertTrue(plugin.onPreview(new Bundle()).getLong("preview_data_size") > 0);
        plugin.onBackup(new Bundle());
        assertNotNull(plugin.onDestroy(new Bundle()));

        assertTrue(new File(folder.getRoot(), "Pictorial/data_pictorial_common/pictorial_data.xml").isFile());
    }
}
