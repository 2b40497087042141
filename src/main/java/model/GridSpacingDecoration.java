package model;

/**
 * Base of the heat/tag item info an ad can carry (ItemInfo).
 */
public abstract class GridSpacingDecoration {
}
