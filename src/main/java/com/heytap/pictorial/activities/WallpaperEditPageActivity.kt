package com.heytap.pictorial.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.heytap.pictorial.R
import com.heytap.pictorial.adapter.WallpaperEditpageAdapter
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.data.CarouselWallpapersModel
import com.heytap.pictorial.databinding.ActivityWallpaperEditpageBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 * 轮播壁纸编辑页
 *
 * The carousel's wallpapers in a grid of three, each with its check box; the toolbar tells how many
 * are checked and the bottom bar deletes them: their files and cache entries go, and the carousel
 * page is told the positions it drops ("event_on_delete_carousel_wallpapers").
 */
class WallpaperEditPageActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityWallpaperEditpageBinding
    private val wallpapers = ArrayList<LocalImageInfo3>()
    private val checkedIndexSet = HashSet<Int>()

    override fun needPrivacyVerify(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.getParcelableArrayListExtra<LocalImageInfo3>(EXTRA_WALLPAPERS)?.let { wallpapers.addAll(it) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_editpage)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        val adapter = WallpaperEditpageAdapter(this, wallpapers, checkedIndexSet)
        adapter.setOnItemClickListener { _, index, _ ->
            if (!checkedIndexSet.remove(index)) {
                checkedIndexSet.add(index)
            }
            refreshSelection()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter

        binding.navigationView.menu.clear()
        binding.navigationView.menu.add(Menu.NONE, R.id.carousel_action_delete, Menu.NONE, R.string.delete)
        binding.navigationView.setOnItemSelectedListener { item ->
            if (item.itemId == R.id.carousel_action_delete) {
                deleteChecked()
            }
            false
        }
        refreshSelection()
    }

    private fun refreshSelection() {
        binding.toolbar.title = if (checkedIndexSet.isEmpty()) {
            getString(R.string.carousel_wallpapers)
        } else {
            checkedIndexSet.size.toString()
        }
        binding.navigationView.menu.findItem(R.id.carousel_action_delete)?.isEnabled = checkedIndexSet.isNotEmpty()
        binding.navigationView.visibility = if (wallpapers.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun deleteChecked() {
        if (checkedIndexSet.isEmpty()) {
            return
        }
        val deleted = checkedIndexSet.sorted().mapNotNull { wallpapers.getOrNull(it) }
        CarouselWallpapersModel.instance.deleteWallpapers(deleted)
        LiveEventBus.get<Any>("event_on_carousel_wallpapers_changed").post(null)
        LiveEventBus.get<Any>("event_on_delete_carousel_wallpapers").post(HashSet(checkedIndexSet))
        finish()
    }

    companion object {
        private const val EXTRA_WALLPAPERS = "wallpapers"

        /** Opens the edit page on the carousel's wallpapers, in the order the carousel page shows them. */
        @JvmStatic
        fun start(activity: Activity?, wallpapers: List<LocalImageInfo3>) {
            activity ?: return
            val intent = Intent(activity, WallpaperEditPageActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_WALLPAPERS, ArrayList(wallpapers))
            activity.startActivity(intent)
        }
    }
}
