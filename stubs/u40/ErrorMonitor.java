// Stand-in for the ad SDK's player shrunk name u40.ErrorMonitor (not served): where a player reports its errors.
package u40;

public interface ErrorMonitor {
}
