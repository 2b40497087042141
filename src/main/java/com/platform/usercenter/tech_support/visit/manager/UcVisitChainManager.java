/*
 * Finds, creates and edits the visit chains held in one list, which the caller supplies and which
 * is kept as given. Chains are looked up by id, by requesting package or by a recorded page hash
 * code. Nodes go in through addNode, which drops repeats, merges non-native content into a
 * trailing H5 container node and gives a pending source event id to the next node. Methods that
 * walk a chain's node list take that chain's read or write lock. The session is logged as JSON
 * only when both the debug and open-log flags are on.
 */
package com.platform.usercenter.tech_support.visit.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.tech_support.visit.UcVisitConstant;
import com.platform.usercenter.tech_support.visit.UcVisitManager;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.List;
import java.util.UUID;

/**
 * 操作调用链对象
 */
public class UcVisitChainManager {

    /**
     * Shared with whoever built the manager; chains are added to this same list.
     */
    public List<UcVisitChain> chainList;


    public UcVisitChainManager(List<UcVisitChain> chainList) {
        this.chainList = chainList;
    }

    /**
     * check if it has a chain base on reqPkg
     *
     * @param reqPkg  package name of the chain
     * @return have pkg
     */
    private boolean checkReqPkgExist(String reqPkg) {

        // An empty package never counts as existing.
        if (chainList == null || chainList.isEmpty() || TextUtils.isEmpty(reqPkg)) {
            return false;
        }

        for (UcVisitChain chain : chainList) {
            if (reqPkg.equals(chain.reqPkg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * find the node by the unique key chain to node both
     *
     * @param chainId {@link UcVisitChain}
     * @param nodeId  {@link UcVisitNode}
     * @return find node
     */
    private UcVisitNode findNodeById(int chainId, int nodeId) {

        UcVisitChain ucVisitChain = getChainById(chainId);
        if (ucVisitChain == null || ucVisitChain.isNodeEmpty()) {
            return null;
        }

        // The read lock is released on both the found and the not-found paths.
        ucVisitChain.getNodeLock().readLock().lock();

        for (UcVisitNode node : ucVisitChain.getNodeList()) {
            if (node.node_id == nodeId) {
                ucVisitChain.getNodeLock().readLock().unlock();
                return node;
            }
        }

        ucVisitChain.getNodeLock().readLock().unlock();

        return null;
    }

    private void printLog() {

        if (UcVisitManager.getInstance().debug()) {
            if (UcVisitManager.getInstance().isOpenLog()) {
                UCLogUtil.i(UcVisitConstant.LOG_TAG + "------------UC VISIT START------------------");
                UCLogUtil.i(UcVisitConstant.LOG_TAG + new Gson().toJson(UcVisitManager.getInstance().getSessionManager().getSession()));
                UCLogUtil.i(UcVisitConstant.LOG_TAG + "------------UC VISIT END------------------");
            }
        }
    }

    /**
     * 用新节点的非空信息覆盖末尾的 h5 节点
     */
    private void resetNodeByH5Info(UcVisitNode endNode, UcVisitNode ucVisitNode) {
        // Only non-empty strings and a non-zero stay time are copied, so the container keeps the
        // values the new node lacks; its node id and hash code stay as they are.
        if (endNode == null || ucVisitNode == null) {
            return;
        }
        if (!TextUtils.isEmpty(ucVisitNode.sid)) {
            endNode.sid = ucVisitNode.sid;
        }
        if (!TextUtils.isEmpty(ucVisitNode.pid)) {
            endNode.pid = ucVisitNode.pid;
        }
        if (!TextUtils.isEmpty(ucVisitNode.fromEventId)) {
            endNode.fromEventId = ucVisitNode.fromEventId;
        }
        if (ucVisitNode.stayTime != 0) {
            endNode.stayTime = ucVisitNode.stayTime;
        }
    }

    public void addChain(UcVisitChain ucVisitChain) {
        // Only a negative id is replaced with a random one; zero and positive ids are kept.
        if (ucVisitChain.chainId < 0) {
            ucVisitChain.chainId = generateChainId();
        }
        chainList.add(ucVisitChain);
    }

    /**
     * add hashCode{activity/fragment/signal} to verify if it is same one in some chain list
     *
     * @param chainId      chain id {@link UcVisitChain#chainId}
     * @param hashCodeInfo hash code info
     * @return is this hash code info add successfully
     */
    public boolean addActivityHash(int chainId, int hashCodeInfo) {
        UcVisitChain current = getChainById(chainId);
        // Zero counts as no hash code and is rejected; a repeated hash is absorbed by the set and
        // still returns true.
        if (current == null || hashCodeInfo == 0) {
            return false;
        }
        current.activityHashCodeSet.add(hashCodeInfo);
        return true;
    }

    /**
     * add node to node list both add hashCodeInfo to hashCodeSet
     *
     * @param chainId {@link UcVisitChain#chainId}
     * @param node    {@link UcVisitNode}
     * @return is this add to chain is successfully
     */
    public boolean addNode(int chainId, UcVisitNode node) {
        UcVisitChain current = getChainById(chainId);
        if (node == null || current == null) {
            return false;
        }

        UcVisitNode endNode = current.getEndNode();
        // node.generateId is called before the duplicate check, so it also runs for a node that is
        // then dropped.
        node.generateId();
        // skip the same one
        if (endNode != null && UcVisitNode.isSameHashCode(endNode, node)) {
            if (endNode.isNativePage() && node.isNativePage()) {
                return false;
            }
        }
        UcVisitChainThresholdController.reduceIfNeed(current);
        //节点没有来源事件id时，沿用链上待用的 nextFromEventId
        if (TextUtils.isEmpty(node.fromEventId)) {
            if (!TextUtils.isEmpty(current.nextFromEventId)) {
                // The pending id is used once: it is cleared as soon as a node takes it.
                node.fromEventId = current.nextFromEventId;
                current.nextFromEventId = "";
            }
        }


        // Example: the last node is an H5 container whose pid is not a url, and an out_h5 node
        // arrives; the container takes that node's sid, pid and event id, no second node is
        // appended, and the method still returns true.
        if (!node.isNativePage() && endNode != null && endNode.isH5Container() && !endNode.isPidUrl()) {
            //非原生页面，合并到最末尾的h5 承载页
            resetNodeByH5Info(endNode, node);
        } else {
            current.addNode(node);
        }
        // The hash is recorded even when the node was merged, so checkActivityExist can find the
        // page in this chain.
        if (node.hashCode != 0) {
            current.activityHashCodeSet.add(node.hashCode);
        }

        if (UcVisitManager.getInstance().debug()) {
            printLog();
        }
        return true;
    }

    public UcVisitChain getChainById(int chainId) {

        // Linear scan; the first chain with the id wins.
        if (chainList != null && !chainList.isEmpty()) {
            for (UcVisitChain chain : chainList) {
                if (chainId == chain.chainId) {
                    return chain;
                }
            }
        }

        return null;
    }

    /**
     * @param reqPkg 匹配的包名,若包名缺失，则允许直接返回空，由后续新建链,仅仅匹配第一条
     * @return 匹配的链，没有则为 null
     */
    public UcVisitChain getChainByPkg(String reqPkg) {

        if (reqPkg == null) {
            return null;
        }

        if (chainList == null || chainList.isEmpty()) {
            return null;
        }

        for (UcVisitChain chain : chainList) {
            if (reqPkg.equals(chain.reqPkg)) {
                return chain;
            }
        }
        return null;
    }

    public int generateChainId() {
        // A UUID hash may be any int, including a negative one, and it is not checked against
        // existing ids.
        return UUID.randomUUID().hashCode();
    }

    public UcVisitChain generateChainIfNeed(String reqPkg) {
        // An empty package maps to the default package, and an existing package yields null, not
        // the existing chain. A new non-default package always gets a chain. The default package
        // gets one only while the list is empty, so with a chain for another package present, a
        // default request returns null.
        if (TextUtils.isEmpty(reqPkg)) {
            reqPkg = UcVisitConstant.getPkgDefault();
        }
        UcVisitChain chain = null;
        if (!checkReqPkgExist(reqPkg)) {
            if (!reqPkg.equals(UcVisitConstant.getPkgDefault())) {
                chain = generateChain(reqPkg);
            }
            if (reqPkg.equals(UcVisitConstant.getPkgDefault()) && chainList.isEmpty()) {
                chain = generateChain(reqPkg);
            }
        }
        return chain;
    }

    public UcVisitChain generateChain(String reqPkg) {
        if (TextUtils.isEmpty(reqPkg)) {
            reqPkg = UcVisitConstant.getPkgDefault();
        }
        UcVisitChain chain = new UcVisitChain();
        // Always appends, even when a chain for this package already exists.
        chain.chainId = UUID.randomUUID().hashCode();
        chain.reqPkg = reqPkg;
        chainList.add(chain);
        return chain;
    }

    /**
     * 传入的hashCode 重复了，确认为重复界面，返回已存在的chainId
     */
    public int checkActivityExist(Integer hashCode) {
        if (chainList == null || chainList.isEmpty()) {
            return UcVisitConstant.ACTIVITY_HASH_CODE_NOT_EXIST;
        }

        // Returns the first chain whose hash set holds the code.
        for (UcVisitChain chain : chainList) {
            if (chain.activityHashCodeSet.contains(hashCode)) {
                return chain.chainId;
            }
        }
        return UcVisitConstant.ACTIVITY_HASH_CODE_NOT_EXIST;
    }

    /**
     * 清空对应包名的链，只保留最后一个节点
     */
    public void clearNodeListButEndByPkg(String reqPkg) {
        UCLogUtil.d(UcVisitConstant.LOG_TAG + "visit clearNodeListButEndByPkg reqPkg:" + reqPkg);
        if (chainList == null || chainList.isEmpty()) {
            return;
        }

        for (UcVisitChain chain : chainList) {
            if (chain.reqPkg.equals(reqPkg) && !chain.isNodeEmpty()) {
                // The write lock is held while the last node is read, the list is cleared and that
                // node is re-added, so lock holders never see the chain empty in between.
                // Reentrancy lets clearNodeList and addNode take the lock again. Clearing also
                // drops nextFromEventId and the hash codes, and re-adding restamps the kept node's
                // create_time.
                chain.getNodeLock().writeLock().lock();
                UcVisitNode endNode = chain.getNodeList().get(chain.getNodeLength() - 1);
                chain.clearNodeList();
                chain.addNode(endNode);
                chain.getNodeLock().writeLock().unlock();
            }
        }
    }

    public void clearNodeListByPkg(String reqPkg) {
        UCLogUtil.d(UcVisitConstant.LOG_TAG + "visit clearNodeListByPkg reqPkg:" + reqPkg);
        if (chainList == null || chainList.isEmpty()) {
            return;
        }

        for (UcVisitChain chain : chainList) {
            // Every chain with the package is emptied, not just the first.
            if (chain.reqPkg.equals(reqPkg)) {
                if (!chain.isNodeEmpty()) {
                    chain.clearNodeList();
                }
            }
        }
    }

    public void clearAllNodeList() {
        UCLogUtil.d(UcVisitConstant.LOG_TAG + "visit clearAllNodeList");
        if (chainList == null || chainList.isEmpty()) {
            return;
        }

        for (UcVisitChain chain : chainList) {
            // Each non-empty chain also loses its pending event id and hash codes.
            chain.clearNodeList();
        }
    }

    public UcVisitNode getEndNode(int chainId) {
        if (chainList == null || chainList.isEmpty()) {
            return null;
        }

        UcVisitChain chain = getChainById(chainId);
        if (chain != null) {
            return chain.getEndNode();
        }
        return null;
    }

    public UcVisitNode getEndSecondNode(int chainId) {
        if (chainList == null || chainList.isEmpty()) {
            return null;
        }

        UcVisitChain chain = getChainById(chainId);
        if (chain != null) {
            return chain.getEndSecondNode();
        }
        return null;
    }

    /**
     * 返回链中给定节点前一个节点的 pid，找不到时为空串
     */
    public String getFromPagePid(UcVisitChain chain, UcVisitNode node) {
        if (chain == null || chain.isNodeEmpty() || node == null) {
            return "";
        }

        // Scans from newest to oldest. Once the node is found at index i, the step at i - 1
        // returns that node's pid. For nodes [A, B, C] and C it returns B's pid; for A, or for a
        // node that is not in the chain, it returns an empty string.
        chain.getNodeLock().readLock().lock();
        int foundIndex = -1;
        for (int index = chain.getNodeLength() - 1; index >= 0; index--) {
            UcVisitNode current = chain.getNodeList().get(index);
            if (current.node_id == node.node_id) {
                foundIndex = index;
            }
            if (foundIndex != -1 && foundIndex - 1 == index) {
                chain.getNodeLock().readLock().unlock();
                return current.pid;
            }
        }
        chain.getNodeLock().readLock().unlock();

        return "";
    }

    public void updateChain(UcVisitChain ucVisitChain) {
        if (ucVisitChain == null) {
            return;
        }

        UcVisitChain current = getChainById(ucVisitChain.chainId);
        if (current == null) {
            return;
        }

        // The package changes only when a non-empty one is given, but nextFromEventId is always
        // overwritten, even with null or empty.
        if (!TextUtils.isEmpty(ucVisitChain.reqPkg)) {
            current.reqPkg = ucVisitChain.reqPkg;
        }

        current.nextFromEventId = ucVisitChain.nextFromEventId;
    }

    /**
     * update a node by chain id
     *
     * @param chainId   chain id , to find chain
     * @param ucVisitNode new updated node
     * @return is this node update successfully
     */
    public boolean updateNode(int chainId, UcVisitNode ucVisitNode) {
        if (ucVisitNode == null) {
            return false;
        }

        UcVisitChain current = getChainById(chainId);
        if (current == null) {
            return false;
        }
        //更新 sid、pid、fromEventId 与 stayTime
        UcVisitNode visitNode = findNodeById(chainId, ucVisitNode.node_id);
        if (visitNode != null) {
            // Unlike the H5 merge, sid, pid and stay time are copied even when empty or zero.
            visitNode.sid = ucVisitNode.sid;
            visitNode.pid = ucVisitNode.pid;
            // An empty incoming event id takes the chain's pending one and clears it, as addNode
            // does.
            if (TextUtils.isEmpty(ucVisitNode.fromEventId) && !TextUtils.isEmpty(current.nextFromEventId)) {
                visitNode.fromEventId = current.nextFromEventId;
                current.nextFromEventId = "";
            } else {
                visitNode.fromEventId = ucVisitNode.fromEventId;
            }
            visitNode.stayTime = ucVisitNode.stayTime;

            if (UcVisitManager.getInstance().debug() || UcVisitManager.getInstance().isOpenLog()) {
                printLog();
            }
            return true;
        }

        return false;
    }

}
