package com.heytap.pictorial.core.deletion

import com.heytap.pictorial.core.bean.DeletionItem

/**
 * 删除任务
 */
class DeletionTask(val target: DeletionTarget, val items: List<DeletionItem>)
