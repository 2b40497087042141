/*
 * A movement method that makes ClickableSpans in a TextView respond to taps. It maps each touch to
 * a character offset in the layout. On press it selects the span under the finger, and on release
 * it invokes that span's onClick. Touches that miss every span clear the selection and are left
 * unconsumed.
 */
package app.pictorial2;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/*
 * 支持点击ClickableSpan的movementMethod
 */
public class ClickableSpanMovementMethod extends BaseMovementMethod
{
	public static ClickableSpanMovementMethod instance;

	public static ClickableSpanMovementMethod getInstance()
	{
		// Lazily creates one shared instance on first call.
		if (instance == null)
		{
			instance = new ClickableSpanMovementMethod();
		}
		return instance;
	}

	@Override
	public boolean canSelectArbitrarily()
	{
		return false;
	}

	@Override
	public void initialize(TextView widget, Spannable text)
	{
		// Starting without a selection means no link appears highlighted before it is touched.
		Selection.removeSelection(text);
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
	{
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)
		{
			int x = (int) event.getX();
			int y = (int) event.getY();

			// Converts view coordinates into layout coordinates by removing the padding and adding
			// the scroll offset.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			ClickableSpan[] links = null;

			if (y >= 0 && y <= layout.getHeight())
			{
				int line = layout.getLineForVertical(y);

				// Requiring x to lie within the line's drawn extent keeps taps in the empty space
				// beyond a short line from hitting the span at the nearest offset.
				if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line))
				{
					int off = layout.getOffsetForHorizontal(line, x);

					links = buffer.getSpans(off, off, ClickableSpan.class);
				}
			}

			if (links != null && links.length > 0)
			{
				// Only the first span at the offset is used; returning true consumes both press
				// and release so the view does no further handling.
				if (action == MotionEvent.ACTION_UP)
				{
					links[0].onClick(widget);
				}
				else if (action == MotionEvent.ACTION_DOWN)
				{
					Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
				}
				return true;
			}
			else
			{
				Selection.removeSelection(buffer);
			}
		}

		return false;
	}
}
