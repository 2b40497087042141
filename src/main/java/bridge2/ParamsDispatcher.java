/*
 * Contract for handling one BridgeParams bundle and producing a BridgeResult.
 */
package bridge2;

public interface ParamsDispatcher{
    BridgeResult handle(BridgeParams params);
}
