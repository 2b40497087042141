/*
 * Exercises the process-wide ActivityStack singleton with two empty activity classes. It covers
 * top-of-stack order, dropping finished pages, one entry for a repeated add, per-class count
 * limits, lookup by simple name, unwrapping of context wrappers, and resumed marks. Because the
 * singleton outlives a test, a @Before hook clears three of its private containers by reflection.
 * Each page is built with Robolectric and then added to the stack by hand.
 */
package com.heytap.pictorial.common_ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContextWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {
    /**
     * Two empty Activity subclasses give pages with distinct classes and simple names.
     */
    public static class PageA extends Activity {
    }

    public static class PageB extends Activity {
    }

    private final ActivityStack stack = ActivityStack.getInstance();

    /** The stack is the process's: each test starts with none, as a new process does. */
    @Before
    public void freshStack() throws Exception {
        // Each named field must hold a Map or a Collection; anything else fails with
        // ClassCastException, and a renamed field with NoSuchFieldException.
        for (String name : new String[] {"activities", "limits", "resumedClasses"}) {
            Field field = ActivityStack.class.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(stack);
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                ((Collection<?>) value).clear();
            }
        }
    }

    private <T extends Activity> T open(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        // The page is added explicitly right after setup.
        stack.addActivity(activity);
        return activity;
    }

    @Test
    public void lastOpenedIsTopAndFinishedPagesDropOut() {
        PageA a = open(PageA.class);
        PageB b = open(PageB.class);
        assertTrue(stack.isTopActivity(b));
        assertFalse(stack.isTopActivity(a));
        b.finish();
        assertSame(a, stack.getTopActivity());
    }

    @Test
    public void addingTheSamePageTwiceKeepsOneEntry() {
        PageA a = open(PageA.class);
        // Adding the same instance again must not make a second entry: after one finish the stack
        // has to be empty.
        stack.addActivity(a);
        a.finish();
        assertNull(stack.getTopActivity());
    }

    @Test
    public void limitFinishesTheOldestOfThatClass() {
        PageA first = open(PageA.class);
        PageA second = open(PageA.class);
        PageB other = open(PageB.class);
        // With two PageA open and a limit of 1, the older one finishes, the newer stays, and the
        // other class is untouched.
        stack.limitActivityCount(PageA.class, 1);
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        assertFalse(other.isFinishing());
        assertTrue(stack.isRegistered(second));

        // The limit stays in force, so opening a third PageA finishes the second.
        PageA third = open(PageA.class);
        assertTrue(second.isFinishing());
        assertFalse(third.isFinishing());
    }

    @Test
    public void finishActivityMatchesTheSimpleName() {
        PageA a = open(PageA.class);
        PageB b = open(PageB.class);
        // The name given is the simple class name, not the fully qualified one.
        stack.finishActivity("PageA");
        assertTrue(a.isFinishing());
        assertFalse(b.isFinishing());
    }

    @Test
    public void getActivityUnwrapsContextWrappers() {
        PageA a = open(PageA.class);
        // Two layers of ContextWrapper are unwrapped down to the page, while the application
        // context and null both give null.
        assertSame(a, stack.getActivity(new ContextWrapper(new ContextWrapper(a))));
        assertNull(stack.getActivity(a.getApplicationContext()));
        assertNull(stack.getActivity(null));
    }

    @Test
    public void aPageNeedsResetUntilMarkedAndAgainAfterReset() {
        PageA a = open(PageA.class);
        // A new page needs reset until it is marked resumed, and reset() makes it need reset
        // again.
        assertTrue(stack.needsReset(a));
        stack.markResumed(a, PageA.class);
        assertFalse(stack.needsReset(a));
        stack.reset();
        assertTrue(stack.needsReset(a));
    }
}
