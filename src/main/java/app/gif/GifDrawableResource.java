/*
 * Wraps a GifDrawable as a Glide resource, taking its size from the drawable and preparing or
 * tearing it down at Glide's lifecycle points.
 */
package app.gif;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Initializable {
    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void initialize() {
        // Only the first frame is prepared for drawing ahead of display.
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.recycle();
    }



}
