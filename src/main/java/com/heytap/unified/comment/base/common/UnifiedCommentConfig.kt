/*
 * Holds every setting the comment component is configured with, assembled through a fluent
 * Builder. Callers create a Builder and chain setters, each of which stores one value and returns
 * the same Builder. They then call build(), which passes every stored value by position into the
 * config constructor. Values that are never set keep the defaults given at the Builder's fields,
 * except the network and storage settings, which have no default and must be supplied before
 * build(). The result is a plain holder whose properties are all var, so they can still be
 * reassigned after building.
 */
package com.heytap.unified.comment.base.common

import androidx.recyclerview.widget.RecyclerView

import com.heytap.unified.comment.base.common.callback.IUnifiedCommentListDataInterceptor
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentRequestCallBack
import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.topic.IUnifiedTopicActionClick
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.interface_impl.UnifiedInterfaceImplClassProvider
import com.heytap.unified.comment.base.common.ui.android.IUnifiedPagingStrategy
import com.heytap.unifiedcomment.webservice.UnifiedHttpConfig
import app.cleanup.CleanConfig

/**
 * 评论组件配置类
 *
 */
class UnifiedCommentConfig(
    //网络请求基础参数设置
    var httpConfig: UnifiedHttpConfig,
    //输入框Dialog参数设置类
    var inputDialogConfig: UnifiedInputDialogConfig,
    //吐司弹窗覆盖类
    var toastOverrideConfig: UnifiedToastOverrideConfig?,
    //fragment 高度
    var fragmentHeight: Int,
    //是否折叠长内容
    var enableContentFold: Boolean,
    //折叠后的最大显示行数
    var maxContentLines: Int,
    //thread页分页策略实现类
    var listPagingStrategy: IUnifiedPagingStrategy,
    //各个interface 对应的implements class
    var implClassProvider: UnifiedInterfaceImplClassProvider,
    /**
     * true，使用内置定义的默认JsInterface；
     * false，由外部实现
     */
    var enableInitDefaultJsInterface: Boolean,
    /**
     * 输入框的window是否以浮窗模式运行
     */
    var windowIsFloating: Boolean,
    //数据框架配置类
    var dbConfig: CleanConfig,
    //评论数据拦截器
    var commentListDataInterceptor: ArrayList<IUnifiedCommentListDataInterceptor>,
    //评论列表RecyclerView 的ItemAnimator 用来配置参数的数据变化的动画效果，默认为空
    var recyclerViewItemChangeAnimator: RecyclerView.ItemAnimator?,
    /**
     * 是否展示底部消息面板
     */
    var showBottomBar: Boolean,
    /**
     * RecyclerView 是否可以滚动
     */
    var canRecyclerViewScroll: Boolean,
    /**
     * 是否展示评论列表的footer
     */
    var showCommentListFooter: Boolean,
    /**
     * 是否开启评论否认功能
     */
    var enableCommentDenyFeature: Boolean,
    /**
     * 评论相关的网络请求回调
     */
    var commentRequestCallBack: IUnifiedCommentRequestCallBack?,
    /**
     * 用于与话题相关的交互响应,e.g.-话题点击跳转、话题详情分享面板 ...
     */
    var topicActionImpl: IUnifiedTopicActionClick?,
    /**
     * 用于监听云控配置的变化
     */
    var commentCloudConfigChangedListener: OnGetCloudConfigChangedListener?,
    /**
     * 举报成功后是否需要删除评论UI
     */
    var deleteCommentWhenReportSucc: Boolean,
    /**
     * 话题弹窗配置
     */
    var topicDialogConfig: UnifiedTopicDialogConfig?,
    /**
     * 年龄等级列表
     */
    var ageLevels: ArrayList<String>?
) {
    /**
     * Builder Class
     */
    class Builder {
        /**
         * Declared lateinit with no default, so setHttpConfig must run before build(); otherwise
         * reading it in build() throws UninitializedPropertyAccessException.
         */
        private lateinit var httpConfig: UnifiedHttpConfig
        /**
         * Field initializers like this one run once per Builder instance, so each Builder starts
         * with its own input dialog config built from UnifiedInputDialogConfig defaults, and
         * setInputDialogConfig replaces it as a whole.
         */
        private var inputDialogConfig: UnifiedInputDialogConfig = UnifiedInputDialogConfig.Builder().build()
        private var toastOverrideConfig: UnifiedToastOverrideConfig? = null
        /**
         * Stays -1 unless setFragmentHeight is called, and is passed to the config unchanged.
         */
        private var fragmentHeight = -1
        /**
         * The factory is called when the Builder is constructed, even if setListPagingStrategy
         * later replaces the result.
         */
        private var listPagingStrategy: IUnifiedPagingStrategy = UnifiedImplementsFactory.createListPagingStrategy()
        private var implClassProvider: UnifiedInterfaceImplClassProvider =
            UnifiedInterfaceImplClassProvider.Builder().build()
        private var enableContentFold: Boolean = true
        /**
         * Paired with enableContentFold. setMaxContentLines stores any Int without a range check,
         * so zero or negative values reach the config as given.
         */
        private var maxContentLines: Int = 10
        private var enableInitDefaultJsInterface: Boolean = true
        private var windowIsFloating: Boolean = true
        /**
         * Like httpConfig, this has no default, so build() throws
         * UninitializedPropertyAccessException if setDBConfig was never called.
         */
        private lateinit var dbConfig: CleanConfig
        /**
         * Starts empty and only grows, because the Builder offers no way to remove entries. Adding
         * the same interceptor twice keeps two entries, in call order.
         */
        private var commentDataInterceptorList: ArrayList<IUnifiedCommentListDataInterceptor> = arrayListOf()
        /**
         * Null by default. Its setter takes only a non-null animator, so once an animator is set
         * it cannot be cleared back to null through the Builder.
         */
        private var recyclerViewItemChangeAnimator: RecyclerView.ItemAnimator? = null
        private var showBottomBar: Boolean = true
        private var canRecyclerViewScroll: Boolean = true
        private var showCommentListFooter: Boolean = true
        private var enableCommentDenyFeature: Boolean = false
        private var commentRequestCallBack: IUnifiedCommentRequestCallBack? = null
        private var topicActionImpl: IUnifiedTopicActionClick? = null
        private var cloudConfigChangeListener: OnGetCloudConfigChangedListener? = null
        private var deleteCommentWhenReportSucc: Boolean = false
        /**
         * Remains null unless setTopicDialogConfig is called. As with the toast override, its
         * setter accepts only non-null values.
         */
        private var topicDialogConfig: UnifiedTopicDialogConfig? = null
        /**
         * Null means no list was supplied, which differs from an empty list passed to
         * setAgeLevels.
         */
        private var ageLevels: ArrayList<String>? = null

        /**
         * 对网络请求相关状态监听回调
         */
        fun setCommentRequestCallBack(callback: IUnifiedCommentRequestCallBack?): Builder {
            // Accepts null, so passing null clears a callback set earlier in the chain.
            commentRequestCallBack = callback
            return this
        }
        /**
         *  设置网络请求基础参数
         */
        fun setHttpConfig(config: UnifiedHttpConfig): Builder {
            // Assigning here is what initializes the lateinit field; a later call simply replaces
            // the value.
            httpConfig = config
            return this
        }

        /**
         *  设置对应Interface 的具体实现类
         */
        fun setInterfaceImplClassProvider(provider: UnifiedInterfaceImplClassProvider): Builder {
            implClassProvider = provider
            return this
        }

        /**
         *  设置输入框dialog 展示配置
         */
        fun setInputDialogConfig(config: UnifiedInputDialogConfig): Builder {
            inputDialogConfig = config
            return this
        }

        /**
         * 设置topic 弹窗展示配置
         */
        fun setTopicDialogConfig(config: UnifiedTopicDialogConfig): Builder {
            topicDialogConfig = config
            return this
        }

        /**
         *  设置吐司覆盖配置
         */
        fun setToastOverrideConfig(toastConfig: UnifiedToastOverrideConfig): Builder {
            toastOverrideConfig = toastConfig
            return this
        }

        /**
         *  设置fragment 高度
         */
        fun setFragmentHeight(height: Int): Builder {
            fragmentHeight = height
            return this
        }

        /**
         *  设置DB数据框架参数
         */
        fun setDBConfig(dbConfig: CleanConfig): Builder {
            // The parameter shares the field's name, so "this." is needed to reach the field.
            // Without it the parameter would be assigned to itself and the field would stay
            // uninitialized.
            this.dbConfig = dbConfig
            return this
        }

        /**
         *  是否打开折叠功能
         */
        fun setEnableContentFold(enable: Boolean): Builder {
            enableContentFold = enable
            return this
        }

        /**
         *  设置折叠后的最大行数
         */
        fun setMaxContentLines(lines: Int): Builder {
            // No clamping happens here; for example, setMaxContentLines(0) yields maxContentLines
            // == 0 in the built config.
            maxContentLines = lines
            return this
        }

        /**
         *  设置ThreadList 页分页策略
         */
        fun setListPagingStrategy(strategy: IUnifiedPagingStrategy): Builder {
            listPagingStrategy = strategy
            return this
        }

        /**
         *  配置是否需要jsbridge初始化使用默认的
         */
        fun setEnableInitDefaultJsInterface(isInit: Boolean): Builder {
            enableInitDefaultJsInterface = isInit
            return this
        }

        /**
         *  弹窗模式，true，浮窗，false，非浮窗
         */
        fun setWindowIsFloating(isFloat: Boolean): Builder {
            this.windowIsFloating = isFloat
            return this
        }

        /**
         *  添加数据拦截器
         */
        fun addCommentListDataInterceptor(interceptor: IUnifiedCommentListDataInterceptor): Builder {
            // Appends rather than replaces, so repeated calls accumulate interceptors in the order
            // they were added.
            this.commentDataInterceptorList.add(interceptor)
            return this
        }

        /**
         * 配置评论列表RecyclerView 的ItemAnimator 用来配置参数的数据变化的动画效果
         */
        fun setRecyclerViewItemChangeAnim(recyclerItemAnimator: RecyclerView.ItemAnimator): Builder {
            this.recyclerViewItemChangeAnimator = recyclerItemAnimator
            return this
        }

        /**
         * 配置是否需要同时展示底部消息面板
         */
        fun setShowBottomBar(showBottomBar: Boolean): Builder {
            this.showBottomBar = showBottomBar
            return this
        }

        /**
         * 配置RecyclerView 否可以滚动
         */
        fun setCanRecyclerViewScroll(canScroll: Boolean): Builder {
            this.canRecyclerViewScroll = canScroll
            return this
        }

        /**
         * 是否显示评论列表的footer
         */
        fun setShowCommentListFooter(showCommentListFooter: Boolean): Builder {
            this.showCommentListFooter = showCommentListFooter
            return this
        }

        /**
         * 是否开启评论否认功能
         */
        fun setEnableCommentDenyFeature(enable: Boolean): Builder {
            this.enableCommentDenyFeature = enable
            return this
        }

        /**
         * 用于与话题详情相关的交互响应,e.g.-话题点击跳转、话题详情分享面板 ...
         */
        fun setTopicActionImpl(topicActionImpl: IUnifiedTopicActionClick?): Builder {
            // Nullable like the request callback, so passing null removes a previously set topic
            // action handler.
            this.topicActionImpl = topicActionImpl
            return this
        }

        /**
         * 注册OnGetCloudConfigChangedListener监听器
         */
        fun setCloudConfigChangedListener(listener: OnGetCloudConfigChangedListener?): Builder {
            // Accepts null, which clears a listener registered earlier on the same Builder.
            cloudConfigChangeListener = listener
            return this
        }

        /**
         * 举报评论成功后是否需要删除本地UI展示
         */
        fun setDeleteCommentWhenReportSucc(flag: Boolean): Builder {
            this.deleteCommentWhenReportSucc = flag
            return this
        }

        /**
         * 设置年龄等级列表
         */
        fun setAgeLevels(ageLevels: ArrayList<String>): Builder {
            // Stores the caller's list itself, not a copy, so later changes the caller makes to
            // that list appear in the built config.
            this.ageLevels = ageLevels
            return this
        }

        /**
         *  生成配置类
         */
        fun build(): UnifiedCommentConfig {
            // Arguments are matched by position, so their order must follow the constructor's
            // parameters. The four consecutive Booleans from showBottomBar to
            // enableCommentDenyFeature have the same type, so swapping any two of them would still
            // compile. The interceptor list is passed by reference: interceptors added to this
            // Builder after build() also appear in the built config, and repeated build() calls on
            // the same Builder share one list.
            return UnifiedCommentConfig(
                httpConfig,
                inputDialogConfig,
                toastOverrideConfig,
                fragmentHeight,
                enableContentFold,
                maxContentLines,
                listPagingStrategy,
                implClassProvider,
                enableInitDefaultJsInterface,
                windowIsFloating,
                dbConfig,
                commentDataInterceptorList,
                recyclerViewItemChangeAnimator,
                showBottomBar,
                canRecyclerViewScroll,
                showCommentListFooter,
                enableCommentDenyFeature,
                commentRequestCallBack,
                topicActionImpl,
                cloudConfigChangeListener,
                deleteCommentWhenReportSucc,
                topicDialogConfig,
                ageLevels
            )
        }
    }
}
