/*
 * Builds a tab strip whose tabs use a custom layout holding a text view and an indicator image,
 * and restyles them as the selection changes. The layout registers itself as its own selection
 * listener during construction. setTitles creates one tab per title, and upDateTitles changes the
 * text of an existing tab by position.
 */
package com.cyberia.haokan.lehualock.business.finduser.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.cyberia.haokan.R;

import java.util.ArrayList;
import java.util.List;

public class CustomTablayout extends TabLayout implements TabLayout.BaseOnTabSelectedListener {

    /**
     * Holds the list last passed to setTitles; upDateTitles uses its size as the upper bound for
     * positions.
     */
    private List<String> titles;
    public CustomTablayout(Context context) {
        super(context);
        init();
    }

    public CustomTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    private void init(){
        titles = new ArrayList<>();
        addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(Tab tab) {
        // Tabs without a custom view are left untouched; those with one must contain both
        // tab_layout_text and title_indicator_ic.
        if(tab != null && tab.getCustomView() != null){

            TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
            textView.setTextColor(getContext().getResources().getColor(R.color.find_user_tab_select_tab_color));

            ImageView imageView = tab.getCustomView().findViewById(R.id.title_indicator_ic);
            imageView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(Tab tab) {
        if(tab != null && tab.getCustomView() != null){
            View view = tab.getCustomView();
            TextView textView = view.findViewById(R.id.tab_layout_text);
            ImageView imageView = tab.getCustomView().findViewById(R.id.title_indicator_ic);
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab keeps its size
            // when the selection moves.
            imageView.setVisibility(INVISIBLE);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextColor(getResources().getColor(R.color.hei));
        }
    }

    @Override
    public void onTabReselected(Tab tab) {
    }

    public void setTitles(List<String> titles){
        // Keeps the given list itself rather than a copy, and appends the new tabs after any
        // already present without removing them.
        this.titles = titles;
        for (String title:this.titles) {
            Tab tab = newTab();
            tab.setCustomView(R.layout.tablayout_item);
            if(tab.getCustomView() != null){
                TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                textView.setText(title);
            }
            addTab(tab);
        }
    }

    public void upDateTitles(int p, String title){
        if(titles != null && p <= titles.size() - 1){
            Tab tab = getTabAt(p);
            if(tab.getCustomView() != null){
                TextView textView = tab.getCustomView().findViewById(R.id.tab_layout_text);
                textView.setText(title);
            }
        }
    }
}
