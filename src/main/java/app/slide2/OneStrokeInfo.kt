/*
 * Mutable holder for a days count, a times count and a description.
 */
package app.slide2

class OneStrokeInfo {

    var days = 0
    var times = 0
    var desc = ""

    override fun toString(): String {
        return "OneStrokeInfo(days=$days, times=$times, desc='$desc')"
    }


}
