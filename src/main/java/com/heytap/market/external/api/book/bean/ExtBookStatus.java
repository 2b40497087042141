package com.heytap.market.external.api.book.bean;

/**
 * Booking state of one book as the market's booking service reports it in ExtBookInfo's bookStatus:
 * not booked, booked, and the two in-flight states (a booking or a cancel that has not finished yet).
 * Gson reads the JSON value by constant name.
 */
public enum ExtBookStatus {
    UNBOOKED,
    BOOKED,
    BOOKING,
    CANCELING
}
