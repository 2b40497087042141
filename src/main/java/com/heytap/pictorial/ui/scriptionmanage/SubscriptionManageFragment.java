/*
 * Fragment for editing channel subscriptions and, in manage mode, subscription languages, shown on
 * two pager tabs. onCreate reads the mode from the enter_type argument. onCreateView binds views,
 * sets up the collapsing toolbar and pager, and reports a page exposure. Confirm stores changed
 * languages locally first, then sends a SubscribeTask only when channel selections differ from the
 * stored ones and the network is up; SubscribeCallback calls back into applyChannelSubscriptions,
 * showErrorToast and onSaveSuccess. Leaving the page is signalled to an ExitListener from the back
 * item, after a save, or through the host activity's exit handler while resumed.
 */
package com.heytap.pictorial.ui.scriptionmanage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.garberex.appcompat.tablayout.COUITabLayout;
import com.garberex.appcompat.tablayout.b_2;
import com.garberex.appcompat.tablayout.c_2;
import com.garberex.appcompat.theme.a_2;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.garberex.appcompat.viewpager.COUIViewPager2;
import com.garberex.appcompat.viewpager.adapter.COUIFragmentStateAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.COUICollapsableAppBarLayout;
import com.google.android.material.appbar.COUICollapsingToolbarLayout;
import com.heytap.cdo.theme.domain.dto.request.ChannelBatchSubscribeDto;
import com.heytap.cdo.theme.domain.dto.response.ChannelCategoryDto;
import com.heytap.pictorial.R;
import com.heytap.pictorial.core.utils.RegionManager;
import com.heytap.pictorial.slide.ui.SlideViewActivity;
import com.heytap.pictorial.utils.GuideInfoManager;
import com.heytap.pictorial.utils.DarkModeUtils;
import com.heytap.pictorial.utils.NetworkUtils;
import com.heytap.pictorial.utils.ActivityUtils;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nearme.common.util.ListUtils;
import com.nearme.themespace.framework.common.utils.click.ClickUtil;
import com.nearme.utils.ToastUtil;
import com.nearme.utils.SettingsManager;
import com.nearme.utils.LanguageConfigHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import statistics.StatisticsReporter;
import channelstats.ChannelStatistics;

public class SubscriptionManageFragment extends Fragment {

    /**
     * Supplied by the host to close this page; notifyExit calls it, and a null listener makes exit
     * a no-op.
     */
    public interface ExitListener {
        void onExit();
    }

    private COUICollapsableAppBarLayout appBarLayout;
    private COUIToolbar toolbar;
    private TextView subtitleView;
    private COUICollapsingToolbarLayout collapsingToolbar;
    private COUITabLayout tabLayout;
    private COUIViewPager2 viewPager;
    private Button confirmButton;
    private Activity activity;

    /**
     * Set when the pager adapter creates page 0 and null before that; replaced whenever the
     * adapter builds page 0 again.
     */
    private SubscriptionChannelFragment channelFragment;
    /**
     * Set when page 1 is created; if that page was never built, saveLanguageChanges returns
     * without doing anything.
     */
    private SubscriptionLanguageFragment languageFragment;
    /**
     * The select-all toggle; its title both shows the state and is read back by onToggleMenuClick
     * to decide the next action.
     */
    private MenuItem toggleMenuItem;

    /**
     * Becomes true when the channel page reports a finished load and false when a load starts;
     * gates the toggle item's title and enabled state.
     */
    private boolean isChannelEditing;

    /**
     * Latest collapse fraction of the app bar, from 0 when expanded to 1 when fully collapsed.
     */
    private float scrollProgress = 0f;

    /**
     * True only when the enter_type argument equals 1; otherwise the page shows a Done button and
     * no language tab.
     */
    private boolean isManageMode;

    private ExitListener exitListener;
    /**
     * The source_from intent extra, carried into the save event posted by onSaveSuccess.
     */
    private String sourceFrom;

    /**
     * Remembers which pager already holds the page-change callback added in onCreateOptionsMenu.
     */
    private COUIViewPager2 pageCallbackPager;

    @NonNull
    private List<ChannelBatchSubscribeDto> buildChannelSubscribeList() {
        List<ChannelBatchSubscribeDto> channelBatchSubscribeDtoList = new ArrayList<>();

        if (channelFragment != null) {
            ChannelPrefAdapter adapter = channelFragment.getAdapter();
            if (adapter != null) {
                List<ChannelCategoryDto> channels = adapter.getChannels();
                for (ChannelCategoryDto channel : channels) {
                    ChannelBatchSubscribeDto channelBatchSubscribeDto = new ChannelBatchSubscribeDto();
                    channelBatchSubscribeDto.setChannelId(channel.getChannelId());
                    channelBatchSubscribeDto.setStatus(channel.getStatus());
                    channelBatchSubscribeDtoList.add(channelBatchSubscribeDto);
                }
            }
        }
        return channelBatchSubscribeDtoList;
    }

    private void notifyExit() {
        if (exitListener != null) {
            exitListener.onExit();
        }
    }

    /**
     * Shared by the exposure and submit reports so both carry the same mode code.
     */
    private String getEnterSourceCode() {
        return isManageMode ? "2" : "1";
    }

    /**
     * Builds "id:name|id:name" for subscribed channels (status 1). The separator is written only
     * between subscribed entries. For example, if channel 3 "Art" is subscribed and channel 5 is
     * not, the result is "3:Art".
     */
    @NonNull
    private StringBuilder buildSubscribedTopics() {
        StringBuilder topicBuilder = new StringBuilder();
        // Reached only from reportSubmit, after submitChanges has already read this adapter.
        ChannelPrefAdapter adapter = channelFragment.getAdapter();
        if (adapter != null) {
            List<ChannelCategoryDto> channelList = adapter.getChannels();
            for (ChannelCategoryDto item : channelList) {
                if (item.getStatus() == 1) {
                    if (topicBuilder.length() > 0) {
                        topicBuilder.append("|");
                    }
                    topicBuilder.append(item.getChannelId()).append(":").append(item.getChannelName());
                }
            }
        }
        return topicBuilder;
    }

    private void readSourceFrom() {
        // requireNonNull throws if no activity is attached; it is called from onCreateView, where
        // one is.
        sourceFrom = Objects.requireNonNull(getActivity()).getIntent().getStringExtra("source_from");
    }

    private void adjustStatusBar() {
        // Outside manage mode the status bar text follows the theme: dark text in light mode,
        // light text in night mode.
        if (!isManageMode) {
            StatusBarUtil.setDarkStatusBarText(activity, !DarkModeUtils.isNightMode(activity));
        }
        setupActionBar();
    }

    private void bindViews(View root) {
        appBarLayout = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.coui_toolbar);
        subtitleView = root.findViewById(R.id.collapsing_toolbar_subtitle);
        collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        confirmButton = root.findViewById(R.id.confirm_btn);
    }

    /**
     * Collects the ids with status 1 and compares them with the stored subscribed ids, ignoring
     * order. Example: pending [5 on, 3 on, 7 off] gives [3, 5]; stored [5, 3] sorts to [3, 5], so
     * no change is reported. An id listed twice would make the lists differ.
     */
    private boolean hasChannelChanges(@NonNull List<ChannelBatchSubscribeDto> channelBatchSubscribeDtoList) {
        List<Integer> preferenceOld = new ArrayList<>();
        for (ChannelBatchSubscribeDto channel : channelBatchSubscribeDtoList) {
            int channelId = channel.getChannelId();
            int status = channel.getStatus();
            if (status == 1) {
                preferenceOld.add(channelId);
            }
        }
        List<Integer> preferenceNew = SettingsManager.getInstance().getSubscribedChannelIds();

        Collections.sort(preferenceOld);
        Collections.sort(preferenceNew);
        return !preferenceOld.equals(preferenceNew);
    }

    /**
     * A repeated tap inside the double-click window is swallowed without exiting; both paths
     * return true so the menu event counts as handled.
     */
    private boolean onBackClick(MenuItem item) {
        if (ClickUtil.isDoubleClick(item.getActionView())) {
            return true;
        }
        notifyExit();
        return true;
    }

    /**
     * The item's current title picks the action. With resAllTitle as cancel_all, a title reading
     * cancel_all deselects every channel and switches the title to resNoneTitle. Any other title
     * selects all channels and sets the title to resAllTitle.
     */
    private boolean onToggleMenuClick(int resAllTitle, int resNoneTitle, MenuItem item) {
        ChannelPrefAdapter adapter = channelFragment.getAdapter();
        if (adapter != null) {
            String selectAllTitle = getString(resAllTitle);
            boolean willCancelAll = selectAllTitle.contentEquals(Objects.requireNonNull(toggleMenuItem.getTitle()));
            adapter.setAllSelected(!willCancelAll);
            toggleMenuItem.setTitle(willCancelAll ? resNoneTitle : resAllTitle);
        }
        return true;
    }

    /**
     * Driven by the adapter's select-all listener; does nothing before the menu has been created.
     */
    private void updateMenuTitle(int resAll, int resNone, boolean isAllSelected) {
        if (toggleMenuItem != null) {
            toggleMenuItem.setTitle(isAllSelected ? resAll : resNone);
        }
    }

    /**
     * Languages are stored before the channel submit, so they persist even when the submit stops
     * for no change, no network or a failed request.
     */
    private void onConfirmClick(View view) {
        if (ClickUtil.isDoubleClick(view)) {
            return;
        }
        saveLanguageChanges();
        submitChanges();
    }

    /**
     * Also runs updateMenuState with the position of each tab as it is bound.
     */
    private void bindTabTitle(String[] titles, b_2 tab, int position) {
        tab.n(titles[position]);
        updateMenuState(position);
    }

    /**
     * A zero scroll range would divide by zero, and a detached fragment cannot read resources, so
     * both cases return early. Example: an offset of -170 in a range of 200 gives 0.85, which
     * shows the toolbar subtitle.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout == null || appBarLayout.getTotalScrollRange() == 0 || getContext() == null) {
            return;
        }
        float currentProgress = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        // Show the subtitle in the toolbar once the header is mostly collapsed
        if (currentProgress >= 0.85) {
            if (toolbar.getSubtitle() == "") {
                toolbar.setSubtitle(getResources().getString(R.string.subscription_manage_toolbar_subtitle_text));
            }
        } else {
            if (toolbar.getSubtitle() != "") {
                toolbar.setSubtitle("");
            }
        }
        if (scrollProgress == currentProgress) {
            return;
        }
        scrollProgress = currentProgress;
    }

    /**
     * Stores each submitted channel locally: status 1 as subscribed, any other status as
     * unsubscribed. SubscribeCallback calls this only after a successful reply.
     */
    final void applyChannelSubscriptions(List<ChannelBatchSubscribeDto> channels) {
        for (ChannelBatchSubscribeDto channel : channels) {
            SettingsManager.getInstance().setChannelSubscribed(channel.getChannelId(), channel.getStatus() == 1);
        }
    }

    /**
     * Sets no arguments, so unless the caller adds enter_type the fragment runs outside manage
     * mode.
     */
    public static SubscriptionManageFragment newInstance() {
        SubscriptionManageFragment fragment = new SubscriptionManageFragment();
        return fragment;
    }

    /**
     * Manage mode reports a failed modification and the other mode a failed download, both placed
     * at the activity's toast offset.
     */
    final void showErrorToast() {
        if (isManageMode) {
            ToastUtil.show(R.string.modify_failed, activity, ActivityUtils.getToastOffset(activity));
        } else {
            ToastUtil.show(R.string.download_failed, activity, ActivityUtils.getToastOffset(activity));
        }
    }

    /**
     * Also used when nothing changed, so an unchanged save closes the page the same way. In manage
     * mode it first posts a SubscriptionSaveEvent carrying the source and the success message.
     * Exit is skipped once the activity is finishing.
     */
    final void onSaveSuccess() {
        if (isManageMode) {
            LiveEventBus.get("event_subscription_save", SubscriptionSaveEvent.class).post(new SubscriptionSaveEvent(sourceFrom, R.string.modify_success));
        }
        if (activity != null && !activity.isFinishing()) {
            notifyExit();
        }
    }

    /**
     * Compares the selected language keys with those stored for the current region, ignoring
     * order. Only when they differ does it store the new keys, flag the region's language
     * subscription as changed, and report a statistic with the source type and the keys joined by
     * #. Example: selected [fr, en] and stored [en, fr] both sort to [en, fr], so nothing is
     * saved.
     */
    private void saveLanguageChanges() {
        if (languageFragment == null) {
            return;
        }
        LanguagePrefAdapter adapter = languageFragment.getAdapter();
        if (adapter != null) {
            ArrayList<String> newLanguageKeys = adapter.getSelectedKeys();
            ArrayList<String> oldLanguageKeys = SettingsManager.getInstance().getSubscribedLanguages(RegionManager.INSTANCE.getIsoRegionCode());

            Collections.sort(newLanguageKeys);
            Collections.sort(oldLanguageKeys);
            if (!newLanguageKeys.equals(oldLanguageKeys)) {
                SettingsManager.getInstance().saveSubscribedLanguages(newLanguageKeys, RegionManager.INSTANCE.getIsoRegionCode());
                SettingsManager.getInstance().setLanguageSubscriptionChanged(true, RegionManager.INSTANCE.getIsoRegionCode());
                int currentSourceType = SettingsManager.getInstance().getSourceType(RegionManager.INSTANCE.getIsoRegionCode());

                Map<String, String> params = new HashMap<>();
                params.put("source_type", Integer.toString(currentSourceType));
                params.put("click_source", "1");
                params.put("subcribe_language", joinLanguages(newLanguageKeys));
                StatisticsReporter.INSTANCE.report("3005", "300548", params);
            }
        }
    }

    /**
     * Stops at the first failing check: no activity; no channels to send (search_fail toast); no
     * difference from the stored subscriptions (treated as success and exits); no network (toast).
     * Only after that does it send the request, report the submit and, in manage mode, tell
     * ChannelStatistics that the region's subscriptions changed. The report runs right after the
     * send and does not wait for the reply.
     */
    private void submitChanges() {
        if (getActivity() == null) {
            return;
        }
        ChannelPrefAdapter adapter = channelFragment.getAdapter();
        List<ChannelBatchSubscribeDto> channels = buildChannelSubscribeList();
        if (adapter == null || ListUtils.isNullOrEmpty(adapter.getChannels()) || channels.isEmpty()) {
            ToastUtil.show(R.string.search_fail, activity, ActivityUtils.getToastOffset(activity));
            return;
        }
        if (!hasChannelChanges(channels)) {
            onSaveSuccess();
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.show(R.string.ring_no_net, activity, ActivityUtils.getToastOffset(activity));
            return;
        }

        subscribeOnServer(channels);

        reportSubmit();
        if (isManageMode) {
            ChannelStatistics.getInstance(activity).onSubscriptionChanged(RegionManager.INSTANCE.getIsoRegionCode());
        }
    }

    /**
     * Manage mode shows Save and the other mode the Done label; skipped when onCreate found no
     * attached activity.
     */
    private void updateConfirmButtonText() {
        if (activity != null) {
            if (!isManageMode) {
                confirmButton.setText(getResources().getString(R.string.done_guide_dialog));
            } else {
                confirmButton.setText(getResources().getString(R.string.save));
            }
        }
    }

    private void setConfirmClickListener() {
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void setupViewPager() {
        // Two fixed pages: channels at 0 and languages at 1. Each createFragment call replaces the
        // stored page reference, so the fields point at the latest instance the adapter built.
        viewPager.setAdapter(new COUIFragmentStateAdapter((FragmentActivity) activity) {
            @Override
            public int getItemCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    channelFragment = new SubscriptionChannelFragment();
                    // A starting load disables the toggle item and a finished load enables it;
                    // both refresh it for whichever tab is current.
                    channelFragment.setLoadListener(new SubscriptionChannelFragment.LoadListener() {
                        @Override
                        public void onLoadStart() {
                            isChannelEditing = false;
                            updateMenuState(viewPager.getCurrentItem());
                        }

                        @Override
                        public void onLoadSuccess() {
                            isChannelEditing = true;
                            updateMenuState(viewPager.getCurrentItem());
                        }
                    });
                    return channelFragment;
                } else {
                    languageFragment = new SubscriptionLanguageFragment();
                    return languageFragment;
                }
            }
        });
        tabLayout.setTabMode(1);
        // Tab titles are read from the string array by position, so the array needs at least two
        // entries.
        String[] tabTitles = getResources().getStringArray(R.array.subscription_manage_tab_titles);
        new c_2(tabLayout, viewPager,
                (tab, position) -> bindTabTitle(tabTitles, tab, position))
                .a();
        String regionCode = RegionManager.INSTANCE.getIsoRegionCode();
        int rawSourceType = SettingsManager.getInstance().getSourceType(regionCode);
        boolean hasLanguageConfig = LanguageConfigHelper.INSTANCE.hasLanguageConfig(regionCode, rawSourceType);
        boolean isLanguagePoiExpansion = SettingsManager.getInstance().isLanguageSubscriptionEnabled(regionCode);
        // The language tab is only offered in manage mode when the region supports it
        if (!isManageMode || !isLanguagePoiExpansion || !hasLanguageConfig) {
            // Hiding the tabs and turning off swiping keeps the user on the channel page.
            tabLayout.setVisibility(View.GONE);
            viewPager.setUserInputEnabled(false);
        }
    }

    /**
     * The toggle is titled and enabled only on the channel tab after its load has finished;
     * elsewhere it is blank and disabled. On that tab the title reads cancel_all when every
     * channel is selected and select-all otherwise.
     */
    private void updateMenuState(int currentTab) {
        if (toggleMenuItem != null) {
            boolean isChannelTabAndEditing = currentTab == 0 && isChannelEditing;
            if (isChannelTabAndEditing) {
                ChannelPrefAdapter adapter = channelFragment.getAdapter();
                if (adapter != null) {
                    toggleMenuItem.setTitle(adapter.isAllSelected() ? R.string.cancel_all : R.string.menu_select_all);
                }
            } else {
                toggleMenuItem.setTitle("");
            }
            toggleMenuItem.setEnabled(isChannelTabAndEditing);
        }
    }

    private void setupActionBar() {
        if (isManageMode) {
            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).topMargin = 0;
        }
        String title = getResources().getString(R.string.subscription_manage_title);
        collapsingToolbar.setTitle(title);
        toolbar.setTitle(title);
        appBarLayout.setSubtitleHideEnable(true);
        appBarLayout.updateSubtitle();
        subtitleView.setText(getResources().getString(R.string.subscription_manage_toolbar_subtitle_text));
        toolbar.setTitleMarginStart(0);
        collapsingToolbar.setIsTitleCenterStyle(true);
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        // The toolbar becomes the activity's action bar; the cast fails unless the host is an
        // AppCompatActivity.
        appCompatActivity.setSupportActionBar(toolbar);
        Objects.requireNonNull(appCompatActivity.getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        // The collapse progress computed on each offset change decides whether the toolbar
        // subtitle is shown.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    /**
     * Sent on each onCreateView with the page id and the mode code.
     */
    private void reportPageExpose() {
        Map<String, String> params = new HashMap<>();
        params.put("page_id", "7005");
        params.put("enter_source", getEnterSourceCode());
        StatisticsReporter.INSTANCE.report("3004", "300406", params);
    }

    private void reportSubmit() {
        Map<String, String> params = new HashMap<>();
        params.put("page_id", "7005");
        params.put("enter_source", getEnterSourceCode());
        params.put("subscribe_topics", buildSubscribedTopics().toString());
        StatisticsReporter.INSTANCE.report("3005", "300533", params);
    }

    /**
     * A null or empty list gives an empty string; [en, fr] gives "en#fr".
     */
    private String joinLanguages(List<String> newLanguageKeys) {
        return newLanguageKeys != null && !newLanguageKeys.isEmpty() ? String.join("#", newLanguageKeys) : "";
    }

    private void subscribeOnServer(@NonNull List<ChannelBatchSubscribeDto> channels) {
        // The task keeps this fragment and the list so SubscribeCallback can store the same list
        // and call back into this page.
        new SubscribeTask(this, channels).b();
    }

    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is cached here for later toast, status bar and action bar calls; without
        // arguments, isManageMode stays false.
        activity = getActivity();
        if (getArguments() != null) {
            isManageMode = getArguments().getInt("enter_type") == 1;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_subscription_manage_fragment, menu);
        MenuItem backMenuItem = menu.findItem(R.id.menu_back);
        toggleMenuItem = menu.findItem(R.id.menu_toggle);
        if (!isChannelEditing) {
            toggleMenuItem.setTitle("");
        }
        toggleMenuItem.setEnabled(isChannelEditing);
        backMenuItem.setOnMenuItemClickListener(this::onBackClick);
        toggleMenuItem.setOnMenuItemClickListener(
                item -> onToggleMenuClick(R.string.cancel_all, R.string.menu_select_all, item));

        if (channelFragment != null) {
            ChannelPrefAdapter adapter = channelFragment.getAdapter();
            if (adapter != null) {
                toggleMenuItem.setTitle(adapter.isAllSelected() ? R.string.cancel_all : R.string.menu_select_all);
                adapter.setSelectAllListener(isAllSelected -> updateMenuTitle(R.string.cancel_all, R.string.menu_select_all, isAllSelected));
            }
        }
        // The page-change callback is registered once per pager.
        if (pageCallbackPager != viewPager) {
            pageCallbackPager = viewPager;
            viewPager.m(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    updateMenuState(position);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        a_2.i().b(getContext());
        View root = inflater.inflate(R.layout.fragment_subscription_manage, container, false);
        // Order matters: views must be bound before adjustStatusBar and setupViewPager use them,
        // and both read isManageMode set in onCreate.
        readSourceFrom();
        bindViews(root);
        adjustStatusBar();
        setupViewPager();
        updateConfirmButtonText();
        setConfirmClickListener();
        reportPageExpose();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the activity's exit handler while paused, so exits routed through the activity
        // reach this page only while it is resumed.
        if (activity instanceof SlideViewActivity) {
            ((SlideViewActivity) activity).exitHandler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GuideInfoManager.INSTANCE.onSubscriptionPageResume();
        // Installs a handler that forwards the activity's exit request to notifyExit; it is
        // cleared again in onPause.
        if (activity instanceof SlideViewActivity) {
            ((SlideViewActivity) activity).exitHandler = () -> notifyExit();
        }
    }
}
