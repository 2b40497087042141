/*
 * A Card that can also report and perform backward navigation.
 */
package org.brivirel.card.api;

public interface Inset extends Card {
    public boolean canGoBack();

    public void goBack();
}
