package interaction;

/**
 * Base of the coupon an interactive ad offers (InteractiveCouponImpl).
 */
public abstract class BaseInteractiveCoupon {
}
