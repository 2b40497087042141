/*
 * Shows the subscription management screen in a RecyclerView, with each row's viewType choosing
 * the holder: a "my subscriptions" header, a recommendation title, recommendation cards, and
 * no-network, loading and empty placeholders. The list is replaced with submitList, which diffs
 * against the old rows, or extended with appendData, which first drops the recommendation-empty
 * rows. Click callbacks are stored by setListeners or set directly, and are invoked from the
 * holders. The header click, the header row click and the card row click share one lazily created
 * TimeSpan gate, so each fires only when tryTick allows. The subscribe button bypasses the
 * callbacks and calls the ISubscribeService found through ReadyGate.
 */
package com.heytap.pictorial.subscription.ui.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.slide._api.ISubscribeService
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionNodataBinding
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionRecommendBinding
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionRecommendNoDataBinding
import com.heytap.pictorial.subscription.databinding.ItemSubscriptionRecommendTitleBinding
import com.heytap.pictorial.subscription.databinding.LayoutSubscriptionLoadingBinding
import com.heytap.pictorial.subscription.databinding.LayoutSubscriptionManagerHeaderBinding
import com.heytap.pictorial.subscription.databinding.LayoutSubscriptionManagerNotNetworkBinding
import com.heytap.pictorial.utils.TimeSpan
import com.bumptech.glide.request.transition.Transition
import org.json.JSONObject

/**
 * The activity is nullable, so every resource lookup and the subscribe action go through
 * context?.; with a null activity, button texts and descriptions become null and subscribing does
 * nothing.
 */
class SubscriptionManagerAdapter(val context: FragmentActivity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onBindViewHolder binds only holders that implement this interface, and every holder created
     * here does.
     */
    interface BindableViewHolder {
        fun bindData(data: SubscriptionManagerData)
    }

    /**
     * 将rgb转换为argb字符串
     */
    fun toArgbString(rgbColorString: String, alpha: Int = 255): String {
        // 去掉开头的0x
        val rgbValue = rgbColorString.removePrefix("0x")
        // 将alpha限制在0到255之间
        val clampedAlpha = alpha.coerceIn(0, 255)
        // 将alpha转换为两位十六进制
        val alphaValue = String.format("%02X", clampedAlpha)
        // 返回结果
        return "#$alphaValue$rgbValue"
    }

    /**
     * Backing list for every adapter query; it is changed only through submitList, appendData and
     * removeItem, each of which sends the matching notify call.
     */
    private val mDataList = arrayListOf<SubscriptionManagerData>()
    val dataList: List<SubscriptionManagerData>
        get() = mDataList
    private val idSet = hashSetOf<Int>()
    /**
     * Private, so it can only be set through setListeners, unlike the other callbacks, which
     * callers can also assign directly.
     */
    private var onClickMySubscription: (() -> Unit)? = null
    var onClickRefresh : (() -> Unit)? = null
    var onClickSubscription: ((SubscribeInfo?) -> Unit)? = null
    var onClickRecommend: ((SubscribeInfo?) -> Unit)? = null
    var onSubscribeMyLoadMore: (() -> Unit)? = null
    /**
     * Unread count shown on the header badge by updateNewTag; it is read only when the header row
     * is bound.
     */
    var newCount = 0

    /**
     * Passed unchanged to the header view's submitData; it starts at -1.
     */
    var selectedIndex = -1
    /**
     * One gate shared by the three throttled clicks, so a click on any of them can block the
     * others until tryTick allows again.
     */
    private val mObservable by lazy { TimeSpan.create("openSubscriptionPastPageFromManagePage").apply { interval = 800 } }

    private val tag = "SubscriptionManagerAdapter"

    /**
     * The diff is calculated while mDataList still holds the old rows; clearing first would make
     * the callback compare the new list against an empty one.
     */
    fun submitList(dataList: List<SubscriptionManagerData>) {
        val diffResult = DiffUtil.calculateDiff(SubscriptionDiffCallback(mDataList, dataList))
        this.mDataList.apply {
            clear()
            addAll(dataList)
        }
        // Dispatching after the copy means RecyclerView sees the new rows when it rebinds the
        // changed positions.
        diffResult.dispatchUpdatesTo(this)
    }

    fun setListeners(
        onClickMySubscription: () -> Unit,
        onClickRefresh : () -> Unit,
        onClickSubscription: (SubscribeInfo?) -> Unit,
        onClickRecommend: (SubscribeInfo?) -> Unit,
        onSubscribeMyLoadMore: () -> Unit
    ) {
        this.onClickMySubscription = onClickMySubscription
        this.onClickRefresh = onClickRefresh
        this.onClickSubscription = onClickSubscription
        this.onClickRecommend = onClickRecommend
        this.onSubscribeMyLoadMore = onSubscribeMyLoadMore
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * The viewType stored in each row picks the holder in onCreateViewHolder; a null viewType maps
     * to 0, the header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mDataList.size>0) {
            mDataList[position]?.viewType?:0
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var item = mDataList[position]
        if (holder is BindableViewHolder && item != null) {
            holder.bindData(item)
        }
    }

    /**
     * Types 0 to 6 are header, recommendation title, recommendation card, no network, loading, no
     * data and recommendation-empty; any other value also builds a header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = layoutInflater.inflate(R.layout.layout_subscription_manager_header, parent, false)
                MySubscriptionViewHolder(view)
            }

            1 -> {
                val view = layoutInflater.inflate(R.layout.item_subscription_recommend_title, parent, false)
                RecommendTitleViewHolder(view)
            }

            2 -> {
                val view = layoutInflater.inflate(R.layout.item_subscription_recommend, parent, false)
                RecommendSubscriptionViewHolder(view)
            }

            3 -> {
                val view = layoutInflater.inflate(R.layout.layout_subscription_manager_not_network, parent, false)
                NotNetworkViewHolder(view)
            }
            4 -> {
                val view = layoutInflater.inflate(R.layout.layout_subscription_loading, parent, false)
                LoadingViewHolder(view)
            }

            5 -> {
                val view = layoutInflater.inflate(R.layout.item_subscription_nodata, parent, false)
                NoDataViewHolder(view)
            }

            6 -> {
                val view = layoutInflater.inflate(R.layout.item_subscription_recommend_no_data, parent, false)
                RecommendNoDataViewHolder(view)
            }

            else -> {
                // 默认显示我的订阅
                val view = layoutInflater.inflate(R.layout.layout_subscription_manager_header, parent, false)
                MySubscriptionViewHolder(view)
            }
        }
    }

    /**
     * 我的订阅 header
     */
    inner class MySubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableViewHolder {
        val binding = LayoutSubscriptionManagerHeaderBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        override fun bindData(data: SubscriptionManagerData) {
            // The adapter and all listeners are set up again on every bind, so a recycled header
            // always refers to this adapter's current callbacks.
            binding.viewSubscriptionManagerHeader.setupAdapter(context)
            binding.viewSubscriptionManagerHeader.submitData(data.mySubscriptionData, selectedIndex)
            binding.viewSubscriptionManagerHeader.setOnSubscriptionClickListener(object :
                SubscriptionManagerHeaderView.OnSubscriptionClickListener {
                // The "more" click and the pull gesture below call onClickMySubscription without
                // the shared gate; only the row click at clMySubscription is throttled.
                override fun onListMoreClick() {
                    onClickMySubscription?.invoke()
                }

                override fun onSubscriptionClick(subscribeInfo: SubscribeInfo?) {
                    if (mObservable.tryTick()) {
                        onClickSubscription?.invoke(subscribeInfo)
                    }
                }

            })
            binding.viewSubscriptionManagerHeader.setOnPullListener {
                onClickMySubscription?.invoke()
            }
            binding.clMySubscription.setClickWithTrigger {
                if (mObservable.tryTick()) {
                    onClickMySubscription?.invoke()
                }
            }
            updateNewTag()
        }

        /**
         * 更新新内容标签
         */
        fun updateNewTag() {
            // Counts over 99 are capped in the text, so 150 shows "99+" and 7 shows "7".
            binding.viewNewTag.setPointText(if (newCount > 99) "99+" else newCount.toString())
            binding.viewNewTag.invalidate()
            val showTag = newCount > 0
            // The badge's visibility is changed only when it differs from the wanted state, and a
            // count of 0 or below hides it.
            if (binding.viewNewTag.isVisible != showTag) {
                binding.viewNewTag.b(showTag)
            }
        }
    }

    /**
     * 无网络
     */
    inner class NotNetworkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableViewHolder {
        private val binding = LayoutSubscriptionManagerNotNetworkBinding.bind(itemView)

        override fun bindData(data: SubscriptionManagerData) {
            // Only the refresh button reacts; the row carries no data.
            binding.tvRefresh.setClickWithTrigger {
                onClickRefresh?.invoke()
            }
        }
    }

    /**
     * 加载中
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableViewHolder {
        private val binding = LayoutSubscriptionLoadingBinding.bind(itemView)

        override fun bindData(data: SubscriptionManagerData) {

        }
    }

    /**
     * 无数据
     */
    class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableViewHolder {
        private val binding = ItemSubscriptionNodataBinding.bind(itemView)

        override fun bindData(data: SubscriptionManagerData) {

        }
    }

    class RecommendNoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableViewHolder {
        private val binding = ItemSubscriptionRecommendNoDataBinding.bind(itemView)

        override fun bindData(data: SubscriptionManagerData) {

        }
    }

    /**
     * 订阅推荐标题
     */
    class RecommendTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableViewHolder {
        private val binding = ItemSubscriptionRecommendTitleBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        override fun bindData(data: SubscriptionManagerData) {
            binding.tvTitle.text = data.header
        }
    }

    /**
     * 订阅推荐
     */
    inner class RecommendSubscriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableViewHolder {
        val binding = ItemSubscriptionRecommendBinding.bind(itemView)

        /**
         * When recommendData is null, the card's views keep whatever a previous bind left, but
         * both click handlers below are still set.
         */
        override fun bindData(item: SubscriptionManagerData) {
            val data = item.recommendData
            data?.let {
                TouchFeedbackHelper().setupTouchFeedbackWithClickArea(itemView)
                //封面
                Glide.with(binding.ivSubscriptionCover)
                    .asBitmap()
                    .load(data.recommendCoverUrl)
                    .override(299, 234).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivSubscriptionCover.setImageBitmap(resource)

                    }
                })

                //渐变色
                // 获取颜色字符串（假设格式为 {"recommendBgColor":"0x2d2b29"}）
                val colorString = try {
                    val jsonObject = JSONObject(data.recommendCardColor)
                    val recommendColor = jsonObject.getString("recommendBgColor") // 获取颜色字符串
                    val argbColor = toArgbString(recommendColor)
                    Color.parseColor(if (argbColor.startsWith("#")) argbColor else "#$argbColor") // 解析颜色
                } catch (e: Exception) {
                    PictorialLog.logVerbose(tag,"onBindViewHolder RecommendSubscriptionViewHolder parseColor error color:${data.recommendCardColor}")
                    Color.parseColor("#474747") // 如果解析失败，使用默认颜色
                }
                context?.let {
                    binding.btnSubscription.setTextColor(it.resources.getColor(R.color.white))
                }

                // 设置按钮文本
                binding.btnSubscription.text = when (data.subscribeStatus) {
                    // Statuses 1 and 2 both show the subscribed label, and any other status shows
                    // the subscribe label.
                    2, 1 ->
                        context?.resources?.getString(R.string.Subscribed_column)

                    else -> context?.resources?.getString(R.string.subscription_column)
                }

                binding.ivColorBg.setBackgroundColor(colorString)

                // Six stops run left to right, with the card color passed to ColorUtil.withAlpha
                // at alpha arguments falling from 0xFF to 0x00 over the solid background set just
                // above.
                val gradientDrawable = GradientDrawable().apply {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    colors = intArrayOf(
                        ColorUtil.withAlpha(colorString, 0xFF),
                        ColorUtil.withAlpha(colorString, 0xF0),
                        ColorUtil.withAlpha(colorString, 0xDB),
                        ColorUtil.withAlpha(colorString, 0xAD),
                        ColorUtil.withAlpha(colorString, 0x78),
                        ColorUtil.withAlpha(colorString, 0x00)
                    )
                }
                binding.ivColorGradient.setImageDrawable(gradientDrawable)

                //名称
                binding.tvSubscriptionTitle.text = data.name
                //描述
                binding.tvSubscriptionContent.text =
                    context?.getString(R.string.subscription_recommend_everyday_update, data.resourceUpdateTime, data.desc)
            }

            binding.btnSubscription.setClickWithTrigger {
                //订阅点击
                val basePictorialData = BasePictorialData("", "")
                val groupData = GroupData()
                // With no recommendData, the group is sent with id -1 and status 0.
                groupData.subscribeId = item.recommendData?.id ?: -1
                groupData.subscribeStatus = item.recommendData?.subscribeStatus ?: 0
                val groupExtraData = GroupExtraData()
                groupData.subscribeId = item.recommendData?.id ?: -1
                groupExtraData.subscribeInfo = item.recommendData

                // A null contentType also takes this branch, so every card except contentType 1
                // gets a focus list holding one entry with no articles.
                if (item.recommendData?.contentType != 1) {
                    val unionInfoList: MutableList<FocusArticleUnionInfo> = ArrayList()
                    unionInfoList.add(FocusArticleUnionInfo(emptyList()))
                    groupExtraData.focusArticleList = unionInfoList
                }

                groupData.jsonData = groupExtraData
                basePictorialData.group = groupData

                // The service is looked up before the activity check, and the cast throws if
                // navigation returns anything but an ISubscribeService.
                val iSubscribeService = ReadyGate.awaitInstance().build("/subscribe/service")
                    .navigation() as ISubscribeService
                context?.let {
                    // The subscribe action runs only while the activity is neither finishing nor
                    // destroyed, because it is handed this row's views to update.
                    if (!it.isDestroyed && !it.isFinishing) {
                        iSubscribeService.subscribeAction(
                            itemView.context as Activity?,
                            basePictorialData,
                            2,
                            -99,
                            item.recommendData?.desc,
                            binding.tvSubscriptionContent,
                            null,
                            binding.btnSubscription
                        )
                    }
                }
            }

            // The row click goes through the shared gate, while the subscribe button above does
            // not.
            binding.root.setClickWithTrigger {
                if (mObservable.tryTick()) {
                    onClickRecommend?.invoke(item.recommendData)
                }
            }
        }
    }

    fun appendData(newData: List<SubscriptionManagerData>) {
        //删除重试
        for (mIndex in mDataList.indices.reversed()) {
            if (mDataList[mIndex]?.viewType == 6) {
                removeItem(mIndex)
            }
        }

        // The insert position is taken after the removals; for example, five rows with a type-6
        // row last become four, so three new rows are announced at positions 4 to 6.
        var index = mDataList.size
        mDataList.addAll(newData)
        notifyItemRangeInserted(index, newData.size)
    }

    /**
     * Notifies a single-row removal, so each call from appendData is animated separately.
     */
    fun removeItem(index: Int) {
        mDataList.removeAt(index)
        notifyItemRangeRemoved(index, 1)
    }


}
