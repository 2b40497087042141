package com.ixtavio.cmn.biz.monitor.net;

/** What sends a monitor's network requests (NetRequest in, NetResponse out). */
public interface IRequestResolver {
}
