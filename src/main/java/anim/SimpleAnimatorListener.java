package anim;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose callbacks all do nothing; users override the ones they need.
 */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
