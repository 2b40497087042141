/*
 * Renders falling snow as GL points, using a configuration chosen from snow type, wind level and
 * fold state. The constructor picks the config and builds the emitter and particle batch from it.
 * createResources loads the shaders, texture and blur pass; b must come after it to build the
 * camera and the two downsampled frame buffers, because releaseResources disposes those buffers
 * and sets them to null. Each frame, setRenderParams supplies time, alpha, time scale and viewport
 * Y, then render emits particles and draws either directly or through repeated blending of a new
 * frame into the previous one.
 */
package snow;

import android.opengl.GLES20;

import com.oplus.weathereffect.AdditionInfo;
import com.oplus.weathereffect.PhoneFoldState;
import com.oplus.weathereffect.snow.SnowConfig;
import com.oplus.weathereffect.snow.SnowType;
import com.valberen.gdxlite.graphics.glutils.ShaderProgram;
import com.valberen.gdxlite.graphics.texture.Texture;
import com.valberen.gdxlite.graphics.texture.f_2;
import com.valberen.gdxlite.math.Vector3;

import com.valberen.gdxlite.graphics.PerspectiveCamera;
import com.valberen.gdxlite.graphics.glutils.FrameBuffer;
import com.valberen.gdxlite.graphics.glutils.BlurPass;
import com.valberen.gdxlite.utils.Disposer;
import com.valberen.gdxlite.graphics.GlFormat;

public class SnowRenderer extends com.valberen.gdxlite.graphics.sprite.a_2 {
    public SnowConfig config;
    public final SnowType type;

    public AdditionInfo info;
    //Need mirror the texture or not
    public float mirror;
    /**
     * Used as the particle alpha in the direct path, and as the composite alpha in the blended
     * path.
     */
    public float alpha = 1;
    public float timeScale = 1;
    public float time = 0;
    public float pointSizeScale = 1.0f;

    //Accumulated emission amount, the integer part is emitted each frame
    public float timeAccumulator;

    //Camera
    public static final Vector3 defaultDirection = new Vector3(0, -0.1f, 1);
    /**
     * Rebuilt on every size change. render reads its combined matrix, its view matrix and its far
     * plane.
     */
    public PerspectiveCamera camera;

    //Downsample for Particle Blur Pass
    public int downsample = 4;

    // 新帧的帧缓冲区
    public FrameBuffer newFrame;
    // 上一帧的帧缓冲区，新旧两帧混合
    public FrameBuffer lastFrame;

    public BlurPass blender;

    //Viewport Y
    public int viewportY;

    public ShaderProgram snowShader;
    public Texture blurTexture;
    public ShaderProgram blendShader;
    public ShaderProgram finalShader;

    // 粒子渲染器 极为核心的 【类】
    public ParticleBatch particles;
    // 粒子发生器 另一个核心成员的 【类】
    public SnowEmitter emitter;

    // SnowType  雪花类型 小雪 中雪 大雪 雨夹雪
    // AdditionInfo 附加参数  风向 风速 折叠屏状态
    public SnowRenderer(SnowType snowType, AdditionInfo info) {
        // A null type falls back to MIDDLE and a null info to a default object, so the mirror
        // check and selectConfig can read both without checks.
        type = snowType != null ? snowType : SnowType.MIDDLE;
        this.info = info != null ? info : new AdditionInfo();
        mirror = this.info.getWindDirection() == AdditionInfo.WindDirection.LEFTWIND ? 0 : 1;

        // 核心动作， 根据雪花类型（大小雪）这些参数 找到与之对应的配置信息
        selectConfig();

        // 构造 发生器
        emitter = new SnowEmitter(config.mParticleEmitterPos, config.mShiftPos);
        // 构造 粒子渲染器
        particles = new ParticleBatch(config.mParticleCount);
    }

    @Override
    public void b(int width, int height) {
        //SurfaceSize Changed
        super.b(width, height);

        // For each size, a new camera is built with a 90-degree field of view, near 0 and far 2,
        // facing the origin from the default direction. Far is also sent to the shader as
        // u_farClip.
        PerspectiveCamera newCam = new PerspectiveCamera(
                90,
                getWidth(), getHeight());
        newCam.near = 0.0f;
        newCam.far = 2.0f;
        newCam.direction.set(defaultDirection);
        newCam.lookAt(0, 0, 0);
        newCam.update();
        camera = newCam;

        //Create FBO - Create FrameBuffer
        Disposer.dispose(newFrame);
        // The old buffer is disposed before it is replaced, so a resize does not leave it
        // allocated. The integer division gives, for example, 270x600 for a 1080x2400 surface with
        // downsample 4.
        newFrame = new FrameBuffer(GlFormat.DEFAULT, width / downsample, height / downsample, false); //Downsample

        //For blending
        Disposer.dispose(lastFrame);
        // Same size as newFrame, because the blend pass reads both buffers and writes into
        // lastFrame.
        lastFrame = new FrameBuffer(GlFormat.DEFAULT,width / downsample, height / downsample, false);
    }

    @Override
    public void dispose() {
        releaseResources();
    }

    public void createResources() {
        // Releasing first makes repeated calls replace the previous resources. It also disposes
        // the batch built in the constructor, which is rebuilt below, and clears both frame
        // buffers, so b must run after this.
        releaseResources();

        snowShader = new ShaderProgram("snow/snow.vert", "snow/snow.frag");
        particles = new ParticleBatch(config.mParticleCount);
        blurTexture = new Texture("particle_dof_blur.png");

        blendShader = new ShaderProgram("base.vert", "snow/blend.frag");

        finalShader = new ShaderProgram("base.vert", "snow/final.frag");

        blender = new BlurPass(true, true);
    }

    /**
     * 根据 【雪花类型】 【风速】 【折叠状态】 对 config 初始化
     */
    public void selectConfig() {
        // Any fold state other than FOLDED selects the FOLDABLE_ set. The snow type picks a group,
        // and the wind level picks within that group; any level other than MIDDLE or HEAVY takes
        // the light-wind entry.
        if (info.getPhoneFoldState() != PhoneFoldState.FOLDED) {
            switch (type) {
                case SLEET:
                    switch (info.getWindLevel()) {
                        case MIDDLE:
                            config = SnowConfig.FOLDABLE_SLEET_MIDDLE_WIND;
                            break;
                        case HEAVY:
                            config = SnowConfig.FOLDABLE_SLEET_HEAVY_WIND;
                            break;
                        default:
                            config = SnowConfig.FOLDABLE_SLEET_LIGHT_WIND;
                            break;
                    }
                    break;
                case MIDDLE:
                    switch (info.getWindLevel()) {
                        case MIDDLE:
                            config = SnowConfig.FOLDABLE_MIDDLE_SNOW_MIDDLE_WIND;
                            break;
                        case HEAVY:
                            config = SnowConfig.FOLDABLE_MIDDLE_SNOW_HEAVY_WIND;
                            break;
                        default:
                            config = SnowConfig.FOLDABLE_MIDDLE_SNOW_LIGHT_WIND;
                            break;
                    }
                    break;
                case HEAVY:
                    switch (info.getWindLevel()) {
                        case MIDDLE:
                            config = SnowConfig.FOLDABLE_HEAVY_SNOW_MIDDLE_WIND;
                            break;
                        case HEAVY:
                            config = SnowConfig.FOLDABLE_HEAVY_SNOW_HEAVY_WIND;
                            break;
                        default:
                            config = SnowConfig.FOLDABLE_HEAVY_SNOW_LIGHT_WIND;
                            break;
                    }
                    break;
                // Any type other than SLEET, MIDDLE or HEAVY gets the light-snow group.
                default://default LightSnow
                    switch (info.getWindLevel()) {
                        case MIDDLE:
                            config = SnowConfig.FOLDABLE_LIGHT_SNOW_MIDDLE_WIND;
                            break;
                        case HEAVY:
                            config = SnowConfig.FOLDABLE_LIGHT_SNOW_HEAVY_WIND;
                            break;
                        default:
                            config = SnowConfig.FOLDABLE_LIGHT_SNOW_LIGHT_WIND;
                            break;
                    }
            }
        } else {
            // FOLDED uses the same type and wind mapping, with the configs that lack the prefix.
            switch (type) {
                case SLEET:
                    switch (info.getWindLevel()) {
                        case MIDDLE:
                            config = SnowConfig.SLEET_MIDDLE_WIND;
                            break;
                        case HEAVY:
                            config = SnowConfig.SLEET_HEAVY_WIND;
                            break;
                        default:
                            config = SnowConfig.SLEET_LIGHT_WIND;
                            break;
                    }
                    break;
                case MIDDLE:
                    switch (info.getWindLevel()) {
                        case MIDDLE:
                            config = SnowConfig.MIDDLE_SNOW_MIDDLE_WIND;
                            break;
                        case HEAVY:
                            config = SnowConfig.MIDDLE_SNOW_HEAVY_WIND;
                            break;
                        default:
                            config = SnowConfig.MIDDLE_SNOW_LIGHT_WIND;
                            break;
                    }
                    break;
                case HEAVY:
                    switch (info.getWindLevel()) {
                        case MIDDLE:
                            config = SnowConfig.HEAVY_SNOW_MIDDLE_WIND;
                            break;
                        case HEAVY:
                            config = SnowConfig.HEAVY_SNOW_HEAVY_WIND;
                            break;
                        default:
                            config = SnowConfig.HEAVY_SNOW_LIGHT_WIND;
                            break;
                    }
                    break;
                default://default LightSnow
                    switch (info.getWindLevel()) {
                        case MIDDLE:
                            config = SnowConfig.LIGHT_SNOW_MIDDLE_WIND;
                            break;
                        case HEAVY:
                            config = SnowConfig.LIGHT_SNOW_HEAVY_WIND;
                            break;
                        default:
                            config = SnowConfig.LIGHT_SNOW_LIGHT_WIND;
                            break;
                    }
            }
        }
    }

    /**
     * Only the two frame buffers are set to null after disposal; the other fields keep their
     * disposed objects until createResources replaces them.
     */
    public final void releaseResources() {
        Disposer.dispose(snowShader);
        Disposer.dispose(blurTexture);
        Disposer.dispose(particles);

        Disposer.dispose(newFrame);
        newFrame = null;
        Disposer.dispose(lastFrame);
        lastFrame = null;

        Disposer.dispose(blendShader);
        Disposer.dispose(finalShader);
        Disposer.dispose(blender);
    }

    /**
     *
     * @param passTime 帧间隔时间
     * @param context
     */
    public void render(float passTime, f_2 context) {
        if( emitter == null ) {
            emitter = new SnowEmitter(config.mParticleEmitterPos, config.mShiftPos);
        }
        if(particles == null ) {
            particles = new ParticleBatch(config.mParticleCount);
        }

        // 这个就是计算这一帧里有多少个下落粒子
        timeAccumulator += timeScale;
        // Each frame adds timeScale to the accumulator and emits the whole number of particles it
        // allows at mDensity. The time worth of those particles is then subtracted, so a
        // fractional amount carries over into later frames.
        int emitCount = (int) (timeAccumulator * config.mDensity);
        timeAccumulator -= emitCount / config.mDensity;


        // Blended path: emit first, then draw the batch into newFrame and blend it into lastFrame
        // once per inserted sub-frame, then composite lastFrame onto the target. If mInsertFrames
        // is 0, nothing is drawn into the buffers and time does not advance.
        if(config.mEnableBlend) {
            // Blended Render
            float renderTime = time + passTime * timeScale;
            // 发射本帧的下落粒子
            emitter.emitParticles(particles, renderTime, emitCount);

            // Only the first sub-frame gets this extra share. For example, with 4 pieces, 2
            // inserts and a passTime of 0.016, it is 2*0.016/4 = 0.008. Time then advances by
            // 0.004+0.008 and then by 0.004, which is 0.016 in all: one frame per timeScale.
            float renderTimeForNewFrame = (config.mPiecesPerFrames - config.mInsertFrames) * passTime / config.mPiecesPerFrames;
            for(int i = 0; i < config.mInsertFrames; i++)
            {
                // 绑定新帧的帧缓冲区
                newFrame.begin();

                //Snow shader
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                // GL_ONE on the source treats the shader output as premultiplied alpha. Each
                // sub-frame starts from opaque black.
                GLES20.glClearColor(0, 0, 0, 1);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                context.d();

                snowShader.b();

                // 设置 shader 的参数
                snowShader.H("u_enableBlend", config.mEnableBlend ? 1.0f : 0.0f);
                snowShader.F("u_projViewTrans", camera.combined); //camera.combined
                snowShader.F("u_viewTrans", camera.view); //camera.view
                // Reads time as already advanced by earlier iterations, so each sub-frame shows
                // the particles at a later moment.
                snowShader.H("u_time",  time);
                snowShader.H("u_farClip",  camera.far);
                // Fixed during this pass; the host alpha is applied only at the composite, through
                // u_alpha.
                snowShader.H("u_finalAlpha", 2.0f);
                snowShader.J("u_tex0", context.a(blurTexture));
                snowShader.H("u_timeScale", config.mTimeScale);
                snowShader.H("u_xToFace", config.mSpeed.x);
                snowShader.H("u_velocity", config.mSpeed.y ); //World axis falling velocity
                snowShader.H("u_zToFace", config.mSpeed.z);

                // The target is downsample times smaller per side, so points shrink to match: a
                // scale of 1 with downsample 4 gives 0.25.
                snowShader.H("u_pointSizeScale", pointSizeScale / downsample);

                particles.render(snowShader);
                snowShader.v();

                context.end();

                //Blend New Frame and Last Frame (the next and pre frames) 融合一个新帧与一个老帧
                context.d();

                newFrame.end(0, 0, getWidth() / downsample, getHeight() / downsample);
                lastFrame.begin();
                // Blending is off while drawing into lastFrame, so the blend shader's output
                // replaces its pixels instead of being mixed over them. It is switched back on
                // right after.
                GLES20.glDisable(GLES20.GL_BLEND);
                // 用 shader 画画
                blendShader.b();
                blendShader.J("u_texLast", context.a(lastFrame.getTexture())); //Last frame
                blendShader.J("u_texNew", context.a(newFrame.getTexture()));   //New frame
                blender.render(blendShader);

                blendShader.v();
                GLES20.glEnable(GLES20.GL_BLEND);
                lastFrame.end(0,0,getWidth() / downsample, getHeight() / downsample);

                // 时间渐次累加
                time += ((passTime / config.mPiecesPerFrames) + renderTimeForNewFrame) * timeScale;
                renderTimeForNewFrame = 0;

                context.d();
            }

            // Standard alpha blending for compositing onto the caller's target, at the Y offset
            // the host supplied.
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            GLES20.glViewport(0, viewportY, getWidth(), getHeight()); //Set to draw window position
            finalShader.b();
            finalShader.J("u_tex0", context.a(lastFrame.getTexture()));
            finalShader.H("u_needMirror", mirror); //for wind left or right
            finalShader.H("u_alpha", alpha);
            blender.render(finalShader);
            finalShader.v();
            //Reset viewport returned
            GLES20.glViewport(0, 0, getWidth(), getHeight());
        } else {
            // Direct Render
            GLES20.glViewport(0, viewportY , getWidth(), getHeight()); // Set to draw window position

            context.d();

            snowShader.b();
            snowShader.H("u_enableBlend", config.mEnableBlend ? 1.0f : 0.0f);
            snowShader.F("u_projViewTrans", camera.combined); //camera.combined
            snowShader.F("u_viewTrans", camera.view); //camera.view
            snowShader.H("u_time", time);
            snowShader.H("u_farClip",  camera.far);
            //come from 'setRenderParams'
            snowShader.H("u_finalAlpha", alpha);
            snowShader.J("u_tex0", context.a(blurTexture));
            snowShader.H("u_timeScale", config.mTimeScale);
            snowShader.H("u_xToFace", config.mSpeed.x);
            snowShader.H("u_velocity", config.mSpeed.y ); //World axis falling velocity
            snowShader.H("u_zToFace", config.mSpeed.z);

            // This path draws at full resolution, so the point size is not divided.
            snowShader.H("u_pointSizeScale", pointSizeScale);

            particles.render(snowShader);
            snowShader.v();
            // Particles are emitted after drawing, stamped with the current time, so new particles
            // first appear on the next frame.
            context.end();


            // Add particles
            emitter.emitParticles(particles, time, emitCount);

        }

        //Reset viewport returned
        GLES20.glViewport(0, 0, getWidth(), getHeight());
    }

    /**
     * Below 0.5 the buffers use half resolution per side; otherwise they use a quarter. For
     * example, 0.4 gives 2 and 0.8 gives 4. Call this before b.
     */
    public void setQualityScale(float mParticleScale) {
        pointSizeScale = mParticleScale;
        if(mParticleScale < 0.5) {
            downsample = 2;
        } else {
            downsample = 4;
        }
    }

    /**
     * The host calls this every frame before render. Because time is replaced each call, the
     * blended loop's advances last only until the next frame.
     */
    public void setRenderParams(float programTime, float targetAlpha, float timeScale, int pY) {
        this.time = programTime;
        this.alpha = targetAlpha;
        this.timeScale = timeScale;
        this.viewportY = pY;
    }
}
