package callback;

/** The callback a session reporter is handed with each report. */
public interface Callback2 {
}
