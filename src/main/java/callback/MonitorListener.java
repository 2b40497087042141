package callback;

/** Hears how monitor reports went. */
public interface MonitorListener {
}
