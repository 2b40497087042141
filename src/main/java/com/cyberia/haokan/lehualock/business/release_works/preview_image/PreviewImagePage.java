/*
 * Shows the selected items in a full-screen pager, one page each, through PreviewImageAdapter,
 * with a back button and an "n of total" title. The constructor only inflates the layout. Views
 * are looked up and wired in bind, so bind must run before the page is used. The adapter and the
 * title listener both read the list that bind stores.
 */
package com.cyberia.haokan.lehualock.business.release_works.preview_image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.release_works.ReleaseWorksActivity;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPagePojo;
import com.cyberia.haokan.lehualock.common.base.BasePage;

import java.util.ArrayList;

public class PreviewImagePage extends BasePage implements View.OnClickListener {

    ReleaseWorksActivity activity;
    private androidx.viewpager.widget.ViewPager viewPager;
    private PagerAdapter adapter;
    /**
     * Starts empty and is replaced by reference in bind, so the adapter and the page-change
     * listener both read the caller's list.
     */
    private ArrayList<SelectPagePojo> pojos = new ArrayList<>();
    private TextView titleView;

    public PreviewImagePage(Context context) {
        this(context, null);
    }

    public PreviewImagePage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewImagePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lh_releasepage_previewimgpage, this, true);
    }

    public void bind(ReleaseWorksActivity activity, ArrayList<SelectPagePojo> selectPagePojos, int position){
        this.activity = activity;
        this.pojos = selectPagePojos;

        findViewById(R.id.back).setOnClickListener(this);
        titleView = findViewById(R.id.tv_title);

        viewPager = findViewById(R.id.viewpager);
        // A single item hides the counter. With more items, e.g. position 0 of 3, the string gets
        // 1 and 3, because the position is zero-based.
        if (pojos.size() > 1){
            titleView.setVisibility(VISIBLE);
            titleView.setText(activity.getString(R.string.lh_vp_imgcount, position + 1, pojos.size()));
        }else{
            titleView.setVisibility(GONE);
        }
        adapter = new PreviewImageAdapter(activity, pojos);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes. It still runs when the title is hidden,
                // which has no visible effect.
                titleView.setText(PreviewImagePage.this.activity.getString(R.string.lh_vp_imgcount, position + 1, pojos.size()));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after setAdapter, because the pager can only select an item that its adapter
        // provides.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back){
            // Only the back button is handled here. Other clicks fall through with no effect.
            goBack();
        }
    }
}
