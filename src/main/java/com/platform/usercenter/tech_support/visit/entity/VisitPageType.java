/*
 * Page type strings for visit nodes; fragment and activity share native_page, so that type cannot
 * separate them.
 */
package com.platform.usercenter.tech_support.visit.entity;

public interface VisitPageType {

    String PAGE_TYPE_DEFAULT = "default"; // 当默认值

    String NATIVE_FRAGMENT = "native_page";
    String NATIVE_ACTIVITY = "native_page";
    String NATIVE_WEBVIEW = "native_webview";
    String OUT_H5 = "out_h5";
    String NATIVE_DIALOG = "native_dialog";
}
