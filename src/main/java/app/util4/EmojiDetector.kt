package app.util4

/** Tells whether a text holds an emoji (pictographs, symbols, flags, keycaps, joiners). */
object EmojiDetector {

    @JvmStatic
    fun containsEmoji(text: CharSequence?): Boolean {
        if (text.isNullOrEmpty()) {
            return false
        }
        var i = 0
        while (i < text.length) {
            val cp = Character.codePointAt(text, i)
            if (isEmoji(cp)) {
                return true
            }
            i += Character.charCount(cp)
        }
        return false
    }

    private fun isEmoji(cp: Int): Boolean =
        cp in 0x1F000..0x1FAFF ||   // mahjong, cards, enclosed, pictographs, emoticons, transport, symbols
            cp in 0x2600..0x27BF ||  // miscellaneous symbols and dingbats
            cp in 0x2300..0x23FF ||  // technical (watch, hourglass, ...)
            cp in 0x2B00..0x2BFF ||  // arrows and stars
            cp in 0xFE00..0xFE0F ||  // variation selectors
            cp == 0x200D ||          // zero-width joiner
            cp == 0x20E3 ||          // combining keycap
            cp in 0xE0020..0xE007F   // tag characters (subdivision flags)
}
