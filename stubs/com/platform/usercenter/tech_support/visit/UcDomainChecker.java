// Stand-in for the account SDK's visit-trace domain checker (com.platform.usercenter.tech_support.visit,
// not served): tells the app's own H5 domains from outside ones.
package com.platform.usercenter.tech_support.visit;

public interface UcDomainChecker {
    boolean isAvailableDomain(String url);
}
