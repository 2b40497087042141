/*
 * Shows each IdNamePair as a Lottie animation with a text label and reports taps on the animation
 * through clickPosition. Each holder is inflated and wired once in onCreateViewHolder, and
 * onBindViewHolder only swaps the animation and text. Because of that, the tap handler reads the
 * holder's position when the tap happens instead of keeping a position captured at bind time,
 * which would go stale after the holder is reused.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.heytap.pictorial.slide.R
import ui.press.PressAnimator

class AttiAdapter(
    private val items: List<IdNamePair>
) : RecyclerView.Adapter<AttiAdapter.AttiViewHolder>() {
    /**
     * Observers get the tapped position. postValue delivers it on the main thread, so several taps
     * before delivery can collapse into the last one.
     */
    val clickPosition: MutableLiveData<Int> = MutableLiveData<Int>()

    inner class AttiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val animView: LottieAnimationView = view.findViewById(R.id.attiAnim)
        val nameView: TextView = view.findViewById(R.id.attiName)
    }

    private fun onItemClick(viewHolder: AttiViewHolder, view: View) {
        // The position is read at tap time. It is RecyclerView.NO_POSITION if the holder is no
        // longer bound.
        clickPosition.postValue(viewHolder.bindingAdapterPosition)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AttiViewHolder, position: Int) {
        holder.animView.setAnimation(items[position].id)
        // setForceDarkAllowed exists only from API 29. The check keeps older devices from calling
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            holder.animView.setForceDarkAllowed(false)
        }

        holder.nameView.text = items[position].name
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttiViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.atti_anim_item, parent, false)
        val holder = AttiViewHolder(view).apply {
            // The listener is set once per holder, not on every bind, so recycling never piles up
            // listeners.
            animView.setOnClickListener { onItemClick(this, it) }
        }

        PressAnimator.attachPressEffect(holder.animView)
        return holder
    }
}
