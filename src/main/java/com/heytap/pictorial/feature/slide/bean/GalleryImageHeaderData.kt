package com.heytap.pictorial.feature.slide.bean

/**
 * The gallery flow's header entry: a status item (type 0, the header view type) whose data is the
 * gallery's first picture and whose liked flag tells whether all its pictures share one media,
 * which shows the media row.
 */
typealias GalleryImageHeaderData = StatusItem
