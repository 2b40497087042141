/*
 * Carries no data; it is the return type of every bridge handle method.
 */
package bridge2;

public class BridgeResult {
}
