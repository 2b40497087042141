package com.yuyh.jsonviewer.library;

/*
 * Stands in for JsonRecyclerView of the JsonViewer library (com.yuyh.jsonviewer, served only on
 * JitPack): the debug panel's image-detail list (slidepicture DebugViewBinding). It is a plain
 * RecyclerView; nothing here calls its JSON-binding members.
 */

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class JsonRecyclerView extends RecyclerView {
    public JsonRecyclerView(Context context) {
        super(context);
    }

    public JsonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JsonRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
