/*
 * Turns Android page lifecycle events into visit-chain updates. When an activity is created, the
 * session id is refreshed and the source package is found: the referer, or the push package when
 * the intent carries the push flag. The code then either creates a chain for that package or
 * resumes and empties the chain it already has. Resume events build a node from the page object
 * and append it to the chain that is currently resumed. If the activity was already seen in
 * another chain, that chain becomes the foreground chain first. An H5 page finish adds an
 * outside-page node unless the domain checker accepts the url.
 */
package com.platform.usercenter.tech_support.visit.lifecycle;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.platform.usercenter.tech_support.visit.UcVisitConstant;
import com.platform.usercenter.tech_support.visit.UcVisitManager;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tech_support.visit.entity.VisitPageType;
import com.platform.usercenter.tech_support.visit.manager.UcVisitChainManager;
import com.platform.usercenter.tech_support.visit.manager.UcVisitSessionIdManager;
import com.platform.usercenter.tech_support.visit.manager.UcVisitSessionManager;
import com.platform.usercenter.tech_support.visit.util.UcVisitAnnotationHelper;
import com.platform.usercenter.tech_support.visit.util.UcVisitPkgUtil;
import com.platform.usercenter.tech_support.visit.util.UcVisitUrlUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

public class UcVisitLifecycleManager {

    private UcVisitStayTimeController mStayTimeController;

    private UcVisitSessionIdManager mSessionIdManager;
    private UcVisitSessionManager mSessionManager;
    private UcVisitChainManager mChainManager;


    /**
     * The chain manager comes from the session manager, so both act on the same chains; with a
     * null session manager it stays null.
     */
    public UcVisitLifecycleManager(UcVisitSessionIdManager sessionIdManager, UcVisitSessionManager sessionManager) {
        mSessionIdManager = sessionIdManager;
        mSessionManager = sessionManager;
        if (mSessionManager != null) {
            mChainManager = mSessionManager.getChainManager();
        }
    }

    /**
     * 域名checker 规则
     * 能命中就说明是白的
     * 不能命中，就是外跳
     *
     * @param url h5链接。或者域名
     * @return 外跳节点，命中白名单时为 null
     */
    private UcVisitNode buildNodeByWebExtFragment(String url) {
        // With no domain checker set, availableDomain stays false, so every url becomes an out_h5
        // node whose pid is the url's host.
        UcVisitNode node = null;
        boolean availableDomain = false;
        if (UcVisitManager.getInstance().getUcDomainChecker() == null) {
            //ignore
        } else {
            availableDomain = UcVisitManager.getInstance().getUcDomainChecker().isAvailableDomain(url);
        }
        if (availableDomain) {
            //ignore
        } else {
            node = new UcVisitNode();
            node.pageType = VisitPageType.OUT_H5;
            node.pid = UcVisitUrlUtil.getHostByUrl(url);
        }
        return node;
    }

    private void printLog() {
        // Dumps the whole session as JSON, in debug mode only.
        if (UcVisitManager.getInstance().debug()) {
            UCLogUtil.i(UcVisitConstant.LOG_TAG + "------------UC VISIT START------------------");
            UCLogUtil.i(UcVisitConstant.LOG_TAG + new Gson().toJson(mSessionManager.getSession()));
            UCLogUtil.i(UcVisitConstant.LOG_TAG + "------------UC VISIT END------------------");
        }
    }

    public void onActivityRealCreated(Activity activity) {
        //必要的 sessionId更新
        mSessionIdManager.updateValidTime();

        String pkg = UcVisitPkgUtil.getRefererCompat(activity);

        // Pages opened from a push are grouped under the push package instead of the referer.
        if (activity.getIntent().getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false)) {
            pkg = UcVisitConstant.getPushPkg();
        }

        if (mChainManager.getChainByPkg(pkg) == null) {
            //该来源从没有启动过，新建链
            mSessionManager.generateChainAndResumeChainIfNeed(pkg);
            mChainManager.addActivityHash(mSessionManager.getResumeChainId(), activity.hashCode());
        } else {
            //再次启动：来源不是默认的pkg时，恢复该来源的链并清空其节点
            if (!UcVisitConstant.getPkgDefault().equals(pkg)) {
                mSessionManager.resumeChainByPkg(pkg);
                mChainManager.clearNodeListByPkg(pkg);
                mChainManager.addActivityHash(mSessionManager.getResumeChainId(), activity.hashCode());
            }
        }
    }

    public void onActivityCreated(Activity activity) {
        onActivityRealCreated(activity);
    }

    public void onH5PageFinish(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        UcVisitNode node = buildNodeByWebExtFragment(url);
        if (node != null) {
            mChainManager.addNode(mSessionManager.getResumeChainId(), node);
        }
        printLog();
    }

    public void onResumeActivity(Activity activity) {
        mSessionIdManager.updateValidTime();
        UcVisitNode node = null;
        node = UcVisitAnnotationHelper.getNodeByObject(activity);

        if (node == null) {
            return;
        }

        // A known hash code means the activity is already in some chain, for example when
        // returning to a page first opened from another package; that chain is brought to the
        // foreground before the node is added, so the node lands there.
        int existChainId = mSessionManager.checkActivityExist(node.hashCode);
        if (existChainId != UcVisitConstant.ACTIVITY_HASH_CODE_NOT_EXIST) {
            mSessionManager.switchForegroundChainIfNeed(existChainId);
        } else {
            mChainManager.addActivityHash(mSessionManager.getResumeChainId(), node.hashCode);
        }

        // Nodes flagged ignore still register their hash code, but they are not appended.
        if (!node.ignore) {
            mChainManager.addNode(mSessionManager.getResumeChainId(), node);
        }
        printLog();
    }

    public void onResumeFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        UcVisitNode node = null;

        node = UcVisitAnnotationHelper.getNodeByObject(fragment);

        if (node == null) {
            return;
        }

        // Only fragments left at the default page type are relabelled; an annotated type is kept.
        if (VisitPageType.PAGE_TYPE_DEFAULT.equals(node.pageType)) {
            if (fragment instanceof DialogFragment) {
                node.pageType = VisitPageType.NATIVE_DIALOG;
            }
        }
        mChainManager.addNode(mSessionManager.getResumeChainId(), node);
        printLog();
    }

    /**
     * 恢复页面、在resume 时候生成节点
     *
     * @param obj   普通的对象、暂时适用于 activity / fragment / 外跳的对象
     */
    public void onResumePage(Object obj) {
        if (obj == null) {
            return;
        }
        if (obj instanceof Activity) {
            onResumeActivity((Activity) obj);
        } else if (obj instanceof Fragment) {
            onResumeFragment((Fragment) obj);
        } else {
            // Other objects are recorded only if their annotations yield a node.
            UcVisitNode node = UcVisitAnnotationHelper.getNodeByObject(obj);
            if (node == null) {
                return;
            }
            mChainManager.addNode(mSessionManager.getResumeChainId(), node);
            printLog();
        }
    }

    /**
     * push 打开的页面销毁前，桌面来源的链只保留末尾节点，并恢复为当前链
     *
     * @param activity 即将销毁的页面
     */
    public void preDestroyActivity(Activity activity) {
        // When a push-opened activity goes away, the launcher chain is cut to its last node and
        // made current again, so the pages that follow continue from that chain.
        if (activity.getIntent().getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false)) {
            mChainManager.clearNodeListButEndByPkg(UcVisitConstant.getLauncherPkg());
            mSessionManager.resumeChainByPkg(UcVisitConstant.getLauncherPkg());
        }
    }

    public void onActivityPreCreated(Activity activity) {
    }

    public void pauseActivity(Activity activity) {
    }

    public void onFragmentPreCreated(Fragment fragment) {
        // Fragments are recorded at pre-creation through the same path as resume; addNode drops
        // the second report when the last node has the same hash and both nodes are native pages.
        onResumeFragment(fragment);
    }

    public void onPauseFragment(Fragment fragment) {

    }
}
