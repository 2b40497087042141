package com.heytap.unified.comment.interaction.view.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.heytap.unified.comment.base.common.TopicTag
import log.Logger

internal class UnifiedTagMatchEditText : AppCompatEditText {

    companion object {
        private const val TAG = "UnifiedTagMatchEditText"
    }

    constructor(context: Context) : super(context) {
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr
    ) {
        setupListeners()
    }

    /**
     * Deletion handling runs in beforeTextChanged because tag ranges must be checked against the
     * text before it changes.
     */
    private fun setupListeners() {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /*
                * if statement to check if user deletes
                * it is always 0 in text addition
                * it can have value greater than 0 if user deletes something
                */
                if (count > 0) {

                    // this is pointer to the index of deleted text in editText
                    val deleteSelectionEnd: Int = start + count
                    if (mTags.isNotEmpty()) {
                        val tagIterator: MutableIterator<TopicTag> = mTags.iterator()
                        while (tagIterator.hasNext()) {
                            val hashTag = tagIterator.next()
                            /*
                            * if text has been deleted then
                            * hashTag will be deleted
                            */
                            if (hashTag.start >= start && hashTag.end <= deleteSelectionEnd) {
                                tagIterator.remove()
                                tagListener?.onTagRemoved(hashTag)
                            }
                        }
                    }
                }
                // The cursor position, not start, is used as the shift point, so tags at or after
                // the cursor move by after minus count.
                val deleteSelectionStart = selectionStart
                updateTagPositions(deleteSelectionStart, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 1) {
                    // Reports a single typed '#' at the change position; pastes and
                    // multi-character edits do not trigger it.
                    if (s != null && s.isNotEmpty() && s[start] == '#') {
                        tagListener?.onHashTyped()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                /*
                * if delete key is pressed right after a tag
                * then the whole tag is selected
                */
                for (hashTag in mTags) {
                    // Matches a cursor right after a tag's trailing space, since end is the tag's
                    // last character.
                    if (hashTag.end + 1 == selectionStart) {
                        /*
                        * this is a separate state where change event
                        * should be regarded as selection
                        * so suppressSelection flag
                        * is used differentiate it from general change selection event
                        */
                        suppressSelection = true
                        // Selects the tag plus its trailing space so the next delete removes both.
                        selectRange(hashTag.start, hashTag.end + 1)
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }

    private fun setSelectionWithCheck(selIndex: Int) {
        var selIn = selIndex
        if (selIn < 0) {
            selIn = 0
        }
        // Clamping keeps setSelection from throwing on an index past the text.
        val length = this.text?.length
        if (length != null && selIn > length) {
            selIn = length
        }
        this.setSelection(selIn)
    }

    interface TagListener {
        fun onTagRemoved(hashTag: TopicTag)
        fun onHashTyped()
    }

    // æ ‡ç­¾ä¿¡æ¯
    private val mTags = ArrayList<TopicTag>()

    // å…è®¸é€‰æ‹©æ ‡ç­¾çš„ä¸ªæ•°, è¶…è¿‡åˆ™åé¢çš„ä¸å†é«˜äº®
    var maxTagCount = 5

    // æ ‡ç­¾ç›‘å¬
    private var tagListener: TagListener? = null

    // å‡ºå‘è§¦å‘é€‰æ‹©æ—¶, ä¸Šæ¬¡æ“ä½œçš„å¼€å§‹å’Œç»“æŸç´¢å¼•
    private var lastSelStart = 0
    private var lastSelEnd = 0

    /**
     * Returns copies, so callers cannot change the tracked positions.
     */
    val topicTags: ArrayList<TopicTag>
        get() {
            val tmp = ArrayList<TopicTag>()
            for (tag in mTags) {
                tmp.add(tag.clone())
            }
            return tmp
        }

    // set when a new tag has just been added,
    // so the next position update skips that tag once
    private var newTagPending = false

    // set when a tag gets selected by the delete key,
    // so the following selection change is not adjusted
    private var suppressSelection = false

    fun insertTopic(topicName: String, topicId: String) {
        // Past the limit the name is inserted as plain text with no span and no tracking.
        if (mTags.size >= maxTagCount) {
            val text = text ?: return
            text.insert(selectionStart, topicName)
            return
        }

        newTagPending = true

        //æ¯ä¸ªæ ‡ç­¾æ’å…¥è¦åŒ…æ‹¬ # çš„ä½ç½®
        val cursorPosition = selectionStart
        val hashTag = TopicTag(
            start = cursorPosition,
            end = cursorPosition + topicName.length - 1,
            topicTitle = topicName,
            topicId = topicId
        )
        // Added before inserting text so the pending flag excludes this tag from the shift caused
        // by its own insertion.
        mTags.add(hashTag)

        // Prepare the topic text
        val tagText = SpannableStringBuilder()
        tagText.append(hashTag.topicTitle)

        // Highlight the whole topic title
        tagText.setSpan(
            ForegroundColorSpan(Color.parseColor("#2660F5")),
            0,
            topicName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text?.insert(hashTag.start, tagText)
        // Insert a space after hashtag
        text?.insert(hashTag.end + 1, " ")
    }

    /**
     * Clears all recorded tags.
     */
    fun clearTags() {
        mTags.clear()
    }

    fun selectRange(startIndex: Int, endIndex: Int) {
        var startIn = startIndex
        if (startIn < 0) {
            startIn = 0
        }
        val length = this.text?.length
        var endIn = endIndex
        if (length != null && endIn > length) {
            endIn = length
        }
        setSelection(startIn, endIn)
    }

    // è¯¥æ–¹æ³•å¯ä»¥ä¿è¯å‡ºç°æ–‡æœ¬é€‰æ‹©çš„æ—¶å€™å§‹ç»ˆæ˜¯ç´§è´´ç€é«˜äº®çš„ #
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        /*
        * mTags is still null while the super constructor runs.
        * suppressSelection is set true when a
        * change selection triggers due to delete operation,
        * so no need to make any changes in that
        * */
        if (mTags == null || suppressSelection) {
            suppressSelection = false
            return
        }

        // Cursor only: keep it out of tags
        if (selStart == selEnd) {
            for (tag in mTags) {
                if (selStart > tag.start && selStart <= tag.end) {
                    // A cursor inside a tag jumps to the nearer side: with start 10 and end 14,
                    // position 13 goes to 15 and 12 goes to 10.
                    val cursorPos: Int = if (selStart > (tag.start + tag.end) / 2) {
                        tag.end + 1
                    } else {
                        tag.start
                    }
                    Logger.d(TAG, "seSelection -> $cursorPos")
                    setSelectionWithCheck(cursorPos)
                }
            }
            return
        }

        // For selecting/highlighting superTagText
        if (lastSelStart == selStart && lastSelEnd == selEnd) {
            // to prevent recursion
            Logger.d(TAG, "startIndex == selStart == selEnd -> return")
            return
        }
        lastSelStart = selStart
        lastSelEnd = selEnd
        Logger.d(TAG, "origin -> $lastSelStart ; $lastSelEnd")
        for (tag in mTags) {
            if (selStart > tag.start && selStart <= tag.end) {
                lastSelStart = tag.start
                Logger.d(TAG, "setSelection selStart -> $lastSelStart")
            }
            // A selection end inside a tag is pushed past its trailing space.
            if (selEnd in tag.start..tag.end) {
                lastSelEnd = tag.end + 1
                Logger.d(TAG, "setSelection selEnd -> $lastSelEnd")
            }
        }
        Logger.d(TAG, "setSelection -> $lastSelStart ; $lastSelEnd")
        selectRange(lastSelStart, lastSelEnd)
    }

    /**
     * updates the indices after any text modification operation
     *
     * @param selPos   current cursor pos
     * @param delCount deleted text character count
     * @param addCount added text character count
     */
    private fun updateTagPositions(selPos: Int, delCount: Int, addCount: Int) {
        // the newly added tag (last in the list) is skipped once
        var tagSize = mTags.size
        // The newest tag is last in the list and already holds its final position, so it is
        // skipped on the insert that placed it.
        if (newTagPending) {
            tagSize -= 1
            newTagPending = false
        }
        for (i in 0 until tagSize) {
            val hashTag = mTags[i]
            // Tags starting before the cursor are unaffected by the edit.
            if (hashTag.start >= selPos) {
                hashTag.start = hashTag.start - delCount + addCount
                hashTag.end = hashTag.end - delCount + addCount
                Logger.d(TAG, "start -> ${hashTag.start} , end-> ${hashTag.end}")
            }
        }
    }

    fun setUnifiedTagMatchEditTextListener(listener: TagListener) {
        tagListener = listener
    }
}
