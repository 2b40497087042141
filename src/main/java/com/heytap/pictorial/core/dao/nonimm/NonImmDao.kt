package com.heytap.pictorial.core.dao.nonimm

import androidx.room.Dao

/**
 * 封装管理
 *
 */
@Dao
interface NonImmDao
