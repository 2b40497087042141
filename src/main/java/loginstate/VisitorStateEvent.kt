package loginstate

/** Posted on the app's event bus when the login state is refreshed for a visitor (no account). */
class VisitorStateEvent
