package app.feed.config;

/**
 * One server-bidding entry that an ad request may carry (BaseRequest2.serverBidding). The app
 * builds no such entries, so requests go without server bidding.
 */
public class ServerBiddingInfo {
}
