package com.heytap.pictorial.core.bean

// 空接口，作为标记使用
interface IJsonExtra
