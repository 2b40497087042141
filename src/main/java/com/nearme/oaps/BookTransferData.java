/*
 * Holds a list of BookGameData; getData returns the stored reference, null if never set.
 */
package com.nearme.oaps;

import java.util.List;

public class BookTransferData {
    private List<BookGameData> data;

    public List<BookGameData> getData() {
        return data;
    }

    public void setData(List<BookGameData> data) {
        this.data = data;
    }
}
