package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomDownLoadDialogManager

/**
 * 下载提示dialog管理器
 */
// 下载提示dialog管理器
internal val detailBottomDownLoadDialogManagerInit = { DetailBottomDownLoadDialogManager() }
