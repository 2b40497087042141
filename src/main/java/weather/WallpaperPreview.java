/*
 * Draws a bitmap as a full-screen textured quad with GLES 2.0. init must run with a current GL
 * context before draw: it uploads the bitmap into a texture, fills a four-vertex buffer and loads
 * the quad shaders. draw targets the default framebuffer and renders the quad as a triangle fan.
 * dispose frees the shader, texture and buffer and sets them to null, so draw needs another init
 * after it.
 */
package weather;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.valberen.gdxlite.graphics.glutils.ShaderProgram;
import com.valberen.gdxlite.graphics.texture.Texture;

import com.valberen.gdxlite.graphics.glutils.VertexAttribute;
import com.valberen.gdxlite.graphics.glutils.VertexBufferObjectWithVao;

public class WallpaperPreview implements com.valberen.gdxlite.utils.Disposable {
    public Bitmap bitmap;
    public ShaderProgram shader;
    public VertexBufferObjectWithVao mesh;
    public Texture texture;

    public WallpaperPreview(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Drops only this object's bitmap reference and leaves the texture field as it is.
     */
    public void releaseBitmap() {
        if (this.bitmap != null) {
            this.bitmap = null;
        }
    }


    @Override
    public void dispose() {
        EffectLogger.debug("WallpaperPreview", "Wallpaper preview dispose()");
        if (this.shader != null) {
            this.shader.dispose();
            this.shader = null;
        }

        if (this.texture != null) {
            this.texture.dispose();
            this.texture = null;
        }

        if (this.mesh != null) {
            this.mesh.dispose();
            this.mesh = null;
        }
    }

    public void draw() {
        // Binding framebuffer 0 makes the quad go to the default surface even if an offscreen
        // target was bound before.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glEnable(GLES20.GL_BLEND);
        this.shader.b();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.texture.r());
        this.mesh.bind(this.shader);
        // Four vertices drawn as a fan make two triangles that cover the rectangle.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
        this.shader.v();
        this.mesh.unbind(this.shader);
    }

    public void init() {
        this.texture = new Texture(this.bitmap);
        // Each vertex is x, y in clip space followed by u, v. v is flipped, so the vertex at the
        // top of the screen (y = 1) gets v = 0, the first bitmap row.
        float[] var = new float[]{
                -1.0F, -1.0F, 0.0F, 1.0F,
                1.0F, -1.0F, 1.0F, 1.0F,
                1.0F, 1.0F, 1.0F, 0.0F,
                -1.0F, 1.0F, 0.0F, 0.0F
        };
        // A single four-component attribute named a_position carries both the position pair and
        // the texture pair.
        this.mesh = new VertexBufferObjectWithVao(false, var.length, new VertexAttribute(4, "a_position"));
        this.mesh.setVertices(var, 0, var.length);
        this.shader = new ShaderProgram("quad.vert", "quad.frag");
        this.shader.b();
        this.shader.J("", 0);
        this.shader.v();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
