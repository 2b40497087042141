package com.heytap.pictorial.feature.slide.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.heytap.pictorial.app.comment.view.CommentInputDialogFragment
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * The fragment factory of the slide's comment panel: when the fragment manager re-creates the
 * panel's fragments (after a restore) they get the picture, its comment case and the page's event
 * manager again, which their no-argument form cannot have. Other fragments are made as usual.
 */
class SlideFragmentFactory(
    private val eventManager: Any?,
    private val info: BasePictorialData,
    private val case: Int
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            HalfCommentFragment::class.java.name -> HalfCommentFragment(info, case)
            CommentInputDialogFragment::class.java.name -> CommentInputDialogFragment(eventManager, info)
            else -> super.instantiate(classLoader, className)
        }
    }
}
