/*
 * Holds one straight piece of a lightning bolt, with tree links to a parent and children, and
 * derives geometry from its two endpoints. The constructor runs reset for the scalar defaults and
 * then setEndpoints. reset leaves the endpoints and the children list alone, while setEndpoints
 * replaces the children list.
 */
package lightning;

import com.valberen.gdxlite.math.Vector2;

import java.util.Vector;

public class BoltSegment {
    public BoltSegment parent;
    public Vector<BoltSegment> children;
    public Vector2 start;
    public Vector2 end;
    public Vector2 center;
    public int id;
    public int parentId;
    public int branchId;
    public float offset;
    public float thickness;
    public float thicknessDecay;
    public float jitter;
    public float jitterDecay;
    public float angle;
    public float energy;
    public int depth;
    public boolean split;
    public boolean forked;
    public int order;
    public int childCount;
    public boolean leaf;
    public boolean visible;
    public boolean dirty;

    public BoltSegment(Vector2 start, Vector2 end) {
        reset();
        setEndpoints(start, end);
    }

    /**
     * Membership is checked by identity, so the same segment is never added twice; a duplicate
     * returns false.
     */
    public boolean addChild(BoltSegment child) {
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            if (this.children.elementAt(i) == child)
                return false;
        }
        this.children.add(child);
        return true;
    }

    public Vector2 direction() {
        return new Vector2(end).sub(new Vector2(start)).nor_2();
    }

    public float length() {
        return new Vector2(start).sub(new Vector2(end)).len();
    }

    public Vector2 midpoint() {
        return new Vector2((start.x + end.x) / 2f, (start.y + end.y) / 2f);
    }

    /**
     * Swaps and negates the direction components, so a direction of (1, 0) gives (0, -1).
     */
    public Vector2 normal() {
        Vector2 dir = direction();
        return new Vector2(dir.y, -dir.x);
    }

    public Vector2 vector() {
        return new Vector2(end).sub(new Vector2(start));
    }

    /**
     * Stores new Vector2 instances built from the arguments and starts an empty children list, so
     * calling this on a segment that has children drops them.
     */
    public void setEndpoints(Vector2 v0, Vector2 v1) {
        this.start = new Vector2(v0);
        this.end = new Vector2(v1);
        this.children = new Vector<BoltSegment>();
    }

    public void reset() {
        id = -1;
        parentId = -1;
        branchId = -1;
        parent = null;
        leaf = false;
        // Both decay values start equal to their base values, 0.7 and 4.
        jitter = 0.7f;
        jitterDecay = jitter;
        childCount = 0;
        angle = 0f;
        thickness = 4f;
        thicknessDecay = thickness;
        offset = 0.0f;
        forked = false;
        split = false;
        depth = 0;
        dirty = false;
        visible = false;
    }

    /**
     * Removes only the first match by identity and returns whether one was found.
     */
    public boolean removeChild(BoltSegment child) {
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            if (this.children.elementAt(i) == child) {
                this.children.removeElementAt(i);
                return true;
            }
        }
        return false;
    }
}
