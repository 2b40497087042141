/*
 * Supplies the fixed text ".finish.activity" wherever a TextSource is needed.
 */
package com.heytap.pictorial.app.comment.apiimpl.interfaceimpl

import app.imagecomment.TextSource

class FinishActivityAction : TextSource {
    override fun getText(): String {
        return ".finish.activity"
    }
}
