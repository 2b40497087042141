package com.nearme.network.download.persistence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersistenceDataV2 extends PersistenceData implements Serializable {

    private static final long serialVersionUID = 6136952022442542249L;


    public boolean continueDownload;
    public List<DownloadItem> items = new ArrayList<DownloadItem>();



    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        for (DownloadItem item : items) {
            sb.append(" ");
            sb.append(item);
        }

        return sb.toString();
    }


    public static class DownloadItem implements Serializable {

        private static final long serialVersionUID = 2551869192984233393L;
        public long startPos;
        public long curPos;
        public long endPos;
        public int index;


        @Override
        public String toString() {
            return "index:" + index + "#startPos:" + startPos + "#curPos:" + curPos + "#endPos:" + endPos;
        }
    }


}
