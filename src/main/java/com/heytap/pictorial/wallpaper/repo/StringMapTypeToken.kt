package com.heytap.pictorial.wallpaper.repo

import com.google.gson.reflect.TypeToken

/**
 * 扩展[TypeToken]用于将Json字符串转化为Map<String,String>
 */
class StringMapTypeToken : TypeToken<Map<String, String>>() {
}
