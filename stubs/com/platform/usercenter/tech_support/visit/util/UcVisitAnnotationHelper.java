// Stand-in for the account SDK's visit-trace page reader (com.platform.usercenter.tech_support.visit.util,
// not served): the SDK reads its page annotation; no page here carries one, so an activity or
// fragment is recorded as a native page named by its class, and other objects give no node.
package com.platform.usercenter.tech_support.visit.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tech_support.visit.entity.VisitPageType;

public final class UcVisitAnnotationHelper {
    private UcVisitAnnotationHelper() {
    }

    public static UcVisitNode getNodeByObject(Object obj) {
        if (!(obj instanceof Activity) && !(obj instanceof Fragment)) {
            return null;
        }
        UcVisitNode node = new UcVisitNode();
        node.pid = obj.getClass().getName();
        node.hashCode = obj.hashCode();
        if (obj instanceof Activity) {
            node.pageType = VisitPageType.NATIVE_ACTIVITY;
        }
        return node;
    }
}
