// Stand-in for the process-bridge SDK (not served): names the process a bridge call is meant for.
package com.ixtavio.process.bridge.annotation;

public interface IBridgeTargetIdentify {
    String getIdentify();
}
