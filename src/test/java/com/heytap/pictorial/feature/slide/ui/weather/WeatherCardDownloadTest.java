package com.heytap.pictorial.feature.slide.ui.weather;

import static org.junit.Assert.assertEquals;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.UniqueGroupKey;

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
 * The weather card download, started as the weather card check starts it for the changed cards
 * (WeatherRequestInterval.handleSuccess); its listener hears when every card is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherCardDownloadTest {

    private static BasePictorialData card(String imageId, File file) {
        BasePictorialData card = new BasePictorialData(imageId, "weather_g1", BusinessType.NORMAL);
        card.setPath(file.getPath());
        return card;
    }

    @Test
    public void weatherCardsWhoseImagesAreAlreadyOnThePhoneAreReportedDownloadedOnce() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "weather");
        dir.mkdirs();
        File sunny = new File(dir, "sunny.jpg");
        File rainy = new File(dir, "rainy.jpg");
        Files.write(sunny.toPath(), new byte[]{1, 2, 3});
        Files.write(rainy.toPath(), new byte[]{4, 5, 6});
        List<BasePictorialData> cards = Arrays.asList(card("w_sunny", sunny), card("w_rainy", rainy));

        // The image ids of each list the listener is handed.
        List<List<String>> downloaded = new ArrayList<>();
        new WeatherCardDownloader().download(cards, Collections.<UniqueGroupKey>emptyList(), new WeatherDownloadListener() {
            @Override
            public void onImageFailed(BasePictorialData data, int code, String msg) {
            }

            @Override
            public void onAllDownloaded(List<? extends BasePictorialData> dataList, List<UniqueGroupKey> oldGroupIds) {
                List<String> ids = new ArrayList<>();
                for (BasePictorialData data : dataList) {
                    ids.add(data.getImageId());
                }
                downloaded.add(ids);
            }
        });

        // Nothing is left to fetch: the listener gets both cards, once, so they go into the list.
        assertEquals(Collections.singletonList(Arrays.asList("w_sunny", "w_rainy")), downloaded);
    }
}
