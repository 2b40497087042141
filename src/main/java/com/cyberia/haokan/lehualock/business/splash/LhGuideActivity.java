/*
 * Runs a three-page onboarding pager and then opens the main screen. initViews inflates the same
 * item layout three times, each with its own image, title and text. It stores the views in pages,
 * and GuidePagerAdapter serves them straight from that list. A page-change listener lights the dot
 * for the selected page. The back button and the start button on the last page both launch
 * MainActivity and finish this activity.
 */
package com.cyberia.haokan.lehualock.business.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.heytap.nearx.uikit.widget.NearButton;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.main.MainActivity;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LhGuideActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Pre-built page views. The adapter adds and removes these very objects, so each view is
     * reused and not inflated again for each position.
     */
    private List<View> pages = new ArrayList<>();
    private ViewPager viewPager;
    private View page1, page2, page3;
    private Button button;
    private ImageView mPoint1, mPoint2, mPoint3;

    /**
     * Each flag picks the highlighted or the plain drawable for one dot. Every caller passes
     * exactly one true, for example (false, true, false) for the second page.
     */
    private void updatePoints(boolean isBright1, boolean isBright2, boolean isBright3) {
        mPoint1.setBackgroundResource(isBright1 ? R.drawable.lh_vip_bg_huang : R.drawable.lh_vip_bg);
        mPoint2.setBackgroundResource(isBright2 ? R.drawable.lh_vip_bg_huang : R.drawable.lh_vip_bg);
        mPoint3.setBackgroundResource(isBright3 ? R.drawable.lh_vip_bg_huang : R.drawable.lh_vip_bg);
    }

    private void initViews() {
        mPoint1 = findViewById(R.id.point1);
        mPoint2 = findViewById(R.id.point2);
        mPoint3 = findViewById(R.id.point3);
        button = findViewById(R.id.btn_back);
        button.setOnClickListener(this);
        // The first dot is lit up front, because the dots otherwise change only when the listener
        // sees a page selection.
        updatePoints(true, false, false);
        viewPager = findViewById(R.id.mViewPager);
        page1 = View.inflate(this, R.layout.lh_guide_pager_item, null);
        ImageView mImage1 = page1.findViewById(R.id.iv_guid);
        mImage1.setImageResource(R.drawable.lh_guid_image_1);
        TextView tv_title1=page1.findViewById(R.id.tv_title);
        tv_title1.setText(R.string.lh_guide_title1) ;
        TextView tv_content1=page1.findViewById(R.id.tv_content);
        tv_content1.setText(R.string.lh_guide_content1) ;
        page2 = View.inflate(this, R.layout.lh_guide_pager_item, null);
        ImageView mImage2 = page2.findViewById(R.id.iv_guid);
        mImage2.setImageResource(R.drawable.lh_guid_image_2);
        TextView tv_title2=page2.findViewById(R.id.tv_title);
        tv_title2.setText(R.string.lh_guide_title2);
        TextView tv_content2=page2.findViewById(R.id.tv_content);
        tv_content2.setText(R.string.lh_guide_content2) ;
        page3 = View.inflate(this, R.layout.lh_guide_pager_item, null);
        ImageView mImage3 = page3.findViewById(R.id.iv_guid);
        mImage3.setImageResource(R.drawable.lh_guid_image_3);
        TextView tv_title3=page3.findViewById(R.id.tv_title);
        tv_title3.setText(R.string.lh_guide_title3) ;
        TextView tv_content3=page3.findViewById(R.id.tv_content);
        tv_content3.setText(R.string.lh_guide_content3) ;
        NearButton mBtnStart = (NearButton) page3.findViewById(R.id.btn_start);
        // Only the third page shows its start button here, and it shares this activity's click
        // handler with the back button.
        mBtnStart.setVisibility(View.VISIBLE);
        mBtnStart.setOnClickListener(this);

        pages.add(page1);
        pages.add(page2);
        pages.add(page3);
        // pages must be filled before the adapter is set, because getCount reads its size.
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 leave the dots unchanged; with three pages none occur.
                switch (position) {
                    case 0:
                        updatePoints(true, false, false);
                        break;
                    case 1:
                        updatePoints(false, true, false);
                        break;
                    case 2:
                        updatePoints(false, false, true);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int pos, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(final View arg0, final Object arg1) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pages.get(position));
            // The container is cast to ViewPager, so this adapter works only inside a ViewPager;
            // the returned view doubles as the page key.
            return pages.get(position);
        }

        /**
         * Removes the same cached view from the pager, so it can be added again when the user
         * pages back to it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pages.get(position));
        }
    }

    @Override
    public void onClick(View v) {
        // Both ids end the guide the same way: MainActivity starts, and finish() takes the guide
        // off the back stack.
        if (v.getId() == R.id.btn_back || v.getId() == R.id.btn_start) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews needs this layout set first, because it looks up the dots, the button and the
        // pager by id.
        setContentView(R.layout.activity_guide);
        initViews();
    }
}
