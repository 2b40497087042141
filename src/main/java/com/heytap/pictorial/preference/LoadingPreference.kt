/*
 * A COUIPreference that, on each bind, finds a loading view and an assignment text view in the row
 * and keeps references to them.
 */
package com.heytap.pictorial.preference

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.PreferenceViewHolder
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.progressbar.COUILoadingView
import com.heytap.pictorial.mainapp.R

class LoadingPreference : COUIPreference {

    private var loadingView: COUILoadingView? = null
    private var assignmentView: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Looked up again on every bind because the holder can be a recycled one. A missing id
        // makes the non-null cast throw.
        loadingView = holder.findViewById(R.id.loadingView) as COUILoadingView
        assignmentView = holder.findViewById(R.id.assignment) as TextView
    }
}
