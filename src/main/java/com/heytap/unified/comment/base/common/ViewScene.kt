package com.heytap.unified.comment.base.common

/**
 * 全局提示展示的场景，根据场景判断控制样式
 */
enum class ViewScene{
    /**
     * The scene decides how the global prompt is styled, so adding a value may need matching style
     * handling wherever the prompt is shown.
     */
    COMMENT_LIST,//评论列表
    LIST_EMPTY,//列表无数据
    LIST_LOADING,//列表加载中
    LIST_ERROR,//列表加载失败
    LIST_NO_NET,//列表没有网络
    TOP_BAR,//头部导航栏
    BOTTOM_BAR,//底部登录栏
    H5_WINDOW_HEADER,//H5评论列表上部栏
    H5_PRE_VIEW,//H5预览图上部栏
    H5_ERROR_PAGE,//H5加载失败页
    SDK_OFF_LINE,//SDK下线
}
