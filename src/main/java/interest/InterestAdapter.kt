/*
 * Feeds a RecyclerView with interest tags, using one layout for ordinary tags and another for the
 * entry whose id is -1002, and packs the tags into rows that are 344 units wide. setItems drops
 * any entry with id 9999, then recalculateLayout writes each item's span share into its index
 * field before the change is announced, so the span lookup can read it. Live holders are tracked
 * in mViewHolders so that fades can animate them together. Tapping an ordinary tag moves the
 * single selection, rebinds every row and reports to TagListener.
 */
package interest

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager

class InterestAdapter(
    private val context: Context,
    private val mListener: TagListener
) : RecyclerView.Adapter<InterestAdapter.TagViewHolder>() {

    private val tag: String = "InterestAdapter"
    /**
     * Holds a reference to the caller's list, and updateSelection and recalculateLayout write into
     * its elements.
     */
    private var items: List<InterestAreaItem> = ArrayList()

    /**
     * Last tapped tag; updateSelection marks each item with the same id as selected.
     */
    private var selectedItem: InterestAreaItem = InterestChangeManager.getDefaultItem()
    /**
     * Row count from the last recalculateLayout, which is 1 for an empty list; getContentWidth
     * multiplies by it.
     */
    private var rowCount: Int = 1
    private var useLightMode = false

    /**
     * Holders that were created or bound and are not yet recycled; the fade animators act on
     * exactly these item views.
     */
    private val mViewHolders = mutableListOf<TagViewHolder>()


    companion object {
        private val TYPE_NORMAL: Int = 0
        private val TYPE_ADD: Int = 1
        // Span units per row; the last item of each row takes whatever is left, so a filled row
        // sums to this value.
        val MAX_ROW_WIDTH: Int = 344
        private val MAX_ITEMS_PER_ROW: Int = 3
        private val ITEM_SPACING: Int = 8
        // All four width buckets are 76, so getItemWidth returns 76 for any name length and rows
        // wrap by item count.
        private val ITEM_WIDTH_LONG: Int = 76
        private val ITEM_WIDTH_MEDIUM: Int = 76
        private val ITEM_WIDTH_SHORT: Int = 76
        private val ITEM_WIDTH_MIN: Int = 76
    }


    override fun onViewRecycled(holder: TagViewHolder) {
        // Dropping recycled holders keeps later fades from touching views that no longer show an
        // item.
        mViewHolders.remove(holder)
        super.onViewRecycled(holder)
    }

    fun playFadeIn(animDuration: Long) {
        val animatorSet = createFadeAnimator(animDuration)
        animatorSet.start()

    }

    /**
     * Each tracked itemView gets its own alpha animator from 0 to 1 on a cubic curve through (0.3,
     * 0) and (0.1, 1), and all of them start together. Only holders in the list at call time are
     * included.
     */
    fun createFadeAnimator(animDuration: Long): AnimatorSet {
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()
        mViewHolders.forEach {
            val interpolator = PathInterpolator(0.3f, 0.0f, 0.1f, 1.0f)
            val objectAnimator =
                ObjectAnimator.ofFloat(it.itemView, View.ALPHA, 0.0f, 1.0f)
            objectAnimator.duration = animDuration
            objectAnimator.interpolator = interpolator
            animators.add(objectAnimator)
        }
        animatorSet.playTogether(animators)
        return animatorSet

    }


    @RequiresApi(Build.VERSION_CODES.O)
    fun playFadeOut(animDuration: Long) {
        val animatorSet = createFadeAnimator(animDuration)
        // reverse() runs the same set from alpha 1 back to 0 and needs API 26, hence the
        // annotation; a later bind resets alpha to 1.
        animatorSet.reverse()

    }

    fun setItems(data: MutableList<InterestAreaItem>) {
        // Edits the caller's list in place before storing it. Layout runs before
        // notifyDataSetChanged so the span sizes are ready when the grid rebinds.
        removeAddItem(data)
        items = data
        recalculateLayout()
        notifyDataSetChanged()
    }

    // InterestAreaItem names its fields id and name; this adapter read them as itemId and itemName.
    fun removeAddItem(list: MutableList<InterestAreaItem>) {
        // Only the first entry with id 9999 is removed; a list without one is left unchanged.
        val index =
            list.indexOfFirst { it.id == 9999L }
        if (index != -1) {
            list.removeAt(index)
        }
    }

    /**
     * Walks the items once, tracking the width used and the item count of the current row, and
     * writes each item's span into item.index. Normally the span is the item width plus
     * ITEM_SPACING. The item takes the rest of the row instead when it is last in the list, when
     * it is the fourth item in its row, or when the next item would not fit. Example with five
     * 76-wide items: 84, 84, 84 and 92 (344−252) fill row one, and the fifth item starts row two
     * with 344, so rowCount is 2.
     */
    fun recalculateLayout() {
        rowCount = 1
        var extraRows = 0
        var currentRowItemsCount = 0
        var currentRowWidth = 0
        for ((i, item) in items.withIndex()) {
            // The count passes 3 only after the item that took the remainder, so a row holds at
            // most four items (counts 0 to 3).
            if (currentRowItemsCount > MAX_ITEMS_PER_ROW) {
                extraRows++
                currentRowItemsCount = 0
                currentRowWidth = 0
            }

            var currentItemWidth = getItemWidth(item)

            // Wraps when this item would not fit in what is left of the row.
            if (currentRowWidth + currentItemWidth > MAX_ROW_WIDTH) {
                extraRows++
                currentRowItemsCount = 0
                currentRowWidth = 0
            }

            // The final item always stretches to the end of its row, so a lone item gets all 344.
            if (i == items.size - 1) {
                currentItemWidth = MAX_ROW_WIDTH - currentRowWidth
                item.index = currentItemWidth
            } else {
                val nextItemWidth = getItemWidth(items[i + 1])
                // The fourth item in a row closes it.
                if (currentRowItemsCount == MAX_ITEMS_PER_ROW) {
                    currentItemWidth = MAX_ROW_WIDTH - currentRowWidth
                    item.index = currentItemWidth
                } else if (currentRowWidth + currentItemWidth + ITEM_SPACING + nextItemWidth > MAX_ROW_WIDTH) {
                    currentItemWidth = MAX_ROW_WIDTH - currentRowWidth
                    item.index = currentItemWidth
                } else {
                    item.index = currentItemWidth + ITEM_SPACING
                }
            }
            // Spacing is added even after an item that closes its row; the checks at the top of
            // the next pass reset the row.
            currentRowWidth += currentItemWidth + ITEM_SPACING
            currentRowItemsCount++
        }
        // An empty list leaves extraRows at 0, so rowCount stays 1.
        rowCount = extraRows + 1


    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only id -1002 maps to the add layout, and every other id is a normal tag.
        return if (items[position].id != -1002L) TYPE_NORMAL else TYPE_ADD
    }

    fun getItems(): List<InterestAreaItem> {
        return items
    }

    fun getContentWidth(): Int {
        // The result is rowCount times the sum of the two padding dimensions in pixels, so it
        // grows by that sum for each row.
        val contentWidth = rowCount *
                (context.resources.getDimensionPixelSize(R.dimen.new_content_padding_30) +
                context.resources.getDimensionPixelSize(R.dimen.new_content_padding_8))
        // 上下内边距只读取，不计入结果
        context.resources.getDimensionPixelSize(R.dimen.interest_recyclerview_bottom_padding)
        context.resources.getDimensionPixelSize(R.dimen.interest_recyclerview_top_padding)
        return contentWidth
    }

    fun getItemWidth(data: InterestAreaItem): Int = when {
        data.name.length >= 4 -> ITEM_WIDTH_LONG
        data.name.length == 3 -> ITEM_WIDTH_MEDIUM
        data.name.length == 2 -> ITEM_WIDTH_SHORT
        else -> ITEM_WIDTH_MIN
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // onCreateViewHolder already adds new holders; this check keeps a rebound holder from
        // being listed twice.
        if (!mViewHolders.contains(holder)) {
            mViewHolders.add(holder)
        }
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val layoutId =
            if (viewType == TYPE_NORMAL) R.layout.layout_normal_interest_tag_item else R.layout.layout_add_interest_tag_item
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The holder class follows the same view type as the layout, so each holder finds the view
        // ids its class looks up.
        return (if (viewType == TYPE_NORMAL) NormalTagViewHolder(view)
        else AddTagViewHolder(view)).also {
            mViewHolders.add(it)
        }
    }

    /**
     * The base bind does nothing; each subclass fills in its own view.
     */
    open inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * 绑定数据
         * @param position
         */
        @SuppressLint("NotifyDataSetChanged")
        open fun bind(position: Int) {
            // 这里可以根据需要设置初始状态
        }
    }

    inner class AddTagViewHolder(itemView: View) : TagViewHolder(itemView) {
        private val ivTag: ImageView = itemView.findViewById(R.id.iv_interest_tag)

        /**
         * 绑定数据
         * @param position
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun bind(position: Int) {
            // The listener captures the position at bind time, and a click always ends in
            // mListener.onAddClick().
            ivTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val item = items.get(position)
                    onItemClick(item,position)
                }
            })

            if (isSpecialDevice()) {
                setSpecialUnselectedStyle()
            } else {
                setUnselectedStyle()
            }
        }

        /**
         * True only on API 28 in dark mode; there the special drawables replace the light or dark
         * pair that useLightMode would pick.
         */
        fun isSpecialDevice():Boolean {
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.P && UiUtils.isDarkMode(itemView.context)
        }


        /**
         * 处理点击事件
         * @param data InterestAreaItem
         * @param position 点击的位置
         */
        @SuppressLint("NotifyDataSetChanged")
        fun onItemClick(data: InterestAreaItem, position: Int) {
            mListener.onAddClick()
        }

        /**
         * 设置未选中状态样式
         */
        fun setUnselectedStyle() {
            if (useLightMode) {
                ivTag.setBackgroundResource(R.drawable.interest_tag_bg_light_unselected)
                ivTag.setImageResource(R.drawable.interest_tag_add_light_icon)
            } else {
                ivTag.setBackgroundResource(R.drawable.interest_tag_bg_dark_unselected)
                ivTag.setImageResource(R.drawable.interest_tag_add_dark_icon)
            }
        }

        @SuppressLint("UseCompatLoadingForColorStateLists")
        fun setSpecialUnselectedStyle() {
            ivTag.setBackgroundResource(R.drawable.interest_tag_bg_special_unselected)
            ivTag.setImageResource(R.drawable.interest_tag_add_special_icon)
        }
    }


    interface TagListener {
        fun onTagClick(data: InterestAreaItem, position: Int)
        fun onAddClick()
    }

    inner class NormalTagViewHolder(itemView: View) : TagViewHolder(itemView) {
        private val tvInterestTag: TextView = itemView.findViewById(R.id.tv_interest_tag)

        private fun isSpecialDevice():Boolean {
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.P && UiUtils.isDarkMode(itemView.context)
        }

        /**
         * 绑定数据
         * @param position
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun bind(position: Int) {
            val item = items.get(position)
            tvInterestTag.text = item.name

            TouchFeedbackHelper().setupTouchFeedback(tvInterestTag)
            tvInterestTag.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Order matters here. The selection flags change first, then
                    // notifyDataSetChanged rebinds every row so each reads its new selected flag,
                    // and only then is the listener told.
                    selectedItem = item
                    updateSelection()
                    notifyDataSetChanged()
                    onItemClick(item,position)
                }
            })
            // Must be set before the style calls below, which bold the text according to
            // isSelected.
            tvInterestTag.isSelected = item.selected == 1L
            // Restores full opacity so a view faded to 0 by playFadeOut is visible again once it
            // is rebound.
            itemView.alpha = 1f

            if (isSpecialDevice()) {
               applySpecialSelectedStyle()
            } else {
                applyStyle()
            }

            PictorialLog.logDebug(
                tag,
                "[NormalInterestVH bind] name: " + item.name + ", " + item.id + ", isSelected: " + tvInterestTag.isSelected + ", mUseLightMode: " + useLightMode + ", space: " + item.index + ", alpha: " + itemView.alpha
            )

        }


        /**
         * 处理点击事件
         * @param data InterestAreaItem
         * @param position 点击的位置
         */
        @SuppressLint("NotifyDataSetChanged")
        fun onItemClick(data: InterestAreaItem, position: Int) {
            mListener.onTagClick(data, position)
        }

        /**
         * 根据当前选中项更新各标签的选中状态
         */
        private fun updateSelection() {
            for (item in items) {
                // Matching is by id, so items sharing that id all end up selected and every other
                // item is cleared.
                item.selected = if (item.id == selectedItem.id) 1L else 0L
            }
        }

        /**
         * 应用视图样式
         */
        @SuppressLint("UseCompatLoadingForColorStateLists")
        fun applyStyle() {
            // A color state list picks the text color from the view's state, including the
            // isSelected value set in bind.
            if (useLightMode) {
                tvInterestTag.setBackgroundResource(R.drawable.interest_tag_bg_light_selector)
                tvInterestTag.setTextColor(
                    itemView.context.getResources()
                        .getColorStateList(R.color.interest_tag_text_light_selector)
                )
            } else {
                tvInterestTag.setBackgroundResource(R.drawable.interest_tag_bg_dark_selector)
                tvInterestTag.setTextColor(
                    itemView.context.getResources()
                        .getColorStateList(R.color.interest_tag_text_dark_selector)
                )
            }
            tvInterestTag.getPaint().setFakeBoldText(tvInterestTag.isSelected)
        }

        @SuppressLint("UseCompatLoadingForColorStateLists")
        fun applySpecialSelectedStyle() {
            tvInterestTag.setBackgroundResource(R.drawable.interest_tag_bg_special_selector)
            tvInterestTag.setTextColor(
                itemView.context.getResources()
                    .getColorStateList(R.color.interest_tag_text_special_selector)
            )
            tvInterestTag.getPaint().setFakeBoldText(tvInterestTag.isSelected)
        }


    }
}
