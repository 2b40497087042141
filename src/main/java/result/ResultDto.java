package result;

/** The mini-game server's answer: a code, a message and the payload. */
public class ResultDto<T> extends netresponse.BrowseAnimations<T> {
}
