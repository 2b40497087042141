/*
 * Provides the URI from which a title is read.
 */
package app.settings.index;

public interface TitleUriProvider {
    String getTitleUri();
}
