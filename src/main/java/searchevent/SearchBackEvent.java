package searchevent;

/**
 * Posted on the event bus when the user leaves the search results (back): the find-user screen
 * hides the result container.
 */
public class SearchBackEvent {
}
