package com.nearme.network.download.persistence;

import java.io.Serializable;

/**
 * What a download keeps between runs: its id, lengths, ETag, session and checksum.
 */
public class PersistenceData implements Serializable {

    private static final long serialVersionUID = 1L;

    public String mId;
    public long mTotalLength;
    public long mCurrentLength;
    public String mETag;
    public String mSessionID;
    public String mMd5CheckCode;

    @Override
    public String toString() {
        return "id:" + mId + "#total:" + mTotalLength + "#current:" + mCurrentLength + "#eTag:" + mETag
                + "#session:" + mSessionID + "#md5:" + mMd5CheckCode;
    }
}
