// Stand-in for the account SDK's authn-ticket bean com.platform.usercenter.movehome.ams.api.bean.AcGetTicketBean (not served): its request and answer bodies.
package com.platform.usercenter.movehome.ams.api.bean;

public class AcGetTicketBean {
    public static class Request {
    }

    public static class Response {
    }
}
