package exceptionutil;

/**
 * Short text for a throwable in network error reports: its class name and message, then the same
 * for each cause.
 */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    public static String describe(Throwable t) {
        StringBuilder sb = new StringBuilder();
        for (Throwable cur = t; cur != null; cur = cur.getCause()) {
            if (sb.length() > 0) {
                sb.append(" <- ");
            }
            sb.append(cur.getClass().getName());
            if (cur.getMessage() != null) {
                sb.append(": ").append(cur.getMessage());
            }
            if (cur.getCause() == cur) {
                break;
            }
        }
        return sb.toString();
    }
}
