/*
 * Key-value store from String keys to T values, persisted through a DatabaseStorage built from the
 * context, process name, file name and converter, with its behaviour inherited from KeyValueStore.
 */
package app.storage4;

import android.content.Context;

import androidx.annotation.NonNull;

import app.kvstore.KeyValueStore;
import storage2.DatabaseStorage;

public class DownloadAddress<T> extends KeyValueStore<String, T>{

    public DownloadAddress(@NonNull Context context,
                           @NonNull String process,
                           @NonNull String fileName,
                           @NonNull Converter<T> converter) {
        super(new DatabaseStorage<>(context,process, fileName, converter));
    }

}
