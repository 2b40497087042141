/*
 * Copies a StartupIssue into a BaseIssueCompat with public fields, then calls syncDataFromDb with
 * the source issue. The copy covers costs, start flags, scene codes, method mapping, start
 * component, trace stack and type.
 */
package com.dalreren.perftest.trace.bean;

import com.dalreren.perftest.upload.bean.BaseIssueCompat;

public class StartupIssueCompat extends BaseIssueCompat {


    public long activityCost;
    public String activityName;
    public long allCost;
    public long appCost;
    public long betweenCost;
    public boolean isFirstStartUp;
    public boolean isWarmStartUp;
    public String methodMapping;
    public String startComponent;



    public int reportScene;
    public int scene;

    public String type;
    public String traceStack;
    public int detectType; //检测类型


    /**
     * Sets defaults: zero costs, empty type and trace stack, and detectType 1. compat overwrites
     * every one of these from the issue.
     */
    public StartupIssueCompat() {

        betweenCost = 0;
        activityCost = 0;
        allCost = 0;
        //应用启动测试属性
        type = "";
        traceStack = "";//堆栈信息
        detectType = 1;
    }

    public static StartupIssueCompat compat(StartupIssue issue) {
        StartupIssueCompat issueCompat = new StartupIssueCompat();
        issueCompat.activityCost= issue.getActivityCost();
        issueCompat.activityName = issue.getActivityName();
        issueCompat.allCost = issue.getAllCost();
        issueCompat.appCost = issue.getAppCost();
        issueCompat.betweenCost = issue.getBetweenCost();
        issueCompat.detectType = issue.getDetectType();
        issueCompat.isFirstStartUp = issue.isFirstStartUp();
        issueCompat.isWarmStartUp = issue.isWarmStartUp();
        issueCompat.methodMapping = issue.getMethodMapping();
        issueCompat.reportScene = issue.getReportScene();
        issueCompat.scene = issue.getScene();
        // time takes the issue's stamp through getStamp.
        issueCompat.time = issue.getStamp();
        issueCompat.startComponent = issue.getStartComponent();//启动组件名
        issueCompat.traceStack = issue.getTraceStack();
        issueCompat.type = issue.getType();
        syncDataFromDb(issueCompat, issue);
        return issueCompat;

    }
}
