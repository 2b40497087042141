package app.refresh;

/**
 * A part a refresh layout attaches above or below its content: a header or a footer.
 */
public interface RefreshComponent {
}
