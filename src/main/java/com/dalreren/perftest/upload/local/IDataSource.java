package com.dalreren.perftest.upload.local;

import java.util.List;

/** Callbacks of the local store's background reads and writes, on the main thread. */
public interface IDataSource {
    interface OnGetCallback<T> {
        void onGetDone(List<T> data);
    }

    interface OnAddCallback {
        void onAdd(boolean success);
    }

    interface OnDeleteCallback {
        void onDelete(boolean success);
    }
}
