package com.heytap.pictorial.ui

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析 List<String> 所用的 TypeToken 类
 */
class StringListTypeToken : TypeToken<MutableList<String>>()
