/*
 * Callback that is told when the network connectivity state has changed.
 */
package net.dorraro;

public interface NetStatusListener {

    void onChange();
}
