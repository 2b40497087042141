/*
 * Plays a small horizontal shake on a view by animating translationX with ObjectAnimator, then
 * lets a SpringAnimation settle it back to zero. buildShakeAnimation makes one eased move.
 * shakeThenSpring chains the -6 to 6 sweep into the spring. playFeedbackAnimation first moves the
 * view from 0 to -6 and then calls shake, so the full feedback path runs 0, -6, 6, then springs
 * toward 0.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.heytap.pictorial.common.PictorialLog;

public class ButtonAnimUtil {

    public static void shake(final View view) {
        shakeThenSpring(view);
    }

    public static AnimatorSet buildShakeAnimation(View v, Boolean darkMode) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Cubic Bezier easing that starts and ends slowly, shared by both branches.
        PathInterpolator pathInterpolator = new PathInterpolator(0.33f, 0f, 0.67f, 1f);
        // darkMode is unboxed here, so null throws NullPointerException; true gives an 80 ms move
        // from 0 to -6, false a 100 ms sweep from -6 to 6.
        if (darkMode) {
            ObjectAnimator moveLeft = ObjectAnimator.ofFloat(v, "translationX", 0, -6F);
            moveLeft.setInterpolator(pathInterpolator);
            moveLeft.setDuration(80);
            animatorSet.playSequentially(moveLeft);
        } else {
            ObjectAnimator moveRight = ObjectAnimator.ofFloat(v, "translationX", -6F, 6F);
            moveRight.setDuration(100);
            moveRight.setInterpolator(pathInterpolator);
            animatorSet.playSequentially(moveRight);
        }

        return animatorSet;
    }

    public static void shakeThenSpring(View v) {
        //摇头的动画
        AnimatorSet anim1 = buildShakeAnimation(v, false);
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //回弹的动画
                SpringAnimation springAnim = new SpringAnimation(v, DynamicAnimation.TRANSLATION_X, 0.0f);
                springAnim.getSpring().setStiffness(500f);
                springAnim.getSpring().setDampingRatio(0.13f);
                springAnim.setStartVelocity(0f);
                springAnim.start();
            }
        });

        anim1.start();
    }

    public static void playFeedbackAnimation(View view) {
        if (view == null) {
            PictorialLog.logDebug("BtnAnimUtil", "feedbackAnimation view is empty");
            return;
        }
        //摇头的动画
        AnimatorSet animatorSet = buildShakeAnimation(view, true);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                PictorialLog.logDebug("BtnAnimUtil", "startFeedBackAddIconAnim onAnimationEnd");
                // The next sweep starts at -6, where this first move ended, so the chained
                // animation has no visible jump.
                shake(view);
            }
        });
        animatorSet.start();
    }
}
