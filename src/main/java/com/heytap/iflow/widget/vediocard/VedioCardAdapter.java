/*
 * Turns a list of CardItem values into short video tiles showing a title and a cover image, and
 * reports taps on a tile to one listener. The cover comes from the item's first image URL through
 * Glide, with a default background when there is none. The holders read the adapter's current
 * items list both when binding and when handling a click, so setItems replaces what both of them
 * see.
 */
package com.heytap.iflow.widget.vediocard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.heytap.iflow.R;
import com.heytap.iflow.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import model.CardItem;

public class VedioCardAdapter extends RecyclerView.Adapter<VedioCardAdapter.CardViewHolder> {
    private Context context;
    /**
     * Empty until setItems, so no tiles are bound before data arrives.
     */
    private List<CardItem> items;
    private OnCardClickListener listener;

    public VedioCardAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    @NonNull
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent supplies layout params for the tile; RecyclerView attaches the view itself,
        // hence attachToRoot is false.
        View view = inflater.inflate(R.layout.layout_item_short_video, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        CardItem item = items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list itself and rebinds every tile. ShortVedioCardView passes a fresh copy
     * without the title item.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        this.listener = listener;
    }


    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private RoundImageView coverView;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_shorts_title);
            coverView = itemView.findViewById(R.id.image_shorts_cover);
            itemView.setOnClickListener(this);
        }

        public void bind(CardItem item) {
            titleView.setText(item.getTitle());
            String tmpUrl = "";
            final List<String> imageUrls = item.getImageUrls();
            // Only the first URL is used. An empty list leaves "", which loads info_card_bg, the
            // same drawable used when loading fails.
            if (!imageUrls.isEmpty()) {
                tmpUrl = imageUrls.get(0);
            }
            final String imageUrl = tmpUrl;

            // Fall back to the default background when there is no cover image
            RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(imageUrl) ? R.drawable.info_card_bg : imageUrl)
                    .error(R.drawable.info_card_bg);
            // centerCrop fills the cover view and crops whatever overflows.
            requestBuilder.centerCrop().into(coverView);
        }

        @Override
        public void onClick(View v) {
            // Taps that arrive while the holder's position is unknown (NO_POSITION) are dropped
            // rather than indexing the list.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                CardItem item = items.get(position);
                listener.onCardClick(item);
            }
        }
    }

    public interface OnCardClickListener {
        void onCardClick(CardItem item);
    }
}
