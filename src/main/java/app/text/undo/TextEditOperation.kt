/*
 * Records one text edit for undo and redo: the start offset, the text before and after, both
 * selections, a timestamp and a merge flag. The constructor rejects an edit where both texts are
 * empty and classifies it as an insert, delete or replace. deleteType further sorts deletions by
 * how the cursor moved. A companion Saver flattens an operation into a list and rebuilds it from
 * the same positions.
 */
package app.text.undo

import androidx.compose.foundation.text.input.internal.undo.TextDeleteType
import androidx.compose.foundation.text.input.internal.undo.TextEditType
import androidx.compose.foundation.text.q0_2
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange

class TextEditOperation(
    val index: Int,
    val preText: String,
    val postText: String,
    val preSelection: TextRange,
    val postSelection: TextRange,
    val timeInMillis: Long = q0_2.a(),
    val canMerge: Boolean = true,
) {
    val type: TextEditType

    init {
        require(!(preText.isEmpty() && postText.isEmpty())) {
            "Either pre or post text must not be empty"
        }
        // Both texts non-empty, for example "a" to "b", gives Replace.
        type = when {
            preText.isEmpty() && postText.isNotEmpty() -> TextEditType.Insert
            preText.isNotEmpty() && postText.isEmpty() -> TextEditType.Delete
            else -> TextEditType.Replace
        }
    }

    /**
     * Only a Delete that leaves a collapsed cursor can count as a user delete. Every other edit is
     * NotByUser.
     */
    val deleteType: TextDeleteType
        get() {
            if (type != TextEditType.Delete) return TextDeleteType.NotByUser
            if (postSelection.collapsed.not()) return TextDeleteType.NotByUser

            val preRange = preSelection

            // A collapsed cursor moving from 5 to 4 gives Start, and one staying at 4 gives End. A
            // selection from 2 to 6 that collapses to 2 with index 2 gives Inner.
            return if (preRange.collapsed) {
                when {

                    preRange.start > postSelection.start -> TextDeleteType.Start
                    else -> TextDeleteType.End
                }
            } else {
                when {

                    preRange.start == postSelection.start &&
                        preRange.start == index -> TextDeleteType.Inner

                    else -> TextDeleteType.NotByUser
                }
            }
        }

    companion object {
        val saver = object : Saver<TextEditOperation, Any> {
            override fun SaverScope.save(value: TextEditOperation): Any = listOf(
                value.index,
                value.preText,
                value.postText,
                value.preSelection.start,
                value.preSelection.end,
                value.postSelection.start,
                value.postSelection.end,
                value.timeInMillis,
            )

            // Reads entries from the positions save writes them to. canMerge is not stored, so a
            // restored operation always gets the default true, and a list of another shape fails
            // on a cast or index.
            override fun restore(value: Any): TextEditOperation {
                val list = value as List<*>
                val index = list[0] as Int
                val preText = list[1] as String
                val postText = list[2] as String
                val preSelection = TextRange(list[3] as Int, list[4] as Int)
                val postSelection = TextRange(list[5] as Int, list[6] as Int)
                val timeInMillis = list[7] as Long

                return TextEditOperation(
                    index = index,
                    preText = preText,
                    postText = postText,
                    preSelection = preSelection,
                    postSelection = postSelection,
                    timeInMillis = timeInMillis,
                )
            }
        }
    }
}
