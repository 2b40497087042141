package com.nearme.themespace.framework.common.web;

/** The server's answer to an H5 data request: the JSON the page asked for, as one string. */
public class H5Dto {
    private String jsonResult;

    public String getJsonResult() {
        return jsonResult;
    }
}
