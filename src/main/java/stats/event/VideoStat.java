/*
 * Report event named ca_sdk_video in category ca_sdk_technology; its builder adds no parameters
 * beyond the base ones.
 */
package stats.event;

public class VideoStat extends ObusStatObject {

    public VideoStat(VideoBuilder builder) {
        super(builder);
    }

    public static final class VideoBuilder extends ReportCallback {

        @Override
        public VideoStat build() {
            withCategory("ca_sdk_technology");
            withName("ca_sdk_video");

            return new VideoStat(this);
        }
    }
}
