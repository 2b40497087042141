/*
 * RecyclerView adapter that shows each DownloadAddress name in a row and passes taps to an
 * OnEnvSelectListener. The list and listener are stored by reference, so later edits to the list
 * only show once the adapter is notified.
 */
package com.oplus.web.container.debug.env;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oplus.webcontainer.lib_biz_debug.R;

import java.util.List;

import envconfig.DownloadAddress;

public class EnvAdapter extends RecyclerView.Adapter<EnvAdapter.EnvViewHolder> {

    public List<DownloadAddress> items;
    public OnEnvSelectListener listener;


    public EnvAdapter(List<DownloadAddress> items, OnEnvSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EnvViewHolder holder, int position) {
        DownloadAddress item = items.get(position);
        holder.label.setText(item.getName());
        // Each bind replaces the click listener on a recycled label, and the lambda captures this
        // position's item so the callback receives that row's own entry; with a null listener,
        // taps do nothing.
        holder.label.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEnvSelected(item);
            }
        });
    }

    @Override
    @NonNull
    public EnvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pay_web_container_item_env, parent, false);
        return new EnvViewHolder(view);
    }

    public interface OnEnvSelectListener {
        void onEnvSelected(DownloadAddress item);
    }

    public static class EnvViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public EnvViewHolder(View view) {
            super(view);
            // The label is looked up once per holder, so binding does not repeat findViewById.
            label = view.findViewById(R.id.textView);
        }
    }
}
