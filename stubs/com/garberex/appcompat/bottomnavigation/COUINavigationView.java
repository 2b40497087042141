// Stand-in for com.garberex.appcompat.bottomnavigation.COUINavigationView (COUI kit, not served): the COUI bottom tool bar, a BottomNavigationView showing the menu its layout names (couiNaviMenu).
package com.garberex.appcompat.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.garberex.appcompat.material.bottomnavigation.BottomNavigationView;

public class COUINavigationView extends BottomNavigationView {
    public COUINavigationView(Context context) {
        this(context, null);
    }

    public COUINavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUINavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The menu named by the layout's couiNaviMenu attribute.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("couiNaviMenu".equals(attrs.getAttributeName(i))) {
                int menuRes = attrs.getAttributeResourceValue(i, 0);
                if (menuRes != 0) {
                    inflateMenu(menuRes);
                }
            }
        }
    }
}
