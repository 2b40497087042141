/*
 * One map-app entry in the navigation choice; execute dispatches a navigation action for the
 * task's ad, and NavigationItemClickListener does the actual launch.
 */
package app.feed4;

import ad.feed.ActionImpl;
import app.feed.util.FeedUtilities;
import app.log.Logger2;
import app.navigation.NavigationEntry;
import com.ixtavio.feed.api.view.InteractionButton;

/**
 * A  Navigation Item
 */
public class NavigationItem extends InteractionButton.PendingAction {

  public final NavigationEntry entry;
  public final NavigationTask task;

  public NavigationItem(NavigationTask task, NavigationEntry entry) {
    this.task = task;
    this.entry = entry;
  }

  @Override
  public void execute() {
    Logger2.i(InteractionImpl.TAG, "handleNavigation performClick: " + entry.name);
    // No result callback is passed; the launch and its report happen in the click listener.
    FeedUtilities.dispatchNavigationAction(task.feedAd, 0, new ActionImpl.ActionBuilder().build(),
        InteractionImpl.getContainer(task.owner), null,
        InteractionImpl.TAG, new NavigationItemClickListener(this));
  }

}
