package api;

import java.util.List;

/**
 * A reason the user can give for hiding an ad, with its sub-reasons.
 */
public abstract class BlockingTag {
    public abstract String getId();

    public abstract String getName();

    public abstract List<BlockingTag> getSubTags();

    public abstract String getUrl();
}
