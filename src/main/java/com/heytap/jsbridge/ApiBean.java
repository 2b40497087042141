/*
 * Mutable holder for a named, described list of ApiMethodBean entries, filled and read only
 * through its setters and getters; no field has an initial value, so each getter returns null
 * until set.
 */
package com.heytap.jsbridge;

import java.util.List;

public class ApiBean {

    private String name;
    private String desc;
    private List<ApiMethodBean> apiList;

    public List<ApiMethodBean> getApiList() {
        return apiList;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public void setApiList(List<ApiMethodBean> apiList) {
        this.apiList = apiList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }
}
