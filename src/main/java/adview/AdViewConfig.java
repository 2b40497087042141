package adview;

import androidx.annotation.NonNull;

import app.ad.param.AdConfigs;

/**
 * Ad settings of a list's template ad cards: besides the play settings of AdConfigs, the card's
 * stroke colour and how many lines its title and its description may take.
 */
public class AdViewConfig extends AdConfigs {

    public final int strokeColor;
    public final int titleLines;
    public final int descLines;

    public AdViewConfig(Builder builder) {
        super(builder);
        this.strokeColor = builder.strokeColor;
        this.titleLines = builder.titleLines;
        this.descLines = builder.descLines;
    }

    public static class Builder extends AdConfigsBuilder<Builder, AdViewConfig> {
        int strokeColor;
        int titleLines;
        int descLines;

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setTitleLines(int titleLines) {
            this.titleLines = titleLines;
            return this;
        }

        public Builder setDescLines(int descLines) {
            this.descLines = descLines;
            return this;
        }

        @NonNull
        @Override
        public AdViewConfig create() {
            return new AdViewConfig(this);
        }
    }
}
