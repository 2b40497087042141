// Stand-in for the date lookup of the unified xlog upload SDK's file name generator (the version
// that UnifiedXlogUpload is written against): the upload file of a day is xlog_<yyyyMMdd>.zip.
package com.heytap.unified.xlog.upload

import app.log.xlog.XlogFileNamer
import xlog.upload.XlogUtils

/** Name of the upload file of date (yyyyMMdd) in the upload directory; null for a bad date. */
fun XlogFileNamer.getFileName(date: String): String? =
    if (XlogUtils.isValidDate(date)) "xlog_$date.zip" else null
