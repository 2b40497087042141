// Stand-in for pl.droidsonroids.gif.AnimationListener (android-gif-drawable, not served): told when a loop of the GIF ends.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
