package com.heytap.pictorial.ui.personal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.recyclerview.widget.COUIPanelPreferenceLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.personal.PersonalEvenEnum
import com.heytap.pictorial.utils.ThrottleGate

/**
 * Shows the preferences inflated from personal_pictorial_information_preference and forwards
 * clicks to the host. onCreatePreferences registers this fragment as the click listener for a
 * fixed set of keys. onAttach and onDetach keep the PersonalNavigator only while the fragment is
 * attached. onPreferenceClick turns each key into the purpose and scene of a PersonalEvenEnum
 * constant and passes them, with the entry's title, to that navigator.
 */
class PersonalInformationFragment2 : COUIPreferenceFragment(), Preference.OnPreferenceClickListener {

    companion object Companion {

    }

    /**
     * Set in onAttach only when the host Context implements PersonalNavigator, and cleared in
     * onDetach. Every use is a safe call, so a click while unbound, or under a host that does not
     * implement the interface, sends nothing.
     */
    private var listener: PersonalNavigator? = null
    /**
     * A single gate is shared by every entry, so the check in onPreferenceClick applies across
     * different preferences, not per key. A fast click on a second entry goes through the same
     * shouldThrottle call as a repeat click on the first.
     */
    private val clickChecker = ThrottleGate()
    /**
     * Keeps the RecyclerView that the base class builds and only swaps its layout manager for a
     * COUIPanelPreferenceLinearLayoutManager.
     */
    override fun onCreateRecyclerView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        // Runs after super so the manager is set on the view the base class returns. Any layout
        // manager installed by super is replaced.
        recyclerView.setLayoutManager(COUIPanelPreferenceLinearLayoutManager(context))
        return recyclerView
    }

    /**
     * super runs first so the framework's attach work is finished before the listener is bound.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Binds only through the smart-cast Context. With a host that is not a PersonalNavigator,
        // listener stays null and clicks are still consumed, though nothing is forwarded.
        if (context is PersonalNavigator) {
            PictorialLog.logDebug("PersonalInformationFragment", "[onAttach] bindListener")
            listener = context
        }
    }

    /**
     * Adds no behaviour of its own. The returned view comes entirely from the base class.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference after detach means a detached activity is no longer
        // reachable from this fragment. Any later click skips the navigator call through the safe
        // call.
        listener = null
    }

    /**
     * Steps run in a fixed order. A null preference returns false, so it is reported as not
     * handled. Otherwise the click is logged, then the throttle is checked, and only a click that
     * passes is dispatched by key. Several keys share one constant: "personal_account_id",
     * "personal_account_nickname" and "personal_subscribe_time" all send DEVICE_ACCOUNTID_EVENT's
     * purpose and scene. For those keys only the title argument differs in what the navigator
     * receives.
     */
    override fun onPreferenceClick(preference: Preference?): Boolean {
        if (preference == null) return false
        // Logging happens before the throttle check, so clicks that are throttled still show up in
        // the log.
        PictorialLog.logDebug(
            "PersonalPictorialFragment",
            "[onPreferenceClick] key:${preference.key},title:${preference.title}"
        )

        // Repeated clicks in quick succession are consumed without opening anything
        if (clickChecker.shouldThrottle()) return true
        // The match is on the exact key string. A key without a branch falls out of the when with
        // no call. title is nullable, and Kotlin's toString on a null value yields "null". So an
        // entry with no title passes the text "null" rather than failing. For example, a passing
        // click on "personal_device_ssid" calls onPersonalInfoClick with DEVICE_SSID_EVENT's
        // purpose, DEVICE_SSID_EVENT's scene and that entry's title as a string.
        when (preference.key) {
            "personal_phone_number" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_PHONENUMBER_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_PHONENUMBER_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_address" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_NAME_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_NAME_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_device_ssid" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_SSID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_SSID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_operating_system_version" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.OPERATION_SYSTEM_VERSION.getPurpose(),
                PersonalEvenEnum.OPERATION_SYSTEM_VERSION.getScene(),
                preference.title.toString()
            )
            "personal_software_version_number" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.SOFTWARE_VERSION_NUMBER.getPurpose(),
                PersonalEvenEnum.SOFTWARE_VERSION_NUMBER.getScene(),
                preference.title.toString()
            )
            "personal_account_nickname" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_ACCOUNTID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_ACCOUNTID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_device_android_id" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.ANDROID_ID.getPurpose(),
                PersonalEvenEnum.ANDROID_ID.getScene(),
                preference.title.toString()
            )
            "personal_list_installed_apps" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.LIST_INSTALLED_APPS.getPurpose(),
                PersonalEvenEnum.LIST_INSTALLED_APPS.getScene(),
                preference.title.toString()
            )
            "personal_device_serial_number" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.SERIAL_NUMBER.getPurpose(),
                PersonalEvenEnum.SERIAL_NUMBER.getScene(),
                preference.title.toString()
            )
            "personal_device_bssid" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_BSSID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_BSSID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_device_attributes_oaid" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_OAID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_OAID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_device_connect_messages" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_CONNECT_MESSAGES.getPurpose(),
                PersonalEvenEnum.DEVICE_CONNECT_MESSAGES.getScene(),
                preference.title.toString()
            )
            "personal_device_attributes_vaid" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_DUID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_DUID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_device_attributes_auid" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_AUID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_AUID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_device_attributes_buuid" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_BUUID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_BUUID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_email" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_PHONENUMBER_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_PHONENUMBER_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_call_record" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_ACCOUNTINFO_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_ACCOUNTINFO_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_name" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_NAME_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_NAME_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_pay_info" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_NAME_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_NAME_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_action_info" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_ACTION_INFO.getPurpose(),
                PersonalEvenEnum.DEVICE_ACTION_INFO.getScene(),
                preference.title.toString()
            )
            "personal_device_name" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_NAME.getPurpose(),
                PersonalEvenEnum.DEVICE_NAME.getScene(),
                preference.title.toString()
            )
            "personal_internet_info" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_INTERNET_INFO.getPurpose(),
                PersonalEvenEnum.DEVICE_INTERNET_INFO.getScene(),
                preference.title.toString()
            )
            "personal_device_info" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_INFO.getPurpose(),
                PersonalEvenEnum.DEVICE_INFO.getScene(),
                preference.title.toString()
            )
            "personal_device_model" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_MODEL.getPurpose(),
                PersonalEvenEnum.DEVICE_MODEL.getScene(),
                preference.title.toString()
            )
            "personal_account_info" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_ACCOUNTINFO_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_ACCOUNTINFO_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_account_id" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_ACCOUNTID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_ACCOUNTID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_wifi_info" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_WIFI_INFO.getPurpose(),
                PersonalEvenEnum.DEVICE_WIFI_INFO.getScene(),
                preference.title.toString()
            )
            "personal_ip_address" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_IP_ADDRESS.getPurpose(),
                PersonalEvenEnum.DEVICE_IP_ADDRESS.getScene(),
                preference.title.toString()
            )
            "personal_client_time" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.CLIENT_TIME_EVENT.getPurpose(),
                PersonalEvenEnum.CLIENT_TIME_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_log_info" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_LOG_INFO_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_LOG_INFO_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_subscribe_time" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_ACCOUNTID_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_ACCOUNTID_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_evidence" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_ACCOUNTINFO_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_ACCOUNTINFO_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_notification_bar_status" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.NOTIFICATION_BAR_STATUS_EVENT.getPurpose(),
                PersonalEvenEnum.NOTIFICATION_BAR_STATUS_EVENT.getScene(),
                preference.title.toString()
            )
            "personal_info" -> listener?.onPersonalInfoClick(
                PersonalEvenEnum.DEVICE_ACCOUNTINFO_EVENT.getPurpose(),
                PersonalEvenEnum.DEVICE_ACCOUNTINFO_EVENT.getScene(),
                preference.title.toString()
            )
        }
        // Every non-null preference is reported as handled. This covers throttled clicks, keys
        // with no branch and clicks made while no navigator is bound.
        return true
    }

    /**
     * The hierarchy must be loaded from XML first, because findPreference can only locate entries
     * that already exist under the root.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // rootKey is passed through, so a non-null value inflates only the sub-screen with that
        // key. Entries outside it are then not found below.
        setPreferencesFromResource(R.xml.personal_pictorial_information_preference, rootKey)
        // Keys of all entries that react to clicks
        listOf(
            "personal_account_id",
            "personal_account_nickname",
            "personal_subscribe_time",
            "personal_account_info",
            "personal_info",
            "personal_evidence",
            "personal_call_record",
            "personal_phone_number",
            "personal_email",
            "personal_name",
            "personal_address",
            "personal_pay_info",
            "personal_log_info",
            "personal_device_bssid",
            "personal_device_ssid",
            "personal_client_time",
            "personal_notification_bar_status",
            "personal_list_installed_apps",
            "personal_action_info",
            "personal_internet_info",
            "personal_ip_address",
            "personal_wifi_info",
            "personal_device_attributes_buuid",
            "personal_device_attributes_oaid",
            "personal_device_attributes_vaid",
            "personal_device_attributes_auid",
            "personal_device_name",
            "personal_device_model",
            "personal_device_info",
            "personal_operating_system_version",
            "personal_software_version_number",
            "personal_device_serial_number",
            "personal_device_connect_messages",
            "personal_device_android_id"
        ).forEach {
            // The safe call skips keys missing from the inflated hierarchy without error. Entries
            // not in this list never get this fragment as their listener. Each of these 34 keys
            // also has a branch in onPreferenceClick, so a new clickable entry needs a key here
            // and a branch there.
            findPreference<Preference>(it)?.onPreferenceClickListener = this
        }
    }
}
