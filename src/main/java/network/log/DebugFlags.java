package network.log;

/** Whether the network engine logs its debug lines (set with the log switch). */
public final class DebugFlags {
    public static volatile boolean enabled;

    private DebugFlags() {
    }
}
