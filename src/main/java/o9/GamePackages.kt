package o9

/**
 * Package names of the game apps the app links to.
 */
object GamePackages {
    /** The game center app (the same package GiftCouponSnackBar checks for). */
    const val GC_PACKAGE = "com.nearme.gamecenter"
}
