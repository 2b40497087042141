/*
 * Holds fixed color strings and a limit equal to Int.MAX_VALUE; only black, the second alpha pair
 * and the limit have getters.
 */
package app.progress

object ColorPalette {
    private val ALPHA_PAIR_A = arrayOf("#8C", "#00");
    private val ALPHA_TRIPLE = arrayOf("#00", "#E5", "#FF");

    private const val PRIMARY_COLOR = "#FF476CFF";
    private const val BLACK_COLOR = "#FF000000";

    private val ALPHA_PAIR_B = arrayOf("#00", "#4D");
    private const val MAX_LIMIT = 2147483647;

    fun getBlackColor(): String {
        return BLACK_COLOR;
    }

    fun getAlphaPairB(): Array<String> {
        // Returns the shared array itself, so callers can alter it.
        return ALPHA_PAIR_B;
    }

    fun getMaxLimit(): Int {
        return MAX_LIMIT;
    }
}
