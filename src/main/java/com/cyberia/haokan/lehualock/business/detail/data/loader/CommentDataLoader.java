package com.cyberia.haokan.lehualock.business.detail.data.loader;

import com.cyberia.haokan.lehualock.business.detail.activity.DetailPage;
import com.cyberia.haokan.lehualock.business.detail.adapter.DetailAdapter;
import com.cyberia.haokan.lehualock.business.detail.bean.CommentBean;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of a detail page's work, in the order the list shows them: the comments the work's
 * detail carries (EvvitixPojo.childComments). New comments go in at the top. When they are in, the
 * list's footer says there are no more and the page hears that the list has loaded.
 */
public class CommentDataLoader {

    private final List<CommentBean> data = new ArrayList<>();
    private final DetailPage page;
    private final String groupId;
    private boolean hasMore = true;

    public CommentDataLoader(BaseActivity activity, String groupId, String intentCode, boolean loadingPending, DetailPage page) {
        this.groupId = groupId;
        this.page = page;
    }

    public List<CommentBean> getData() {
        return data;
    }

    /** Where a new comment of the user goes: above the loaded ones. */
    public int getTopIndex() {
        return 0;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void loadData(boolean refresh) {
        if (!refresh && !hasMore) {
            return;
        }
        data.clear();
        EvvitixPojo group = page.feedPojo;
        if (group != null && groupId != null && groupId.equals(group.groupId)) {
            for (EvvitixPojo.ChildComment comment : group.childComments) {
                data.add(new CommentBean(comment.commentId, comment.commentContent, new CommentBean.User(comment.userName)));
            }
        }
        hasMore = false;
        DetailAdapter adapter = page.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            adapter.setNoMore();
        }
        page.onLoadFinished();
    }
}
