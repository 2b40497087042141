package com.cyberia.haokan.lehualock.business.detail.item0;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.detail.activity.DetailPage;
import com.cyberia.haokan.lehualock.business.detail.bean.CommentBean;
import com.cyberia.haokan.lehualock.business.detail.bean.CommentReply;

/**
 * A comment row of the detail page: the author, the text and the replies under it ("name: text",
 * one a line, "name reply to name: text" for a reply to a reply). Tapping the text replies to the
 * comment.
 */
public class CommentItemHolder extends RecyclerView.ViewHolder {

    private final DetailPage page;
    private final TextView userView;
    private final TextView contentView;
    private final TextView repliesView;
    private CommentBean bean;

    public CommentItemHolder(View itemView, DetailPage page) {
        super(itemView);
        this.page = page;
        userView = itemView.findViewById(R.id.tv_user_name);
        contentView = itemView.findViewById(R.id.tv_content);
        repliesView = itemView.findViewById(R.id.tv_comment_replies);
        contentView.setOnClickListener(v -> {
            if (bean != null) {
                page.setReplyTarget(bean, null);
            }
        });
    }

    public CommentBean getBean() {
        return bean;
    }

    public void bind(CommentBean bean) {
        this.bean = bean;
        userView.setText(bean.user == null ? "" : bean.user.name);
        contentView.setText(bean.content);
        StringBuilder replies = new StringBuilder();
        for (CommentReply reply : bean.replies) {
            if (replies.length() > 0) {
                replies.append('\n');
            }
            replies.append(reply.user == null ? "" : reply.user.name);
            if (!TextUtils.isEmpty(reply.toUser)) {
                replies.append(' ').append(itemView.getContext().getString(R.string.lh_reply_to)).append(' ').append(reply.toUser);
            }
            replies.append(": ").append(reply.content);
        }
        repliesView.setText(replies);
        repliesView.setVisibility(bean.replies.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** A reply of the user, shown at index under the comment at once. */
    public void addReply(int index, CommentReply reply) {
        bean.replies.add(index, reply);
        bean.replyCount++;
        bind(bean);
    }
}
