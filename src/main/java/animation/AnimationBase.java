package animation;

/**
 * Base of the keyframe animations that drive an animatable value: K is the keyframe value type,
 * A the type the animation produces.
 */
public abstract class AnimationBase<K, A> {
}
