/*
 * Posted with the found map apps; hands the list to showNavigation on the main thread, which runs
 * a single item directly or offers the choice.
 */
package app.feed4;

import java.util.List;

/**
 * A Show Navigation Runnable
 */
public class ShowNavigationRunnable implements Runnable {

  public final List items;
  public final NavigationTask task;

  public ShowNavigationRunnable(NavigationTask owner, List items) {
    this.task = owner;
    this.items = items;
  }

  @Override
  public void run() {
    InteractionImpl.callShowNavigation(task.owner, items);
  }

}
