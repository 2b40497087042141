/*
 * Sets the sceneid query parameter on a URI string, replacing any value it already has. If parsing
 * or building throws, the original string is returned unchanged.
 */
package app.scene.uri

import android.net.Uri

fun String.appendSceneId(sceneid: String): String {
    return try {
        val uri = Uri.parse(this)
        val queryNames = uri.queryParameterNames
        // The query is rebuilt in the order each name first appears, with repeated values grouped
        // together. For example, a=1&sceneid=x&a=2 becomes a=1&a=2&sceneid=new.
        if (queryNames.contains("sceneid")) {
            // 重建 Uri：清空所有参数，再重新添加（已存在的 sceneid 替换为新值）
            val builder = uri.buildUpon().clearQuery()
            var hasSceneId = false
            for (name in queryNames) {
                if (name == "sceneid") {
                    builder.appendQueryParameter(name, sceneid)
                    hasSceneId = true
                } else {
                    for (value in uri.getQueryParameters(name)) {
                        builder.appendQueryParameter(name, value)
                    }
                }
            }
            // 如果原来没有 sceneid（理论上不会进入这里，但防御性添加）
            if (!hasSceneId) {
                builder.appendQueryParameter("sceneid", sceneid)
            }
            builder.build().toString()
        } else {
            // 没有 sceneid，直接追加
            uri.buildUpon().appendQueryParameter("sceneid", sceneid).build().toString()
        }
    } catch (e: Throwable) {
        // 出错时返回原链接
        this
    }
}
