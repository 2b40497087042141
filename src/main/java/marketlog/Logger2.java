package marketlog;

/** The market download client's logger: the levels of {@link logging.Logger2}. */
public class Logger2 extends log.Logger2 {
    protected Logger2() {
    }
}
