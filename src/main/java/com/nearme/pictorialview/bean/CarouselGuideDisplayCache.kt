/*
 * Mutable holder of a count with first and last dates, defaulting to zero and the construction
 * time.
 */
package com.nearme.pictorialview.bean

import java.util.Date

class CarouselGuideDisplayCache {
    var count: Int = 0
    var lastDate: Date = Date()
    var firstDate: Date = if (count == 1) lastDate else Date()
}
