/*
 * Posted when no map app is found; passes null so showNavigation takes its empty-list branch.
 */
package app.feed4;

/**
 * A Navigation Callback
 */
public class NoNavigationCallback implements Runnable {

  public final NavigationTask task;

  public NoNavigationCallback(NavigationTask owner) {
    this.task = owner;
  }

  @Override
  public void run() {
    InteractionImpl.callShowNavigation(task.owner, null);
  }

}
