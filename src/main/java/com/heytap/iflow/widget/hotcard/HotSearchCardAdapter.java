/*
 * Binds a list of CardItem entries to rows inflated from layout_item_hot_search_card, showing each
 * row's one-based rank, title and count. A click on a row is resolved to the item at the row's
 * current adapter position and forwarded to the one registered OnItemClickListener. setItems swaps
 * in the caller's list and triggers a full rebind.
 */
package com.heytap.iflow.widget.hotcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.iflow.R;

import java.util.ArrayList;
import java.util.List;

import model.CardItem;

public class HotSearchCardAdapter extends RecyclerView.Adapter<HotSearchCardAdapter.CardViewHolder> {

    private Context context;
    /**
     * Holds the list passed to setItems by reference, not as a copy. getItemCount calls size on
     * it, so a null list would make it throw.
     */
    private List<CardItem> items;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(CardItem item);
    }

    public HotSearchCardAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_hot_search_card, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<CardItem> items) {
        // Later changes the caller makes to this list show up only after another notify call.
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView numberView;
        private TextView contentView;
        private TextView countView;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.hot_card_number);
            contentView = itemView.findViewById(R.id.hot_card_content);
            countView = itemView.findViewById(R.id.hot_card_total_count);
            itemView.setOnClickListener(this);
        }

        public void bind(CardItem item) {
            // The rank comes from the row's position, not from the item, so position 0 shows 1.
            numberView.setText(String.valueOf(getAdapterPosition() + 1));
            contentView.setText(item.getTitle());
            countView.setText(String.valueOf(item.getCount()));
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // Checking for NO_POSITION drops clicks on a row whose item was just removed or whose
            // layout is pending. Without it, items.get(-1) would throw.
            if (HotSearchCardAdapter.this.onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                CardItem item = items.get(pos);
                HotSearchCardAdapter.this.onItemClickListener.onItemClick(item);
            }
        }
    }

}
