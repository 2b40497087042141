/*
 * Displays a single wallpaper described by a LocalImageInfo3 passed in through the fragment
 * arguments. newInstance stores the info under the key that onCreateView reads back, and
 * onCreateView inflates the binding and starts loading at once. Images of file type 3 come from an
 * app resource, and all others go through the shared image loader with a progress view. Teardown
 * runs in two steps: onDestroyView empties the root layout, then onDestroy drops the cached
 * bitmap, clears the image view and its Glide request, and trims the loader's memory.
 */
package com.heytap.pictorial.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.FragmentWallpaperItemBinding
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.ImageLoadUtils

class WallpaperItemFragment : Fragment() {
    private lateinit var binding: FragmentWallpaperItemBinding
    private lateinit var wallpaper: LocalImageInfo3
    private lateinit var root: View

    /**
     * Single-slot holder passed to the loader options. getBitmap reads slot 0, which stays null
     * until something stores into it and is reset in onDestroy.
     */
    private val bitmaps = arrayOfNulls<Bitmap>(1)

    private fun clearImage() {
        binding.apply {
            // 清除加载的图片
            image.run {
                setImageDrawable(null)
                Glide.with(AppUtil.getAppContext()).clear(this)
            }
        }
    }

    private fun loadImage() {
        binding.run {
            // remark holds the image source. When it is null, nothing is loaded.
            val path = wallpaper.remark
            if (path != null) {
                if (wallpaper.fileType == 3) {
                    // For file type 3, remark must be a decimal resource id, since a non-numeric
                    // value makes parseInt throw NumberFormatException.
                    image.setImageResource(Integer.parseInt(path))
                }else {
                    ImageLoadUtils.getImageLoader().loadAndShowImage(path,
                        image,
                        this@WallpaperItemFragment,
                        ImageLoadUtils.getLoadImageOptionsWithProgressBar(
                            this@WallpaperItemFragment.root,
                            image,
                            stubProxy.viewStub!!,
                            bitmaps
                        )
                    )
                }
            }
        }
    }

    fun getBitmap() = bitmaps[0]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentWallpaperItemBinding>(
            inflater,
            R.layout.fragment_wallpaper_item,
            container,
            false
        )
        root = binding.root as ViewGroup
        // Falls back to an empty LocalImageInfo3 when nothing was stored under "image_info".
        wallpaper = arguments?.getParcelable("image_info") ?: LocalImageInfo3()
        loadImage()
        return root
    }

    companion object {
        fun newInstance(imageInfo: LocalImageInfo3): WallpaperItemFragment {
            return WallpaperItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("image_info", imageInfo)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point getBitmap returns null.
        bitmaps[0] = null
        clearImage()
        ImageLoadUtils.clearMemory2()
    }

    /**
     * In the fragment lifecycle this runs before onDestroy. Removing the children leaves
     * binding.image still referenced, so clearImage can clear it later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清除根布局的所有子视图
        (root as? ViewGroup)?.removeAllViews()
    }
}
