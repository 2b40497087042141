/*
 * Shows a three-column grid of tags and hands the picked tag back to the release page. setup wires
 * the views and starts loading. loadTags asks for local tags first, and each local outcome other
 * than onBegin and onSubscribe then calls loadRemoteTags. Both loaders append to the same tags
 * list that the adapter and the span lookup read. The callbacks switch state layouts between
 * loading, content, empty, failure and error, and some prompt states trigger a fresh load after
 * 500 ms.
 */
package com.cyberia.haokan.lehualock.business.release_works.taglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity;
import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleasePage;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class TagListPage extends BasePage {
    ReleaseWorksActivity activity;
    ReleasePage releasePage;
    long releaseId;

    /**
     * Shared list filled by both loaders and read by TagAdapter and the span lookup, so its
     * positions must line up with adapter positions.
     */
    ArrayList<TagItem> tags = new ArrayList<>();
    RecyclerView recyclerView;
    TagAdapter adapter;
    GridLayoutManager layoutManager;

    /**
     * Holds whatever the latest onSubscribe passed in, so the remote load overwrites the local
     * one; onDestroy disposes the value held at that moment and skips it when still null.
     */
    c.a.b.b_2 disposable;

    public TagListPage(Context context) {
        this(context, null);
    }


    public TagListPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagListPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lh_taglistpage, this, true);
    }

    private void loadTags() {
        // Local tags go first in the list, and the remote tags are appended behind them
        // afterwards.
        TagLoader.loadLocalTags(new ApiCallback<List<TagItem>>() {
            @Override
            public void onSubscribe(c.a.b.b_2 d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<TagItem> list) {
                // header row placed before the local tags
                TagItem mNearTagItem = new TagItem();
                // viewType 1 marks the header row, which the span lookup in setup stretches over
                // all three columns.
                mNearTagItem.viewType = 1;
                mNearTagItem.name = activity.getResources().getString(R.string.lh_taglistpage_local);
                tags.add(mNearTagItem);
                tags.addAll(list);
                adapter.notifyDataSetChanged();
                // Content is shown as soon as the local tags arrive, without waiting for the
                // remote load.
                hideStateLayouts();
                loadRemoteTags();
            }

            @Override
            public void onFailure(Throwable e) {
                loadRemoteTags();
            }

            @Override
            public void onEmpty() {
                loadRemoteTags();
            }

            @Override
            public void onBegin() {
                // Clearing here makes a reload from the prompt callback start from an empty list,
                // so it does not append a second header and a second copy of the tags.
                tags.clear();
                adapter.notifyDataSetChanged();
                showLoadingLayout();
            }

            @Override
            public void onError(Throwable e) {
                loadRemoteTags();
            }
        });
    }

    private void loadRemoteTags() {
        TagLoader.loadRemoteTags(new ApiCallback<List<TagItem>>() {
            @Override
            public void onSubscribe(c.a.b.b_2 d) {
                disposable = d;
            }

            @Override
            public void onSuccess(List<TagItem> list) {
                // Appended rather than replaced, so the remote tags follow the local header and
                // tags.
                tags.addAll(list);
                adapter.notifyDataSetChanged();
                hideStateLayouts();
            }

            @Override
            public void onFailure(Throwable e) {
                // A state layout appears only when nothing was loaded. After a local success the
                // list holds at least the header, so a remote failure leaves the local content on
                // screen; the same holds for onEmpty and onError below.
                if (tags.size() == 0) {
                    showFailureLayout();
                }
            }

            @Override
            public void onEmpty() {
                if (tags.size() == 0) {
                    showEmptyLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (tags.size() == 0) {
                    showErrorLayout();
                }
            }
        });
    }

    public void setup(ReleaseWorksActivity activity, ReleasePage releasePage, long releaseId) {
        this.activity = activity;
        this.releasePage = releasePage;
        this.releaseId = releaseId;

        recyclerView = findViewById(R.id.recycleview);

        adapter = new TagAdapter(activity, tags, this, releaseId);
        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });

        // Three columns. For example, a header plus four tags gives a full-width header row, a row
        // of three tags and a row with one tag.
        this.layoutManager = new GridLayoutManager(activity, 3);
        this.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // any row that is not a plain tag takes the full width
                if (tags.get(position).viewType != 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setHasFixedSize(true);

        PromptLayout.PromptCallback innerPageStateListener = new PromptLayout.PromptCallback() {
            @Override
            public void onStateChanged(PromptState status) {
                // Only these three states schedule another loadTags after 500 ms, and its onBegin
                // clears the list first.
                if (status == PromptState.ERROR_NET || status == PromptState.ERROR_SERVER || status == PromptState.EMPTY_CONTENT) {
                    postDelayed(() -> reloadTags(), 500);
                }
            }

            private void reloadTags() {
                loadTags();
            }
        };

        View mRootView = findViewById(R.id.contentlayout);
        initStateView(activity, (ViewGroup) mRootView, innerPageStateListener);


        // Loading starts last, once the adapter, grid and state views exist, because the callbacks
        // notify the adapter and switch state layouts.
        loadTags();
    }

    public void selectTag(TagItem tag) {
        // The chosen tag reaches the release page before this page closes.
        releasePage.setTag(tag);
        closePage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
