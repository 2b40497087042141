/*
 * Owns one LightningBolt and chooses its shape and endpoints. init picks a shape index, places it
 * with a BoltLayout sized to the view and builds the bolt. render rebuilds the bolt with a fresh
 * shape on its first call while needsRebuild is set, and otherwise renders the current bolt. It
 * skips everything while intensity is zero.
 */
package lightning;

import com.oplus.weathereffect.thunder.LightningType;
import com.valberen.gdxlite.graphics.texture.f_2;
import com.valberen.gdxlite.math.d_2;
import disposal.Disposer;
import disposal.RenderableMesh;
import weather.EffectUtils;

public class LightningController implements RenderableMesh {
    public LightningBolt effect;
    public int width, height;
    public BoltLayout layout;
    public int shapeIndex;
    public boolean visible;
    public boolean finished = false;
    public float intensity = 1.0f;
    public boolean needsRebuild = true;

    public LightningController(int width, int height) {
        this.visible = true;
        this.width = width;
        this.height = height;
        init();
    }

    public void init() {
        // The result is bounded by the ordinals of LeftVertical and TopRightHorizontal passed to
        // d_2.n, and it indexes LightningType.values().
        shapeIndex = d_2.n(LightningType.LeftVertical.ordinal(), LightningType.TopRightHorizontal.ordinal());
        layout = new BoltLayout(width, height);
        layout.placeBolt(LightningType.values()[shapeIndex]);
        effect = new LightningBolt(layout.start, layout.end, width, height, LightningType.values()[shapeIndex], visible);
        effect.init();
        effect.setOnCompletionListener(new LightningBolt.CompletionListener() {
            @Override
            public void onComplete(LightningBolt effect) {
                setFinished(false);
            }
        });
    }

    @Override
    public void dispose() {
        Disposer.dispose(effect);
        effect = null;
    }

    public void rebuild() {
        // After dispose, effect is null, so this does nothing. The same layout is reused, so only
        // the shape and endpoints change.
        if (effect != null) {
            shapeIndex = d_2.n(LightningType.LeftVertical.ordinal(), LightningType.TopRightHorizontal.ordinal());
            layout.placeBolt(LightningType.values()[shapeIndex]);
            effect.reinit(layout.start, layout.end, LightningType.values()[shapeIndex]);
            effect.restart();
        }
    }

    public void render(f_2 buffer) {
        if (intensity == 0.0f) {
            return;
        }
        // the first frame only picks a new bolt, later frames draw it
        if (needsRebuild) {
            rebuild();
            needsRebuild = false;
        } else if (effect != null) {
            effect.render(0, buffer);
        }
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void updateVisibility(int visibility) {
        // visible is true only for group 0, and the same flag is forwarded to the bolt as its
        // mirrored setting.
        visible = EffectUtils.getGroup(visibility) == 0;
        if (effect != null) {
            effect.setMirrored(visible);
        }
    }
}
