/*
 * Small view helpers: one creates an image view that prefers a Fresco drawee, two set click state
 * while tolerating a null view, and two test whether a visible rectangle covers enough of a view's
 * measured area.
 */
package app.feed2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;

import app.feed4.Providers;

public class ViewUtils2 {
	public static ImageView createImageView(Context context){
		try{
			// If Fresco setup or drawee construction throws, a plain ImageView is returned
			// instead, so callers always receive an ImageView.
			Providers.getInstance(context).initFrescoOnce();
			return new SimpleDraweeView(context);
		}catch (Throwable throwable){
			return new ImageView(context);
		}
	}

	public static void setClickListenerSafely(@Nullable View view, @Nullable View.OnClickListener listener) {
		if(null == view) {
			return;
		}
		view.setOnClickListener(listener);
	}

	public static void setClickableSafely(@Nullable View view, boolean clickable) {
		if(null == view) {
			return;
		}
		view.setClickable(clickable);
	}

	public static boolean hasEnoughArea(int measuredViewArea, @NonNull Rect rect, float percentage) {
		// For example, a measured area of 100x200 = 20000 with percentage 0.5 needs a rect area of
		// at least 10000, so a 100x100 rect passes.
		return rect.width() * rect.height() >= measuredViewArea * percentage;
	}

	public static boolean hasEnoughViewArea(@NonNull View view, @NonNull Rect rect, float percentage) {
		// An unmeasured view has area 0, so any rect with non-negative width and height passes.
		return hasEnoughArea(view.getMeasuredWidth() * view.getMeasuredHeight(), rect, percentage);
	}
}
