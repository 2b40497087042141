/*
 * Provides the URI from which a summary is read.
 */
package app.settings.index;

public interface SummaryUriProvider {
    String getSummaryUri();
}
