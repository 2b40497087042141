package app.text.undo

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.f_2

/**
 * Replaces the operation's post text with its pre text and moves the selection
 * to the operation's pre selection.
 */
fun TextFieldState.undo(op: TextEditOperation) {
    f().d().e()

    val buffer = f()
    // The range length comes from postText: index 3 with postText "ab" replaces offsets 3 until 5.
    buffer.replace(op.index, op.index + op.postText.length, op.preText)
    // Set after the replacement, so the offsets apply to the new text.
    f_2.c(buffer, op.preSelection.start, op.preSelection.end)

    val copy = TextFieldBuffer.w(f(), 0L, null, null, 7, null)
    TextFieldState.b(this, k(), copy, true)
}

/**
 * Replaces the operation's pre text with its post text and moves the selection
 * to the operation's post selection.
 */
fun TextFieldState.redo(op: TextEditOperation) {
    f().d().e()

    val buffer = f()
    // The range length comes from preText: index 3 with preText "xyz" replaces offsets 3 until
    // 6.
    buffer.replace(op.index, op.index + op.preText.length, op.postText)
    f_2.c(buffer, op.postSelection.start, op.postSelection.end)

    val copy = TextFieldBuffer.w(f(), 0L, null, null, 7, null)
    TextFieldState.b(this, k(), copy, true)
}
