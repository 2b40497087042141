/*
 * Mutable holder for a count, a total count and a time value.
 */
package app.slide2

class SlideRecord {

    var count = 0
    var totalCounts = 0
    var time = 0

    override fun toString(): String {
        return "SlideRecord(count=$count, totalcounts=$totalCounts, time=$time)"
    }


}
