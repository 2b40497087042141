/*
 * Contract for dispatching one BridgeRequest and producing a BridgeResult.
 */
package bridge2;

public interface RequestDispatcher {
    BridgeResult handle(BridgeRequest request);
}
