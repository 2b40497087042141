package com.heytap.pictorial.core

import app.poll.ServerConfigRepo
import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.core.bean.PolicyInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Locale

/**
 * Policy (privacy policy / user agreement) addresses and versions.
 *
 * Answers from the policy info that PolicyDialogManager stores; a single policy's address for the
 * current language that is not stored yet is asked from the config service's
 * privacyPolicy/getUrlByVersionAndLanguage request. The type numbers follow PolicyDialogManager's
 * flags: 1 privacy policy, 2 user agreement, 3 (both) the batch of all policies.
 */
object PolicyGetControl {
    private const val TAG = "PolicyGetControl"

    private const val TYPE_PRIVACY = 0x1
    private const val TYPE_USER = 0x2
    private const val TYPE_BATCH = TYPE_PRIVACY or TYPE_USER

    @JvmStatic
    val instance: PolicyGetControl
        get() = this

    val batchUrlType: Int = TYPE_BATCH

    /** The privacy policy, the page the lock screen, about and child mode screens open. */
    fun getPrivacyPolicyType(): Int = TYPE_PRIVACY

    fun getUserPolicyType(): Int = TYPE_USER

    /** Child mode opens the privacy policy (its link is titled "privacy policy"). */
    fun getPolicyType(): Int = TYPE_PRIVACY

    fun getPolicyKey(): String = PolicyInfo.TYPE_PRIVACY_POLICY

    /**
     * All policies with their versions and addresses. No address of a batch request is known, so
     * the Single ends with an error (callers keep their stored info and retry in a day).
     */
    fun getPolicyInfo(type: Int): Single<ArrayList<PolicyInfo.Policy>>? {
        return Single.error(UnsupportedOperationException("no known request for policy batch type $type"))
    }

    /**
     * Version and update time of a policy, from the stored info. The stored info holds no update
     * time, so updateTime is 0, which callers take as "no policy data".
     */
    fun getUrlBean(type: Int, callback: (PolicyUrlBean) -> Unit): Disposable {
        return Single.fromCallable {
            val policy = getLocalPolicy(keyOf(type))
            PolicyUrlBean(policy?.getUrl(language()).orEmpty(), policy?.version ?: 0, 0L)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { PictorialLog.logError(TAG, "[getUrlBean] ${it.message}") })
    }

    /** The address of a policy for the current language; "" when it can't be had. */
    fun getUrl(type: Int, callback: (String) -> Unit): Disposable = getPolicyUrl(keyOf(type), callback)

    fun requestPolicyUrl(type: Int, callback: (String) -> Unit): Disposable = getUrl(type, callback)

    fun getPolicyUrl(key: String, callback: (String) -> Unit): Disposable {
        val language = language()
        val policy = getLocalPolicy(key)
        val stored = policy?.getUrl(language).orEmpty()
        val source: Single<String> = if (stored.isNotEmpty()) {
            Single.just(stored)
        } else {
            val params = HashMap<String, String>()
            policy?.let { params["version"] = it.version.toString() }
            params["language"] = language
            ServerConfigRepo().getService().queryPolicyUrl(params)
                .map { it.getResult()?.url.orEmpty() }
                .first("")
                .subscribeOn(Schedulers.io())
        }
        return source
            .onErrorReturn {
                PictorialLog.logError(TAG, "[getPolicyUrl] key=$key error: ${it.message}")
                ""
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { callback("") })
    }

    private fun keyOf(type: Int): String =
        if (type == TYPE_USER) PolicyInfo.TYPE_PICTORIAL_USER_POLICY else PolicyInfo.TYPE_PRIVACY_POLICY

    /** Same language key as the stored url lists use, e.g. "zhCN". */
    private fun language(): String = Locale.getDefault().language + Locale.getDefault().country

    private fun getLocalPolicy(key: String): PolicyInfo.Policy? {
        val json = SubscriptionMMKV.instance.getLocalPolicyInfo()
        if (json.isEmpty()) return null
        return runCatching { Gson().fromJson(json, PolicyInfo::class.java)?.infoList?.get(key) }
            .onFailure { PictorialLog.logError(TAG, "[getLocalPolicy] ${it.message}") }
            .getOrNull()
    }

    /** A policy's address, version and update time (0 when unknown). */
    class PolicyUrlBean(private val url: String, private val version: Int, private val updateTime: Long) {
        fun getUrl(): String = url
        fun getVersion(): Int = version
        fun getUpdateTime(): Long = updateTime
    }
}
