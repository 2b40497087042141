package network.log;

/** The tracer that hears the network engine's request traces; none by default. */
public final class TraceSetup {
    public interface Tracer {
        void trace(String name, long startMillis, long endMillis);
    }

    private static volatile Tracer tracer;

    private TraceSetup() {
    }

    public static void setTracer(Tracer t) {
        tracer = t;
    }

    public static Tracer getTracer() {
        return tracer;
    }
}
