package searchevent;

/**
 * Posted on the event bus when the user search opens: the search result page brings up the
 * keyboard for the query.
 */
public class ShowSearchEvent {
}
