package text.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.EmojiCompat;

/**
 * A {@link TransformationMethod} that wraps an existing transformation method, ensure that transformed text having emoji are
 * processed, if {@link EmojiCompat} is initialized.
 */
@RequiresApi(19)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EmojiTransformationMethod implements TransformationMethod {

	/**
	 * Original {@link TransformationMethod}
	 */
	@Nullable
	public final TransformationMethod delegate;

	public EmojiTransformationMethod(final @Nullable TransformationMethod transformationMethod) {
		delegate = transformationMethod;
	}

	/**
	 * @return the {@link TransformationMethod} that {@link EmojiTransformationMethod} delegates to
	 */
	public TransformationMethod getDelegate() {
		return delegate;
	}

	/**
	 * Edit mode returns the input untouched, skipping the delegate as well, so the layout preview
	 * shows raw text and EmojiCompat is never queried there.
	 */
	@Override
	public CharSequence getTransformation(@Nullable final CharSequence charSequence, @NonNull final View view) {
		// do not apply emoji transformation, if the view is in the edit mode
		if (view.isInEditMode()) {
			return charSequence;
		}

		final CharSequence result;
		if (delegate != null) {
			result = delegate.getTransformation(charSequence, view);
		} else {
			result = charSequence;
		}

		// Emoji processing is applied only after the delegate's transformation and only once
		// EmojiCompat has finished loading; before that, or for null, the delegate's result is
		// returned as is.
		if (result != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
			return EmojiCompat.get().process(result);
		}

		return result;
	}

	/**
	 * Focus changes are only forwarded; with no delegate they are ignored.
	 */
	@Override
	public void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
		if (delegate != null) {
			delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
		}
	}
}
