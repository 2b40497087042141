package interesthost

/**
 * The screen the interest areas are chosen on: it pulls the chosen area's list and refreshes the
 * interests it shows.
 */
interface InterestAreaHost {

    /** Pulls the list of the current interest area from the network. */
    fun realtimePullFromInterestArea()

    /** The user's interests changed: the screen changes the interest it shows. */
    fun refreshInterest()
}
