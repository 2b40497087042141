/*
 * Pairs a matched MethodNode with the arguments to invoke it with; the one-argument constructor
 * leaves args null.
 */
package com.heytap.jsbridge;

public class MethodRoute {

    final MethodNode methodNode;
    final Object[] args;

    public MethodRoute(MethodNode node){
        this(node, null);
    }

    public Object[] getArgs() {
        return args;
    }

    public MethodNode getMethodNode() {
        return methodNode;
    }

    public MethodRoute(MethodNode methodNode, Object[] args){
        this.methodNode = methodNode;
        this.args = args;
    }
}
