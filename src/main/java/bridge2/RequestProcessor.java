/*
 * Same signature as RequestDispatcher: processes one BridgeRequest into a BridgeResult.
 */
package bridge2;

public interface RequestProcessor {
    BridgeResult handle(BridgeRequest request);
}
