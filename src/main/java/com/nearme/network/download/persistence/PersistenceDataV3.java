package com.nearme.network.download.persistence;

import java.io.Serializable;

/**
 * Third layout of a download's saved state: the V2 ranges, kept in its own file (.cfg-v3) with the
 * package checksum.
 */
public class PersistenceDataV3 extends PersistenceDataV2 implements Serializable {

    private static final long serialVersionUID = 1L;
}
