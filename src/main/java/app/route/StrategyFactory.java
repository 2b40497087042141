/*
 * Maps a route host to its ConditionChecker, returning a fresh instance per call: "mk", "gc" and
 * "mk_op" get dedicated checkers, and any other host, null included, gets NativeChecker.
 */
package app.route;

/***
 * uri 检查策略工厂
 **/
public class StrategyFactory {

    public static ConditionChecker create(String host) {
        if ("mk".equals(host)) {
            return new BallAdapter();
        } else if ("gc".equals(host)) {
            return new GcAwareChecker();
        } else if ("mk_op".equals(host)) {
            return new MkOpStrategy();
        }
        return new NativeChecker();
    }
}
