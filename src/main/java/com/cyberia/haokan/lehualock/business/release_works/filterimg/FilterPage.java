/*
 * Lets the user pick a filter and an intensity for one or more selected images, previews them in a
 * horizontal snapping list, and moves on to a release page. After construction, setup must run
 * before anything else: it copies the image list, wires the views, then builds the page list and
 * the filter list in that order. The shared state is currentPojo (the centered image),
 * currentFilter, and the selected state of the apply-to-all view. That selected state decides
 * whether a filter or intensity change goes to every image or only the current one. Each change
 * clears an image's cached filtered bitmaps and asks pageAdapter to refresh, where null means all
 * pages.
 */
package com.cyberia.haokan.lehualock.business.release_works.filterimg;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.v;

import com.heytap.nearx.uikit.widget.seekbar.NearSeekBar;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity;
import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleasePage;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.gpuimageplus.FilterType;
import com.cyberia.haokan.lehualock.common.gpuimageplus.FilterTypeManager;
import com.cyberia.haokan.lehualock.common.track.EventTracker;
import com.cyberia.haokan.lehualock.common.util.ClickUtil;

import java.util.ArrayList;

public class FilterPage extends BasePage implements View.OnClickListener {
	ReleaseWorksActivity   activity;
	public Bitmap          bitmap;
	private ArrayList<SelectPagePojo> pojos   = new ArrayList<>();//选择的图片数组
	private ArrayList<FilterItem>     filterItems;//滤镜数据
	private SelectPagePojo            currentPojo;
	private TextView                  titleView, filterAllView;
	private NearSeekBar               seekBar;
	private TextView                  filterCountView;
	private FilterItemAdapter         filterItemAdapter;
	private LinearLayoutManager       pageLayoutManager;
	private RecyclerView              pageRecycler;
	private PageThumbAdapter          pageAdapter;
	private RecyclerView              filterRecycler;
	private FilterType                currentFilter;
	/**
	 * Refreshes every page when apply-to-all is selected, otherwise only the current image. The
	 * seekbar posts it 80 ms late and removes any pending copy first, so a quick drag triggers a
	 * single refresh once the user pauses for 80 ms.
	 */
	private Runnable                  applyFilterRunnable = new Runnable() {
		@Override
		public void run() {
			pageAdapter.refresh(filterAllView.isSelected() ? null : currentPojo);
		}
	};
	/**
	 * Read only by onBackPressed, to refresh the select page and delay leaving by 300 ms.
	 */
	private boolean                  fromCamera;

	public FilterPage(Context context) {
		this(context, null);
	}

	public FilterPage(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FilterPage(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Attaches the layout to this view, so the findViewById calls in setup find children of
		// this page.
		LayoutInflater.from(context).inflate(R.layout.lh_filterpage, this, true);
	}

	/**
	 * pojos must hold at least one image, or get(0) throws. addAll stores the same SelectPagePojo
	 * references, so filter changes made here are visible to whoever holds them.
	 */
	public void setup(ReleaseWorksActivity activity, ArrayList<SelectPagePojo> pojos, Bitmap b) {
		this.activity = activity;
		this.bitmap = b;
		initPage(activity, this, null);

		this.pojos.addAll(pojos);
		currentPojo = this.pojos.get(0);

		titleView = findViewById(R.id.tv_title);
		filterAllView = findViewById(R.id.tv_filterall);
		filterAllView.setOnClickListener(this);
		// The title is shown only for multi-image selections and starts at image 1 of the total.
		if(this.pojos.size() > 1) {
			titleView.setVisibility(VISIBLE);
			titleView.setText(activity.getString(R.string.lh_vp_imgcount, 1, this.pojos.size()));
		}else{
			titleView.setVisibility(GONE);
		}

		findViewById(R.id.back).setOnClickListener(this);
		View nabBtn = findViewById(R.id.tv_next);
		nabBtn.setSelected(true);
		nabBtn.setOnClickListener(this);
		seekBar = findViewById(R.id.seekbar);
		filterCountView = findViewById(R.id.filter_count);
		// Progress 0..100 maps to intensity 0..1. The controls stay hidden until a filter with a
		// non-zero id is chosen.
		seekBar.setMax(100);
		seekBar.setProgress(100);
		seekBar.setVisibility(INVISIBLE);
		filterCountView.setVisibility(INVISIBLE);
		filterAllView.setVisibility(INVISIBLE);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The label also follows programmatic setProgress calls, but the filter changes
				// only on user drags.
				filterCountView.setText(String.valueOf(progress));
				if(fromUser && currentFilter != null) {
					// For example, progress 35 gives intensity 0.35.
					float value = progress / 100.0f;
					currentFilter.intensity = value;
					// With apply-to-all selected, each image's own filter gets the value and its
					// cached bitmaps are dropped, so the refresh re-renders them.
					if(filterAllView.isSelected()) {//全选
						for(SelectPagePojo pojo : FilterPage.this.pojos) {
							pojo.filteredImage = null;//image不再需要，立即清理出去
							pojo.filteredPreview = null;
							pojo.getFilter().intensity = value;
						}
					} else {//单选
						if(currentPojo == null) {
							return;
						}
						currentPojo.getFilter().intensity = value;
						currentPojo.filteredImage = null;//image不再需要，立即清理出去
						currentPojo.filteredPreview = null;
					}
					// Debounce: a newer change cancels the pending refresh before posting its own.
					App.sMainHanlder.removeCallbacks(applyFilterRunnable);
					App.sMainHanlder.postDelayed(applyFilterRunnable, 80);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		initPageList();
		initFilterList();
	}

	/**
	 * Makes item's type the current filter and assigns it to all images or to the current one,
	 * depending on apply-to-all, then shows or hides the intensity controls.
	 */
	public void selectFilter(FilterItem item) {
		this.currentFilter = item.filterType;
		if(filterAllView.isSelected()) {
			for(int i = 0; i < pojos.size(); i++) {
				SelectPagePojo pojo = pojos.get(i);
				pojo.filteredImage = null;//image不再需要，立即清理出去
				pojo.filteredPreview = null;
				pojo.setFilter(currentFilter);
			}
			pageAdapter.refresh(null);
		} else if(currentPojo != null) {
			currentPojo.filteredImage = null;//image不再需要，立即清理出去
			currentPojo.filteredPreview = null;
			currentPojo.setFilter(currentFilter);
			pageAdapter.refresh(currentPojo);
		}

		// Id 0 is treated as no filter, so intensity and apply-to-all are hidden. The apply-to-all
		// toggle appears only when more than one image exists.
		if(currentFilter == null || currentFilter.id == 0) {
			seekBar.setVisibility(INVISIBLE);
			filterCountView.setVisibility(INVISIBLE);
			filterAllView.setVisibility(INVISIBLE);
		} else {
			seekBar.setVisibility(VISIBLE);
			filterCountView.setVisibility(VISIBLE);
			// For example, intensity 0.5 sets progress 50. Because fromUser is false, only the
			// count label changes.
			seekBar.setProgress((int) (currentFilter.intensity * 100));
			if(pojos.size() > 1) {
				filterAllView.setVisibility(VISIBLE);
			}
		}
	}

	/**
	 * Horizontal list that snaps one image thumbnail into place, with an item view cache of 1.
	 */
	public void initPageList() {
		pageRecycler = (RecyclerView) findViewById(R.id.recycleview);
		pageLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
		final SnapHelper snapHelper = new v();
		snapHelper.attachToRecyclerView(pageRecycler);
		pageRecycler.setLayoutManager(pageLayoutManager);
		pageRecycler.setHasFixedSize(true);//保持大小一致
		pageRecycler.setItemAnimator(new DefaultItemAnimator());
		pageRecycler.setItemViewCacheSize(1);
		pageAdapter = new PageThumbAdapter(activity, this, pojos);
		pageRecycler.setAdapter(pageAdapter);

		pageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// When scrolling stops, the snapped child's position becomes currentPojo and the
				// title index, and the filter list re-syncs to that image's filter.
				if(newState == RecyclerView.SCROLL_STATE_IDLE) {
					//获取居中子view的position
					int count = recyclerView.getChildAdapterPosition(snapHelper.findSnapView(pageLayoutManager));
					currentPojo = pojos.get(count);
					titleView.setText(activity.getString(R.string.lh_vp_imgcount, count + 1, pojos.size()));

					// The null check matters because setup builds this list before initFilterList
					// creates the filter adapter.
					if(filterItemAdapter != null) {
						filterItemAdapter.clearSelection();
						setCurrentSelectFilter(currentPojo.getFilter());
					}
				}
			}
		});
	}

	/**
	 * Builds one FilterItem per FilterType from the manager. The type matching the first image's
	 * filter starts selected, and its intensity is written into that FilterType object.
	 */
	public void initFilterList() {
		ArrayList<FilterType> filterTypes = FilterTypeManager.getInstance(activity).getFilterTypes();
		filterItems = new ArrayList<>();
		SelectPagePojo pojo = pojos.get(0);
		for(int i = 0; i < filterTypes.size(); i++) {
			FilterType type = filterTypes.get(i);
			FilterItem item = new FilterItem();
			item.filterType = type;
			if(pojo.getFilter().isSame(type)) {//初始化设置为第一张图的滤镜
				item.selected = true;
				item.filterType.intensity = pojo.getFilter().intensity;
			} else {
				item.selected = false;
			}
			filterItems.add(item);
		}
		filterRecycler = (RecyclerView) findViewById(R.id.filter_recycler);
		LinearLayoutManager linearLayoutMgr = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
		filterRecycler.setLayoutManager(linearLayoutMgr);
		filterRecycler.setHasFixedSize(true);//保持大小一致
		filterRecycler.setItemAnimator(new DefaultItemAnimator());
		final int sideMargin = (int) activity.getResources().getDimension(R.dimen.dp_24);
		final int itemMargin = (int) activity.getResources().getDimension(R.dimen.dp_4);
		filterRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				// The first item gets dp_24 on the left, the last gets dp_24 on the right, and the
				// others get dp_4 on the right. With three items: pos 0 gets (24, 4), pos 1 gets
				// 4, pos 2 gets 24.
				int pos = parent.getChildAdapterPosition(view);
				if(pos == 0) {
					outRect.set(sideMargin, 0, itemMargin, 0);
				} else {
					outRect.set(0, 0, pos == filterItems.size() - 1 ? sideMargin : itemMargin, 0);
				}
			}
		});
		filterItemAdapter = new FilterItemAdapter(activity, this, filterItems);
		filterRecycler.setAdapter(filterItemAdapter);
	}

	/**
	 * Same visibility rules as selectFilter, but it leaves the images untouched. It then
	 * highlights the item whose id matches and scrolls the filter list to it.
	 */
	private void setCurrentSelectFilter(FilterType filter) {
		this.currentFilter = filter;
		if(currentFilter != null && currentFilter.id != 0) {
			seekBar.setVisibility(VISIBLE);
			filterCountView.setVisibility(VISIBLE);
			seekBar.setProgress((int) (currentFilter.intensity * 100));
			if(pojos.size() > 1) {
				filterAllView.setVisibility(VISIBLE);
			}
		} else {
			seekBar.setVisibility(INVISIBLE);
			filterCountView.setVisibility(INVISIBLE);
			filterAllView.setVisibility(INVISIBLE);
		}

		FilterItem item = filterItemAdapter.findItem(filter.id);
		if(item != null) {
			filterItemAdapter.selectItem(item);
			int index = filterItems.indexOf(item);
			if(index > -1) {
				filterRecycler.scrollToPosition(index);
			}
		}
	}

	/**
	 * Resets the timer that onHide uses for the reported duration.
	 */
	@Override
	public void onShow() {
		super.onShow();
		startTime = System.currentTimeMillis();
		new EventTracker<>().setPageName("pic_edit").reportEnter();

	}

	@Override
	public void onHide() {
		super.onHide();
		new EventTracker<>().setPageName("pic_edit").setDuration(System.currentTimeMillis() - startTime).reportLeave();

	}

	/**
	 * Releases the filter type manager when the page is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		FilterTypeManager.getInstance(activity).release();
	}

	/**
	 * Set at construction and reset on every onShow.
	 */
	long startTime = System.currentTimeMillis();

	public String getFilterImageUrl() {
		// Falls back to the first image when there is no current one.
		return currentPojo == null ? pojos.get(0).imageUrl : currentPojo.imageUrl;
	}

	@Override
	public void onClick(View v) {
		// Clicks flagged as too fast are ignored.
		if(ClickUtil.isFastClick(v)) {
			return;
		}
		switch(v.getId()) {
			case R.id.tv_filterall://是否滤镜调节应用到全部
				// Turning apply-to-all off only deselects it, and each image keeps its filter.
				// Turning it on copies currentFilter to every image and refreshes all pages.
				if(filterAllView.isSelected()) {
					filterAllView.setSelected(false);
				} else {
					filterAllView.setSelected(true);
					for(int i = 0; i < pojos.size(); i++) {
						SelectPagePojo pojo = pojos.get(i);
						pojo.filteredImage = null;//image不再需要，立即清理出去
						pojo.filteredPreview = null;
						pojo.setFilter(currentFilter);
					}
					pageAdapter.refresh(null);
				}

				break;
			case R.id.back:
				onBackPressed();
				break;
			case R.id.tv_next:
				// The release page receives this page's image list with the filters chosen here.
				ReleasePage releasePage = new ReleasePage(activity);
				releasePage.setup(activity, pojos);
				showPage(releasePage);
				break;
		}
	}

	public void setFromCamera(boolean fromCamera) {
		this.fromCamera = fromCamera;
	}

	/**
	 * Always returns true, so back is consumed here. If any image has a filter with a non-zero id,
	 * the user must confirm leaving. Confirming removes every image's filter before going back.
	 */
	@Override
	public boolean onBackPressed() {
		boolean hasFilter = false;
		for(int i = 0; i < pojos.size(); i++) {
			if(pojos.get(i).getFilter().id != 0) {
				hasFilter = true;
				break;
			}
		}
		if(hasFilter) {
			final String[] items = new String[]{activity.getString(R.string.lh_filterpage_leave)};
			// A bottom dialog with the leave item and a cancel button. Only the leave item clears
			// filters and navigates back.
			new com.heytap.nearx.uikit.widget.dialog.c_2.a_2(activity).f(3).g(Gravity.BOTTOM).b(R.string.lh_filterpage_leavetip)
				.a(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						for(int i = 0; i < pojos.size(); i++) {
							pojos.get(i).setFilter(null);
						}
						// When coming from the camera, the select page is refreshed first and the
						// actual back runs 300 ms later on the main handler.
						if(fromCamera && activity.getSelectPage() != null) {
							activity.getSelectPage().refresh();
							App.sMainHanlder.postDelayed(new Runnable() {
								@Override
								public void run() {
									FilterPage.super.onBackPressed();
								}
							}, 300);
						} else {
							FilterPage.super.onBackPressed();
						}
					}
				}, null)
				.b(R.string.lh_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).a().show();
		} else {
			// With no filters applied, the page leaves without asking, using the same camera
			// refresh and delay rule.
			if(fromCamera && activity.getSelectPage() != null) {
				activity.getSelectPage().refresh();
				App.sMainHanlder.postDelayed(new Runnable() {
					@Override
					public void run() {
						FilterPage.super.onBackPressed();
					}
				}, 300);
			} else {
				super.onBackPressed();
			}
		}
		return true;
	}
}
