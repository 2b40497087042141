/*
 * Shows a snackbar whose action opens the game center's gift coupon page. Tapping the action runs
 * jumpToGiftCoupons. That method first checks that the game center package is installed. If it is,
 * it opens a deeplink through JumpLinkApiUtil. If not, it reports the failure and shows a toast.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.view.View

import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType

object GiftCouponSnackBar {

    fun showGiftCouponSnackBar(context: Context, view: View) {
        val snackBar = COUISnackBar.make(
            view,
            context.getString(R.string.game_center_gift_bag),
            3000,
        );
        snackBar.actionView.setTextColor(
            context.getColor(
                R.color.near_snack_bar_edit_color
            )
        )
        snackBar.B()
        // The click handler captures the same context, so tapping the action goes through the
        // install check below.
        snackBar.A(context.getString(R.string.look_over)) {
            jumpToGiftCoupons(context)
        }
    }

    fun jumpToGiftCoupons(context: Context) {
        // When the package is missing, ModelStatReporter gets result code 0 and a package-name
        // link item with no target. The user sees a toast instead of a jump.
        if (!PackageUtils.isAppInstalled(context, "com.nearme.gamecenter")) {
            ModelStatReporter.reportLinkResult(
                0,
                "SnackBarGiftCoupons apk not install",
                LinkItem(LinkType.PACKAGE_NAME, null, null),
                null,
                null,
                null
            )
            val message = context.getString(R.string.please_install_game_center_first);
            SystemToast.showToast(context, message)
        } else {
            val intent = JumpIntent()
            intent.delayOpenData = DelayOpenData()
            // Setting this flag makes JumpUiUtils.isNeedNewUi return false for this jump, so the
            // snackbar path never gets the new UI.
            intent.isFromSnackBar = true
            JumpLinkApiUtil.openLink(
                context,
                LinkItem(
                    LinkType.DEEPLINK,
                    "oaps://gc/coin/ticket?enterMod=lehuasuopingkebiquan_6",
                ),
                intent
            );
        }

    }


}
