/*
 * Holds one visit chain: the ordered nodes recorded for visits that started from one requesting
 * package, the page hash codes seen in it, and a pending source event id. One reentrant read-write
 * lock guards the node list. The lock is also exposed so managers can hold it across several list
 * calls. The node list is turned into JSON with one of two Gson setups.
 */
package com.platform.usercenter.tech_support.visit.entity;

import com.google.gson.Gson;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tech_support.visit.util.UcVisitGsonUtil;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class UcVisitChain {
    /**
     * UcVisitChain id  随机生成
     */
    public int chainId;
    public String reqPkg; // 请求带过来的包名

    /**
     * Transient, so Gson leaves it out when the chain is serialized; clearNodeList empties it
     * along with the nodes.
     */
    public transient Set<Integer> activityHashCodeSet = new LinkedHashSet<>();
    /**
     * 例如 activity ---> fragment ---> activity --- fragment
     * h5 ---> activity 跳  or H5 --->h5 跳转   会判断，并且重置掉来源字段  避免出错
     */
    private List<UcVisitNode> nodeList = new LinkedList<>();
    /**
     * Reentrant, so a caller already holding the write lock can still call addNode or
     * clearNodeList here.
     */
    private transient ReadWriteLock nodeLock = new ReentrantReadWriteLock();

    /**
     * 标准的外跳。a to b 存在明显的落页（startActivity to b）
     */
    public String nextFromEventId; // 外跳 会拼接到新的nextFromEventId

    /**
     * 追加节点并记录创建时间
     */
    public void addNode(UcVisitNode ucVisitNode) {
        if (ucVisitNode == null) {
            return;
        }

        // A null list is created on demand; create_time is stamped here and overwrites any earlier
        // value.
        nodeLock.writeLock().lock();
        if (nodeList == null) {
            nodeList = new LinkedList<>();
        }
        ucVisitNode.create_time = System.currentTimeMillis();
        nodeList.add(ucVisitNode);
        nodeLock.writeLock().unlock();
    }

    /**
     * 移除对应
     */
    public void removeNode(int position) {
        nodeLock.writeLock().lock();

        // A position at or past the end is ignored.
        if (nodeList.size() > position) {
            nodeList.remove(position);
        }

        nodeLock.writeLock().unlock();
    }

    public void clearNodeList() {

        // An empty chain returns here, so its nextFromEventId and hash codes are kept; only a
        // chain with nodes loses them.
        if (isNodeEmpty()) {
            return;
        }

        nextFromEventId = "";
        activityHashCodeSet.clear();

        nodeLock.writeLock().lock();

        nodeList.clear();

        nodeLock.writeLock().unlock();
    }

    public UcVisitNode getEndNode() {
        if (isNodeEmpty()) {
            return null;
        }
        nodeLock.readLock().lock();
        UcVisitNode node = null;

        int last = nodeList.size() - 1;
        if (last >= 0) {
            node = nodeList.get(last);
        }

        nodeLock.readLock().unlock();

        return node;
    }

    public UcVisitNode getEndSecondNode() {

        // Null when there are fewer than two nodes; for nodes [A, B, C] it returns B.
        if (isNodeEmpty() || nodeList.size() < 2) {
            return null;
        }
        nodeLock.readLock().lock();
        int size = nodeList.size();
        UcVisitNode node = size >= 2 ? nodeList.get(size - 2) : null;

        nodeLock.readLock().unlock();
        return node;
    }

    /**
     * 获取节点列表数量
     */
    public int getNodeLength() {
        return nodeList == null || nodeList.isEmpty() ? 0 : nodeList.size();
    }

    /**
     * 获取从启动到当前阶段的所有节点
     *
     * @return 节点列表的 JSON
     */
    @Deprecated
    public String getStatisticNodeListString() {
        return getStatisticNodeListString(false);
    }

    public String getStatisticNodeListString(boolean statistical) {
        nodeLock.readLock().lock();

        // A serialization failure is logged and yields an empty string.
        Gson gson = statistical ? UcVisitGsonUtil.createStatisticGson() : UcVisitGsonUtil.createNormalGson();
        String nodeTrace = "";
        try {
            nodeTrace = gson.toJson(getNodeList());
        } catch (Exception e) {
            UCLogUtil.e(e.getMessage());
        }

        nodeLock.readLock().unlock();
        return nodeTrace;
    }

    /**
     * @return 是否节点为空
     */
    public boolean isNodeEmpty() {
        return getNodeLength() == 0;
    }

    /**
     * Returns the live list, not a copy; callers that iterate it take getNodeLock first, as the
     * chain manager does.
     */
    public List<UcVisitNode> getNodeList() {
        return nodeList;
    }

    public ReadWriteLock getNodeLock() {
        return nodeLock;
    }


}
