/*
 * Binds a list of UserInfo2 records into user cards for a RecyclerView. Each card shows the
 * nickname, either the identity label or a formatted fan count, a circle-cropped avatar, up to
 * three preview photos taken from the user's card groups, and a follow button. Tapping a preview
 * photo hands the view, the photo slot and the user to the OnUserImageClickListener. Tapping the
 * user area opens that user's media page. The follow button goes through followUser, which checks
 * login before asking the view model to change the subscription; updateFollowState then writes the
 * new state back into the list and redraws it.
 */
package com.cyberia.haokan.lehualock.business.finduser.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.author.AuthorReporter
import app.pictorial.group.UserInfoList.UserInfo2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garberex.appcompat.button.COUIButton
import com.heytap.login.common.LoginUtil2
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.MediaData
import com.cyberia.haokan.R
import com.cyberia.haokan.lehualock.business.finduser.viewmodel.FindExploreViewModel
import syrotro.util.MediaLaunchHelper
import syrotro.util.NumberFormatter

/**
 * Every bind reads list, and updateFollowState changes its UserInfo2 objects in place, so bound
 * rows only reflect a follow change if the same objects stay in the list. followUser also needs
 * context to be a ComponentActivity.
 */
class FindExploreAdapter(
    var context: Activity,
    var list: List<UserInfo2>,
    private val viewModel: FindExploreViewModel?,
    private val listener: OnUserImageClickListener
) :
    RecyclerView.Adapter<FindExploreAdapter.ViewHolder>() {

    /**
     * Looks up every child view once per inflated row so later binds reuse them; each id must
     * exist in lh_item_find_explore_user_layout, or building the holder fails.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val userNameView: TextView = view.findViewById<TextView>(R.id.user_name)
        val identificationView: TextView = view.findViewById<TextView>(R.id.identificationView)

        val userImageView: ImageView = view.findViewById<ImageView>(R.id.userImageView)

        val photoOneView: ImageView = view.findViewById<ImageView>(R.id.photoOneImageView)
        val photoTwoView: ImageView = view.findViewById<ImageView>(R.id.photoTwoImageView)
        val photoThreeView: ImageView = view.findViewById<ImageView>(R.id.photoThreeImageView)

        val itemCardView: CardView = view.findViewById<CardView>(R.id.itemUserCardView)

        val followButton: COUIButton = view.findViewById<COUIButton>(R.id.iv_follow)

        val realUserLayout: RelativeLayout = view.findViewById<RelativeLayout>(R.id.userRelativeLayout)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.lh_item_find_explore_user_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // This runs on every attach, so a row that is reattached after scrolling gets the card's
        // touch feedback set up again.
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(holder.itemCardView, null, null)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Logger2.logDebug(TAG, "onBindViewHolder position: $position " + list.get(position))
        //用户昵称
        holder.userNameView.text = list.get(position).nickName

        //用户标识
        val fans = if (list.get(position).fansCount > 0) {
            NumberFormatter.formatCount(context, list.get(position).fansCount)
        } else {
            "0"
        }
        // The fan text is built even when an identity label exists. Zero or negative counts show
        // as "0", larger ones go through NumberFormatter. A non-empty identity label replaces the
        // fan text, so a user with label "X" and 1200 fans shows only "X".
        val identify = fans + " " + context.resources.getString(R.string.lh_fans)


        val identifyLabel = list.get(position).identityLabel
        if (!TextUtils.isEmpty(identifyLabel)) {
            holder.identificationView.text = identifyLabel
        } else {
            holder.identificationView.text = identify
        }

        //用户头像
        Glide.with(context).load(list.get(position).headUrl)
            .placeholder(R.drawable.lh_ic_defaultportrait).error(R.drawable.lh_ic_defaultportrait)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.userImageView)

        // The ripple foreground is set, but the avatar is left non-clickable, so it does not take
        // taps itself.
        UiUtils.setRippleForeground(context, holder.userImageView)

        holder.userImageView.isClickable = false

        //用户的卡片组
        val cardGroups = list.get(position).cardGroups
        // A null card-group list counts as zero groups, so the loop below fills no photo.
        val size = if (cardGroups == null) {
            0
        } else {
            cardGroups.size
        }

        //默认不显示
        if (size < 2) {
            // Fewer than two groups is only logged; slots without data stay empty after the reset
            // below.
            Logger2.logInfo(TAG, "cardGroups size: $size " + list.get(position))
        }
        // A recycled holder still carries the previous user's photos, pending Glide loads and
        // click handlers, so all three slots are cleared and made non-clickable before any of them
        // is refilled.
        for (photoView in arrayOf(holder.photoOneView, holder.photoTwoView, holder.photoThreeView)) {
            Glide.with(context).clear(photoView)
            photoView.setImageDrawable(null)
            photoView.setOnClickListener(null)
            photoView.isClickable = false
        }

        //显示实际数据
        for (i in 0..2) {
            // At most three groups are shown; with size 2 the loop stops at i = 2, and the third
            // slot stays empty.
            if (size <= i) {
                break
            }

            var imageURL = ""
            val cardGroupInfo = cardGroups.get(i)
            //卡片类型为2时取封面图
            if (cardGroupInfo.cardInfosList.size > 0) {
                // The first card of each group picks the picture: cardType 2 uses its cover URL,
                // any other type uses its card URL. A group with no cards leaves the URL empty.
                if (cardGroupInfo.cardType == 2) {
                    imageURL = cardGroupInfo.cardInfosList[0].cardCoverUrl
                } else {
                    imageURL = cardGroupInfo.cardInfosList[0].cardUrl
                }
            }

            //有可能imageURL是空
            if (imageURL.isEmpty() || TextUtils.isEmpty(imageURL)) {
                Logger2.logInfo(
                    TAG,
                    "cardGroupInfo imageUrl isNullOrEmpty index:$i cardGroupInfo:" + cardGroupInfo.title + " groupId: " + cardGroupInfo.cardGroupId
                )
                // An empty URL skips only this slot, which stays cleared and non-clickable, and
                // the loop goes on with the next group.
                continue
            }

            var imageView: ImageView
            // Slot i maps to the i-th photo view, so group 1 always lands in photoTwoView, even
            // when group 0 was skipped.
            when (i) {
                0 -> {
                    imageView = holder.photoOneView
                }

                1 -> {
                    imageView = holder.photoTwoView
                }

                else -> {
                    imageView = holder.photoThreeView
                }
            }


            Glide.with(context).load(imageURL)
                .placeholder(R.color.glide_placeholder).error(R.color.glide_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)

            imageView.isClickable = true

            // The listener receives the slot index i (0 to 2), not the adapter position, together
            // with the user at the bound position.
            imageView.setClickWithTrigger { view ->
                val cardGroupInfo = cardGroups.get(i)
                //卡片类型为2时取封面图
                if (cardGroupInfo != null) {
                    if (cardGroupInfo.cardInfosList.size > 0) {
                        if (cardGroupInfo.cardType == 2) {
                            cardGroupInfo.cardInfosList[0].cardCoverUrl
                        } else {
                            cardGroupInfo.cardInfosList[0].cardUrl
                        }
                    }
                    listener.onImageClick(view as ImageView, i, list.get(position))
                }
            }
        }

        //跳转到用户主页
        holder.realUserLayout.setClickWithTrigger {
            // 处理点击事件
            val data = BasePictorialData("", "")
            // convertUser copies the id, nickname, description and avatar URL into the MediaData
            // used to open the user's page.
            data.media = convertUser(list.get(position))
            MediaLaunchHelper.openThrottled(context, data, "referer_find_explore")
        }


        //0未关注 1已关注
        var isFollow = false
        // The local flag is the reverse of the stored value. A stored isFollow of 0 (not followed)
        // makes it true, which shows the follow colors and text, and a click asks followUser to
        // add the subscription. Any other stored value shows the followed style, and a click
        // removes the subscription.
        if (list.get(position).isFollow == 0) {
            isFollow = true
        }

        holder.followButton.setDrawableColor(
            if (isFollow) this.context.getColor(R.color.lh_find_explore_follow_bg) else this.context.getColor(
                R.color.lh_find_explore_followed_bg
            )
        )

        holder.followButton.setTextColor(
            if (isFollow) this.context.getColor(R.color.lh_find_explore_follow_text) else this.context.getColor(
                R.color.lh_find_explore_followed_text
            )
        )

        holder.followButton.setText(
            if (isFollow) this.context.getText(R.string.lh_friends_follow) else this.context.getText(R.string.lh_followed)
        )

        holder.followButton.setOnClickListener { followUser(list[position].userId, isFollow) }

        //统计该想用户显示了, 只有在实际显示用户时才上报
        if ((list.get(position).userId ?: "").length > 0) {
            AuthorReporter.reportAuthorCount(list.get(position).userId, position)
        } else {
            Logger2.logVerbose(TAG, "userIdToLong is null , userId: " + list.get(position).userId)
        }
    }

    /**
     * Logs the failure message and returns false from both callbacks, so Glide still applies the
     * error drawable or the loaded image to the target.
     */
    class GlideErrorListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            Logger2.logVerbose(TAG, "Glide error message: " + e?.message)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private val glideErrorListener = GlideErrorListener()

    interface OnUserImageClickListener {
        fun onImageClick(view: ImageView, position: Int, userInfo: UserInfo2)
    }

    /**
     * When there is no server login, the status is reported before verification. The subscription
     * change itself runs only inside the verify callback and does nothing if viewModel is null.
     * The cast throws if context is not a ComponentActivity.
     */
    fun followUser(userId: String, isAdd: Boolean) {
        Logger2.logDebug(TAG, "followUser userId:$userId isAdd:$isAdd")

        if (!LoginUtil2.isServerLogin()) {
            //未登录时主动上报
            AuthorReporter.reportAuthorStatus(userId, isAdd, 2)
        }

        val loginUtil = LoginUtil2()
        loginUtil.verify(context as ComponentActivity, 0) { viewModel?.updateSubscription(userId, isAdd) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateFollowState(uuid: String, isFollow: Boolean) {
        // Every entry with a matching userId is updated, duplicates included; true becomes 1 and
        // false becomes 0, which matches the check in onBindViewHolder. The whole list is redrawn,
        // but only when at least one entry matched.
        var isUpdated = false
        for (i in list.indices) {
            if (uuid == list.get(i).userId) {
                isUpdated = true
                if (isFollow) {
                    list.get(i).isFollow = 1
                } else {
                    list.get(i).isFollow = 0
                }
            }
        }

        if (isUpdated) {
            Logger2.logInfo(TAG, "notifyDataSetChanged uuid:$uuid isFollow:$isFollow")
            notifyDataSetChanged()
        }
    }

    /**
     * A null user yields an empty MediaData rather than an error.
     */
    private fun convertUser(user: UserInfo2?): MediaData {
        val mediaData = MediaData()

        if (user == null) {
            return mediaData
        }

        mediaData.mediaId = user.userId
        mediaData.name = user.nickName
        mediaData.desc = user.mediaDesc
        mediaData.icon = user.headUrl

        return mediaData
    }

    companion object {
        private const val TAG = "FindExploreAdapter"
    }
}
