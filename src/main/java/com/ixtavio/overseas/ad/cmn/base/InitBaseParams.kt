/*
 * Holds the base settings for initializing the ad SDK and the fluent builder that collects them. A
 * caller creates a BaseBuilder subclass with a Context and chains its setters, each of which
 * returns the builder typed as the subclass T. The caller then passes the builder to the
 * InitBaseParams constructor, which reads every builder property once into its own fields. Setters
 * replace null arguments with fixed defaults, so a value never set stays null, while one set to
 * null becomes an empty string, 0 or a Boolean default. After construction the params object does
 * not track the builder, though delegates and the skip list remain the same object references.
 */
package com.ixtavio.overseas.ad.cmn.base

import android.content.Context
import com.ixtavio.ad.overseas.base.utils.AdSdkInitializer
import com.ixtavio.overseas.ad.api.delegate.IActionDelegate
import com.ixtavio.overseas.ad.api.delegate.IImageDelegate

/**
 * Each field is read from the builder when the constructor runs, so later builder changes are not
 * seen here. The fields declared var can still be reassigned on the params object itself.
 */
open class InitBaseParams constructor(builder: BaseBuilder<*>) {
    val context: Context = builder.context
    val systemId: String? = builder.systemId
    val channel: String? = builder.channel
    val appId: String? = builder.appId
    /**
     * These logo fields are never null when built: the builder starts them at 0, and its setters
     * map null to 0.
     */
    var roundLogo: Int? = builder.roundLogo
    var topLogo: Int? = builder.topLogo
    var bottomLogo: Int? = builder.bottomLogo
    val brand: String? = builder.brand
    val region: String? = builder.region
    /**
     * A value of 0L means either that setActiveTime was never called or that it was called with
     * null.
     */
    val activeTime: Long = builder.activeTime
    var actionDelegate: IActionDelegate? = builder.actionDelegate
    var logDelegate: AdSdkInitializer? = builder.logDelegate
    var imageDelegate: IImageDelegate? = builder.imageDelegate
    var webViewOptimizeType: WebViewOptimizeType = builder.webViewOptimizeType
    /**
     * This is the same list instance the caller gave to setSkipInitChannel, so the caller's later
     * changes to that list show up here. It is null if the setter was never called.
     */
    var skipInitChannelList: ArrayList<Int>? = builder.skipInitChannelList
    var enableTrace: Boolean = builder.enableTrace
    var openThreadExceptionHandler: Boolean = builder.openThreadExceptionHandler


    override fun toString(): String {
        return "InitBaseParams(context=$context, systemId=$systemId, channel=$channel, appId=$appId, roundLogo=$roundLogo," +
                "topLogo=$topLogo,bottomLogo=$bottomLogo," +
                "brand=$brand, region=$region, activeTime=$activeTime, " +
                "enableTrace=$enableTrace, actionDelegate=$actionDelegate, logDelegate=$logDelegate, " +
                "imageDelegate=$imageDelegate, webViewOptimizeType=$webViewOptimizeType, skipInitChannelList=$skipInitChannelList)"
    }

    /**
     * The recursive bound T : BaseBuilder<T> lets each setter return this cast to T. A subclass
     * declared as Sub : BaseBuilder<Sub> therefore keeps its own methods available while chaining.
     * The cast is unchecked and only holds when the subclass passes itself as T.
     */
    open class BaseBuilder<T : BaseBuilder<T>> constructor(context: Context) {

        /**
         * 应用的基础上下文
         */
        var context: Context = context

        /**
         * 系列号
         */
        var systemId: String? = null
            /**
             * The private setters mean these values change only through the set methods below,
             * where the null handling is applied.
             */
            private set

        /**
         * 广告渠道号，平台提供
         */
        var channel: String? = null
            private set

        /**
         * 应用包名
         */
        var appId: String? = null
            private set

        /**
         * 开屏方形图标
         */
        var roundLogo: Int? = 0
            private set

        /**
         * 开屏顶部图标
         */
        var topLogo: Int? = 0
            private set

        /**
         * 开屏底部图标
         */
        var bottomLogo: Int? = 0
            private set

        /**
         * 当前广告的品牌，如果无则传null
         */
        var brand: String? = null
            private set

        /**
         * 请求广告的区间
         */
        var region: String? = null
            private set

        /**
         * 激活时间(应用的首次安装成功时间)
         */
        var activeTime: Long = 0L
            private set

        /**
         * 事件及行为监听器
         */
        var actionDelegate: IActionDelegate? = null
            private set

        /**
         * 标识是否开启trace统计监听
         */
        var enableTrace = false

        /**
         * 日志打印器
         */
        var logDelegate: AdSdkInitializer? = null
            private set

        /**
         * 图片加载
         */
        var imageDelegate: IImageDelegate? = null
            private set

        /**
         * 是否在子线程中设置异常处理器
         */
        var openThreadExceptionHandler = true
            private set

        var webViewOptimizeType: WebViewOptimizeType = WebViewOptimizeType.OPTIMIZE_TYPE_NONE
            private set

        /**
         * 跳过初始化的渠道列表
         */
        var skipInitChannelList: ArrayList<Int>? = null
            private set

        /**
         * 设置系列号
         *
         * @param systemId 系列号
         * @return T
         */
        fun setSystemId(systemId: String?): T {
            // A null argument is stored as an empty string. For example, setSystemId(null) leaves
            // "", while never calling the method leaves null. The channel, appId, brand and region
            // setters follow the same rule.
            this.systemId = systemId ?: ""
            return this as T
        }

        /**
         * 设置广告渠道号，平台提供
         *
         * @param channel 渠道号
         * @return T
         */
        fun setChannel(channel: String?): T {
            this.channel = channel ?: ""
            return this as T
        }

        /**
         * 设置应用包名
         *
         * @param appId 应用包名
         * @return T
         */
        fun setAppId(appId: String?): T {
            this.appId = appId ?: ""
            return this as T
        }

        /**
         * 设置开屏方形图标
         *
         * @param roundLogo 圆形图标
         * @return T
         */
        fun setOpenScreenRoundLogo(roundLogo: Int?): T {
            // A null argument maps to 0, which is the same value the field starts with, so passing
            // null resets it.
            this.roundLogo = roundLogo ?: 0
            return this as T
        }

        /**
         * 设置开屏顶部图标
         *
         * @param topLogo 顶部图标
         * @return T
         */
        fun setOpenScreenTopLogo(topLogo: Int?): T {
            this.topLogo = topLogo ?: 0
            return this as T
        }

        /**
         * 设置开屏底部图标
         *
         * @param bottomLogo 底部图标
         * @return T
         */
        fun setOpenScreenBottomLogo(bottomLogo: Int?): T {
            this.bottomLogo = bottomLogo ?: 0
            return this as T
        }

        /**
         * 设置当前广告的品牌
         *
         * @param brand 当前广告的品牌
         * @return T
         */
        fun setBrand(brand: String?): T {
            this.brand = brand ?: ""
            return this as T
        }

        /**
         * 设置请求广告的区间
         *
         * @param region 区间
         * @return T
         */
        fun setRegion(region: String?): T {
            this.region = region ?: ""
            return this as T
        }

        /**
         * 设置激活时间(应用的首次安装成功时间)
         *
         * @param activeTime 应用的首次安装成功时间
         * @return T
         */
        fun setActiveTime(activeTime: Long?): T {
            // A null argument becomes 0L, matching the value the field has when the method is
            // never called.
            this.activeTime = activeTime ?: 0L
            return this as T
        }

        /**
         * 设置事件及行为监听器
         *
         * @param actionDelegate 监听器
         * @return T
         */
        fun setActionDelegate(actionDelegate: IActionDelegate?): T {
            this.actionDelegate = actionDelegate
            return this as T
        }

        /**
         * 标识是否开启 trace
         */
        fun enableTrace(enableTrace: Boolean?): T {
            // A null argument maps to false. The enableTrace property has a public setter, so it
            // can also be assigned directly, skipping this method.
            this.enableTrace = enableTrace ?: false
            return this as T
        }

        /**
         * 设置是否在子线程中设置异常处理器
         */
        fun setOpenThreadExceptionHandler(openThreadExceptionHandler: Boolean?): T {
            // A null argument falls back to true, the field's default. This differs from
            // enableTrace, which falls back to false.
            this.openThreadExceptionHandler = openThreadExceptionHandler ?: true
            return this as T
        }

        /**
         * 设置日志打印器
         *
         * @param logDelegate 日志打印器
         * @return T
         */
        fun setLogDelegate(logDelegate: AdSdkInitializer?): T {
            this.logDelegate = logDelegate
            return this as T
        }

        /**
         * 设置图片加载
         *
         * @param imageDelegate 图片加载监听
         * @return T
         */
        fun setImageDelegate(imageDelegate: IImageDelegate?): T {
            this.imageDelegate = imageDelegate
            return this as T
        }

        /**
         * 设置web view优化类型
         */
        fun openWebViewOptimize(openWebViewOptimize: WebViewOptimizeType): T {
            // The value is stored as given. If this method is never called, OPTIMIZE_TYPE_NONE
            // applies.
            this.webViewOptimizeType = openWebViewOptimize
            return this as T
        }

        /**
         * 设置跳过初始化的渠道列表
         */
        fun setSkipInitChannel(skipInitChannelList: ArrayList<Int>): T {
            // The method accepts only a non-null list and stores its reference without copying it.
            this.skipInitChannelList = skipInitChannelList
            return this as T
        }

    }

    /**
     * Declaration order fixes each constant's ordinal, so OPTIMIZE_TYPE_NONE is 0 and
     * OPTIMIZE_TYPE_REFLECT is 3. Reordering the constants changes those values.
     */
    enum class WebViewOptimizeType {
        OPTIMIZE_TYPE_NONE,//关闭优化
        OPTIMIZE_TYPE_ONLY_PROVIDER, //只使用provider优化
        OPTIMIZE_TYPE_NORMAL,  //普通模式
        OPTIMIZE_TYPE_REFLECT // 反射模式
    }

}
