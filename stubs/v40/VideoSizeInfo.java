// Stand-in for the ad SDK's player shrunk name v40.VideoSizeInfo (not served): the video size handed to a player.
package v40;

public class VideoSizeInfo {
}
