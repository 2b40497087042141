/*
 * Each invocation returns XlogFileNamer as the file-name generator.
 */
package com.heytap.unified.xlog.upload

import app.log.xlog.XlogFileNamer

private object FileNameGeneratorInitializer : () -> XlogFileNamer {


    override fun invoke(): XlogFileNamer {
        return XlogFileNamer
    }
}
