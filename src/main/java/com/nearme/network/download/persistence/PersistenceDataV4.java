package com.nearme.network.download.persistence;

import java.io.Serializable;

/**
 * The current layout of a download's saved state (.cfg-v4): lengths, ETag, session, checksum and
 * the ranges each read thread has reached.
 */
public class PersistenceDataV4 extends PersistenceDataV3 implements Serializable {

    private static final long serialVersionUID = 1L;
}
