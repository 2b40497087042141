package rule;

/**
 * The base type of the layout rules a popup menu can be given (PopupMenuConfigRule); it adds no
 * members of its own.
 */
public interface Logger2 {
}
