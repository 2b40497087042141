/*
 * Builds a template ad view for a placement type and style given as raw ints. generateTemplateView
 * first turns the ints into ChannelPlacement enums, then looks for a factory in a cache keyed by
 * the pair. Only on a cache miss does it call createTemplateViewFactory, and it stores the result
 * only when that result is non-null. So a pair with no factory is worked out again on every call.
 * The factory then builds the view, and the outcome is logged as an error when it is null and as
 * debug otherwise.
 */
package com.ixtavio.overseas.ad.api.template

import android.content.Context

import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.interapi.factory.HorizontalNativeLargeTemplateViewFactory
import com.ixtavio.overseas.ad.cmn.interapi.factory.HorizontalNativeSmallTemplateViewFactory
import com.ixtavio.overseas.ad.cmn.interapi.factory.IconTemplateViewFactory
import com.ixtavio.overseas.ad.cmn.interapi.factory.VerticalLargeTemplateViewFactory

import java.util.concurrent.ConcurrentHashMap

object TemplateViewManager {
    private const val tag = "TemplateViewManager"

    /**
     * Holds factories keyed "typeValue_styleValue". Two callers that both miss on the same key may
     * each create a factory; the later put replaces the earlier one.
     */
    private val templateViewFactoryMap = ConcurrentHashMap<String, AbstractTemplateViewFactory>()
    /**
     * Only the NATIVE and BANNER types give a factory, and only for the native small, native
     * large, icon and the two vertical large styles. Both vertical large styles share one factory
     * class. Every other type or style returns null.
     */
    private fun createTemplateViewFactory(
        posType: ChannelPlacement.PosType,
        posStyle: ChannelPlacement.PosStyle
    ): AbstractTemplateViewFactory? {
        return when (posType) {
            ChannelPlacement.PosType.NATIVE, ChannelPlacement.PosType.BANNER -> {
                when (posStyle) {
                    ChannelPlacement.PosStyle.UNKNOWN_STYLE -> {
                        null
                    }

                    ChannelPlacement.PosStyle.HORIZONTAL_SMALL,
                    ChannelPlacement.PosStyle.HORIZONTAL_MIDDLE,
                    ChannelPlacement.PosStyle.HORIZONTAL_LARGE,
                    ChannelPlacement.PosStyle.FULL,
                        -> {
                        null
                    }

                    ChannelPlacement.PosStyle.HORIZONTAL_NATIVE_SMALL -> {
                        HorizontalNativeSmallTemplateViewFactory()
                    }

                    ChannelPlacement.PosStyle.HORIZONTAL_NATIVE_LARGE -> {
                        HorizontalNativeLargeTemplateViewFactory()
                    }

                    ChannelPlacement.PosStyle.ICON -> {
                        IconTemplateViewFactory()
                    }

                    ChannelPlacement.PosStyle.VERTICAL_LARGE_1,
                    ChannelPlacement.PosStyle.VERTICAL_LARGE_2,
                        -> {
                        VerticalLargeTemplateViewFactory()
                    }
                }
            }

            ChannelPlacement.PosType.UNKNOWN_TYPE,
            ChannelPlacement.PosType.INTERSTITIAL,
            ChannelPlacement.PosType.REWARDED,
            ChannelPlacement.PosType.APP_OPEN,
            ChannelPlacement.PosType.FLOATER,
                -> {
                null
            }
        }
    }

    @JvmStatic
    fun generateTemplateView(
        context: Context,
        posType: Int?,
        posStyle: Int?,
        templateAdViewAttributes: TemplateAdViewAttributes?
    ): ITemplateAdView? {
        // A null int is looked up as 0. Any value that fromValue does not recognise falls back to
        // the UNKNOWN entry, which never yields a factory.
        val posTypeCategory =
            ChannelPlacement.PosType.fromValue(posType ?: 0) ?: ChannelPlacement.PosType.UNKNOWN_TYPE
        val posStyleCategory =
            ChannelPlacement.PosStyle.fromValue(posStyle ?: 0) ?: ChannelPlacement.PosStyle.UNKNOWN_STYLE
        // The key is built from enum values, not raw ints, so every unrecognised input shares the
        // key of the UNKNOWN entries.
        val key = "${posTypeCategory.value}_${posStyleCategory.value}"
        val templateViewFactory = templateViewFactoryMap[key] ?: createTemplateViewFactory(
            posTypeCategory,
            posStyleCategory
        )?.also {
            templateViewFactoryMap[key] = it
        }
        val createTemplateView = templateViewFactory?.createTemplateView(context, templateAdViewAttributes)
        val msg =
            "generateTemplateView ===> getPosTypeAndStyleName(posType, posStyle)  createTemplateView is:$createTemplateView"
        // A null view covers both a missing factory and a factory that returned null; both are
        // logged as errors.
        if (createTemplateView == null) {
            OverseasAdLoaderLogger.e(tag, msg)
        } else {
            OverseasAdLoaderLogger.d(tag, msg)
        }
        return createTemplateView
    }
}
