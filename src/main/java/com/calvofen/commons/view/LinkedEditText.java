/*
 * An EditText that turns its text into links each time setText runs, and that takes over touches
 * landing on a ClickableSpan. handleLinkTouch maps a touch point to a character offset. On
 * ACTION_UP over a span it stores the span's text in linkText and reports a hit, unless the
 * long-click listener has flagged a long press. onTouchEvent consumes hits and passes every other
 * event to EditText. The static helpers test whether a string is an email address (after stripping
 * an rfc822 display name) or a phone number.
 */
package com.calvofen.commons.view;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import linkify.LinkPatternUtil;

public class LinkedEditText extends EditText {


    /**
     * 是否正在长按link，如果长按就不加载响应事件
     */
    public boolean longPressed = false;
    /**
     * Link类型
     */
    public enum LINK_TYPE {
        TYPE_PHONE, TYPE_EMAIL, TYPE_WEB,
    }
    /**
     * 电话号码匹配
     */
    public static final Pattern PHONE_PATTERN
            = Pattern.compile("(\\+[0-9]+[\\- \\.]*)?"     // 判断是否有+
            + "([^0-9\\+][0-9]+[\\- \\.]*)?"
            + "(\\([0-9]+\\)[\\- \\.]*)?"   // 判断是否为括号
            + "([0-9][0-9\\- \\.]+[0-9])");
    /**
     * 基于rfc822的邮箱形式"某某 <abc@example.com>"
     *
     */
    public static final Pattern NAME_ADDRESS_PATTERN = Pattern.compile("\\s*(\"[^\"]*\"|[^<>\"]+)\\s*<([^<>]+)>\\s*");

    /**
     * 提取地址
     *
     * @param address 邮箱格式 rfc822
     */
    public static String extractAddress(String address) {
        Matcher match = NAME_ADDRESS_PATTERN.matcher(address);
        String retAddress = address;
        if (match.matches()) {
            retAddress = match.group(2);
        }
        return retAddress;
    }

    /**
     * 是不是邮箱地址
     */
    public static boolean isEmailAddress(String address) {
        // Null and empty input return false here, so extractAddress never receives null from this
        // path.
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        String finalAddress = extractAddress(address);
        // Only the part inside the angle brackets is checked against the platform email pattern,
        // so the display name may hold any characters.
        Matcher match = Patterns.EMAIL_ADDRESS.matcher(finalAddress);
        return match.matches();
    }

    /**
     * 是否是电话号码
     */
    public static boolean isPhoneNumber(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        // matches() needs the entire string to be a number, so text with words around the number
        // is rejected.
        Matcher match = LinkPatternUtil.PHONE_PATTERN.matcher(address);
        return match.matches();
    }



    /**
     * 标记 link是否被点击
     */
    public boolean linkHit = false;

    /**
     * Read only inside setText, so changing it does not relink the current text until setText runs
     * again.
     */
    public boolean autoLinkEnabled = true;

    /**
     * 设置自动link是否可用
     */
    public void setAutoLinkFlag(boolean enable) {
        //先设置好状态
        autoLinkEnabled = enable;
    }

    public LinkedEditText(Context context) {
        super(context);
        // All three constructors install the listener, so long-press tracking works however the
        // view is created.
        setupLongClickListener();
    }

    public LinkedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLongClickListener();
    }

    public LinkedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLongClickListener();
    }

    /**
     * Holds the text of the most recent link hit and keeps it until the next hit replaces it.
     */
    public String linkText = null;

    public final void setupLongClickListener() {
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false lets EditText's own long-press handling still run. The flag only
                // stops the following ACTION_UP from counting as a link click.
                LinkedEditText.this.longPressed = true;
                return false;
            }
        });
    }

    public final boolean handleLinkTouch(TextView widget, Spannable buffer, MotionEvent event) {
        // Only DOWN and UP are examined. MOVE and CANCEL return false without touching
        // longPressed.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. For example, a touch at x=120 with 20 left padding and scrollX 0 becomes
            // layout x=100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // getOffsetForHorizontal snaps to the nearest character, so touches past the line's
            // end or below its bottom would otherwise hit the last character. They are rejected
            // here.
            if (x > layout.getLineRight(line)) {
                return false;
            } else if (y > layout.getLineBottom(line)) {
                return false;
            }
            // A zero-length range returns the spans that cover that offset. If several overlap,
            // the first one is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                // ACTION_DOWN over a link falls through to the reset and returns false, so
                // EditText still sees the down event.
                if (action == MotionEvent.ACTION_UP) {
                    int selectionStart = buffer.getSpanStart(link[0]);
                    int selectionEnd = buffer.getSpanEnd(link[0]);
                    String linkText = buffer.toString().substring(selectionStart, selectionEnd);
                    if (linkText.length() != 0 && !longPressed) {
                        this.linkText = linkText;
                        return true;
                    }
                }
            }
            //再次重置长按的状态
            this.longPressed = false;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Editable text = getText();
        if (text != null) {
            linkHit = handleLinkTouch(this, (Spannable) text, event);
            // On a hit the event is consumed, so EditText's own touch handling is skipped for that
            // release.
            if (linkHit) {
                LINK_TYPE type = LINK_TYPE.TYPE_PHONE;
                if (isEmailAddress(linkText)) {
                    type = LINK_TYPE.TYPE_PHONE;
                } else if (isPhoneNumber(linkText)) {
                    type = LINK_TYPE.TYPE_PHONE;
                }
                return true;
            } else {
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnSuperLinkClickListener(SuperLinkClickListener listener) {
        // 不保存监听器
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Links are applied after super.setText, so getEditableText already holds the new content.
        // The current autoLinkEnabled value is passed along.
        super.setText(text, type);
        //自动链接
        LinkPatternUtil.applyLinks(getEditableText(), autoLinkEnabled);
    }

    /**
     * 点击回调接口
     */
    public interface SuperLinkClickListener {
    }
}
