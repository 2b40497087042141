package app.provider;

/**
 * The host's signed-in user as the feed SDK asks for it (Providers.getUserProvider); the host
 * gives none in this build.
 */
public interface UserProvider {
}
