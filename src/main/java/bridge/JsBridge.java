package bridge;

/** Answers a message a hybrid page sends from its script (a prompt); returns the reply for the page. */
public interface JsBridge {
    String handleMessage(String message);
}
