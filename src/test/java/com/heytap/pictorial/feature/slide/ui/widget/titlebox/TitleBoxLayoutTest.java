/*
 * Asks ImageGroupOperationLayoutFactory for a title-box layout for show styles 4 and 0. Each style
 * is built twice: once with no text colour and once with the unparsable "red0". The second layout
 * must still show its title and must fall back to the colour the no-colour layout uses.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.OperationShowPosition;
import com.heytap.pictorial.operation._pojo.ContentOperationBean;
import com.heytap.pictorial.operation._pojo.ImageGroupOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The slide's title box for a content operation, as the layout factory builds it from the
 * server's operation.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBoxLayoutTest {

    @Test
    public void aTitleBoxWithAnUnreadableTextColorShowsItsTitleInTheDefaultColor() {
        TestRoutes.screens();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Style 4 is the light title box, 0 the plain one.
        for (int style : new int[]{4, 0}) {
            TextView withoutColor = title(build(activity, style, null));
            TextView unreadable = title(build(activity, style, "red0"));
            assertEquals("style " + style, "Autumn walks", unreadable.getText().toString());
            assertEquals("style " + style, withoutColor.getCurrentTextColor(), unreadable.getCurrentTextColor());
        }
    }

    /**
     * Each call builds a fresh operation titled "Autumn walks" with the given style and colour,
     * wraps it in a ContentOperationBean and requests its TITLE_BOX layout; every other factory
     * argument is null or 0.
     */
    private static View build(Activity activity, int style, String textColor) {
        ImageGroupOperation operation = new ImageGroupOperation();
        operation.setTitle("Autumn walks");
        operation.setShowStyle(style);
        operation.setTextColor(textColor);
        return new ImageGroupOperationLayoutFactory().createLayout(activity, new ContentOperationBean(operation),
                null, 0, OperationShowPosition.TITLE_BOX, null, null, null);
    }

    /**
     * Reads the title from a TitleBoxLightLayout when the factory returned one, and from a
     * TitleBoxLayout otherwise; any other view type fails the cast and so fails the test.
     */
    private static TextView title(View layout) {
        return layout instanceof TitleBoxLightLayout
                ? ((TitleBoxLightLayout) layout).getTitle() : ((TitleBoxLayout) layout).getTitle();
    }
}
