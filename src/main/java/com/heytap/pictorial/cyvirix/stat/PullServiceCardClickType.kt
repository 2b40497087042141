/*
 * Kinds of card click, each carrying the integer statValue the stat events take.
 */
package com.heytap.pictorial.cyvirix.stat

enum class PullServiceCardClickType(val statValue: Int) {
    other(0),
    card(1),
    btn(2),
    longClick(3),
}
