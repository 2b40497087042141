/*
 * Immutable place to navigate to, made through its Builder, whose fields are copied once when
 * build runs. Unset coordinates stay 0, so a request with only a keyword reports no location.
 */
package app.navigation;

import androidx.annotation.Nullable;

/**
 * Where to navigate to: a keyword (the place's name or address) and its coordinates; (0, 0)
 * means no coordinates.
 */
public class NavigationRequest {
    @Nullable
    public final String keyword;
    public final double lat;
    public final double lon;

    public NavigationRequest(Builder builder) {
        this.keyword = builder.keyword;
        this.lat = builder.lat;
        this.lon = builder.lon;
    }

    public boolean hasLocation() {
        // E.g. lat 0 with lon 113.3 is a location; only both zero is not. The comparison is exact,
        // so -0.0 also counts as zero.
        return lat != 0 || lon != 0;
    }

    public static class Builder {
        private String keyword;
        private double lat;
        private double lon;

        public Builder setKeyword(@Nullable String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public Builder setLon(double lon) {
            this.lon = lon;
            return this;
        }

        public NavigationRequest build() {
            return new NavigationRequest(this);
        }
    }
}
