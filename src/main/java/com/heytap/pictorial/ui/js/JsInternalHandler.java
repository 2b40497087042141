/*
 * Carries out native actions requested by web page JavaScript. It forwards recommendation and feed
 * events to an IOutJsProcessor installed through setOutProcessor. Without that processor, these
 * calls log and return false, an empty string or nothing. Deep links and quick apps open through
 * JumpLinkCentral with a JumpIntent carrying statistics data. Calendar and alarm requests start
 * system intents, but only when the referrer URL passes InstantDomainWhitelist; otherwise they
 * only log.
 */
package com.heytap.pictorial.ui.js;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.AlarmClock;
import android.text.TextUtils;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.IJumpLinkCallback;
import com.heytap.pictorial.common_ui.bean.DelayOpenData;
import com.heytap.pictorial.common_ui.bean.JumpIntent;
import com.heytap.pictorial.common_ui.utils.SecureUtils;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.details._interface.IOutJsProcessor;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.stats.DelayOpenFromForStat;
import com.heytap.pictorial.utils.JsonCompressor;
import com.heytap.pictorial.utils.StatKeyConstants;
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral;
import com.heytap.pictorial.instant.InstantAppUtils;

import app.ralraren.VersionController;
import app.ui.domain.InstantDomainWhitelist;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class JsInternalHandler {

	public Context mContext;

	public JsInternalHandler(Context context) {
		mContext = context;
	}

	public IOutJsProcessor mOutProcessor;

	public void setOutProcessor(IOutJsProcessor outProcessor) {
		mOutProcessor = outProcessor;
	}

	/**
	 * A null, empty or unparsable string, or JSON with no scene id, all fall back to the report
	 * code from StatKeyConstants, so the result is never empty.
	 */
	public final String getSceneId(final String jsonString) {
		String sceneid = "";
		if (jsonString != null && !jsonString.isEmpty()) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				sceneid = BaseJavaScriptInterface.getSceneId(jsonObject);
			} catch (JSONException e) {
				PictorialLog.logInfo("JavaScriptInternel", "getSceneId error:" + e.getMessage());
			}
		}
		if (sceneid.isEmpty()) {
			sceneid = StatKeyConstants.INSTANCE.getReportCode238();
		}
		return sceneid;
	}

	/**
	 * 展示锁屏时安装即使启丨功能提示
	 */
	public final void showInstantEabledTips() {
		// The tip appears only off the first decoupling version, while the keyguard is locked, and
		// on an Activity that isn't destroyed; it is anchored to the window's decor view.
		if (!VersionController.getInstance().isFirstDecouplingVersion() && SecureUtils.isKeyguardLocked2()
				&& mContext instanceof Activity && !((Activity) mContext).isDestroyed()) {
			SnackBarUtils.showViewSnackBarRes(((Activity)mContext).getWindow().getDecorView(), R.string.app_installed_launch_un_decoupling, -1);
		}
	}

	/**
	 * The processor's generic result is cast to Boolean; false comes back when no processor is
	 * set.
	 */
	public boolean clickRecommendImage(final String json, final boolean forStat) {
		if (mOutProcessor != null) {
			Boolean ret = (Boolean)mOutProcessor.dealWithResult(mContext, IOutJsProcessor.Event.RECOMMENT_IMAGE_CLICK_WITH_RESULT, json, forStat);
			return ret;
		}else {
			PictorialLog.logError("JavaScriptInternel", "clickRecommendImage - mOutProcessor is null");
		}
		return false;
	}

	/**
	 * 跳转主题详情
	 * @param json json字符串
	 * @return 是否成功
     */
	public boolean clickRecommendImageByThemeContent(final String json) {
		if (mOutProcessor != null) {
			Boolean ret = (Boolean)mOutProcessor.dealWithThemeContent(mContext, IOutJsProcessor.Event.RECOMMENT_IMAGE_CLICK_WITH_RESULT, json);
			return ret;
		}else {
			PictorialLog.logError("JavaScriptInternel", "clickRecommendImageByThemeContent - mOutProcessor is null");
		}
		return false;
	}

	public void recImageListLoaded(final String json) {
		if (mOutProcessor != null) {
			mOutProcessor.dispatch(mContext, IOutJsProcessor.Event.RECOMMENT_IMAGE_LIST_LOADED, json);
		}else {
			PictorialLog.logError("JavaScriptInternel", "recImageListLoaded - mOutProcessor is null");
		}
	}
	
	/**
	 * Without a processor this is silently dropped, with no log, unlike the other forwarding
	 * methods.
	 */
	public void isPartialFeed(boolean isPartialFeed) {
		if (mOutProcessor != null) {
			mOutProcessor.isPartialFeed(isPartialFeed);
		}
	}
	
	public String getFocusArticleInfoToJs() {
		if (mOutProcessor != null) {
			return mOutProcessor.getFocusArticleInfoToJs();
		}
		return "";
	}
	
	/**
	 * 根据传入的DeepLink启动Activity页面
	 *
	 * @param deeplink                DeepLink
	 * @param jumpLinkCallback        跳转结果回调
	 * @param isDirectOpenDeepLinkStr 作为referer传给跳转
	 * @param basePictorialData       详情页面的BasePictorialData数据
	 */
	public void startDeepLink(String deeplink, IJumpLinkCallback jumpLinkCallback, String isDirectOpenDeepLinkStr, BasePictorialData basePictorialData) {
		// The lock-screen tip is attempted before the Activity check, so it can show even when the
		// link isn't opened.
		showInstantEabledTips();
		if (mContext instanceof Activity) {
			JumpIntent builder = new JumpIntent();
			builder.setBasePictorialData(basePictorialData);
			builder.setReferer(isDirectOpenDeepLinkStr);
			DelayOpenData delayOpenData = new DelayOpenData();
			// Marks the jump as opened from inside the detail page, for the delay-open statistics.
			delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_INSIDE_DETAIL);
			delayOpenData.setDetailButtonType(1);
			builder.setDelayOpenData(delayOpenData);
			builder.setJumpCallback(jumpLinkCallback);
			JumpLinkCentral.openLink((Activity) mContext, new LinkItem(LinkType.DEEPLINK, deeplink, null), builder);
		} else {
			PictorialLog.logVerbose("JavaScriptInternel", "startDeepLink mContext is not Activity");
		}

	}

	/**
	 * Opens a quick app, but only when the instant platform is available; the scene id, taken from
	 * the referer JSON, is set both on the jump and on its delay-open data.
	 */
	public void launch(String url, String referer, final IJumpLinkCallback callback) {
		if (InstantAppUtils.isInstantPlatformAvailable(mContext)) {
			JumpIntent builder = new JumpIntent();
			String sid = getSceneId(referer);
			PictorialLog.logInfo("JavaScriptInternel", "launch sceneId:" + sid);
			builder.setSceneid(sid);
			// Forwards only the clear-top, open-failed and open-success events to the caller's
			// callback, which those events need to be non-null; the other jump events are dropped.
			builder.setJumpCallback(new IJumpLinkCallback() {

				@Override
				public void onClearTopActivity(boolean success) {
					callback.onClearTopActivity(success);

				}

				@Override
				public void onJumpSuccess() {

				}

				@Override
				public void onDelayOpenSelected() {

				}

				@Override
				public void doOpenOtherPage(String s) {

				}

				@Override
				public void doOpenFailed(@Nullable String s) {
					callback.doOpenFailed(s);
				}

				@Override
				public void onOpenSuccess() {
					callback.onOpenSuccess();
				}

				@Override
				public void doOpenDetailsActivity(String s) {

				}
			});
			DelayOpenData delayOpenData = new DelayOpenData();
			delayOpenData.setSceneId(sid);
			builder.setDelayOpenData(delayOpenData);

			JumpLinkCentral.openLink(mContext, new LinkItem(LinkType.QUICK_APP, url, null), builder);
		} else {
			// On failure, the log records the installed version code of the instant platform
			// package for diagnosis.
			PictorialLog.logInfo("JavaScriptInternel", "launch failed version =" + InstantAppUtils.getVersionCode(mContext, "com.nearme.instant.platform"));
		}
	}
	
	/**
	 * Opens the calendar's new-event editor filled from the JSON keys beginTime, endTime, allDay
	 * and title; allDay defaults to true when the key is absent.
	 */
	public void createEvent(final String jsonString, String referrer) {
		// 只处理来自白名单主机的请求
		if (!TextUtils.isEmpty(referrer) && InstantDomainWhitelist.isWhitelistedUrl(referrer)) {
			long startMillis = 0;
			long endMillis = 0;
			boolean isAllDay = false;
			String title = "";
			try {
				final JSONObject jsonObject = new JSONObject(jsonString);
				startMillis = JsonCompressor.optLong(jsonObject, "beginTime");
				endMillis = JsonCompressor.optLong(jsonObject, "endTime");
				isAllDay = JsonCompressor.optBooleanOrDefault(jsonObject, "allDay", true);
				title = JsonCompressor.optString(jsonObject, "title");
				
				// NEW_TASK is added because mContext need not be an Activity.
				final Intent intent = new Intent(Intent.ACTION_EDIT);
				try {
					intent.setType("vnd.android.cursor.item/event");
					intent.putExtra("beginTime", startMillis);
					intent.putExtra("allDay", isAllDay);
					intent.putExtra("endTime", endMillis);
					intent.putExtra("title", title);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				} catch (Exception e1) {

				}
				// Malformed JSON and a missing calendar app are both caught below and logged; no
				// editor opens in those cases.
				mContext.startActivity(intent);
			} catch (JSONException e) {
				PictorialLog.logWarn("JavaScriptInternel", "createEvent.url(%s),exception(%s)", referrer,
						e.getMessage());
				e.printStackTrace();
			} catch (ActivityNotFoundException e) {
				PictorialLog.logWarn("JavaScriptInternel", "createEvent.url(%s),exception(%s)", referrer,
						e.getMessage());
				e.printStackTrace();
			}
		} else {
			PictorialLog.logVerbose("JavaScriptInternel", "not in white host");
		}
	}
	
	/**
	 * Opens the calendar's event view with no data; any failure to start it is only logged.
	 */
	public void showEventActivity(String referrer) {
		if (!TextUtils.isEmpty(referrer) && InstantDomainWhitelist.isWhitelistedUrl(referrer)) {
			try {
				final Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setType("vnd.android.cursor.item/event");
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			} catch (Exception e) {
				PictorialLog.logVerbose("JavaScriptInternel", "showEventActivity error");
			}
		} else {
			PictorialLog.logVerbose("JavaScriptInternel", "not in white host");
		}
	}

	/**
	 * Opens the clock app's set-alarm screen; an empty jsonString does nothing, and an hour
	 * outside 0–23 or minutes outside 0–59 return silently.
	 */
	public void setAlarm(final String jsonString, String referrer) {
		if (!TextUtils.isEmpty(referrer) && InstantDomainWhitelist.isWhitelistedUrl(referrer)) {
			try {
				if (!TextUtils.isEmpty(jsonString)) {
					final JSONObject jsonObject = new JSONObject(jsonString);
					int hour = JsonCompressor.optInt(jsonObject, "hour");
					int minutes = JsonCompressor.optInt(jsonObject, "minute");
					String message = JsonCompressor.optString(jsonObject, "message");
					String days = JsonCompressor.optString(jsonObject, "days");
					if (hour >= 24 || hour < 0 || minutes < 0 || minutes > 59) {
						return;
					}
					final Intent intent = new Intent(AlarmClock.ACTION_SET_ALARM);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// CLEAR_TASK is paired with NEW_TASK, so the alarm screen starts in a fresh
					// task.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					intent.putExtra(AlarmClock.EXTRA_HOUR, hour)
							.putExtra(AlarmClock.EXTRA_MINUTES, minutes)
							.putExtra(AlarmClock.EXTRA_MESSAGE, message);
					// days is a comma list, such as "2,4,6", that becomes [2, 4, 6]; tokens that
					// fail to parse are skipped, so "2, 4" yields only [2] because " 4" keeps its
					// space.
					if (!TextUtils.isEmpty(days)) {
						String[] daysArr = days.split(",");
						ArrayList<Integer> daysInt = new ArrayList<>();
						for (String day : daysArr) {
							try {
								daysInt.add(Integer.parseInt(day));
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
						}

						intent.putIntegerArrayListExtra(AlarmClock.EXTRA_DAYS, daysInt);
					}
					mContext.startActivity(intent);
				}
			} catch (Throwable e) {
				PictorialLog.logVerbose("JavaScriptInternel", "setAlarm.error");
			}
		} else {
			PictorialLog.logVerbose("JavaScriptInternel", "not in white host");
		}
	}

	/**
	 * Shows the clock app's alarm list, under the same whitelist gate as the other system intents.
	 */
	public void showAlarm(String referrer) {
		if (!TextUtils.isEmpty(referrer) && InstantDomainWhitelist.isWhitelistedUrl(referrer)) {
			try {
				final Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			} catch (Exception e) {
				PictorialLog.logVerbose("JavaScriptInternel", "showAlarm error");
			}
		} else {
			PictorialLog.logVerbose("JavaScriptInternel", "not in white host");
		}
	}
}
