/*
 * Inflates one layout from each of several modules through DataBindingUtil and checks that the
 * object returned is that layout's generated binding class. Two tests set a bound variable and
 * read the text it puts into a view. The other two check that a bound field is the very view found
 * by id in the inflated tree.
 */
package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.android.providers.downloads.DownloadInfoData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.cyvirix.databinding.SearchFragmentBaseAtlasBindingImpl;
import com.heytap.pictorial.history.databinding.RecentActivityBindingImpl;
import com.heytap.pictorial.mainapp.databinding.MediaHomeHeader2BindingImpl;
import com.heytap.pictorial.slidepicture.databinding.DownloadItemFinishedBindingImpl;
import com.heytap.pictorial.slidepicture.debug.download.DownloadItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app module's mapper (com.heytap.pictorial.DataBinderMapperImpl) hands the mainapp, cyvirix
 * and slidepicture layouts, inflated through DataBindingUtil, to their module mappers, which bind
 * them to their generated bindings; the history feature module's mapper binds its own.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMappersTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void mainappMediaHeaderShowsTheMediaName() {
        // The generic inflate result is cast at this assignment, so a binding of any other class
        // fails here with a ClassCastException.
        MediaHomeHeader2BindingImpl header = DataBindingUtil.inflate(inflater, R.layout.media_home_header2, null, false);
        MediaData media = new MediaData();
        media.setName("Tom");
        header.setMedia(media);
        // executePendingBindings applies the variable immediately; otherwise data binding waits
        // for a later frame, which would come after the assert.
        header.executePendingBindings();
        assertEquals("Tom", header.tvMediaName.getText().toString());
    }

    @Test
    public void cyvirixSearchAtlasBindsItsRefreshLayout() {
        SearchFragmentBaseAtlasBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment_base_atlas, null, false);
        // assertSame rather than equality, because the binding's field must be the same view
        // object that sits inside this inflated root.
        assertSame(binding.getRoot().findViewById(R.id.search_atlas_swipe_refresh), binding.searchAtlasSwipeRefresh);
    }

    @Test
    public void slidepictureDownloadItemShowsItsFileName() {
        DownloadInfoData info = new DownloadInfoData();
        info.mFileName = "a.jpg";
        info.mExtra = "";
        DownloadItemFinishedBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.download_item_finished, null, false);
        binding.setData(new DownloadItem(null, info));
        binding.executePendingBindings();
        assertEquals("a.jpg", binding.tvFilename.getText().toString());
    }

    @Test
    public void historyFeatureMapperBindsRecentActivity() {
        RecentActivityBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.recent_activity, null, false);
        assertSame(binding.getRoot().findViewById(R.id.media_viewpager_parent), binding.mediaViewpagerParent);
    }
}
