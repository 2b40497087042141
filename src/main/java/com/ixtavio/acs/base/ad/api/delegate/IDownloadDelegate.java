package com.ixtavio.acs.base.ad.api.delegate;

/**
 * The brand-ad SDK's download hook that a host app may hand in through InitParams; the SDK in this
 * tree only keeps it.
 */
public interface IDownloadDelegate {
}
