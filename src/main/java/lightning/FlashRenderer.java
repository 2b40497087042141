/*
 * Draws the full-screen flash of a thunder strike in a repeating cycle. draw advances a
 * millisecond clock and picks a new lightning frame index each time the clock passes
 * ThunderConfig.flashCycle. It draws only during the first flashWindow milliseconds of each cycle.
 * updateFlash turns the clock into a flash phase and two strengths for the shader. createResources
 * must run before draw, and b must run to set aspectRatio.
 */
package lightning;

import static android.opengl.GLES20.GL_DST_ALPHA;
import static android.opengl.GLES20.GL_ONE;
import static android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA;
import static android.opengl.GLES20.GL_SRC_ALPHA;
import static android.opengl.GLES20.glBlendFunc;

import com.oplus.weathereffect.AdditionInfo;
import com.oplus.weathereffect.PhoneFoldState;
import com.valberen.gdxlite.graphics.glutils.ShaderProgram;
import com.valberen.gdxlite.graphics.sprite.a_2;
import com.valberen.gdxlite.graphics.texture.Texture;
import com.valberen.gdxlite.graphics.texture.f_2;
import com.valberen.gdxlite.math.b_2;
import com.valberen.gdxlite.math.d_2;
import com.valberen.gdxlite.utils.Disposer;
import com.valberen.gdxlite.graphics.glutils.BlurPass;

public class FlashRenderer extends a_2 {
    public ShaderProgram shader;
    public Texture lightTexture;
    public Texture flashTexture;
    public float aspectRatio = 0.01f;
    public int lastIndex = -1;
    public int textureIndex = 0;
    // 0:预闪，1:白闪，2:尾闪
    public int flashIndex = 0;
    public float lightStrength = 0.0f;
    public float flashStrength = 0.0f;
    public float alpha = 1.0f;
    public long elapsed = 0;
    public BlurPass postProcessor;
    public AdditionInfo info;

    /**
     * A null info is replaced by a default AdditionInfo, so draw can read the fold state without a
     * null check.
     */
    public FlashRenderer(AdditionInfo info) {
        if (info == null) {
            info = new AdditionInfo();
        }
        this.info = info;
    }

    @Override
    public void b(int width, int height) {
        super.b(width, height);
        // Height is raised to at least 1 before dividing, so a zero height gives the width itself;
        // 1080 by 2400 gives 0.45.
        aspectRatio = Math.max((float) width / Math.max(height, 1), 0.01f);
    }

    @Override
    public void dispose() {
        Disposer.dispose(shader);
        Disposer.dispose(postProcessor);
        Disposer.dispose(flashTexture);
        Disposer.dispose(lightTexture);
        // lightTexture is nulled and lastIndex reset so draw reloads it, because the texture is
        // reloaded only when lastIndex differs from textureIndex.
        lightTexture = null;
        lastIndex = -1;
    }

    public void createResources() {
        // Anything made by an earlier call is handed to Disposer first, before it is replaced.
        dispose();
        shader = new ShaderProgram("base.vert", "thunder/thunderSprite.frag");
        postProcessor = new BlurPass(true, false);
        flashTexture = new Texture("thunder/flash-720-origin.webp");
        flashTexture.t(Texture.TextureWrap.ClampToEdge, Texture.TextureWrap.ClampToEdge);
    }

    public void draw(float deltaTime, f_2 buffer) {
        // deltaTime is in seconds and elapsed in milliseconds. With flashCycle at 2801, an elapsed
        // of 2790 plus 20 ms reaches 2810, which picks a new index and wraps to 9.
        elapsed += deltaTime * 1000;
        if (elapsed > ThunderConfig.flashCycle) {
            pickRandomIndex();
        }
        elapsed %= ThunderConfig.flashCycle;
        // Past 801 ms nothing is drawn for the rest of the 2801 ms cycle.
        if (elapsed > ThunderConfig.flashWindow) {
            return;
        }
        updateFlash(elapsed);


        // flash blending for this pass, normal alpha blending is restored at the end
        glBlendFunc(GL_ONE, GL_DST_ALPHA);
        // lastIndex starts at -1, so the first draw loads the texture for textureIndex 0. After
        // that, a texture is reloaded only when pickRandomIndex has changed the index.
        if (lastIndex != textureIndex) {
            lastIndex = textureIndex;
            Disposer.dispose(lightTexture);
            if (info.getPhoneFoldState() == PhoneFoldState.FOLDED) {
                lightTexture = new Texture(ThunderConfig.lightningFramesLeft[textureIndex]);
            } else {
                lightTexture = new Texture(ThunderConfig.lightningFramesRight[textureIndex]);
            }
        }
        shader.b();
        shader.H("u_lightStrength", lightStrength * alpha);
        shader.H("u_flashStrength", flashStrength * alpha);
        shader.I("u_resolution", getWidth(), getHeight());
        // Each texture aspect is divided by the screen aspect. For example, a 720 by 1280 texture
        // on a 1080 by 2400 screen gives 0.5625 / 0.45 = 1.25.
        float textureAspect = lightTexture.getWidth() * 1.0f / lightTexture.getHeight();
        shader.H("u_lightTexAspect", textureAspect / aspectRatio);
        textureAspect = flashTexture.getWidth() * 1.0f / flashTexture.getHeight();
        shader.H("u_flashTexAspect", textureAspect / aspectRatio);
        shader.J("u_texLight", buffer.a(lightTexture));
        shader.J("u_texFlash", buffer.a(flashTexture));
        shader.J("u_flashIndex", flashIndex);
        shader.H("u_alpha", alpha);

        postProcessor.render(shader);
        shader.v();
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void updateFlash(long elapsed) {
        // The bounds match sums of frame durations: 167 = 67 + 67 + 33, and 601 adds 100, 67 and
        // 267.
        if (elapsed < 167) {
            flashIndex = 0;
        } else if (elapsed < 601) {
            flashIndex = 1;
        } else {
            flashIndex = 2;
        }
        flashStrength = ThunderConfig.strengthAt(elapsed);
        // progress reaches 1 at 450 ms and stays there; for example, 225 ms gives 0.5.
        float progress = Math.min(elapsed * 1.0f / 450, 1.0f);
        lightStrength = b_2.b(0, 0.444445f, progress);
        lightStrength -= b_2.b(0.777778f, 1.0f, progress);
    }

    public final void pickRandomIndex() {
        int index;
        // Loops until the value differs from the current textureIndex, so two cycles in a row
        // never use the same frame.
        do {
            index = d_2.m(4);
        } while (textureIndex == index);
        textureIndex = index;
    }
}
