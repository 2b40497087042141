package mapper;

/**
 * Turns the payload of a successful server result into what a callback receives; a null outcome
 * means "no data" (FriendCallback delivers it as onEmpty), a thrown exception an error.
 */
public interface ResultMapper<R, T> {
    T apply(R data) throws Exception;
}
