/*
 * Callback that receives an integer result for an event.
 */
package app.lormefen;

public interface EventReturnListener {
    void onEventReturn(int i);
}
