// Stand-in for the ad SDK's player shrunk name u40.SurfaceListener (not served): what a video view tells about
// its drawing surface.
package u40;

public interface SurfaceListener {
}
