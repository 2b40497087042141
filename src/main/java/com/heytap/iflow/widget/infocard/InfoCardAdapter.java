/*
 * Turns a list of CardItem values into vertical card rows, and sends taps on a row back to one
 * listener. Each row shows the item's title, its publish time formatted by TimeFormatter, and a
 * cover loaded with Glide from the item's first image URL. The adapter and its holders share the
 * items list, so binding and click handling read the same entries. setItems swaps that list and
 * redraws every row.
 */
package com.heytap.iflow.widget.infocard;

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
import util.TimeFormatter;

public class InfoCardAdapter extends RecyclerView.Adapter<InfoCardAdapter.CardViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 and no rows are bound until setItems is
     * called.
     */
    private List<CardItem> items;
    private OnItemClickListener listener;

    public InfoCardAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    @NonNull
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed so the row's XML layout params are applied. attachToRoot is false
        // because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.layout_item_info_card, parent, false);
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
     * Stores the caller's list itself rather than a copy, so later changes to that list show up at
     * the next bind or click. Every row is then rebound.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private TextView timeView;
        private RoundImageView coverView;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.image_info_card_title);
            timeView = itemView.findViewById(R.id.image_info_card_publishion_time);
            coverView = itemView.findViewById(R.id.image_info_card);
            itemView.setOnClickListener(this);
        }

        public void bind(CardItem item) {
            titleView.setText(item.getTitle());
            String time = TimeFormatter.formatTime(item.getPublishTime());
            timeView.setText(time);

            String tmpUrl = "";
            final List<String> imageUrls = item.getImageUrls();
            // Only the first image URL is used. With no URLs, imageUrl stays "" and the default
            // background is loaded instead.
            if (!imageUrls.isEmpty()) {
                tmpUrl = imageUrls.get(0);
            }
            final String imageUrl = tmpUrl;

            // Fall back to the default background when there is no cover image
            RequestBuilder<Drawable> requestBuilder = Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(imageUrl) ? R.drawable.info_card_bg : imageUrl)
                    .error(R.drawable.info_card_bg);
            // centerCrop scales the image to fill the cover view and crops whatever overflows.
            requestBuilder.centerCrop().into(coverView);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives NO_POSITION while the holder's place is unknown, for
            // example during a pending data change; a tap at that moment is ignored.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                CardItem item = items.get(position);
                listener.onItemClick(item);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CardItem item);
    }
}
