/*
 * Keeps bodies and joints in intrusive doubly linked lists headed by bodyList and jointList, with
 * matching counts, and advances them once per time step. Creation pushes onto the list heads, and
 * each joint also adds one edge to the joint list of each of its two bodies, so a body can reach
 * its joints and neighbours. Destroying a body first destroys every attached joint, which unlinks
 * their edges from both bodies. step runs solve, which clears visit flags and then integrates each
 * unflagged, active body whose type is not 0, applying constraints from joints not yet visited.
 */
package physics.world;

import common.GridSpacingDecoration;
import common.WorldLog;
import joints.AttiLikeImpl;
import joints.Joint;
import joints.JointEdge;

public class PhysicsWorld {

    /**
     * Only stored and returned by getGravity; the solver here does not read it.
     */
    public final GridSpacingDecoration gravity;
    public Body bodyList;
    public Joint jointList;
    public int bodyCount;
    public int jointCount;

    public PhysicsWorld() {
        this(new GridSpacingDecoration());
    }

    public PhysicsWorld(GridSpacingDecoration gravity) {
        this.gravity = gravity;
        bodyList = null;
        jointList = null;
        this.bodyCount = 0;
        jointCount = 0;
    }

    /**
     * New bodies go at the head, so walking bodyList visits the newest first; when WorldLog is
     * enabled, every creation logs the whole list.
     */
    public Body createBody(GridSpacingDecoration position, int size, int density, float direction, float accelaration, String name) {
        Body body = new Body(position, size, density, direction, accelaration);
        body.setName(name);
        body.prev = null;
        body.next = bodyList;

        if (bodyList != null) {
            bodyList.prev = body;
        }

        bodyList = body;
        ++bodyCount;

        if (WorldLog.isEnabled()) {
            logBodies();
        }

        return body;
    }

    /**
     * Joint.create may return null, and then nothing is linked or counted.
     */
    public Joint createJoint(AttiLikeImpl def) {
        Joint joint = Joint.create(this, def);
        if (null == joint) return null;

        joint.prev = null;
        joint.next = jointList;

        if (jointList != null) {
            jointList.prev = joint;
        }

        jointList = joint;
        ++jointCount;

        // link the joint into the joint lists of both bodies
        joint.edgeA.joint = joint;
        // edgeA sits in body A's list and names body B as its other end, while edgeB mirrors this,
        // so walking either body's list finds both the joint and the neighbour.
        joint.edgeA.other = joint.getBodyB();
        joint.edgeA.prev = null;
        joint.edgeA.next = joint.getBodyA().jointList;

        if (joint.getBodyA().jointList != null) {
            joint.getBodyA().jointList.prev = joint.edgeA;
        }

        joint.getBodyA().jointList = joint.edgeA;
        joint.edgeB.joint = joint;
        joint.edgeB.other = joint.getBodyA();
        joint.edgeB.prev = null;
        joint.edgeB.next = joint.getBodyB().jointList;

        if (joint.getBodyB().jointList != null) {
            joint.getBodyB().jointList.prev = joint.edgeB;
        }

        joint.getBodyB().jointList = joint.edgeB;

        return joint;
    }

    /**
     * The early return depends only on the count; nothing checks that the body belongs to this
     * world's list.
     */
    public void destroyBody(Body body) {
        if (bodyCount <= 0) return;

        for (JointEdge jointEdge = body.jointList; null != jointEdge; ) {
            JointEdge curJoint = jointEdge;
            // The next edge is saved before destroyJoint, because destroyJoint clears the current
            // edge's next link.
            jointEdge = jointEdge.next;
            Joint owner = curJoint.joint;

            if (null != owner) {
                destroyJoint(owner);
            }

            // Keeps the body's list head on the remaining edges as the loop advances.
            body.jointList = jointEdge;
        }

        body.jointList = null;

        if (body.prev != null) {
            body.prev.next = body.next;
        }

        if (body.next != null) {
            body.next.prev = body.prev;
        }

        if (body == bodyList) {
            bodyList = body.next;
        }

        --this.bodyCount;
    }

    public void destroyJoint(Joint joint) {
        if (jointCount <= 0) return;
        if (joint.prev != null) {
            joint.prev.next = joint.next;
        }

        if (joint.next != null) {
            joint.next.prev = joint.prev;
        }

        if (joint == jointList) {
            jointList = joint.next;
        }

        Body body1 = joint.getBodyA();
        Body body2 = joint.getBodyB();

        if (joint.edgeA.prev != null) {
            joint.edgeA.prev.next = joint.edgeA.next;
        }

        if (joint.edgeA.next != null) {
            joint.edgeA.next.prev = joint.edgeA.prev;
        }

        // If the edge heads body A's list, the head moves to the following edge; without this the
        // body would still reach the removed joint.
        if (joint.edgeA == body1.jointList) {
            body1.jointList = joint.edgeA.next;
        }

        joint.edgeA.prev = null;
        joint.edgeA.next = null;

        if (joint.edgeB.prev != null) {
            joint.edgeB.prev.next = joint.edgeB.next;
        }

        if (joint.edgeB.next != null) {
            joint.edgeB.next.prev = joint.edgeB.prev;
        }

        if (joint.edgeB == body2.jointList) {
            body2.jointList = joint.edgeB.next;
        }

        joint.edgeB.prev = null;
        joint.edgeB.next = null;

        --jointCount;
    }

    public final void logBodies() {
        for (Body body = bodyList; null != body; body = body.next) {
            WorldLog.log("world has body ====>>> " + body);
        }
    }

    public GridSpacingDecoration getGravity() {
        return gravity;
    }

    /**
     * Flags are cleared first so that every body and joint starts this step unvisited.
     */
    public final void solve(float timeStep) {
        for (Body body = bodyList; null != body; body = body.next) {
            body.islandFlag = false;
        }

        for (Joint joint = jointList; null != joint; joint = joint.next) {
            joint.islandFlag = false;
        }

        // Only a seed that was solved is flagged and has its force zeroed, so applied force lasts
        // for that one step.
        for (Body seed = bodyList; null != seed; seed = seed.next) {
            if (seed.islandFlag || !seed.active || seed.getType() == 0) continue;
            solveIsland(seed, timeStep);
            seed.islandFlag = true;
            seed.force.setZero();
        }

    }

    /**
     * Semi-implicit Euler: velocity gains force·invMass·dt, is then divided by (1 + dt·damping),
     * and position moves by that velocity. For example, velocity 0, force 10, invMass 0.5 and dt
     * 0.1 give 0.5; with damping 1 this becomes 0.5/1.1 ≈ 0.4545, and position moves by about
     * 0.0455.
     */
    public final void solveIsland(Body seed, float timeStep) {
        seed.beforeSolve();
        seed.velocity.add(seed.force.mul(seed.invMass).mul(timeStep));
        seed.velocity.mul(1.0f / (1.0f + timeStep * seed.damping));

        for (JointEdge jointEdge = seed.jointList; null != jointEdge; jointEdge = jointEdge.next) {
            Joint joint = jointEdge.joint;

            // Each joint is handled at most once per step, from whichever attached body is solved
            // first, and its flag is set even if the other body is skipped just below.
            if (joint.islandFlag) continue;
            joint.islandFlag = true;
            Body other = jointEdge.other;

            // Seeds are flagged only after solving, so a joint's constraints run from the endpoint
            // that comes earlier in bodyList.
            if (other.islandFlag || !other.active) continue;
            joint.initVelocityConstraints(seed, timeStep);

            // fixed number of constraint iterations
            for (int a = 0; a < 4; ++a) {
                jointEdge.joint.solveVelocityConstraints(seed);
            }
        }

        // Position is advanced with the velocity left after the constraint passes.
        seed.position.x += seed.velocity.x * timeStep;
        seed.position.y += seed.velocity.y * timeStep;
        seed.afterSolve();
    }

    public void step(float timeStep) {
        solve(timeStep);
    }

}
