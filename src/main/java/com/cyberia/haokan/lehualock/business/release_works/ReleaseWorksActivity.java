/*
 * Hosts the release-works page flow: it sets the layout, registers the page container and
 * initializes the select page. On save it records the simple class name of the top page and lets
 * that page write its own state into the same bundle. On restore, a saved name containing
 * "ReleasePage" causes a ReleasePage to be rebuilt from the bundle's "data" list and pushed
 * through the select page, before the base restore runs.
 */
package com.cyberia.haokan.lehualock.business.release_works;

import android.os.Bundle;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.business.release_works.releasepage.ReleasePage;
import com.cyberia.haokan.lehualock.business.release_works.selectimg.SelectPage;
import com.cyberia.haokan.lehualock.common.DisplayUtil.RefreshHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import com.cyberia.haokan.lehualock.common.Logger2;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.BasePageContainer;

public class ReleaseWorksActivity extends BaseActivity {

    private final String tag = "ReleaseWorksActivity";

    private SelectPage selectPage;


    public SelectPage getSelectPage() {
        return selectPage;
    }

    /**
     * Finishes through the base class, then overrides the transition so the page behind stays
     * still while this one slides out top to bottom.
     */
    public void finishWithAnim() {
        super.finishActivity();
        overridePendingTransition(R.anim.activity_retain, R.anim.activity_out_top2bottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        StatusBarUtil.setStatusBarColor(this, R.color.hei);

        StatusBarUtil.setStatusBarMode(ReleaseWorksActivity.this, false);
        setPageContainer((BasePageContainer) findViewById(R.id.container));
        selectPage = (SelectPage) findViewById(R.id.selectpage);
        selectPage.init(this);
        Logger2.AppLog.log(tag, String.format("onCreate"));
    }

    @Override
    protected void onDestroy () {

        super.onDestroy ();

        // Releases the shared refresh helper once this activity is destroyed.
        RefreshHelper.release ();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        String topViewName = savedInstanceState.getString("topViewName");
        Logger2.AppLog.log(tag, String.format("onRestoreInstanceState topViewName: %s", topViewName));
        // An empty saved name (no top page) never matches, so nothing is rebuilt.
        if (topViewName.contains("ReleasePage")) {
            ReleasePage releasePage = new ReleasePage(this);
            releasePage.setup(this, savedInstanceState.getParcelableArrayList("data"));
            selectPage.addPage(releasePage);
        }
        // The base restore runs only after the release page has been re-added.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        pageContainer.getBasePageStack();
        BasePage page = pageContainer.getTopView();
        String pageName = "";
        if(page != null) {
            pageName = page.getClass().getSimpleName();
        }
        outState.putString("topViewName", pageName);

        Logger2.AppLog.d(tag, String.format("onSaveInstanceState outState: %s", outState));
        if(page != null) {
            // The top page writes its own state into this bundle; on restore, a ReleasePage is
            // rebuilt from the "data" list found here.
            page.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }
}
