/*
 * Runs on the background executor from handleNavigation: queries installed map apps, wraps each in
 * a NavigationItem, and posts the list, or null when none are found, to showNavigation on the
 * owner's main handler.
 */
package app.feed4;

import android.content.Context;

import ad.feed.LbsInfo;
import app.navigation.NavigationEntry;
import app.navigation.NavigationHelper;
import com.ixtavio.feed.api.view.InteractionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A Navigation Task
 */
public class NavigationTask implements Runnable {

  public final InteractionImpl owner;
  public final Context context;
  public final FeedAd feedAd;
  public final LbsInfo lbsInfo;

  public NavigationTask(InteractionImpl impl, Context context, FeedAd feedAd, LbsInfo lbsInfo) {
    this.owner = impl;
    this.context = context;
    this.feedAd = feedAd;
    this.lbsInfo = lbsInfo;
  }

  @Override
  public void run() {
    // The query runs here, off the main thread; results reach InteractionImpl only through the
    // main handler.
    List<NavigationEntry> entries = NavigationHelper.queryApps(context);
    if (entries == null || entries.isEmpty()) {
      InteractionImpl.getMainHandler(owner).post(new NoNavigationCallback(this));
      return;
    }

    List<InteractionButton.PendingAction> items = new ArrayList<>();
    for (NavigationEntry entry : entries) {
      items.add(new NavigationItem(this, entry));
    }

    InteractionImpl.getMainHandler(owner).post(new ShowNavigationRunnable(this, items));
  }

}
