/*
 * Builds a branching lightning bolt as a list of BoltSegment pieces and animates it drawing in,
 * holding and fading out. It renders one textured quad per piece into offscreen framebuffers,
 * adding a blurred glow. The constructor and setEndpoints choose vertical or horizontal presets
 * from the LightningType. init allocates the mesh, shaders, textures and segment lists, so it must
 * run before generate or render. generate recursively splits the start–end line into displaced
 * pieces with side branches, retrying until the trunk meets its target point, and computeWidths
 * then gives each piece its settled width and brightness. Each render calls update, which moves a
 * frontier along the bolt, grows or fades every reached piece and rewrites the mesh before the two
 * draw passes.
 */
package lightning;

import android.opengl.GLES20;
import android.os.SystemClock;

import camera.OrthoCamera;
import com.oplus.weathereffect.thunder.LightningType;
import com.valberen.gdxlite.graphics.Mesh;
import com.valberen.gdxlite.graphics.glutils.ShaderProgram;
import com.valberen.gdxlite.graphics.texture.Texture;
import com.valberen.gdxlite.math.Color;
import com.valberen.gdxlite.math.Vector2;
import format.GlFormat;
import framebuffer.FrameBuffer;
import graphics.BlurPass;
import util.Disposer;
import vertex.VertexAttribute;

import java.util.Vector;

/**
 * Per-piece animation lives on BoltSegment: jitter drives quad alpha, thickness drives quad width,
 * angle and offset are the values those two settle toward, and childCount counts the updates since
 * the piece was first reached.
 */
public class LightningBolt extends com.valberen.gdxlite.graphics.sprite.a_2 {
    /**
     * Target point checked by hasNearbyTarget together with limitX: for vertical bolts it is 200
     * below start.y at start.x; for horizontal bolts it is start.y with x shifted 100 from
     * start.x.
     */
    public float baseY = 0.0f;
    public float branchChance = 0.18f;
    public int branchDepth;
    public CompletionListener completionListener;
    /**
     * segments holds every piece that update draws; anchors holds the trunk's final pieces, which
     * hasNearbyTarget and generateBranches snap points to.
     */
    public Vector<BoltSegment> segments, anchors;
    /**
     * Frontier step per update, chosen by updateSpeed from elapsed time; the 0.5 set at the top of
     * update remains only while elapsed is 0.
     */
    public float speed;
    public boolean started = false, holding = false, reversed = true, fading = false, vertical, wasVertical, mirrored, leftward;
    public LightningType type;
    public long startTime;
    public long elapsed;
    public long holdStart;
    public long holdTime;
    /**
     * maxVertices and vertexCount count quads, not vertices: each quad takes 32 floats (4 corners
     * × position 2, uv 2, color 4) and 6 indices.
     */
    public int maxVertices = 3000, vertexCount = 0, width, height, frameCount;
    public float[] vertices;
    public short[] indices;
    /**
     * cutoff divides the trunk for isPastEdge and limits vertical branching: it is 130 below
     * start.y for vertical bolts, and start.x plus 70 (leftward) or minus 70 (otherwise) for
     * horizontal ones.
     */
    public float limitX = 0.0f, cutoff = 0.0f, jitterRange = 0.0f, maxBranchGap = 0.0f;
    /**
     * fadeProgress is the time since fading began, compared with fadeThreshold to fire the
     * listener; highThreshold and the tier values are y limits for the mirrored width factor in
     * subdivide.
     */
    public float fadeStart = 0.0f, fadeProgress = 0.0f, fadeThreshold = 400.0f, highThreshold = 1500.0f, fadeRate = 0.04f;
    public float tier1 = 1300.0f, tier2 = 1150.0f, tier3 = 1000.0f, tier4 = 900.0f;
    /**
     * Moving coordinate that reveals pieces: it starts at start.y (vertical) or start.x
     * (horizontal) and shifts by speed on each update until fading begins.
     */
    public float frontier;
    /**
     * computeWidths reads midCfg, spreadCfg, wideCfg and flowCfg for settled values; growSegment
     * reads dimCfg, glowCfg, fadeCfg and tipCfg for per-update gains.
     */
    public Spread wideCfg, midCfg, flowCfg, spreadCfg, maxCfg, sideBranchCfg, dimCfg, fadeCfg, glowCfg, tipCfg;
    public Vector2 start, end;
    public Mesh mesh;
    public OrthoCamera camera;
    public Quad quad;
    public ShaderProgram boltShader, spriteShaderA, spriteShaderB;
    public Vector<Vector2> startPoints;
    public Vector<Vector2> points;
    /**
     * createSegment gives branchLength to thickness and branchSpread to jitter, so these are the
     * base width and brightness of new pieces.
     */
    public float branchSpread;
    public float branchLength;
    public Vector<Boolean> pointFlags;
    public Vector<Boolean> pointFlags2;
    /**
     * Scale per order: index 0 (1.0) for the trunk and index 1 (0.8) for the first secondary
     * branch; vertical subdivide and generateBranches index it by order.
     */
    public Vector<Float> pointScales;
    /**
     * Per-id timing factors for growSegment, refreshed by randomizeJitter; ids of 20 or more reuse
     * entry 0.
     */
    public float[] jitters;
    /**
     * Update-count windows for growSegment's brightness steps, before scaling by jitters and, for
     * wideRange, by position along the bolt.
     */
    public Extent narrowRange;
    public Extent wideRange;
    public Texture texA, texB;
    public BlurPass blurPass;
    public FrameBuffer fboA;
    public FrameBuffer fboB;
    /**
     * Piece count after generate; update compares frameCount against it to start the hold, and
     * computeWidths walks only this many entries.
     */
    public int segmentCount;
    public FrameBuffer fboC;
    public ShaderProgram upSampleShader;
    public ShaderProgram downSampleShader;
    public com.valberen.gdxlite.graphics.texture.f_2 textureBinder;

    /**
     * wasVertical starts true and the vertical presets are applied first, so setEndpoints switches
     * to the horizontal presets only when the type is not vertical.
     */
    public LightningBolt(Vector2 start, Vector2 end, int width, int height, LightningType type, boolean mirrored) {
        this.width = width;
        this.height = height;
        this.mirrored = mirrored;
        this.type = type;
        this.wasVertical = true;
        applyVerticalParams();
        setEndpoints(start, end);
    }

    public void init() {
        // dispose runs first, so calling init again releases the previous GL objects; it also
        // nulls segments and anchors, which are recreated below.
        dispose();
        initLists();

        this.frameCount = 0;
        this.started = false;

        jitters = new float[20];

        // Capacity for maxVertices quads: 32 floats and 6 indices each, matching the offsets
        // written in update.
        vertices = new float[4 * 8 * maxVertices];
        indices = new short[6 * maxVertices];

        // Attribute sizes 2 + 2 + 4 add up to the 8 floats per corner that update writes.
        mesh = new Mesh(Mesh.VertexDataType.VertexBufferObject, true,
            maxVertices * 4 * 8, maxVertices * 6,
            new VertexAttribute(2, "a_position"),
            new VertexAttribute(2, "a_texCoord"),
            new VertexAttribute(4, "a_color"));

        spriteShaderA = new ShaderProgram("thunder/lightningBolt.vert", "thunder/lightningBolt.frag");
        spriteShaderB = new ShaderProgram("thunder/lightningBolt.vert", "thunder/lightningBolt.frag");
        this.texA = new Texture("thunder/lightingSeg.webp");
        this.texB = new Texture("thunder/lightingSeg.webp");

        // Orthographic camera over width × height centred on the screen, so segment coordinates
        // are in pixels.
        this.camera = new OrthoCamera(width, height);
        this.camera.near = -1024.0f;
        this.camera.far = 1024.0f;
        this.camera.position.set(width / 2f, height / 2f, 0);
        this.camera.update();

        boltShader = new ShaderProgram("base.vert", "thunder/lightningSprite.frag");
        textureBinder = new com.valberen.gdxlite.graphics.texture.b_2(0);
        blurPass = new BlurPass(true, true);
        upSampleShader = new ShaderProgram("base.vert", "thunder/upSample.frag");
        downSampleShader = new ShaderProgram("base.vert", "thunder/downSample.frag");

        segments = new Vector();
        anchors = new Vector();

        quad = new Quad();
        // jitters must already be allocated above before it is filled.
        randomizeJitter();
    }

    public final void randomizeJitter() {
        for (int i = 0; i < 20; i++) {
            jitters[i] = com.valberen.gdxlite.math.d_2.l(1.0f, 3.0f);
        }
    }

    /**
     * The first argument becomes start and the second becomes end, both copied. Example for a
     * vertical bolt from (540, 2000): frontier 2000, cutoff 1870, limitX 540, baseY 1800, reversed
     * true, so hasNearbyTarget matches anchors by y.
     */
    public void setEndpoints(Vector2 end, Vector2 end2) {
        boolean z = false;
        this.start = new Vector2(end);
        this.end = new Vector2(end2);

        LightningType type2 = this.type;
        if (type2 == LightningType.LeftVertical || type2 == LightningType.RightVertical) {
            z = true;
        }
        this.vertical = z;
        if (z) {
            this.frontier = this.start.y;
            this.cutoff = this.frontier - 130.0f;
            this.jitterRange = 30.0f;
            this.limitX = this.start.x;
            this.baseY = this.start.y - 200.0f;
            this.reversed = true;
        } else {
            Vector2 vector2 = this.start;
            float f = vector2.x;
            this.frontier = f;
            float f2 = vector2.y;
            this.jitterRange = 30.0f;
            this.maxBranchGap = 100.0f;
            this.baseY = f2;
            this.reversed = false;
            // Only LeftHorizontal and TopLeftHorizontal count as leftward; every other horizontal
            // type uses the offsets on the other side.
            if (type2 == LightningType.LeftHorizontal || this.type == LightningType.TopLeftHorizontal) {
                this.leftward = true;
                this.limitX = f + 100.0f;
                this.cutoff = f + 70.0f;
            } else {
                this.leftward = false;
                this.limitX = f - 100.0f;
                this.cutoff = f - 70.0f;
            }
        }

        // Presets are rebuilt only when the orientation changes, so a later setMirrored alone does
        // not reapply the mirrored midCfg.
        boolean z2 = this.vertical;
        if (z2 != this.wasVertical) {
            this.wasVertical = z2;
            if (z2) {
                applyVerticalParams();
            } else {
                applyHorizontalParams();
            }
        }
        // Recomputed on every endpoint change because the trunk's number of split rounds depends
        // on its length.
        this.branchDepth = computeSplitCount(this.start, this.end);
    }

    /**
     * midCfg sets the trunk's settled jitter and spreadCfg its settled thickness; mirrored bolts
     * start the trunk's settled jitter at 2.4 instead of 2.6.
     */
    public final void applyVerticalParams() {
        this.wideCfg = new Spread(1.3f, 0.64f);
        this.midCfg = new Spread(2.6f, 0.8f);
        if (this.mirrored) {
            this.midCfg = new Spread(2.4f, 0.7f);
        }
        this.sideBranchCfg = new Spread(2.0f, 1.6f);
        this.flowCfg = new Spread(8.0f, 4.0f);
        this.spreadCfg = new Spread(8.0f, 2.0f);
        this.maxCfg = new Spread(14.4f, 10.8f);
        this.dimCfg = new Spread(0.052f, 0.052f);
        this.fadeCfg = new Spread(0.045f, 0.045f);
        this.glowCfg = new Spread(0.12f, 0.12f);
        this.tipCfg = new Spread(0.06f, 0.06f);
        this.branchSpread = 1.8f;
        this.branchLength = 8.0f;
        this.narrowRange = new Extent(25, 40);
        this.wideRange = new Extent(100, 120);
    }

    public final void applyHorizontalParams() {
        this.wideCfg = new Spread(1.3f, 0.64f);
        this.midCfg = new Spread(2.6f, 0.3f);
        this.sideBranchCfg = new Spread(1.8f, 1.6f);
        this.flowCfg = new Spread(6.0f, 2.0f);
        this.spreadCfg = new Spread(6.0f, 4.0f);
        this.maxCfg = new Spread(10.0f, 8.0f);
        this.dimCfg = new Spread(0.052f, 0.052f);
        this.fadeCfg = new Spread(0.045f, 0.045f);
        this.glowCfg = new Spread(0.12f, 0.12f);
        this.tipCfg = new Spread(0.06f, 0.06f);
        this.branchSpread = 1.8f;
        this.branchLength = 8.0f;
        this.narrowRange = new Extent(25, 40);
        this.wideRange = new Extent(100, 120);
    }

    /**
     * Parameters map out of name order: splitEnergy becomes thickness, angle becomes jitter, z
     * becomes dirty, id2 becomes order, thickness becomes jitterDecay and offset becomes
     * thicknessDecay. energy is the piece's extent along the main axis: the signed end.y − start.y
     * for vertical bolts, and the absolute x extent otherwise.
     */
    public final BoltSegment createSegment(Vector2 start, Vector2 end, int id, int parentId, int branchId, Vector2 center, boolean z0, float splitEnergy, float angle, boolean z, int id2, float offset, float thickness, boolean visible) {
        BoltSegment seg = new BoltSegment(start, end);
        seg.id = id;
        seg.parentId = parentId;
        seg.branchId = branchId;
        seg.center = new Vector2(center);
        seg.split = z0;
        seg.thickness = splitEnergy;
        seg.jitter = angle;
        seg.dirty = z;
        seg.order = id2;
        seg.jitterDecay = thickness;
        seg.thicknessDecay = offset;
        seg.visible = visible;

        if (this.vertical) {
            seg.energy = seg.end.y - seg.start.y;
        } else {
            seg.energy = Math.abs(seg.end.x - seg.start.x);
        }

        return seg;
    }

    /**
     * Takes the sharp layer in fbo, down-samples it twice and up-samples it twice while
     * ping-ponging between fboA and fboB, then composites the result onto whichever framebuffer is
     * bound. fboA and fboB are created lazily and recreated after dispose.
     */
    public final void applyBlur(FrameBuffer fbo) {
        if (fboA == null) {
            fboA = new FrameBuffer(GlFormat.DEFAULT, width, height, false);
        }
        if (fboB == null) {
            fboB = new FrameBuffer(GlFormat.DEFAULT, width, height, false);
        }

        fboA.begin();
        // Clears to opaque black; the clear colour stays set for the later clears in this method.
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        downSampleShader.b();
        GLES20.glEnable(GLES20.GL_BLEND);
        downSampleShader.J("CC_Texture0", this.textureBinder.a(fbo.getColorTexture()));
        downSampleShader.I("u_resolution", width, height);
        blurPass.draw(downSampleShader);
        downSampleShader.v();
        fboA.end(0, 0, width, height);

        // When render passes fboB as the input, its content has already been read into fboA above,
        // so it can be cleared and reused here.
        fboB.begin();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        downSampleShader.b();
        GLES20.glEnable(GLES20.GL_BLEND);
        downSampleShader.J("CC_Texture0", this.textureBinder.a(fboA.getColorTexture()));
        downSampleShader.I("u_resolution", width, height);
        blurPass.draw(downSampleShader);
        downSampleShader.v();
        fboB.end(0, 0, width, height);

        // Up-sampling starts from fboB, the result of the second down-sample pass.
        fboA.begin();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        upSampleShader.b();
        GLES20.glEnable(GLES20.GL_BLEND);
        upSampleShader.J("CC_Texture0", this.textureBinder.a(fboB.getColorTexture()));
        upSampleShader.I("u_resolution", width, height);
        blurPass.draw(upSampleShader);
        upSampleShader.v();
        fboA.end(0, 0, width, height);

        fboB.begin();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        upSampleShader.b();
        GLES20.glEnable(GLES20.GL_BLEND);
        upSampleShader.J("CC_Texture0", this.textureBinder.a(fboA.getColorTexture()));
        upSampleShader.I("u_resolution", width, height);
        blurPass.draw(upSampleShader);
        upSampleShader.v();
        fboB.end(0, 0, width, height);

        // 前景混合
        boltShader.b();
        GLES20.glEnable(GLES20.GL_BLEND);
        // Draws the final blur over the whole target, using the blend function render set before
        // calling this, which is additive.
        boltShader.J("u_tex0", this.textureBinder.a(fboB.getColorTexture()));
        blurPass.draw(boltShader);
        boltShader.v();
    }

    /**
     * Runs once per render: it advances timing and the frontier, grows or fades each reached
     * piece, and rebuilds the vertex and index data from scratch, since vertexCount restarts at 0.
     */
    public void update() {
        this.speed = 0.5f;
        this.vertexCount = 0;
        // frameCount is compared before it is updated this pass; when it equals segmentCount, the
        // hold timer starts, and on a later equal pass the elapsed hold time is checked.
        if (this.frameCount == this.segmentCount) {
            if (this.holding) {
                this.holdTime = SystemClock.elapsedRealtime() - this.holdStart;
                // After 2400 ms of hold, fading starts, and fadeStart records the animation time
                // at that moment.
                if (this.holdTime > 2400 && !this.fading) {
                    this.fadeStart = (float) this.elapsed;
                    this.fading = true;
                }
            } else {
                this.holdStart = SystemClock.elapsedRealtime();
                this.holding = true;
            }
        } else {
            this.frameCount = 0;
        }
        // Once fading has run for fadeThreshold (400) ms, the listener is notified and the mesh is
        // left unchanged for this frame; without a listener, updating continues.
        if (this.fadeProgress >= this.fadeThreshold) {
            CompletionListener listener = this.completionListener;
            if (listener != null) {
                listener.onComplete(this);
                return;
            }
        }
        // The first update resets the clock, so elapsed is 0 and updateSpeed leaves speed at 0.5
        // for that frame.
        if (!this.started) {
            this.startTime = SystemClock.elapsedRealtime();
            this.elapsed = 0;
            this.started = true;
        } else {
            this.elapsed = SystemClock.elapsedRealtime() - this.startTime;
        }
        updateSpeed();

        // The frontier freezes while fading, so no new pieces appear.
        if (!this.fading) {
            if (this.vertical) {
                this.frontier -= this.speed;
            } else if (this.leftward) {
                this.frontier = this.frontier + this.speed;
            } else {
                this.frontier -= this.speed;
            }
        }
        int size = this.segments.size();
        for (int i = 0; i < size; i++) {
            BoltSegment boltSegment = this.segments.elementAt(i);
            // Only segments the advancing frontier has already reached are drawn.
            if (this.vertical ? !(boltSegment.start.y < this.frontier) : this.leftward ? !(boltSegment.start.x > this.frontier) : !(boltSegment.start.x < this.frontier)) {
                // Counts the pieces drawn in this pass for the hold check above.
                this.frameCount++;
                animateSegment(boltSegment);
                updateQuad(boltSegment);
                Quad quad = this.quad;

                // The piece's jitter acts as brightness: it becomes the quad alpha, scaled by
                // 0.35.
                quad.color.a = boltSegment.jitter * 0.35f;

                // Quad n starts at float 32n and index 6n, and its corners are vertices 4n to
                // 4n+3.
                int vertexOffset = this.vertexCount * 4 * 8;
                int indexOffset = this.vertexCount * 6;

                // 3000 quads use vertex numbers up to 11999, which fits in a short.
                short vertexIndex = (short) (this.vertexCount * 4);
                this.vertices[vertexOffset] = quad.endPlus.x;
                this.vertices[vertexOffset + 1] = quad.endPlus.y;
                this.vertices[vertexOffset + 2] = quad.endPlusUv.x;
                this.vertices[vertexOffset + 3] = quad.endPlusUv.y;
                this.vertices[vertexOffset + 4] = quad.color.r;
                this.vertices[vertexOffset + 5] = quad.color.g;
                this.vertices[vertexOffset + 6] = quad.color.b;
                this.vertices[vertexOffset + 7] = quad.color.a;
                this.vertices[vertexOffset + 8] = quad.endMinus.x;
                this.vertices[vertexOffset + 9] = quad.endMinus.y;
                this.vertices[vertexOffset + 10] = quad.endMinusUv.x;
                this.vertices[vertexOffset + 11] = quad.endMinusUv.y;
                this.vertices[vertexOffset + 12] = quad.color.r;
                this.vertices[vertexOffset + 13] = quad.color.g;
                this.vertices[vertexOffset + 14] = quad.color.b;
                this.vertices[vertexOffset + 15] = quad.color.a;
                this.vertices[vertexOffset + 16] = quad.startMinus.x;
                this.vertices[vertexOffset + 17] = quad.startMinus.y;
                this.vertices[vertexOffset + 18] = quad.startMinusUv.x;
                this.vertices[vertexOffset + 19] = quad.startMinusUv.y;
                this.vertices[vertexOffset + 20] = quad.color.r;
                this.vertices[vertexOffset + 21] = quad.color.g;
                this.vertices[vertexOffset + 22] = quad.color.b;
                this.vertices[vertexOffset + 23] = quad.color.a;
                this.vertices[vertexOffset + 24] = quad.startPlus.x;
                this.vertices[vertexOffset + 25] = quad.startPlus.y;
                this.vertices[vertexOffset + 26] = quad.startPlusUv.x;
                this.vertices[vertexOffset + 27] = quad.startPlusUv.y;
                this.vertices[vertexOffset + 28] = quad.color.r;
                this.vertices[vertexOffset + 29] = quad.color.g;
                this.vertices[vertexOffset + 30] = quad.color.b;
                this.vertices[vertexOffset + 31] = quad.color.a;

                // The corners are written in the order endPlus, endMinus, startMinus, startPlus,
                // so the triangles (0,1,2) and (0,2,3) cover the quad.
                this.indices[indexOffset] = vertexIndex;
                this.indices[indexOffset + 1] = (short) (vertexIndex + 1);
                this.indices[indexOffset + 2] = (short) (vertexIndex + 2);
                this.indices[indexOffset + 3] = vertexIndex;
                this.indices[indexOffset + 4] = (short) (vertexIndex + 2);
                this.indices[indexOffset + 5] = (short) (vertexIndex + 3);
                this.vertexCount++;
            }
        }

        // Only the filled part of the arrays is uploaded: 32 floats and 6 indices per quad.
        this.mesh.s(this.vertices, 0, this.vertexCount * 32);
        this.mesh.r(this.indices, 0, this.vertexCount * 6);
    }

    /**
     * While fading, pieces whose jitter or thickness is already 0 or below are skipped; otherwise
     * the piece keeps growing.
     */
    public final void animateSegment(BoltSegment boltSegment) {
        if (this.fading) {
            if (boltSegment.jitter > 0.0f && boltSegment.thickness > 0.0f) {
                fadeSegment(boltSegment);
            }
            return;
        }
        growSegment(boltSegment);
    }

    /**
     * fadeProgress is a shared field that every fading piece overwrites with the same value each
     * frame. Pieces at jitter 0.8 or below are left unchanged. For the first 1000 ms jitter eases
     * toward 0.3 by fadeRate and thickness by 0.05; after that they drop by up to 1.0 and 0.5 per
     * update.
     */
    public final void fadeSegment(BoltSegment boltSegment) {
        float f = this.elapsed - this.fadeStart;
        this.fadeProgress = f;
        float jitter = boltSegment.jitter;
        if (jitter <= 0.8f) {
            return;
        }
        if (0.0f < f && f < 1000.0f) {
            boltSegment.jitter = approach(jitter, 0.3f, this.fadeRate);
            boltSegment.thickness = approach(boltSegment.thickness, 0.0f, 0.05f);
            return;
        }
        boltSegment.jitter = approach(jitter, 0.0f, 1.0f);
        boltSegment.thickness = approach(boltSegment.thickness, 0.0f, 0.5f);
    }

    /**
     * childCount counts updates since the piece was reached, and the brightness and width changes
     * below are keyed to windows of that count.
     */
    public final void growSegment(BoltSegment boltSegment) {
        if (boltSegment.leaf) {
            boltSegment.childCount++;
            boolean pastEdge = isPastEdge(boltSegment);
            if (pastEdge) {
                // Trunk pieces near the start get extra jitter and width on updates 6–8, then a
                // small boost on updates 9–11.
                int count = boltSegment.childCount;
                if (count > 5 && count <= 8) {
                    boltSegment.jitter += 0.25f;
                    boltSegment.thickness += 1.5f;
                } else if (count > 8 && count < 12) {
                    boltSegment.jitter += 0.005f;
                    boltSegment.thickness += 0.05f;
                }
            }

            float jitterGain;
            float thicknessGain;
            // Gains come from the start values: the root trunk piece uses dimCfg and glowCfg,
            // pieces of secondary branches (order > 0) use 60% of fadeCfg and tipCfg, and other
            // pieces use 90%.
            if (boltSegment.id == 0 && boltSegment.order == 0) {
                jitterGain = this.dimCfg.start;
                thicknessGain = this.glowCfg.start;
            } else if (boltSegment.order > 0) {
                jitterGain = this.fadeCfg.start * 0.6f;
                thicknessGain = 0.6f * this.tipCfg.start;
            } else {
                jitterGain = this.fadeCfg.start * 0.9f;
                thicknessGain = 0.9f * this.tipCfg.start;
            }

            // Relative position of the segment along the bolt.
            float progress;
            if (this.vertical) {
                progress = 1.0f - (this.start.y - boltSegment.start.y) / (this.start.y - this.end.y);
            } else {
                progress = (this.end.x - boltSegment.start.x) / (this.end.x - this.start.x);
            }
            // progress is 1 for a piece at the bolt start and 0 at its end, so pieces near the
            // start gain more per update.
            float jitterStep = jitterGain * progress;
            float thicknessStep = progress * thicknessGain;

            // l runs from 1 near the start to 2 at the end; dividing the wide window by it makes
            // farther pieces reach that window sooner.
            float l;
            if (this.vertical) {
                l = (boltSegment.end.y - this.start.y) / (this.end.y - this.start.y) + 1.0f;
            } else {
                l = (boltSegment.end.x - this.start.x) / (this.end.x - this.start.x) + 1.0f;
            }

            int narrowMin = Extent.getMin(this.narrowRange);
            int narrowMax = Extent.getMax(this.narrowRange);
            int wideMin = (int) (Extent.getMin(this.wideRange) / l);
            int wideMax = (int) (Extent.getMax(this.wideRange) / l);

            float fac = boltSegment.id < 20 ? jitters[boltSegment.id] : jitters[0];
            int dStart = (int) (narrowMin * fac);
            int dEnd = (int) (narrowMax * fac);
            int wStart = (int) (wideMin * fac);
            int wEnd = (int) (wideMax * fac);
            // Example with fac 2 and l 1.5: the narrow window is 50–80 (mid 65), and the wide
            // window is 66–80 scaled to 132–160 (mid 146).
            int dMid = (dStart + dEnd) / 2;
            int wMid = (wStart + wEnd) / 2;

            // Narrow window: in the example, updates 51 to 80 each add a share of the gain.
            if (!pastEdge && boltSegment.childCount > dStart && boltSegment.childCount <= dEnd) {
                boltSegment.jitter += jitterStep / fac;
                boltSegment.thickness += thicknessStep / fac;
            }
            // Wide window: visible pieces get a larger boost; hidden ones jump to their stored
            // decay values and become visible.
            if (!pastEdge && boltSegment.childCount > wStart && boltSegment.childCount <= wEnd) {
                if (boltSegment.visible) {
                    boltSegment.jitter += jitterStep * l / fac;
                    boltSegment.thickness += thicknessStep * l / fac;
                } else {
                    boltSegment.jitter = boltSegment.jitterDecay;
                    boltSegment.thickness = boltSegment.thicknessDecay;
                    boltSegment.visible = true;
                }
            }
            // Outside the growth windows (in the example, updates 66–131 and from 147 on) jitter
            // settles toward angle, more slowly near the start, and thickness shrinks toward
            // offset but never grows toward it.
            if ((boltSegment.childCount > dMid && boltSegment.childCount < wStart) || boltSegment.childCount > wMid) {
                if (pastEdge) {
                    boltSegment.jitter = approach(boltSegment.jitter, boltSegment.angle, 0.03f);
                } else {
                    boltSegment.jitter = approach(boltSegment.jitter, boltSegment.angle, 0.1f);
                }
                if (boltSegment.thickness > boltSegment.offset) {
                    boltSegment.thickness = approach(boltSegment.thickness, boltSegment.offset, 0.05f);
                }
            }
        } else {
            // The first call only marks the piece as reached, so growth starts on the next update.
            boltSegment.leaf = true;
            boltSegment.childCount = 1;
        }
    }

    /**
     * Builds the four corners in the shared quad: half the thickness is applied along the unit
     * normal at both ends, then every corner is scaled about the centre. Example: a piece from
     * (0,0) to (0,10) with thickness 2 gives corners (±1,0) and (±1,10), centre (0,5), and after
     * scaling endPlus (10,55) and startMinus (−10,−45).
     */
    public final void updateQuad(BoltSegment boltSegment) {
        Quad quad = this.quad;
        float f = boltSegment.end.x - boltSegment.start.x;
        float f2 = boltSegment.end.y - boltSegment.start.y;
        float sqrt = (float) Math.sqrt((f * f) + (f2 * f2));
        float f3 = f2 / sqrt;
        float f4 = f / sqrt;

        // (f3, f5) is the segment direction turned a quarter turn, so the offsets lie across the
        // segment.
        float f5 = -f4;
        quad.minusOffset.x = ((-boltSegment.thickness) / 2.0f) * f3;
        quad.minusOffset.y = ((-boltSegment.thickness) / 2.0f) * f5;
        quad.plusOffset.x = f3 * (boltSegment.thickness / 2.0f);
        quad.plusOffset.y = f5 * (boltSegment.thickness / 2.0f);
        quad.endPlus.x = boltSegment.end.x + quad.plusOffset.x;
        quad.endPlus.y = boltSegment.end.y + quad.plusOffset.y;
        quad.endMinus.x = boltSegment.end.x + quad.minusOffset.x;
        quad.endMinus.y = boltSegment.end.y + quad.minusOffset.y;
        quad.startMinus.x = boltSegment.start.x + quad.minusOffset.x;
        quad.startMinus.y = boltSegment.start.y + quad.minusOffset.y;
        quad.startPlus.x = boltSegment.start.x + quad.plusOffset.x;
        quad.startPlus.y = boltSegment.start.y + quad.plusOffset.y;
        quad.center.x = (boltSegment.start.x + boltSegment.end.x) / 2.0f;
        quad.center.y = (boltSegment.start.y + boltSegment.end.y) / 2.0f;
        // Push every corner ten times further out from the center.
        quad.endPlusSpread.x = (quad.endPlus.x - quad.center.x) * 10.0f;
        quad.endPlusSpread.y = (quad.endPlus.y - quad.center.y) * 10.0f;
        quad.endMinusSpread.x = (quad.endMinus.x - quad.center.x) * 10.0f;
        quad.endMinusSpread.y = (quad.endMinus.y - quad.center.y) * 10.0f;
        quad.startMinusSpread.x = (quad.startMinus.x - quad.center.x) * 10.0f;
        quad.startMinusSpread.y = (quad.startMinus.y - quad.center.y) * 10.0f;
        quad.startPlusSpread.x = (quad.startPlus.x - quad.center.x) * 10.0f;
        quad.startPlusSpread.y = (quad.startPlus.y - quad.center.y) * 10.0f;
        quad.endPlus.x = quad.center.x + quad.endPlusSpread.x;
        quad.endPlus.y = quad.center.y + quad.endPlusSpread.y;
        quad.endMinus.x = quad.center.x + quad.endMinusSpread.x;
        quad.endMinus.y = quad.center.y + quad.endMinusSpread.y;
        quad.startMinus.x = quad.center.x + quad.startMinusSpread.x;
        quad.startMinus.y = quad.center.y + quad.startMinusSpread.y;
        quad.startPlus.x = quad.center.x + quad.startPlusSpread.x;
        quad.startPlus.y = quad.center.y + quad.startPlusSpread.y;
    }

    /**
     * Only trunk pieces (id 0) can qualify: their end must lie on the start side of cutoff, above
     * it for vertical bolts, below it for leftward horizontal bolts and beyond it otherwise.
     */
    public final boolean isPastEdge(BoltSegment boltSegment) {
        if (boltSegment.id == 0) {
            if (this.vertical) {
                if (boltSegment.end.y > this.cutoff) {
                    return true;
                }
            } else if (this.leftward) {
                if (boltSegment.end.x < this.cutoff) {
                    return true;
                }
            } else if (boltSegment.end.x > this.cutoff) {
                return true;
            }
        }
        return false;
    }

    /**
     * Snaps (f, f2) to an anchor first, then checks the snapped point. For vertical bolts the
     * anchor's x must be within f3 of f; for horizontal bolts its y must be below f2 by more than
     * f3 and by less than maxBranchGap. Example: target (540, 1800) snapping to an anchor at (560,
     * 1790) passes, since 20 < 30.
     */
    public final boolean hasNearbyTarget(float f, float f2, float f3, boolean d2) {
        Vector2 vector2 = new Vector2(f, f2);
        if (!snapToBranchPoint(vector2, d2)) {
            return false;
        }
        if (d2 && Math.abs(vector2.x - f) < f3) {
            return true;
        }
        if (!d2 && vector2.y < f2 && Math.abs(vector2.y - f2) > f3 && Math.abs(vector2.y - f2) < this.maxBranchGap) {
            return true;
        }
        return false;
    }

    /**
     * Looks for the first anchor whose start is within 16 of the point in y (d2 true) or in x (d2
     * false). On a match the point is moved onto that anchor's start in place.
     */
    public final boolean snapToBranchPoint(Vector2 vector2, boolean d2) {
        BoltSegment boltSegment = null;
        int i = 0;
        boolean z = false;
        while (true) {
            if (i >= this.anchors.size()) {
                break;
            }
            boltSegment = this.anchors.elementAt(i);
            if (d2) {
                if (Math.abs(boltSegment.start.y - vector2.y) < 16.0f) {
                    z = true;
                    break;
                }
                i++;
            } else {
                if (Math.abs(boltSegment.start.x - vector2.x) < 16.0f) {
                    z = true;
                    break;
                }
                i++;
            }
        }
        if (boltSegment == null || !z) {
            return false;
        }
        vector2.x = boltSegment.start.x;
        vector2.y = boltSegment.start.y;
        return true;
    }

    /**
     * Only vertical bolts snap; the point is moved onto the first anchor start within 16 in y.
     */
    public final boolean snapToAnchor(Vector2 vector2) {
        if (this.vertical) {
            for (int i = 0; i < this.anchors.size(); i++) {
                BoltSegment boltSegment = this.anchors.elementAt(i);
                if (Math.abs(boltSegment.start.y - vector2.y) < 16.0f) {
                    vector2.x = boltSegment.start.x;
                    vector2.y = boltSegment.start.y;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Secondary and dirty pieces can branch only at depth 0 or 1, with a chance of 0.8^(i−1): 1.25
     * at depth 0 and 1.0 at depth 1. Trunk pieces need a length of at least 150 and a start more
     * than 160 from center along the main axis, with a chance of 0.7^(i−1), for example 0.49 at
     * depth 3.
     */
    public boolean shouldBranch(BoltSegment boltSegment, int i) {
        float d = 0.7f;

        float f = 0.0f;

        if (boltSegment.dirty || boltSegment.order > 0) {
            if (i < 2) {
                f = (float) Math.pow(0.8f, i - 1);
            }
        } else if (!(boltSegment.length() < 150.0f) && boltSegment.center != null) {
            float abs = this.vertical ? Math.abs(boltSegment.start.y - boltSegment.center.y) : Math.abs(boltSegment.start.x - boltSegment.center.x);

            if (abs > 160.0f) {
                f = (float) Math.pow(d, i - 1);
            }
        }

        if (rollChance(f)) {
            return true;
        }
        return false;
    }

    /**
     * Replaces one piece with two halves joined at a displaced point and sometimes adds a side
     * branch from that point. The returned order is first half, branch, second half. z enables
     * branching and z2 enables displacement; with z2 false the exact midpoint is used.
     */
    public Vector<BoltSegment> subdivide(BoltSegment boltSegment, int depth, boolean z, boolean z2) {
        Vector<BoltSegment> vector2 = new Vector();
        Vector2 midpoint;
        if (z2) {
            if (this.vertical || boltSegment.length() < 30.0f) {
                midpoint = nextPoint(boltSegment, depth, 1.0f);
                if (this.vertical) {
                    // The trunk's split points must stay inside the screen width.
                    while (boltSegment.order == 0 && boltSegment.id == 0) {
                        if (midpoint.x > 0.0f && midpoint.x < this.width) {
                            break;
                        }
                        midpoint = nextPoint(boltSegment, depth, 1.0f);
                    }
                }
            } else {
                // Longer horizontal pieces get a larger angle tolerance (45, 30 or 20 degrees)
                // when findBranchEnd picks the split point.
                if (boltSegment.length() > 300.0f) {
                    midpoint = findBranchEnd(boltSegment, depth, 45.0f);
                } else if (boltSegment.length() > 150.0f) {
                    midpoint = findBranchEnd(boltSegment, depth, 30.0f);
                } else {
                    midpoint = findBranchEnd(boltSegment, depth, 20.0f);
                }
            }
        } else {
            midpoint = boltSegment.midpoint();
        }
        // f and f2 scale the width and brightness of the two halves by where each half starts.
        // Vertical bolts use (y / start.y)^0.05, or its square root when mirrored; horizontal
        // bolts use the remaining fraction toward end.x raised to 0.09.
        float f = this.mirrored ? this.vertical ? (float) Math.sqrt(boltSegment.start.y / this.start.y) : (float) Math.pow((this.end.x - boltSegment.start.x) / (this.end.x - this.start.x), 0.09000000357627869f) : this.vertical ? (float) Math.pow(boltSegment.start.y / this.start.y, 0.05000000074505806f) : (float) Math.pow((this.end.x - boltSegment.start.x) / (this.end.x - this.start.x), 0.09000000357627869f);
        float f2 = this.mirrored ? this.vertical ? (float) Math.sqrt(midpoint.y / this.start.y) : (float) Math.pow((this.end.x - midpoint.x) / (this.end.x - this.start.x), 0.09000000357627869f) : this.vertical ? (float) Math.pow(midpoint.y / this.start.y, 0.05000000074505806f) : (float) Math.pow((this.end.x - midpoint.x) / (this.end.x - this.start.x), 0.09000000357627869f);
        // Mirrored bolts shrink further by the split point's height: above 1500 ×1.0, above 1300
        // ×0.98, above 1150 ×0.93, above 1000 ×0.9, above 900 ×0.85, otherwise ×0.83; for example
        // y 1200 gives 0.93.
        if (this.mirrored) {
            f *= (midpoint.y <= this.highThreshold ? midpoint.y > this.tier1 ? 0.98f : midpoint.y > this.tier2 ? 0.93f : midpoint.y > this.tier3 ? 0.9f : midpoint.y > this.tier4 ? 0.85f : 0.83f : 1.0f);
            f2 *= (midpoint.y <= this.highThreshold ? midpoint.y > this.tier1 ? 0.98f : midpoint.y > this.tier2 ? 0.93f : midpoint.y > this.tier3 ? 0.9f : midpoint.y > this.tier4 ? 0.85f : 0.83f : 1.0f);
        }
        // On vertical bolts the base width and brightness are scaled per order through
        // pointScales, which therefore needs an entry for every order in use.
        float f3 = this.vertical ? this.pointScales.elementAt(boltSegment.order).floatValue() * this.branchLength : this.branchLength;
        float floatValue = this.vertical ? this.pointScales.elementAt(boltSegment.order).floatValue() * this.branchSpread : this.branchSpread;
        // Both halves keep the piece's id, parentId, center, dirty flag and order, and their
        // settled decay values equal their starting thickness and jitter.
        BoltSegment createSegment = createSegment(boltSegment.start, midpoint, boltSegment.id, boltSegment.parentId, boltSegment.branchId + 1, boltSegment.center, false, f * f3, f * floatValue, boltSegment.dirty, boltSegment.order, f * f3, f * floatValue, false);
        BoltSegment createSegment2 = createSegment(midpoint, boltSegment.end, boltSegment.id, boltSegment.parentId, boltSegment.branchId + 1, boltSegment.center, false, f2 * f3, f2 * floatValue, boltSegment.dirty, boltSegment.order, f2 * f3, f2 * floatValue, false);
        // Only the first half carries the split flag and the original energy, so addAllSegments
        // measures each chain from its first piece.
        if (boltSegment.split) {
            createSegment.split = true;
            createSegment.energy = boltSegment.energy;
        } else {
            createSegment.split = false;
        }
        // Relinks the tree: the first half takes the old piece's place under its parent, the
        // second half hangs below it and takes over the old children vector, and each of those
        // children is re-pointed at the second half.
        createSegment.parent = boltSegment.parent;
        createSegment.addChild(createSegment2);
        createSegment2.parent = createSegment;
        createSegment2.children = boltSegment.children;
        if (boltSegment.parent != null) {
            boltSegment.parent.addChild(createSegment);
            boltSegment.parent.removeChild(boltSegment);
        }
        for (int i = 0; i < boltSegment.children.size(); i++) {
            boltSegment.children.elementAt(i).parent = createSegment2;
        }

        vector2.add(createSegment);
        if (z && shouldBranch(boltSegment, depth)) {
            // Vertical bolts branch only below cutoff − 100, keeping the top of the bolt free of
            // side branches.
            if (!this.vertical || (this.vertical && midpoint.y < this.cutoff - 100.0f)) {
                float l = com.valberen.gdxlite.math.d_2.l(-3.0f, 3.0f);
                // The branch points along the first half, turned by d_2.l(-3, 3) and scaled by 0.8
                // × 1.2^id: 0.8 for the trunk and 0.96 for id 1.
                float scale = (float) Math.pow(1.2000000476837158d, boltSegment.id) * 0.8f;
                Vector2 add = createSegment.vector().rotate(l).scl_2(scale).add(midpoint);
                if (!this.vertical) {
                    add = adjustAngle(createSegment, midpoint, depth);
                }
                // The branch gets id + 1, records the current depth as its parentId, uses its own
                // end as center and is marked split, so it starts its own chain.
                BoltSegment createSegment3 = createSegment(midpoint, add, boltSegment.id + 1, depth, boltSegment.branchId + 1, add, true, f2 * this.branchLength, f2 * this.branchSpread, boltSegment.dirty, boltSegment.order, this.branchLength * f2, f2 * this.branchSpread, false);
                createSegment3.parent = createSegment;
                createSegment.addChild(createSegment3);
                if (this.vertical) {
                    createSegment3.energy = createSegment3.end.y - createSegment3.start.y;
                } else {
                    createSegment3.energy = Math.abs(createSegment3.end.x - createSegment3.start.x);
                }
                vector2.add(createSegment3);
            }
        }

        vector2.add(createSegment2);
        return vector2;
    }

    /**
     * Draws the mesh twice with the same geometry: first into fboB at opacity 0.9 as the glow
     * source that applyBlur blurs and composites, then into fboC at opacity 0.65 as the sharp
     * layer composited on top. The sprite passes bind textures through the textureBinder
     * parameter, while the composites use the field of the same name.
     */
    public void render(float f, com.valberen.gdxlite.graphics.texture.f_2 textureBinder) {
        GLES20.glGetError();
        float f2;
        float f3;
        update();
        this.textureBinder.d();

        if (fboB == null)
            fboB = new FrameBuffer(GlFormat.DEFAULT, width, height, false);

        fboB.begin();
        // Transparent clear so that only the bolt contributes when the layer is blended later.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glEnable(GLES20.GL_BLEND);
        // Additive blending: overlapping quads brighten each other.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);

        spriteShaderB.b();

        if (this.texB != null) {
            spriteShaderB.J("CC_Texture0", textureBinder.a(this.texB));
        }

        spriteShaderB.F("u_projViewTrans", this.camera.combined);

        if (!this.mirrored) {
            f3 = 1.5f;
            f2 = f3;
        } else {
            f3 = 1.2f;
            f2 = f3;
        }

        // u_pow is 1.5, or 1.2 when mirrored. The draw below uses mode 4 (GL_TRIANGLES) with 6
        // indices per quad written by update.
        spriteShaderB.H("u_opacity", 0.9f);
        spriteShaderB.H("u_pow", f2);

        // draw
        mesh.b(spriteShaderB, 4, 0, this.vertexCount * 6);

        spriteShaderB.v();

        fboB.end(0, 0, width, height);

        // Blurs and composites the glow before the sharp layer is drawn, so the sharp layer ends
        // up on top.
        applyBlur(fboB);

        if (fboC == null)
            fboC = new FrameBuffer(GlFormat.DEFAULT, width, height, false);

        fboC.begin();
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);

        spriteShaderA.b();

        if (this.texA != null) {
            spriteShaderA.J("CC_Texture0", textureBinder.a(this.texA));
        }

        spriteShaderA.F("u_projViewTrans", this.camera.combined);

        // The same u_pow as the glow pass, at lower opacity.
        spriteShaderA.H("u_opacity", 0.65f);
        spriteShaderA.H("u_pow", f2);

        // draw
        mesh.b(spriteShaderA, 4, 0, this.vertexCount * 6);

        spriteShaderA.v();

        fboC.end(0, 0, width, height);

        // Composites the sharp layer over the glow with the additive blend function still in
        // effect.
        boltShader.b();
        GLES20.glEnable(GLES20.GL_BLEND);
        boltShader.J("u_tex0", this.textureBinder.a(fboC.getColorTexture()));
        blurPass.draw(boltShader);

        boltShader.v();

        this.textureBinder.end();

        // Restores standard alpha blending for whatever draws next.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Returns false when either leg, start→mid or mid→end, points within f degrees of vertical.
     * Example: a leg at 85° with f 45 gives |90 − 85| = 5 ≤ 45, so it fails.
     */
    public final boolean isAngleSafe(Vector2 vector2, Vector2 vector22, Vector2 vector23, float f) {
        float atan2 = (float) Math.atan2(vector22.y - vector2.y, vector22.x - vector2.x) * 180.0f / 3.1415927f;
        float atan22 = (float) Math.atan2(vector23.y - vector22.y, vector23.x - vector22.x) * 180.0f / 3.1415927f;
        if (Math.abs(90.0f - Math.abs(atan2)) <= f || Math.abs(90.0f - Math.abs(atan22)) <= f) {
            return false;
        }
        return true;
    }

    /**
     * Retries displaced points until one lies below height and passes isAngleSafe. It falls back
     * to the exact midpoint as soon as a leg comes within 5° of vertical, or after 50 tries. Tries
     * 1–10 use displacement scale 1, tries 11–25 use 1.5 and tries 26–50 use 3.
     */
    public final Vector2 findBranchEnd(BoltSegment bolt, int i, float f) {
        float abs;
        float abs2;
        Vector2 myPoint = nextPoint(bolt, i, 1.0f);
        int i2 = 0;

        while (true) {
            i2++;
            if (myPoint.y < this.height && isAngleSafe(bolt.start, myPoint, bolt.end, f)) {
                return myPoint;
            }
            abs = (float) Math.abs((Math.atan2(myPoint.y - bolt.start.y, myPoint.x - bolt.start.x) * 180.0d) / 3.1415927410125732d);
            abs2 = (float) Math.abs((Math.atan2(bolt.end.y - myPoint.y, bolt.end.x - myPoint.x) * 180.0d) / 3.1415927410125732d);
            float abs3 = Math.abs(abs - 90.0f);
            float abs4 = Math.abs(abs2 - 90.0f);
            if (abs3 <= 5.0f || abs4 <= 5.0f) {
                break;
            } else if (i2 > 0 && i2 <= 10) {
                myPoint = nextPoint(bolt, i, 1.0f);
            } else if (10 >= i2 || i2 > 25) {
                if (25 >= i2 || i2 > 50) {
                    return bolt.midpoint();
                }
                myPoint = nextPoint(bolt, i, 3.0f);
            } else {
                myPoint = nextPoint(bolt, i, 1.5f);
            }
        }
        return bolt.midpoint();
    }

    /**
     * Offsets the midpoint along the piece normal by d_2.l(-max, max), where max = length ×
     * branchChance × f. Example: length 200 and f 1 give 36, cut to 30 near the trunk start and to
     * 24 for dirty secondary pieces.
     */
    public final Vector2 nextPoint(BoltSegment bolt, int i, float f) {
        float max = bolt.length() * this.branchChance * f;
        if (isPastEdge(bolt)) {
            max /= 1.2f;
        }
        if (bolt.dirty && bolt.order > 0) {
            max /= 1.5f;
        }
        return bolt.midpoint().add(bolt.normal().scl_2(com.valberen.gdxlite.math.d_2.l(-max, max)));
    }

    /**
     * True when the direction from the first point to the second is more than f degrees from
     * vertical.
     */
    public final boolean isSteep(Vector2 vector2, Vector2 vector22, float f) {
        return Math.abs(90.0f - Math.abs((float) Math.atan2(vector22.y - vector2.y, vector22.x - vector2.x) * 180.0f / 3.1415927f)) > f;
    }

    /**
     * Keeps a random branch direction if it is more than 15° from vertical. Otherwise it turns the
     * direction to ±60° for leftward bolts or ±120° for the others. Example: a leftward direction
     * at 80° is turned by −20° to 60°.
     */
    public final Vector2 adjustAngle(BoltSegment bolt, Vector2 vector2, int i) {
        Vector2 randomOffset = randomOffset(bolt, vector2, i);
        if (isSteep(vector2, randomOffset, 15.0f)) {
            return randomOffset;
        }
        float atan2 = (float) Math.atan2(randomOffset.y - vector2.y, randomOffset.x - vector2.x) * 180.0f / 3.1415927f;
        if (this.leftward) {
            if (0.0f >= atan2 || atan2 >= 90.0f) {
                if (-90.0f < atan2 && atan2 < 0.0f) {
                    randomOffset = randomOffset.sub(vector2).rotate((-60.0f) - atan2).add(vector2);
                }
            } else {
                randomOffset = randomOffset.sub(vector2).rotate(-(atan2 - 60.0f)).add(vector2);
            }
        } else if ((-180.0f) >= atan2 || atan2 >= -90.0f) {
            if (90.0f < atan2 && atan2 < 180.0f) {
                randomOffset = randomOffset.sub(vector2).rotate(120.0f - atan2).add(vector2);
            }
        } else {
            randomOffset = randomOffset.sub(vector2).rotate(-(atan2 - (-120.0f))).add(vector2);
        }
        return randomOffset;
    }

    /**
     * Same direction rule as the vertical branch in subdivide: the piece vector turned by
     * d_2.l(-3, 3) and scaled by 0.8 × 1.2^id, placed at vector2.
     */
    public final Vector2 randomOffset(BoltSegment bolt, Vector2 vector2, int i) {
        float l = com.valberen.gdxlite.math.d_2.l(-3.0f, 3.0f);

        float pow = (float) Math.pow(1.2000000476837158d, bolt.id) * 0.8f;

        return (bolt.vector().rotate(l).scl_2(pow).add(vector2));
    }

    /**
     * Succeeds when d_2.k() is below chance, so a chance of 1 or more always passes as long as
     * that value stays below 1.
     */
    public final boolean rollChance(float chance) {
        if (com.valberen.gdxlite.math.d_2.k() < chance) {
            return true;
        }
        return false;
    }

    /**
     * segments and anchors must exist, so init has to have run. Secondary branches are added only
     * for vertical bolts, and segmentCount is set before computeWidths because that method walks
     * only this many pieces.
     */
    public void generate() {
        this.segments.clear();
        this.anchors.clear();
        this.segmentCount = 0;
        // Regenerate until the trunk passes close enough to its target point.
        while (true) {
            generateTrunk();
            if (!hasNearbyTarget(this.limitX, this.baseY, this.jitterRange, this.reversed)) {
                this.anchors.clear();
                this.segments.clear();
            } else {
                if (this.vertical) {
                    generateBranches();
                }
                this.segmentCount = this.segments.size();
                computeWidths();
                return;
            }
        }
    }

    /**
     * Runs i rounds, subdividing every piece in each round, so the result has at least 2^i pieces;
     * depth values passed to subdivide run from parentId + 1 to parentId + i. A count of 0 or less
     * returns an empty list.
     */
    public Vector<BoltSegment> splitSegment(BoltSegment boltSegment, int i) {
        if (i <= 0) {
            return new Vector<>();
        }
        int i2 = boltSegment.parentId;
        Vector<BoltSegment> vector2 = new Vector<>();
        vector2.add(boltSegment);
        int i3 = i2 + 1;
        while (i3 < i2 + i + 1) {
            Vector<BoltSegment> vector22 = new Vector<>();
            int size = vector2.size();
            for (int i4 = 0; i4 < size; i4++) {
                Vector<BoltSegment> subdivide = subdivide(vector2.elementAt(i4), i3, true, true);
                int size2 = subdivide.size();
                for (int i5 = 0; i5 < size2; i5++) {
                    vector22.add(subdivide.elementAt(i5));
                }
            }
            vector2.clear();
            i3++;
            vector2 = vector22;
        }
        return vector2;
    }

    /**
     * With zero split rounds the whole line becomes the only anchor and is not added to segments;
     * otherwise the split result serves as both anchors and drawn pieces.
     */
    public final void generateTrunk() {
        BoltSegment v = createSegment(this.start, this.end, 0, 0, 0, this.end, true, this.branchLength, this.branchSpread, false, 0, this.branchLength, this.branchSpread, false);
        if (this.branchDepth == 0) {
            this.anchors.add(v);
            return;
        }

        Vector<BoltSegment> splitSegment = splitSegment(v, this.branchDepth);
        this.anchors = splitSegment;
        addAllSegments(splitSegment);
    }

    /**
     * Each seeded point pair whose start snaps onto a trunk anchor becomes one secondary branch of
     * order i + 1. It is marked dirty, so it branches only near the top of the recursion and
     * settles to zero width in computeWidths.
     */
    public final void generateBranches() {
        Vector<BoltSegment> layer;
        resetPoints();
        new Vector<BoltSegment>();

        for (int i = 0; i < this.points.size(); i++) {
            if (!pointFlags.elementAt(i).booleanValue() && snapToAnchor(startPoints.elementAt(i))) {

                Vector2 copy = new Vector2(points.elementAt(i));

                // If the branch end snaps to an anchor more than 90 in x from it, the end is
                // placed 90 from that anchor, on the side away from start.x.
                if (snapToAnchor(copy) && Math.abs(copy.x - points.elementAt(i).x) > 90.0f) {
                    if (copy.x > start.x) {
                        points.elementAt(i).x = copy.x - 90.0f;
                    } else {
                        points.elementAt(i).x = copy.x + 90.0f;
                    }
                }

                // Branch scale comes from pointScales[i + 1], which is 0.8 for the first branch.
                float branchLen = branchLength * pointScales.elementAt(i + 1).floatValue();
                float branchEnergy = branchSpread * pointScales.elementAt(i + 1).floatValue();
                BoltSegment branch = createSegment(startPoints.elementAt(i), points.elementAt(i), 0, 0, 0, points.elementAt(i), true, branchLen, branchEnergy, true, i + 1, branchLen, branchEnergy, false);

                int splits = computeSplitCount(branch.start, branch.end);

                if (splits == 0) {
                    this.segments.add(branch);
                } else {
                    layer = splitSegment(branch, splits);
                    addAllSegments(layer);
                }
            }
        }
    }

    /**
     * Counts the halvings until the scaled length is 8 or less. Example: length 1000 gives 2000 ×
     * √(0.18² + 0.25) ≈ 1062.8, and eight halvings bring it to about 4.15, so the result is 8;
     * zero length gives 0.
     */
    public int computeSplitCount(Vector2 vector2, Vector2 vector22) {
        float dist = (new Vector2(vector22).sub(vector2)).len() * 2.0f;

        float v = dist * (float) Math.sqrt(this.branchChance * this.branchChance + 0.25f);
        int i = 0;

        // Halve until a piece is no longer than 8 units.
        while (v > 8.0f) {
            v /= 2.0f;
            i++;
        }
        return i;
    }

    /**
     * Seeds one branch point pair, not yet used (flag false), and the order scales 1.0 and 0.8.
     */
    public final void initLists() {
        this.pointFlags = new Vector();
        this.pointFlags.add(false);
        this.startPoints = new Vector();
        this.points = new Vector();
        resetPoints();
        this.pointFlags2 = new Vector();
        this.pointFlags2.add(true);
        this.pointScales = new Vector();
        this.pointScales.add(Float.valueOf(1.0f));
        this.pointScales.add(Float.valueOf(0.8f));
    }

    /**
     * For each piece flagged split, counts how many same-id pieces follow it down the child chain;
     * computeWidths uses that depth to taper the chain.
     */
    public final void addAllSegments(Vector<BoltSegment> vector2) {
        for (int i = 0; i < vector2.size(); i++) {
            BoltSegment elementAt = vector2.elementAt(i);
            this.segments.add(elementAt);
            if (elementAt.split) {
                BoltSegment findMatchingChild = findMatchingChild(elementAt);
                while (true) {
                    BoltSegment boltSegment = findMatchingChild;
                    if (boltSegment == null) {
                        break;
                    }
                    elementAt.depth++;
                    findMatchingChild = findMatchingChild(boltSegment);
                }

            }
        }
    }

    /**
     * Branch start sits 180 below start.y at x 0 and is moved onto the trunk by snapToAnchor; the
     * branch end sits 100 left and 500 below the bolt start.
     */
    public final void resetPoints() {
        this.startPoints.clear();
        this.points.clear();
        this.startPoints.add(new Vector2(0, this.start.y - 180.0f));
        this.points.add(new Vector2(this.start.x - 100.0f, this.start.y - 500.0f));
    }

    /**
     * Speed by elapsed ms: up to 500 → 2.5, up to 1000 → 2, up to 2000 → 1.5, up to 3500 → 2.8, up
     * to 5000 → 4, up to 5500 → 6, above 5500 → 7.
     */
    public final void updateSpeed() {
        if (0 < this.elapsed && this.elapsed <= 500) {
            this.speed = 5.0f / 2.0f;
            return;
        }
        if (500 < this.elapsed && this.elapsed <= 1000) {
            this.speed = 2.0f;
            return;
        }
        if (1000 < this.elapsed && this.elapsed <= 2000) {
            this.speed = 1.5f;
            return;
        }
        if (2000 < this.elapsed && this.elapsed <= 3500) {
            this.speed = 2.8f;
            return;
        }
        if (3500 < this.elapsed && this.elapsed <= 5000) {
            this.speed = 4.0f;
        } else if (5000 < this.elapsed && this.elapsed <= 5500) {
            this.speed = 6.0f;
        } else if (this.elapsed > 5500) {
            this.speed = 7.0f;
        }
    }

    /**
     * Value after i steps of f2 from f, clamped at 0; example: base 8 with step −0.75 gives 2 at i
     * 8.
     */
    public final float linearWidth(float f, float f2, int i) {
        float f3 = f + (i * f2);
        if (f3 < 0.0f) {
            return 0.0f;
        }
        return f3;
    }

    /**
     * Same as linearWidth but each step is an eighth as large; example: base 2.6 with step −0.225
     * gives 2.375 at i 8.
     */
    public final float taperedWidth(float f, float f2, int i) {
        float f3 = f + ((i * f2) / 8.0f);
        if (f3 < 0.0f) {
            return 0.0f;
        }
        return f3;
    }

    /**
     * Returns null when the piece has no children; otherwise it scans for the first child sharing
     * the piece's id, which follows the chain made by subdivide.
     */
    public final BoltSegment findMatchingChild(BoltSegment bolt) {
        Vector<BoltSegment> children = bolt.children;
        if (children.size() == 0) {
            return null;
        }
        int i = 0;
        while (true) {
            if (i >= children.size()) {
                break;
            } else if (bolt.id == children.elementAt(i).id) {
                break;
            } else {
                i++;
            }
        }
        return children.elementAt(i);
    }

    /**
     * For each trunk or first-level branch chain head (split, depth > 1, id 0 or 1, order 0), sets
     * the settled jitter (angle) and thickness (offset) on the head and on every same-id piece
     * below it. Each later piece steps from the start value toward the end value of its Spread,
     * dividing the span by the chain depth.
     */
    public final void computeWidths() {
        float stepNarrow;
        float baseNarrow;
        float baseWide;
        float offsetWide;

        for (int i = 0; i < this.segmentCount; i++) {
            BoltSegment elementAt = this.segments.elementAt(i);

            if (elementAt.split && elementAt.depth > 1 && ((elementAt.id == 0 || elementAt.id == 1) && elementAt.order == 0)) {

                float l = 1.0f;
                if (this.vertical) {
                    float f5 = this.start.y - this.end.y;

                    // Branches are scaled by 1.2 × √(fraction of the bolt height left below their
                    // start); example: halfway down gives about 0.85.
                    l = 1.2f * ((float) Math.sqrt(1.0f - ((this.start.y - elementAt.start.y) / f5)));
                }

                // Dirty (secondary) chains settle to zero, so they fade out after their growth
                // windows.
                if (elementAt.dirty) {
                    baseWide = 0.0f;
                    baseNarrow = 0.0f;
                    offsetWide = 0.0f;
                    stepNarrow = 0.0f;
                    elementAt.angle = baseNarrow;
                    elementAt.offset = baseWide;
                } else if (elementAt.id == 0) {
                    baseNarrow = this.midCfg.start;
                    baseWide = this.spreadCfg.start;
                    // Example for a vertical trunk of depth 8: midCfg gives a jitter step of −1.8
                    // / 8 = −0.225, and spreadCfg gives a thickness step of −6 / 8 = −0.75.
                    stepNarrow = this.midCfg.span / elementAt.depth;
                    offsetWide = this.spreadCfg.span / elementAt.depth;
                    elementAt.angle = baseNarrow;
                    elementAt.offset = baseWide;
                } else {
                    stepNarrow = (this.wideCfg.span * l) / elementAt.depth;
                    offsetWide = (this.flowCfg.span * l) / elementAt.depth;
                    elementAt.angle = this.wideCfg.start * l;
                    elementAt.offset = this.flowCfg.start * l;
                    baseNarrow = this.wideCfg.start * l;
                    baseWide = this.flowCfg.start * l;
                }

                BoltSegment findMatchingChild = findMatchingChild(elementAt);
                int i2 = 0;
                while (findMatchingChild != null) {
                    i2++;

                    int i3 = i2;
                    findMatchingChild.angle = findMatchingChild.dirty ? 0.0f : taperedWidth(baseNarrow, stepNarrow, i3);
                    findMatchingChild.offset = findMatchingChild.dirty ? 0.0f : linearWidth(baseWide, offsetWide, i3);

                    findMatchingChild = findMatchingChild(findMatchingChild);
                }
            }
        }
    }

    /**
     * Steps f down toward f2 by f3, f3/2 or f3/4, depending on how far above it is, and snaps to
     * f2 once within f3/4. A value at or below f2 also becomes f2. Example: (1.0, 0.3, 0.04) gives
     * 0.96, and (0.31, 0.3, 0.04) gives 0.3.
     */
    public final float approach(float f, float f2, float f3) {
        return f > f2 + f3 ? f - f3 : f > (f3 / 2.0f) + f2 ? f - (f3 / 2.0f) : f > (f3 / 4.0f) + f2 ? f - (f3 / 4.0f) : f2;
    }

    @Override
    public void dispose() {
        Disposer.dispose(spriteShaderA);
        Disposer.dispose(boltShader);
        Disposer.dispose(spriteShaderB);
        Disposer.dispose(upSampleShader);
        Disposer.dispose(downSampleShader);
        Disposer.dispose(texA);
        Disposer.dispose(texB);
        Disposer.dispose(mesh);
        Disposer.dispose(blurPass);
        Disposer.dispose(fboC);
        // Nulling the framebuffers lets render and applyBlur recreate them on their next use.
        fboC = null;
        Disposer.dispose(fboA);
        fboA = null;
        Disposer.dispose(fboB);
        fboB = null;

        // Nulling the lists means init must run again before generate.
        if (this.segments != null) {
            this.segments.clear();
            this.segments = null;
        }
        if (this.anchors != null) {
            this.anchors.clear();
            this.anchors = null;
        }
    }

    /**
     * Builds new geometry with the current endpoints; animation state is reset only by reset.
     */
    public void restart() {
        generate();
    }

    /**
     * Clears the animation and fade state so the next update restarts the clock, and applies the
     * new endpoints and jitter factors. It does not regenerate the pieces; restart does that.
     */
    public void reset(Vector2 start, Vector2 end, LightningType type) {
        this.type = type;
        this.frameCount = 0;
        this.started = false;
        this.holding = false;
        this.fading = false;
        this.fadeStart = 0.0f;
        this.fadeProgress = 0.0f;
        this.fadeThreshold = 400.0f;
        this.fadeRate = 0.04f;
        setEndpoints(start, end);
        randomizeJitter();
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setOnCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    /**
     * Integer min–max pair; mid is the truncated average.
     */
    public static class Extent {

        public int min;
        public int max;
        public int mid;

        public Extent(int mn, int mx) {
            this.min = mn;
            this.max = mx;
            this.mid = (mn + mx) / 2;
        }

        public static int getMin(Extent extent) {
            return extent.min;
        }

        public static int getMax(Extent extent) {
            return extent.max;
        }
    }

    /**
     * Scratch corners, reused for every piece; update copies the values into the vertex array
     * straight after updateQuad fills them.
     */
    public class Quad {
        public Color color;
        public Vector2 plusOffset;
        public Vector2 minusOffset;
        public Vector2 endPlus;
        public Vector2 endMinus;
        public Vector2 startMinus;
        public Vector2 startPlus;
        public Vector2 endPlusSpread;
        public Vector2 endMinusSpread;
        public Vector2 startMinusSpread;
        public Vector2 startPlusSpread;
        public Vector2 center;
        public Vector2 endPlusUv;
        public Vector2 endMinusUv;
        public Vector2 startMinusUv;
        public Vector2 startPlusUv;

        /**
         * The texture's u runs from the end of the piece (0) to its start (1), and v runs across
         * it from the plus side (0) to the minus side (1).
         */
        public Quad() {
            this.color = new Color(1.0f, 1.0f, 1.0f, 1.0f);
            this.endPlus = new Vector2(0.0f, 0.0f);
            this.endMinus = new Vector2(0.0f, 0.0f);
            this.startMinus = new Vector2(0.0f, 0.0f);
            this.startPlus = new Vector2(0.0f, 0.0f);
            this.endPlusSpread = new Vector2(0.0f, 0.0f);
            this.endMinusSpread = new Vector2(0.0f, 0.0f);
            this.startMinusSpread = new Vector2(0.0f, 0.0f);
            this.startPlusSpread = new Vector2(0.0f, 0.0f);
            this.center = new Vector2(0.0f, 0.0f);
            this.plusOffset = new Vector2(0.0f, 0.0f);
            this.minusOffset = new Vector2(0.0f, 0.0f);
            this.endPlusUv = new Vector2(0.0f, 0.0f);
            this.endMinusUv = new Vector2(0.0f, 1.0f);
            this.startMinusUv = new Vector2(1.0f, 1.0f);
            this.startPlusUv = new Vector2(1.0f, 0.0f);
        }
    }

    public interface CompletionListener {
        void onComplete(LightningBolt lightningBolt);
    }

    /**
     * span is end − start, so it is negative when a value tapers, as in every preset here except
     * the four equal pairs, where it is 0.
     */
    public class Spread {

        public float start;
        public float end;
        public float span;

        public Spread(float f, float f2) {
            this.start = f;
            this.end = f2;
            this.span = f2 - f;
        }
    }
}
