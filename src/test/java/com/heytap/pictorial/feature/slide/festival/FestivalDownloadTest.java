/*
 * Writes two small files into the app's festival folder and builds one enabled, unexpired scene
 * config for each, pointing at that file. It then asks FestivalServiceImpl to download them, with
 * a callback Stub that records what it is handed. Both files are already present, so the callback
 * must run before the download call returns. It must report the two scene types as strings, in
 * input order, with an empty failed list.
 */
package com.heytap.pictorial.feature.slide.festival;

import static org.junit.Assert.assertEquals;

import com.heytap.pictorial.feature.slide.bean.FestivalScenes;
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The festival resources download, asked for through the festival service (IFestivalService) as
 * the festival view model asks for it; the service's callback hears which scene types are ready.
 */
@RunWith(RobolectricTestRunner.class)
public class FestivalDownloadTest {

    /**
     * Enables the scene and sets its end time 86,400,000 ms (one day) ahead so it is still
     * current. Both the URL's last segment and the local path come from the given file.
     */
    private static FestivalScenesConfig scene(FestivalScenes type, File file) {
        FestivalScenesConfig config = new FestivalScenesConfig();
        config.setType(type.getType());
        config.setEnable(1);
        config.setEndTime(System.currentTimeMillis() + 86_400_000L);
        config.setFileUrl("https://example.com/festival/" + file.getName());
        config.setFilePath(file.getPath());
        return config;
    }

    @Test
    public void scenesWhoseFilesAreAlreadyOnThePhoneAreReportedReady() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "festival");
        dir.mkdirs();
        File animation = new File(dir, ".6_1_anim");
        File background = new File(dir, ".10_1_bg");
        Files.write(animation.toPath(), new byte[]{1, 2, 3});
        Files.write(background.toPath(), new byte[]{4, 5, 6});

        List<List<String>> results = new ArrayList<>();
        IFestivalCallback callback = new IFestivalCallback.Stub() {
            @Override
            public void onDownloadResult(List<String> successList, List<String> failedList) {
                // Stores the success list and then the failed list, so one callback yields exactly
                // two entries and any extra callback would make the comparison fail.
                results.add(successList);
                results.add(failedList);
            }
        };
        new FestivalServiceImpl().downloadFestivalResources(Arrays.asList(
                scene(FestivalScenes.SLIDE_ANIMATION, animation),
                scene(FestivalScenes.DOWNSPACE_BACKGROUND, background)), null, callback);

        // Nothing is left to download: both scenes are ready at once, none failed.
        assertEquals(Arrays.asList(Arrays.asList("6", "10"), Collections.emptyList()), results);
    }
}
