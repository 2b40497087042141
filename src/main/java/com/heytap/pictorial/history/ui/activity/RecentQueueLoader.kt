package com.heytap.pictorial.history.ui.activity

import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.history.repo.UIRecentRepo

/**
 * 访问仓库读取最近浏览队列
 * @return 最近浏览队列
 */
private suspend fun loadRecentQueue(): PictureQueue = UIRecentRepo.loadDataAsync()
