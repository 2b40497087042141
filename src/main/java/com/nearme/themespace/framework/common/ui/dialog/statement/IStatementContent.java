/*
 * Contract for the statement flow. It covers choosing a screen title, opening the detail screen,
 * turning a server response or given URLs into the URL to load, adding query parameters, and
 * reporting clicks.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.content.Context;

import com.heytap.cdo.configx.domain.dto.ProtocolResult;

import java.util.Map;

public interface IStatementContent {
	/**
	 * Event codes, from dialog display through the upgrade-protocol tap.
	 */
	public static final int DIALOG_SHOW = 0;
	public static final int CLICK_AGREE = 1;
	public static final int CLICK_DISAGREE = 2;
	public static final int CLICK_USER_PROTOCOL = 3;
	public static final int CLICK_PRIVACY_STATEMENT = 4;
	public static final int CLICK_SETTING_USER_PROTOCOL = 5;
	public static final int CLICK_SETTING_PRIVACY_STATEMENT = 6;
	public static final int CLICK_RETRIEVE_SEE_AGAIN = 7;
	public static final int CLICK_TETRIEVE_DISAGREE = 8;
	public static final int CLICK_UPGRADE_PROTOCOL = 9;

	public int getId();

	/**
	 * 获取声明界面标题
	 */
	public String getStatementActivityTitle(int type);

	/**
	 * 跳转到声明界面
	 */
	public void jumpToStatementDetail(Context context, int type, int flag);

	/**
	 * 获取声明内容后的处理
	 */
	public String handleGetUrlResponse(ProtocolResult dto, int statementType);

	/**
	 * 获取声明内容后的处理
	 */
	String handleGetStatementUrlResponse(String userProtocolUrl, String privacyStatementUrl, int statementType);

	/**
	 * 对Url添加指定的参数
	 */
	public String appendParams(String url);

	/**
	 * 声明点击统计
	 */
	public void onItemClick(int type, String title, Map<String, String> params);
}
