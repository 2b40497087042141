/*
 * Launches the chosen map app with the ad's location and reports "15" on success or "17" on
 * failure through the owning InteractionImpl.
 */
package app.feed4;

import androidx.annotation.NonNull;

import ad.feed.LbsInfo;
import app.navigation.NavigationEntry;
import app.navigation.NavigationHelper;
import app.navigation.NavigationRequest;

/**
 * A Navigation Item Click Listener
 */
public class NavigationItemClickListener extends AdClickListener {

  public final NavigationItem item;

  public NavigationItemClickListener(NavigationItem owner) {
    this.item = owner;
  }

  @Override
  public void onClick(@NonNull AdClickListener.AdClickEvent event) {
    NavigationRequest.Builder builder = new NavigationRequest.Builder();
    LbsInfo lbsInfo = item.task.lbsInfo;
    if (lbsInfo != null) {
      // Without location info the request carries no keyword or coordinates.
      builder.setKeyword(lbsInfo.getKeyword()).setLat(lbsInfo.getLat()).setLon(lbsInfo.getLon());
    }

    NavigationRequest request = builder.build();
    NavigationEntry entry = item.entry;
    if (NavigationHelper.launch(item.task.context, request, entry)) {
      InteractionImpl.callReportResult(item.task.owner, "8", "15");
    } else {
      InteractionImpl.callReportResult(item.task.owner, "8", "17");
    }
    // Cleared after the launch so the event carries no redirect URL.
    event.setRedirectUrl(null);
  }

}
