/*
 * Links one bridge method to the instance that owns it and the name it was registered under, while
 * next chains nodes into a singly linked list. The fields are package-private and not final, so
 * code in this package may read them directly or relink next.
 */
package com.heytap.jsbridge;

import androidx.annotation.NonNull;

/**
 * Represents a bridge method
 */
public class MethodNode {
    Object owner;
    String ownerName;
    MethodDesc methodDesc;
    MethodNode next;

    public MethodNode(@NonNull Object owner, String ownerName, @NonNull MethodDesc methodDesc) {
        this(owner, ownerName, methodDesc, null);
    }

    public MethodDesc getMethodDesc() {
        return methodDesc;
    }

    public MethodNode getNext() {
        return next;
    }

    public Object getOwner() {
        return owner;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public MethodNode(@NonNull Object owner, String ownerName, @NonNull MethodDesc methodDesc, MethodNode next) {
        this.owner = owner;
        this.ownerName = ownerName;
        this.methodDesc = methodDesc;
        this.next = next;
    }
}
