package app.provider;

/**
 * The host's minor-protection policy as the feed SDK asks for it (Providers.getMinorPolicy); the
 * host gives none in this build.
 */
public interface MinorPolicyProvider {
}
