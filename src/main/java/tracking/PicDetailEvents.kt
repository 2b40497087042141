package tracking

import eventbus.BusEvent

// The multi-picture detail page's stat events (PicDetailPresenter posts them on the page's bus
// key with the picture's EventData); the Topic ones are posted instead on a topic's page.

/** A picture failed to load. */
class PicLoadFailedEvent : BusEvent()

/** A picture loaded. */
class PicLoadSuccessEvent : BusEvent()

/** The user slid away from a picture. */
class PicSlidingEvent : BusEvent()

/** How long a picture was viewed. */
class PicViewDurationEvent : BusEvent()

class TopicPicLoadFailedEvent : BusEvent()

class TopicPicLoadSuccessEvent : BusEvent()

class TopicPicSlidingEvent : BusEvent()

class TopicPicViewDurationEvent : BusEvent()
