package com.heytap.pictorial.slidepicture.slide.vm.nonimm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** After a delete the slide's cursor moves back by the removed groups before it, one more before the divider. */
public class ListEditHelperV10Test {

    @Test
    public void cursorMovesBackByRemovedGroupsAndStepsBeforeTheDivider() {
        ListEditHelperV10 helper = new ListEditHelperV10();
        // after the divider: removals at 1 and 3 lie before cursor 5, the one at 7 doesn't
        assertEquals(3, helper.computeAdjustedIndex(5, Arrays.asList(1, 3, 7), 2, null));
        // before the divider: one step further back, never below 0
        assertEquals(1, helper.computeAdjustedIndex(3, Arrays.asList(0), 4, null));
        assertEquals(0, helper.computeAdjustedIndex(2, Arrays.asList(0, 1), 4, null));
        // on the divider with no data center: treated as a right swipe
        assertEquals(2, helper.computeAdjustedIndex(4, Arrays.asList(1), 4, null));
    }
}
