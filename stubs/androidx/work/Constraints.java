// Stand-in for androidx.work.Constraints (not served): conditions a piece of work waits for before it runs.
package androidx.work;

public final class Constraints {
    public static final Constraints NONE = new Builder().build();

    private final NetworkType mRequiredNetworkType;

    Constraints(NetworkType requiredNetworkType) {
        mRequiredNetworkType = requiredNetworkType;
    }

    public NetworkType getRequiredNetworkType() {
        return mRequiredNetworkType;
    }

    public static final class Builder {
        private NetworkType mRequiredNetworkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            mRequiredNetworkType = networkType;
            return this;
        }

        public Constraints build() {
            return new Constraints(mRequiredNetworkType);
        }
    }
}
