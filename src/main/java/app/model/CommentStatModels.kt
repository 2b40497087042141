package app.model

import eventbus.BusEvent

// Comment-page stat events that the comment pages (the half comment sheet, the detail page's
// comment manager) register their stat handler for under these names. Which of the named events
// in CommentStatEvents.kt each one is cannot be told from the code that is here, so each stands
// as an event of its own: registering for one is harmless, and its stat goes to the page's
// handler once something posts it.

/** A comment-page stat event registered under the name ModelA. */
class ModelA : BusEvent()

/** A comment-page stat event registered under the name ModelC. */
class ModelC : BusEvent()

/** A comment-page stat event registered under the name ModelD. */
class ModelD : BusEvent()

/** A comment-page stat event registered under the name ModelE. */
class ModelE : BusEvent()

/** A comment-page stat event registered under the name ModelF. */
class ModelF : BusEvent()

/** A comment-page stat event registered under the name ModelG. */
class ModelG : BusEvent()

/** A comment-page stat event registered under the name ModelH. */
class ModelH : BusEvent()

/** A comment-page stat event registered under the name ModelI. */
class ModelI : BusEvent()

/** A comment-page stat event registered under the name ModelJ. */
class ModelJ : BusEvent()

/** A comment-page stat event registered under the name ModelK. */
class ModelK : BusEvent()

/** A comment-page stat event registered under the name ModelL. */
class ModelL : BusEvent()
