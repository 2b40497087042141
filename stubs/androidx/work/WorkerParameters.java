// Stand-in for androidx.work.WorkerParameters (not served): id, input and tags handed to a worker.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {
    private final UUID mId;
    private final Data mInputData;
    private final Set<String> mTags;

    WorkerParameters(UUID id, Data inputData, Set<String> tags) {
        mId = id;
        mInputData = inputData;
        mTags = tags;
    }

    public UUID getId() {
        return mId;
    }

    public Data getInputData() {
        return mInputData;
    }

    public Set<String> getTags() {
        return mTags;
    }
}
