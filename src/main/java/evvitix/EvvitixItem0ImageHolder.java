/*
 * Binds a multi-image feed item into a swipeable ViewPager, inflated on demand from a ViewStub,
 * and reports stat events for the image on screen. currentIndex follows the selected page, and
 * most stat methods read the child image at that index, returning early when the list is shorter.
 * pageState gates loading: only states 0 and 1 build the pager and let ImagePagerAdapter load
 * images at once. When onFeedChanged sees 0 or 1 again, it builds the pager and loads the pages
 * that were deferred. onBindExtra sizes the container from the first image's aspect ratio, and
 * onUnbindExtra and recycle release the adapter's images.
 */
package evvitix;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.customview.DoubleClickFrameLayout;
import com.cyberia.haokan.lehualock.common.customview.ViewPagerIndicatePointsView;

import app.author.InteractionStats;
import app.author.StatEvent;

import app.support.ClickThrottle;

import syrotro.util.DimensUtils;
import syrotro.util.LogUtil2;

public class EvvitixItem0ImageHolder extends EvvitixItemBase{

    public ViewPager viewPager;
    public ViewPagerIndicatePointsView pointIndicator;
    public TextView progressText;
    public int currentIndex;
    /**
     * Feed state set by onFeedChanged; in states 0 and 1 the pager is built and images load, and
     * any other value defers loading.
     */
    public int pageState = 0;
    public ImagePagerAdapter imageAdapter;

    /**
     * Hides the page counter; it is posted with a delay after each bind or page change, and any
     * earlier post is removed first so only the latest delay counts.
     */
    public Runnable hideProgressTask = new Runnable() {
        @Override
        public void run() {
            progressText.setVisibility(View.GONE);
        }
    };

    public EvvitixItem0ImageHolder(BaseActivity activity, ViewGroup itemView, EvvitixItemCallback callback) {
        super(activity,itemView,callback);
    }

    @Override
    public void onInitContent() {
        contentLayout.setOnSinleDoubleClickListener(new DoubleClickFrameLayout.OnDoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                // A double click while the like animation is still playing is ignored, so it does
                // not restart.
                if(!animView.isAnimating()){
                    App.sMainHanlder.post(new Runnable() {
                        @Override
                        public void run() {
                            animView.setVisibility(View.VISIBLE);
                            animView.setProgress(0);
                            animView.playAnimation();
                            // Only the first double click on an unliked item sends the like and
                            // its stat; clicking again just replays the animation.
                            if (!bean.isLike) {
                                onLikeClicked(null);
                                onLikeChanged(true, true);
                            }
                        }
                    });
                }
            }

            @Override
            public void onClick(View view) {
                if (ClickThrottle.isFastClick(view)) {
                    return;
                }
                // A single tap opens the image browser, unless the throttle above dropped it as
                // too fast.
                startBrowser("browser_image",false);
            }
        });
        // Reset to the first page; when pageState is neither 0 nor 1, setupViewPager is skipped
        // and viewPager stays null until onFeedChanged builds it.
        currentIndex = 0;
        if (pageState == 0 || pageState == 1) {
            setupViewPager();
        }
        // Looked up here as well as in setupViewPager, so the dots and counter are found even when
        // the pager setup was skipped.
        pointIndicator = (ViewPagerIndicatePointsView) itemView.findViewById(R.id.point_group);
        progressText = (TextView) itemView.findViewById(R.id.tv_progress);
    }

    private Runnable getHideProgressTask() {
        return hideProgressTask;
    }

    @Override
    public void onImageOpened() {
        // A null bean, or a currentIndex past the end of childImages (for example index 0 on an
        // empty list), sends no event.
        if(bean == null || bean.childImages.size() <= currentIndex){
            return;
        }
        // The slot is the current page index, so the click is tied to the image on screen.
        new StatEvent<>()
            .setPageId(callback.getPage().getPageId())
            .setModuleId("list")
            .setPosition(position)
            .setSlot(currentIndex)
            .setContentType("pic")
            .setContentId(bean.groupId)
            .setItemId(bean.childImages.get(currentIndex).imageId)
            .setContentSource(bean.contentSource)
            .setImageCategory(bean.childImages.get(currentIndex).category)
            .setLabel(bean.childImages.get(currentIndex).label)
             .setRid(bean.rid)
            .reportContentClick();
    }
    @Override
    public void onShareClicked() {
        if(bean != null) {
            String imgId = "";
            // An empty list leaves the id, category and label empty.
            if (!bean.childImages.isEmpty()) {
                // Uses bean.currentImageSlot, which the page listener writes, rather than
                // currentIndex.
                imgId = bean.childImages.get(bean.currentImageSlot).imageId;
            }
            new InteractionStats()
                    .setPageId(callback.getPage().getPageId())
                    .setModuleId("list")
                    .setPosition(position)
                    .setContentType(bean.type == 0 ? "pic" : "video")
                    .setContentId(bean.groupId)
                    .setItemId(imgId)
                    .setContentSource(bean.contentSource)
                    .setImageCategory(bean.childImages.isEmpty() ? "" : bean.childImages.get(bean.currentImageSlot).category)
                    .setLabel(bean.childImages.isEmpty() ? "" : bean.childImages.get(bean.currentImageSlot).label)
                    .setRid(bean.rid)
                    .reportShare();
        }
    }
    @Override
    public void onAuthorClicked() {
        // Same guard as onImageOpened; this event carries the author id and no content id.
        if(bean == null || bean.childImages.size() <= currentIndex){
            return;
        }
        new StatEvent<>()
                .setPageId(callback.getPage().getPageId())
                .setModuleId("list")
                .setPosition(position)
                .setSlot(currentIndex)
                .setContentType("user")
                .setItemId(bean.childImages.get(currentIndex).imageId)
                .setContentSource(bean.contentSource)
                .setImageCategory(bean.childImages.get(currentIndex).category)
                .setLabel(bean.childImages.get(currentIndex).label)
                .setRid(bean.rid)
                .setAuthorId(bean.authorId)
                .reportContentClick();
    }

    @Override
    public void onItemClicked() {
        if(bean != null && bean.childImages.size() > currentIndex){
            EvvitixPojo.ChildImage childImage = bean.childImages.get(currentIndex);

            // cardFlag is stored on the child image, so each image sends its show event at most
            // once, even when the user swipes back to it.
            if(!childImage.cardFlag){
                childImage.cardFlag = true;

                String id = childImage.imageId;
                LogUtil2.info("BaseItemImg","mBean.authorId = " + bean.authorId);
                StatEvent statEventStatEvent = new StatEvent<>()
                        .setPageId(callback.getPage().getPageId())
                        .setModuleId("list")
                        .setPosition(position)
                        .setSlot(currentIndex)
                        .setTopicId(""+bean.topicId)
                        .setContentType("pic")
                        .setContentId(bean.groupId)
                        .setAuthorId(bean.authorId)
                        .setItemId(id)
                        .setContentSource(bean.contentSource)
                        .setImageCategory(bean.childImages.get(currentIndex).category)
                        .setLabel(bean.childImages.get(currentIndex).label)
                        .setRid(bean.rid);

                if(TextUtils.equals(callback.getPage().getPageId(),"topic_lh") && !TextUtils.isEmpty(bean.topicName)){
                    statEventStatEvent.setTopicId(""+bean.topicId);
                }

                statEventStatEvent.reportContentShow();
            }
        }
    }
    @Override
    public void onUninterestedStart() {
        // Reported as a dislike against the image currently shown.
        if(bean == null || bean.childImages.size() <= currentIndex){
            return;
        }
        new StatEvent<>()
                .setPageId(callback.getPage().getPageId())
                .setModuleId("list")
                .setPosition(position)
                .setSlot(currentIndex)
                .setContentType("pic")
                .setContentId(bean.groupId)
                .setItemId(bean.childImages.get(currentIndex).imageId)
                .setContentSource(bean.contentSource)
                .setImageCategory(bean.childImages.get(currentIndex).category)
                .setLabel(bean.childImages.get(currentIndex).label)
                .setRid(bean.rid)
                .reportDislike();
    }

    @Override
    public void onLikeChanged(boolean liked, boolean doubleClick) {
        if (bean != null && bean.childImages.size() > currentIndex) {
            // The setting is "2" for a double click whatever liked is, otherwise "1" for liked and
            // "0" for unliked; the double-click path calls onLikeChanged(true, true) and so sends
            // "2".
            new StatEvent<>()
                    .setPageId(callback.getPage().getPageId())
                    .setModuleId("list")
                    .setPosition(position)
                    .setSlot(currentIndex)
                    .setContentType("pic")
                    .setSetting(doubleClick ? "2" : (liked ? "1" : "0"))
                    .setContentId(bean.groupId)
                    .setItemId(bean.childImages.get(currentIndex).imageId)
                    .setContentSource(bean.contentSource)
                    .setImageCategory(bean.childImages.get(currentIndex).category)
                    .setLabel(bean.childImages.get(currentIndex).label)
                    .setRid(bean.rid)
                    .reportLike();
        }
    }

    @Override
    public  void onDetailOpened(){
        if(bean == null || bean.childImages.size() <= currentIndex){
            return;
        }
        // The flag lives on the bean, so the author show event goes out once per bean, not once
        // per bind.
        if(!bean.showUserMaidian) {
            bean.showUserMaidian = true;
            // The item id comes from image 0, while category and label come from currentIndex.
            new StatEvent<>()
                    .setPageId(callback.getPage().getPageId())
                    .setModuleId("list")
                    .setPosition(position)
                    .setSlot(currentIndex)
                    .setContentType("user")
                    .setContentId(bean.groupId)
                    .setAuthorId(bean.authorId)
                    .setItemId(bean.childImages.size() > 0 ? bean.childImages.get(0).imageId : "")
                    .setContentSource(bean.contentSource)
                    .setImageCategory(bean.childImages.get(currentIndex).category)
                    .setLabel(bean.childImages.get(currentIndex).label)
                    .setRid(bean.rid)
                    .reportContentShow();
        }
    }
    @Override
    public void onFeedChanged(int pagestate) {
        // Order matters: the adapter gets the new state before setupViewPager and
        // bindPagerAdapter, so pages it creates load at once. refreshVisible then loads the pages
        // that were deferred under the earlier state. Without an adapter, only the state is
        // stored.
        super.onFeedChanged(pagestate);
        this.pageState = pagestate;
        if(imageAdapter != null) {
            imageAdapter.setPageState(pagestate);
            if (pagestate == 0 || pagestate == 1) {
                setupViewPager();
                bindPagerAdapter();
                imageAdapter.refreshVisible();
            }
        }
    }


    @Override
    public void onBindExtra(int pos) {
        // imgHeight stays 0 for an empty list, which tells the adapter to leave each image's
        // layout height alone.
        int imgHeight = 0;
        if(bean.childImages.size() > 0) {
            imgHeight = App.sScreenW;
            int layoutHeight = App.sScreenW;
            // A zero width or height keeps the screen-width square default and avoids dividing by
            // zero.
            if(bean.childImages.get(0).width != 0 && bean.childImages.get(0).height != 0) {
                // Example: a 1080x1920 image on a 1080-pixel-wide screen gives a ratio of about
                // 1.778. The pages are then 1920 pixels tall, while the container is capped at
                // 1440 (1080 * 1.334). A 1080x720 image gives 720 for both.
                float ratio = (bean.childImages.get(0).height * 1f) / bean.childImages.get(0).width;
                imgHeight = (int) (App.sScreenW * ratio);
                layoutHeight = imgHeight;
                // only the container is capped, the pages keep the full image height
                if(ratio > 1.334f){
                    layoutHeight = (int) (App.sScreenW * 1.334f);
                }
            }
            ViewGroup.LayoutParams lp2 = contentLayout.getLayoutParams();
            lp2.height = layoutHeight;
            contentLayout.setLayoutParams(lp2);
        }

        int finalImgHeight = imgHeight;
        // The first bind creates the adapter without a refresh. Later binds reuse it, jump back to
        // page 0 and pass needRefresh, so the pager rebuilds every page for the new list.
        if(imageAdapter == null){
            imageAdapter = new ImagePagerAdapter();
            imageAdapter.setData(activity, bean.childImages, finalImgHeight, null, false);
        } else {
            viewPager.setCurrentItem(0);
            imageAdapter.setData(activity, bean.childImages, finalImgHeight, null, true);
        }
        bindPagerAdapter();
        // With fewer than two images, neither the dots nor the counter are shown.
        if(bean.childImages.size() < 2) {
            pointIndicator.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
        } else {
            pointIndicator.setVisibility(View.VISIBLE);
            pointIndicator.initPoints(bean.childImages.size(), DimensUtils.dpToPx(4), DimensUtils.dpToPx(2), 0);
            pointIndicator.setSelectPoint(0);

            // Removing the pending hide first keeps an older post from hiding the counter early;
            // the counter starts at 1 of n and hides after 4 seconds here, or 3 seconds after a
            // swipe.
            App.sMainHanlder.removeCallbacks(getHideProgressTask());
            progressText.setVisibility(View.VISIBLE);
            progressText.setText(activity.getString(R.string.lh_tvprogress, 1, bean.childImages.size()));
            App.sMainHanlder.postDelayed(getHideProgressTask(), 4000);
        }
    }

    @Override
    public void onUnbindExtra() {
        // Only an ImagePagerAdapter is released; a pager with no adapter yet is skipped.
        PagerAdapter adapter = viewPager.getAdapter();
        if(adapter instanceof ImagePagerAdapter){
            ((ImagePagerAdapter)adapter).releaseViews();
        }
    }

    /**
     * A ViewStub is replaced in the hierarchy once it is inflated, so the stub is found only on
     * the first call. The pager and its listener are therefore created once per view, and later
     * calls only repeat the indicator and counter lookups.
     */
    public final void setupViewPager() {
        ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.evvitix_viewpager_stub);
        if(viewStub != null){
            View root = viewStub.inflate();
            viewPager = (ViewPager) root.findViewById(R.id.viewpager);
            viewPager.setVisibility(View.VISIBLE);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps currentIndex in step with the page, since the stat methods read it.
                    currentIndex = position;
                    pointIndicator.setSelectPoint(position);

                    //卡片多参数，这里也记录下哪张图被选中了
                    bean.currentImageSlot = position;

                    LogUtil2.info("test", "feed: mBean.currentImageSlot" + bean.currentImageSlot);

                    App.sMainHanlder.removeCallbacks(getHideProgressTask());
                    progressText.setVisibility(View.VISIBLE);
                    progressText.setText(activity.getString(R.string.lh_tvprogress, position + 1, bean.childImages.size()));
                    App.sMainHanlder.postDelayed(getHideProgressTask(), 3000);
                    // Reports the show event for the newly selected image; cardFlag limits this to
                    // once per image.
                    onItemClicked();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        pointIndicator = (ViewPagerIndicatePointsView) itemView.findViewById(R.id.point_group);
        progressText = (TextView) itemView.findViewById(R.id.tv_progress);
    }

    public final void bindPagerAdapter() {
        if(viewPager == null){
            return;
        }
        PagerAdapter viewPagerAdapter = viewPager.getAdapter();
        // setAdapter is called only when the pager holds a different adapter, because setting it
        // again would tear down and re-create the pages on every bind.
        if(viewPagerAdapter == null || viewPagerAdapter != imageAdapter){
            viewPager.setAdapter(imageAdapter);
            viewPager.setOffscreenPageLimit(0);
        }
    }

    @Override
    public void recycle() {
        LogUtil2.info("FeedflowItem0Image","recycleImage pos : " + position);
        portraitView.setImageDrawable(null);
        if(activity != null && !activity.isDestroyed()){
            Glide.with(activity.getApplicationContext()).clear(portraitView);
        }
        onUnbindExtra();
    }
}
