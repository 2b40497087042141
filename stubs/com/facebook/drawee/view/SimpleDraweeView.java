// Stand-in for com.facebook.drawee.view.SimpleDraweeView (Fresco, not served): an ImageView;
// images are loaded into it by the app's image loader (Glide). Its hierarchy (com.facebook.drawee.e.a_2)
// holds the scale type, rounding and placeholder; setting a controller (com.facebook.drawee.g.a_2)
// loads the controller's uri through Glide and tells the controller's listener the result.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.e.a_2;
import com.facebook.imagepipeline.i.f;

public class SimpleDraweeView extends ImageView {

    private a_2 hierarchy;
    private com.facebook.drawee.g.a_2 controller;

    /**
     * Unlike Fresco's view, which inflates a hierarchy in every constructor, these constructors
     * leave the hierarchy null until setHierarchy is called.
     */
    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SimpleDraweeView(Context context, a_2 hierarchy) {
        super(context);
        if (hierarchy != null) {
            setHierarchy(hierarchy);
        }
    }

    public a_2 getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(a_2 hierarchy) {
        this.hierarchy = hierarchy;
        if (hierarchy != null) {
            hierarchy.attach(this);
        }
    }

    public com.facebook.drawee.g.a_2 getController() {
        return controller;
    }

    /**
     * Returns a new builder on each call, whereas Fresco's view keeps the one builder it got at
     * construction.
     */
    public PipelineDraweeControllerBuilder getControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }

    /** Shows uri (null shows the placeholder). */
    public void a(Uri uri, Object callerContext) {
        setController(getControllerBuilder().a(callerContext).b(uri).o());
    }

    /**
     * The image loads through Glide instead of Fresco's pipeline, so the hierarchy's fade duration
     * is not applied, and the listener's a always gets a null animatable, even for animated
     * images.
     */
    public void setController(com.facebook.drawee.g.a_2 controller) {
        this.controller = controller;
        Drawable placeholder = hierarchy != null ? hierarchy.getPlaceholder() : null;
        if (controller == null || controller.uri == null) {
            Glide.with(this).clear(this);
            setImageDrawable(placeholder);
            return;
        }
        final com.facebook.drawee.g.a_2 request = controller;
        Glide.with(this).load(request.uri).placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (request.listener != null) {
                            request.listener.b(request.id, e != null ? e : new Exception("load failed: " + model));
                        }
                        return false;
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (request.listener != null) {
                            request.listener.a(request.id,
                                    new f(resource.getIntrinsicWidth(), resource.getIntrinsicHeight()), null);
                        }
                        return false;
                    }
                })
                .into(this);
    }
}
