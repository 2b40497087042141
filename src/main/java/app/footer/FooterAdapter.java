/*
 * Adapter base that shows at most one footer row, driven by the integer state field. Each state
 * setter records the new state, then inserts footer row 0 if the footer was hidden before, or
 * changes it otherwise. reset removes the row. getFooterItemCount and getFooterItemViewType expose
 * the state, so the view type handed to onCreateFooterViewHolder is the state value, which picks
 * the layout to inflate. Subclasses may override the create*View methods and retryClickListener,
 * which is attached to each view created here.
 */
package app.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;

public abstract class FooterAdapter extends BaseFooterAdapter<FooterAdapter.FooterHolder> {
    // 0: hidden, 1: loading, 2: no more, 3: net error, 4: server error, 5: timeout
    public int state = 0;

    /**
     * All three bind hooks forward to FooterHolder.bind, which does nothing in this class; a null
     * holder is skipped.
     */
    @Override
    public void bindFooterState(FooterHolder vh, int index) {
        if (vh != null) {
            vh.bind(index);
        }
    }

    @Override
    public void bindFooterError(FooterHolder viewHolder, int position) {
        if (viewHolder != null) {
            viewHolder.bind(position);
        }
    }

    @Override
    public void bindFooterEnd(FooterHolder viewHolder, int position) {
        if (viewHolder != null) {
            viewHolder.bind(position);
        }
    }

    /**
     * Attached when each footer view is created, so reassigning it later only affects footer views
     * created afterwards.
     */
    public View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };


    public View createNetErrorView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.lh_footer_error_net, parent, false);
    }

    public View createServerErrorView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.lh_footer_error_server, parent, false);
    }

    public View createTimeoutView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.lh_footer_error_timeout, parent, false);
    }

    @Override
    public FooterHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // For a view type outside 1..5, or when inflation throws, v is still null when the holder
        // is built.
        View v = null;
        try {
            switch (viewType) {
                case 1: {
                    v = createLoadingView(parent);
                    break;
                }
                case 2: {
                    v = createNoMoreView(parent);
                    break;
                }
                case 3: {
                    v = createNetErrorView(parent);
                    break;
                }
                case 4: {
                    v = createServerErrorView(parent);
                    break;
                }
                case 5: {
                    v = createTimeoutView(parent);
                    break;
                }
            }
            if (v != null) {
                v.setOnClickListener(retryClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new FooterHolder(v);
    }

    public View createLoadingView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.lh_footer_loading, parent, false);
    }

    public View createNoMoreView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.lh_footer_nomore, parent, false);
    }

    /**
     * No header holder is made because getHeaderItemCount is always 0.
     */
    @Override
    public FooterHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onViewRecycled(@NonNull FooterHolder holder) {
        // Lets the holder release its own state before base recycling runs; FooterHolder.recycle
        // is empty here.
        holder.recycle();
        super.onViewRecycled(holder);
    }

    /**
     * 请求超时
     */
    public final void setTimeout(Throwable throwable) {
        try {
            // Inserts the footer only when it was hidden; otherwise the existing row changes.
            int oldState = state;
            state = 5;
            if (oldState == 0) {
                notifyFooterInserted(0);
            } else {
                notifyFooterChanged(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络错误
     */
    public final void setNetError() {
        try {
            int oldState = state;
            state = 3;
            if (oldState == 0) {
                notifyFooterInserted(0);
            } else {
                notifyFooterChanged(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 服务器错误
     */
    public final void setServerError() {
        try {
            int oldState = state;
            state = 4;
            if (oldState == 0) {
                notifyFooterInserted(0);
            } else {
                notifyFooterChanged(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 重置状态，隐藏底部
     */
    public final void reset() {
        // Only a visible footer is removed; resetting a footer that is already hidden sends no
        // notification.
        try {
            int oldState = state;
            state = 0;
            if (oldState != 0) {
                notifyFooterRemoved(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 正在加载
     */
    public final void setLoading() {
        try {
            int oldState = state;
            state = 1;
            if (oldState == 0) {
                notifyFooterInserted(0);
            } else {
                notifyFooterChanged(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 没有更多内容
     */
    public final void setNoMore() {
        try {
            int oldState = state;
            state = 2;
            if (oldState == 0) {
                notifyFooterInserted(0);
            } else {
                notifyFooterChanged(0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getFooterItemCount() {
        // Any non-zero state, including values outside 1..5, counts as one visible footer row.
        return state == 0 ? 0 : 1;
    }

    @Override
    public int getFooterItemViewType(int index) {
        // The state doubles as the view type. For example, after setNoMore the row reports type 2
        // and gets the no-more layout.
        return state;
    }

    @Override
    public int getHeaderItemCount() {
        return 0;
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View view) {
            super(view);
        }

        public void recycle() {
        }

        public void bind(int i) {
        }
    }
}
