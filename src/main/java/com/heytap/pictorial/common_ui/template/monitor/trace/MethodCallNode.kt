/*
 * Represents one method call as a node in a call tree, holding its start and end timestamps,
 * thread, stack depth, parent link and a mutable list of child calls. Duration and completion are
 * derived from endTime, so whoever builds the tree must set endTime when the call returns. Each
 * method body opens with TraceWeaver.i and closes with TraceWeaver.o using the same id on every
 * exit path.
 */
package com.heytap.pictorial.common_ui.template.monitor.trace

import com.dalreren.perftest.trace.TraceWeaver

data class MethodCallNode(
    val methodName: String,
    val className: String,
    val startTime: Long,
    var endTime: Long = 0L, // 0 表示方法尚未结束
    val threadId: Long,
    val depth: Int,         // 记录方法在调用栈中的层级
    val parent: MethodCallNode? = null,  // 记录父节点
    val children: MutableList<MethodCallNode> = mutableListOf() // 记录子节点
) {

    val executionTime: Long
        get() {
            TraceWeaver.i(242717)
            // An endTime of 0 means unfinished, so the duration is 0 rather than negative. For
            // example, start 100 and end 150 gives 50, while end 0 gives 0.
            val result = if (endTime > 0) endTime - startTime else 0L
            TraceWeaver.o(242717)
            return result
        }

    val isCompleted: Boolean
        get() {
            TraceWeaver.i(242721)
            val completed = endTime > 0
            TraceWeaver.o(242721)
            return completed
        }

    /**
     * Each early return calls TraceWeaver.o first, so every i call is matched by an o call.
     */
    override fun equals(other: Any?): Boolean {
        TraceWeaver.i(242786)
        if (this === other) {
            TraceWeaver.o(242786)
            return true
        }
        if (other !is MethodCallNode) {
            TraceWeaver.o(242786)
            return false
        }

        if (methodName != other.methodName) {
            TraceWeaver.o(242786)
            return false
        }
        if (className != other.className) {
            TraceWeaver.o(242786)
            return false
        }
        if (startTime != other.startTime) {
            TraceWeaver.o(242786)
            return false
        }
        if (endTime != other.endTime) {
            TraceWeaver.o(242786)
            return false
        }
        if (threadId != other.threadId) {
            TraceWeaver.o(242786)
            return false
        }
        if (depth != other.depth) {
            TraceWeaver.o(242786)
            return false
        }
        // The parent is compared by identity, so equality never walks up the tree, while children
        // are still compared by value down the subtree.
        if (parent !== other.parent) {
            TraceWeaver.o(242786)
            return false
        }
        return if (children != other.children) {
            TraceWeaver.o(242786)
            false
        } else {
            TraceWeaver.o(242786)
            true
        }
    }

    override fun hashCode(): Int {
        TraceWeaver.i(242780)
        var result = methodName.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + threadId.hashCode()
        result = 31 * result + depth.hashCode()
        // Identity hashing keeps this consistent with the identity check on parent, and a null
        // parent contributes 0.
        result = 31 * result + System.identityHashCode(parent)
        result = 31 * result + children.hashCode()
        TraceWeaver.o(242780)
        return result
    }

    override fun toString(): String {
        TraceWeaver.i(242776)
        val toString = "MethodCallNode(" +
                "methodName=$methodName, " +
                "className=$className, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "threadId=$threadId, " +
                "depth=$depth, " +
                "parent=${parent?.methodName}" +
                ", children=$children" +
                ")"
        TraceWeaver.o(242776)
        return toString
    }
}
