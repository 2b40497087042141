package com.heytap.pictorial.feature.slide.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The slide_in route group's providers, looked up by path as the slide pages do. */
@RunWith(RobolectricTestRunner.class)
public class SlideInProvidersTest {

    @Test
    public void musicControlReportsNothingPlayingBeforeAnySong() {
        TestRoutes.screens();
        MusicControlImpl music = (MusicControlImpl) ReadyGate.awaitInstance().build("/slide_in/musicControl").navigation();
        assertFalse(music.isPlaying());
        assertNull(music.getLastPlaySongId());
    }

    @Test
    public void taoBaoSearchIsOffWhileTheServerHasNotSwitchedItOn() {
        TestRoutes.screens();
        TaoBaoPicSearchImpl taoBao = (TaoBaoPicSearchImpl) ReadyGate.awaitInstance().build("/slide_in/taobaosearch").navigation();
        Pair<Boolean, Integer> support = taoBao.isSupportTaoBaoPicSearch(null);
        assertEquals(Boolean.FALSE, support.getFirst());
        assertEquals(Integer.valueOf(6), support.getSecond());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.heytap.pictorial.R.string.pic_search_recognize),
                taoBao.getTaoBaoPicSearchText());
    }
}
