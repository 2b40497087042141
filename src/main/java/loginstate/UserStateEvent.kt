package loginstate

/** Posted on the app's event bus when the login state is refreshed for a signed-in user. */
class UserStateEvent
