package model;

/**
 * Base of the super-theme info an ad can carry (SuperThemeInfo).
 */
public abstract class DownloadAddress {
}
