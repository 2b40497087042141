/*
 * Declares the report page's rendering side: it is paired with a controller and builds the reason
 * item, header, footer and optional content views.
 */
package com.heytap.unified.comment.base.common.interact.report

import android.view.View
import android.view.ViewGroup

/**
 * @desc 相关点与页面渲染相关联的点
 */
interface IUnifiedCommentReportView {

    fun setCommentReportController(commentReportController: IUnifiedCommentReportController)

    fun createReportItemView(parent: ViewGroup): View

    fun createHeaderView(parent: ViewGroup): View

    fun createFooterView(parent: ViewGroup): View

    fun createContentView(): View?

    fun initView()
}
