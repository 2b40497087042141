/*
 * Shows a list of PageItem objects as pages of a grid in a swipeable pager, with an optional row
 * of dots marking the current page. The constructor reads styled attributes before building views,
 * because initView sizes the pager from pageSize, numColumns and the item layout's height. setData
 * cuts the list into pages of pageSize items, builds one GridView with a GridPageAdapter per page,
 * installs them through PageViewAdapter and calls setCurrentItem, which draws or clears the dots.
 * currentPage, kept up to date by the page change listeners, is shared with the click handlers,
 * which use it to turn a position within a grid into an index into the whole list.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.R;

import java.util.ArrayList;
import java.util.List;

// 泛型T: 继承PageItem接口
public class PageGridView<T extends PageGridView.PageItem> extends FrameLayout {

    /**
     * Items per page; with numColumns it fixes both the row count for the pager height and the
     * paging in setData.
     */
    private int pageSize;
    /**
     * ceil(datas.size() / pageSize), recomputed on every setData.
     */
    private int pageCount;
    private Context context;
    private boolean showDots;

    private RtlViewPager viewPager;
    LinearLayout dotLayout;

    private List<T> datas;
    /**
     * One GridView per page, in page order, handed to PageViewAdapter.
     */
    private List pageViews;
    private View rootView;
    /**
     * Page index last reported by a page change listener, reset to 0 by setData; the dot listener
     * unmarks the dot at this index.
     */
    int currentPage = 0;

    int selectedDotRes;
    int normalDotRes;
    private int itemLayoutRes;
    private int dotGravity;
    private int dotPaddingLeft;
    private int dotPaddingRight;
    private int dotPaddingTop;
    private int dotPaddingBottom;
    private int dotPadding;
    private int dotBackgroundColor;
    private int pagerBackgroundRes;
    private int pagerPadding;

    // 列数
    private int numColumns = 0;
    /**
     * Page requested through setCurrentItem; kept across setData calls and used to pick the
     * selected dot in updateDots.
     */
    private int currentItem = 0;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    public PageGridView(Context context) {
        this(context, null, 0);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because initView uses pageSize, numColumns, the item
        // layout and the dot and pager settings.
        initAttrs(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        rootView = inflater.inflate(R.layout.vp_gridview, this, true);
        viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setBackgroundResource(pagerBackgroundRes);
        viewPager.setPadding(pagerPadding, pagerPadding, pagerPadding, pagerPadding);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Rows needed for a full page; for example, pageSize 10 with 4 columns gives ceil(2.5) = 3
        // rows.
        int rows = (int)Math.ceil((float)pageSize / (float)numColumns);

        // Inflated only to read its layout height. With 3 rows, items 80 px high and pagerPadding
        // 8, the pager is 3 * 80 + 16 = 256 px high.
        View item = inflater.inflate(itemLayoutRes, this, false);
        int height = item.getLayoutParams().height;
        params.height = rows * height;
        params.height += pagerPadding * 2;
        viewPager.setLayoutParams(params);

        dotLayout = rootView.findViewById(R.id.ll_dot);
        // 0, 1 and 2 select left, center and right; any other value keeps the layout's own
        // gravity.
        if (dotGravity == 0) {
            dotLayout.setGravity(Gravity.LEFT);
        } else if (dotGravity == 1) {
            dotLayout.setGravity(Gravity.CENTER);
        } else if (dotGravity == 2) {
            dotLayout.setGravity(Gravity.RIGHT);
        }

        // -1, the default when the attribute is absent, means the four separate side paddings are
        // used.
        if (dotPadding != -1) {
            dotLayout.setPadding(dotPadding, dotPadding, dotPadding, dotPadding);
        } else {
            dotLayout.setPadding(dotPaddingLeft, dotPaddingTop, dotPaddingRight, dotPaddingBottom);
        }

        dotLayout.setBackgroundColor(dotBackgroundColor);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Each index reads one entry of the PageGridView styleable into the field it is assigned
        // to, and the second argument is the default. An unstyled view therefore shows 4 items in
        // 4 columns with centered dots.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PageGridView);
        pageSize = ta.getInteger(10, 4);
        numColumns = ta.getInteger(9, 4);
        showDots = ta.getBoolean(7, true);
        selectedDotRes = ta.getResourceId(11, R.drawable.shape_dot_selected);
        normalDotRes = ta.getResourceId(12, R.drawable.shape_dot_normal);
        itemLayoutRes = ta.getResourceId(8, R.layout.item_view);

        dotGravity = ta.getInt(1, 1);
        dotPaddingLeft = ta.getDimensionPixelOffset(4, 0);
        dotPaddingRight = ta.getDimensionPixelOffset(5, 0);
        dotPaddingTop = ta.getDimensionPixelOffset(6, 0);
        dotPaddingBottom = ta.getDimensionPixelOffset(3, 0);
        dotPadding = ta.getDimensionPixelOffset(2, -1);
        dotBackgroundColor = ta.getColor(0,
                getResources().getColor(R.color.NXtheme1_transparence));

        pagerBackgroundRes = ta.getResourceId(13,
                R.color.NXtheme1_transparence);
        pagerPadding = ta.getDimensionPixelOffset(14, 0);
        // Recycled only after every value has been copied out.
        ta.recycle();
    }

    /**
     * Implemented by each data item; the grid adapter asks it for its title, lets it load the
     * icon, and then has it bind the whole item view.
     */
    public interface PageItem {
        // 显示名称
        String getTitle();
        // 绑定item的view
        void bindView(View view);
        // 加载图标
        void loadIcon(ImageView imageView);
    }

    /**
     * 初始化导航点
     */
    public void updateDots() {
        // All dots are rebuilt on each call, so their count follows pageCount after new data.
        if (dotLayout.getChildCount() > 0) {
            dotLayout.removeAllViews();
        }

        for (int i = 0; i < pageCount; i++) {
            dotLayout.addView(inflater.inflate(R.layout.dot, null));
            ((ImageView)dotLayout.getChildAt(i).findViewById(R.id.v_dot)).setImageResource(normalDotRes);
        }
        ((ImageView)dotLayout.getChildAt(currentItem).findViewById(R.id.v_dot)).setImageResource(selectedDotRes);
        // Replaces any earlier listener. On each page change it unmarks the dot at currentPage,
        // marks the new one, and then records the new page.
        viewPager.setOnPageChangeListener(new PageChangeListener() {
            public void onPageSelected(int i) {
                ((ImageView)dotLayout.getChildAt(currentPage).findViewById(R.id.v_dot)).setImageResource(normalDotRes);
                ((ImageView)dotLayout.getChildAt(i).findViewById(R.id.v_dot)).setImageResource(selectedDotRes);
                currentPage = i;
            }
        });
    }

    public List<T> getDatas() {
        return datas;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setCurrentItem(int i) {
        currentItem = i;
        viewPager.setCurrentItem(i);
        // Dots appear only when enabled and there are at least two pages; otherwise they are
        // removed and the listener only tracks currentPage.
        if (showDots && pageCount > 1) {
            updateDots();
        } else {
            if (dotLayout.getChildCount() > 0) {
                dotLayout.removeAllViews();
            }
            viewPager.setOnPageChangeListener(new PageChangeListener() {
                public void onPageSelected(int i) {
                    currentPage = i;
                }
            });
        }
    }

    /**
     * datas must not be null, since its size is read at once. For 10 items and pageSize 4 this
     * builds 3 pages, and an empty list builds none, leaving currentItem 0 and no dots.
     */
    public void setData(List<T> datas){
        this.datas = datas;
        this.pageCount = (int)Math.ceil(this.datas.size() * 1.0 / pageSize);
        pageViews = new ArrayList();

        int i = 0;
        currentPage  = 0;

        while (i < pageCount) {
            GridView gridView = new GridView(context);
            gridView.setNumColumns(numColumns);

            gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);



            // 绑定Adapter
            final GridPageAdapter gridPageAdapter = new GridPageAdapter<T>(context, this.datas, i, pageSize);
            gridView.setAdapter(gridPageAdapter);
            pageViews.add(gridView);

            // The adapter reports positions within its own page, and adding currentPage * pageSize
            // gives the list index: position 1 on page 2 with pageSize 4 is 9. It uses currentPage
            // at click time, not the index this grid was built for.
            gridPageAdapter.setItemClickListener(new OnItemClickListener() {
                public void onItemClick(int position) {
                    position += currentPage * pageSize;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });

            i++;
        }

        // A new adapter on each call, so pages from earlier data are dropped.
        viewPager.setAdapter(new PageViewAdapter(pageViews));

        // currentItem carries over from earlier calls and is kept below the new pageCount when
        // there are pages.
        if (this.currentItem >= pageCount) {
            this.currentItem = Math.max(pageCount - 1, 0);
        }
        this.setCurrentItem(this.currentItem);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 页视图Adapter
     */
    class PageViewAdapter extends PagerAdapter {
        /**
         * Prebuilt page views; the adapter only adds and removes them and never creates new ones.
         */
        private List<View> views;

        public PageViewAdapter(List<View> views) {
            this.views = views;
        }

        public int getCount() {
            if (this.views == null) {
                return 0;
            }
            return this.views.size();
        }

        /**
         * instantiateItem returns the view itself as the key, so identity matches a page to its
         * view.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(this.views.get(position));
            return this.views.get(position);
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(this.views.get(position));
        }
    }

    /**
     * GridView Adapter
     * @param <K> 泛型K继承了PageItem接口
     */
    class GridPageAdapter<K extends PageItem> extends BaseAdapter {

        /**
         * The full list shared with the outer view; each adapter reads only its own window,
         * starting at pageIndex * pageSize.
         */
        private List<K> items;
        private LayoutInflater inflater;
        private int pageIndex;
        private int pageSize;

        public GridPageAdapter(Context context, List<K> items, int pageIndex, int pageSize) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
        }

        private OnItemClickListener itemClickListener;

        public void setItemClickListener(OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getCount() {
            // Returns a full page while items remain beyond this page, otherwise the remainder.
            // With pageSize 4, 10 items give 4, 4 and 2 on pages 0, 1 and 2, and 8 items give 4 on
            // page 1 because 8 > 8 is false.
            return (this.items.size() > (this.pageIndex + 1) * this.pageSize) ? this.pageSize :
                    (this.items.size() - this.pageIndex * this.pageSize);
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position + (this.pageIndex * this.pageSize));
        }

        @Override
        public long getItemId(int position) {
            // Ids are indices into the whole list, not positions within the page.
            return position + (this.pageIndex * this.pageSize);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Views are inflated once and reused with the holder in their tag, so the lookups by
            // id run only on inflation.
            if (convertView == null) {
                convertView = inflater.inflate(itemLayoutRes, parent, false);
                holder = new ViewHolder();
                holder.itemView = convertView;
                holder.iconView = convertView.findViewById(R.id.im_item_icon);
                holder.nameView = convertView.findViewById(R.id.tv_item_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A configured item layout may lack these ids, so each part is filled only if it was
            // found; bindView runs on the whole item every time.
            if (holder.nameView != null) {
                holder.nameView.setText(((K)items.get(position + (this.pageIndex * this.pageSize))).getTitle());
            }

            if (holder.iconView != null) {
                ((K)items.get(position + (this.pageIndex * this.pageSize))).loadIcon(holder.iconView);
            }

            ((K)items.get(position + (this.pageIndex * this.pageSize))).bindView(holder.itemView);

            // A new listener is set on every bind, so a reused view reports its current position,
            // which is relative to this page.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });

            return convertView;
        }

        class ViewHolder {
            public View itemView;
            public TextView nameView;
            public ImageView iconView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * 翻页监听器
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Empty defaults, so that the anonymous listeners need to override only onPageSelected.
         */
        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }
    }
}
