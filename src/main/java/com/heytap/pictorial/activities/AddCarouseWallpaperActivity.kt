/*
 * Shows the magazine's pictures from TodayWallpaperViewModel in a three-column grid, tracking
 * checks in two index sets. defaultCheckedSet marks pictures already in the carousel, and
 * checkedIndexSet holds the user's own toggles. Each reload rebuilds both sets. The add action
 * hands the checked pictures to CarouselWallpaperController, and album picks are handed on
 * instead; both outcomes go out over LiveEventBus before the screen finishes.
 */
package com.heytap.pictorial.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.bottomnavigation.COUINavigationView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.R
import com.heytap.pictorial.adapter.TodayWallpaperAdapter
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.controller.CarouselWallpaperController
import com.heytap.pictorial.data.LocalPicturesEvent
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.vm.TodayWallpaperViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DelayedTaskUtil

/**
 * 添加轮播壁纸
 *
 * The magazine's current pictures to pick for the carousel: those already in it show checked and
 * dimmed, and no more can be checked than the carousel (50) has room for. The bottom bar adds the
 * checked ones, or picks pictures from the album instead; album pictures go to the carousel page
 * that opened this one (its hash code, extra "hashCode"), which imports them.
 */
class AddCarouseWallpaperActivity : BaseAppCompatActivity() {

    private lateinit var viewModel: TodayWallpaperViewModel
    private lateinit var adapter: TodayWallpaperAdapter
    private lateinit var navigationView: COUINavigationView
    /**
     * Positions in the view model's wallpaper list that the user has checked; they are only valid
     * for the list they were made against.
     */
    private val checkedIndexSet = HashSet<Int>()
    /**
     * Positions of pictures already in the carousel; kept apart from the user's checks, so they
     * never enable the add action.
     */
    private val defaultCheckedSet = HashSet<Int>()
    /**
     * Stays 0 when the opener gave no "hashCode" extra.
     */
    private var pageHashCode = 0

    /**
     * Registered as a field initializer, since an activity-result launcher has to be registered
     * before the activity is started.
     */
    private val albumLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAlbumResult(it)
    }

    override fun needPrivacyVerify(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_carouse_wallpapers)
        pageHashCode = intent?.getIntExtra("hashCode", 0) ?: 0

        val toolbar = findViewById<COUIToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitle(R.string.add_wallpaper)
        toolbar.setNavigationOnClickListener { finish() }

        viewModel = ViewModelProvider(this).get(TodayWallpaperViewModel::class.java)
        // The adapter reads both index sets directly, so changing them followed by
        // notifyDataSetChanged is enough to redraw the checks.
        adapter = TodayWallpaperAdapter(this, viewModel.getWallpapers(), checkedIndexSet)
        adapter.setEditMode(true)
        adapter.setDefaultCheckedSet(defaultCheckedSet)
        // Toggles the index: remove returns false when the index is absent, and then it is added.
        // For example, clicking index 4 checks it, and clicking it again unchecks it.
        adapter.setOnItemClickListener { _, index, _ ->
            if (!checkedIndexSet.remove(index)) {
                checkedIndexSet.add(index)
            }
            refreshBottomBar()
            adapter.notifyDataSetChanged()
        }
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = GridLayoutManager(this, 3)
        list.adapter = adapter

        navigationView = findViewById(R.id.navigation_tool)
        navigationView.menu.clear()
        navigationView.menu.add(Menu.NONE, R.id.carousel_action_album, Menu.NONE, R.string.carousel_pick_from_album)
        navigationView.menu.add(Menu.NONE, R.id.carousel_action_add, Menu.NONE, R.string.add_wallpaper)
        navigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.carousel_action_album -> pickFromAlbum()
                R.id.carousel_action_add -> addChecked()
            }
            false
        }

        viewModel.wallpapersLiveData.observe(this) { showWallpapers(it) }
        viewModel.refreshWallpapers()
    }

    /**
     * Refills, in place, the list returned by getWallpapers, the same call that supplied the
     * adapter's list at creation.
     */
    private fun showWallpapers(list: List<LocalImageInfo3>) {
        val wallpapers = viewModel.getWallpapers()
        wallpapers.clear()
        wallpapers.addAll(list)
        // Old indexes point into the previous list, and a new list can shift positions, so all
        // checks are dropped on each reload.
        checkedIndexSet.clear()
        defaultCheckedSet.clear()
        val inCarousel = MagazineDisplayManager.getInstance().carouselImagesByServerId
        // A picture counts as already in the carousel when its tag is a key of the carousel map; a
        // null tag never matches. Example: tags ["s1", null, "s3"] with "s3" in the carousel give
        // defaultCheckedSet {2}.
        wallpapers.forEachIndexed { index, wallpaper ->
            if (wallpaper.tag != null && inCarousel.containsKey(wallpaper.tag)) {
                defaultCheckedSet.add(index)
            }
        }
        adapter.setMaxCheckedCount(viewModel.getMaxSelectableCount())
        adapter.notifyDataSetChanged()
        refreshBottomBar()
    }

    private fun refreshBottomBar() {
        // The add action is enabled only while at least one user check exists.
        navigationView.menu.findItem(R.id.carousel_action_add)?.isEnabled = checkedIndexSet.isNotEmpty()
    }

    private fun addChecked() {
        val wallpapers = viewModel.getWallpapers()
        // Sorting adds the pictures in list order, and getOrNull drops indexes past the list's
        // end. Example: checked {5, 1} on a six-item list gives [item 1, item 5].
        val checked = checkedIndexSet.sorted().mapNotNull { wallpapers.getOrNull(it) }
        if (checked.isEmpty()) {
            return
        }
        CarouselWallpaperController.getInstance().addWallpaperFromDownloadedList(checked, ADD_FROM_TODAY) { result ->
            val message = if (result.resultCode == 200) {
                R.string.carousel_wallpapers_add_succeed
            } else {
                R.string.carousel_wallpapers_add_failed
            }
            // The carousel page shows the result; the controller answers on its transaction's thread.
            LiveEventBus.get<Any>("event_add_wallpapers").post(message)
            // finish runs through DelayedTaskUtil rather than directly inside the controller's
            // callback.
            DelayedTaskUtil.post(Runnable { finish() })
        }
    }

    private fun pickFromAlbum() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // With multiple selection allowed, several pictures come back in clipData instead of
        // data.data.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        albumLauncher.launch(intent)
    }

    private fun onAlbumResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) {
            return
        }
        val uris = ArrayList<Uri>()
        val clipData = data.clipData
        // A multi-pick arrives in clipData, where items without a URI are skipped; a single pick
        // may only fill data.data.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                clipData.getItemAt(i).uri?.let { uris.add(it) }
            }
        } else {
            data.data?.let { uris.add(it) }
        }
        if (uris.isNotEmpty()) {
            // The receiving carousel page compares pageHashCode with its own before importing.
            LiveEventBus.get("event_local_pictures", LocalPicturesEvent::class.java)
                .post(LocalPicturesEvent(pageHashCode, uris))
        }
        // Finishes even when no URI came back. A canceled or empty result returns early above and
        // leaves this screen open.
        finish()
    }

    companion object {
        /** The add source the statistics get for pictures added here. */
        private const val ADD_FROM_TODAY = "1"
    }
}
