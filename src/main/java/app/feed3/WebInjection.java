package app.feed3;

/**
 * What the feed injects into the web pages it opens (its JS bridges); a UI adapter makes it
 * (createWebInjection), WebUtilities builds the default one.
 */
public interface WebInjection {
}
