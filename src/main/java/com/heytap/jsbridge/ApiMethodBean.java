/*
 * Holds the description of one bridge method as plain fields set one by one; nothing is checked or
 * defaulted, so any field never set stays null.
 */
package com.heytap.jsbridge;

/**
 * One method in the api list getAvailableApis gives the page.
 */
public class ApiMethodBean {

    private String name;
    private String signature;
    private String desc;
    /**
     * Stored and handed back as the very array passed in, so a caller's later change to it shows
     * through in later reads.
     */
    private String[] parameters;
    private String returns;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public String[] getParameters() {
        return parameters;
    }

    public String getReturns() {
        return returns;
    }

    public String getSignature() {
        return signature;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParameters(String[] parameters) {
        this.parameters = parameters;
    }

    public void setReturns(String returns) {
        this.returns = returns;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
