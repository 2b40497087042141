package app.route;

/**
 * Whether a path is one of a support list's paths (exact match; null is never in a list).
 */
class PathLists {

    static boolean contains(String[] paths, String path) {
        if (path == null) {
            return false;
        }
        for (String p : paths) {
            if (p.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
