/*
 * Shows the detail page for one personal information item as a panel-style preference list loaded
 * from personal_information_detail_preference. The purpose and scene given to the constructor are
 * pushed into their preferences when the preferences are created, and the status row gets a
 * formatted string. The collection time menu starts from the first entry of its array and handles
 * selections through change listeners.
 */
package com.heytap.pictorial.ui.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.recyclerview.widget.COUIPanelPreferenceLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.COUIMenuPreference
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R

class PersonalInformationDetailFragment(
    private val purpose: String,
    private val scene: String
) : COUIPreferenceFragment(),
    Preference.OnPreferenceChangeListener {

    private var collectionTimePreference: COUIMenuPreference? = null
    private var purposePreference: COUIPreference? = null
    private var scenesPreference: COUIPreference? = null
    private var collectionStatusPreference: COUIPreference? = null
    private var informationPreference: COUIPreference? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        return root
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.personal_information_detail_preference, rootKey)
        collectionTimePreference = findPreference("key_collection_time") as COUIMenuPreference?
        collectionTimePreference?.setOnPreferenceChangeListener(this)
        collectionTimePreference?.apply {
            // Index 0 of preference_personal_information_collection_time_array is the starting
            // value handed to c1; an empty array would throw here.
            c1(resources.getTextArray(R.array.preference_personal_information_collection_time_array)[0].toString())
            // This lambda is set after the fragment itself was registered on the line above. It
            // logs each new value, passes its string form to P0 and returns true so the change is
            // accepted.
            setOnPreferenceChangeListener { pref, newValue ->
                PictorialLog.logInfo(
                    TAG,
                    "[onCreatePreferences] key_collection_time newValue:$newValue"
                )
                P0(newValue.toString())
                true
            }
        }


        purposePreference = findPreference("key_purpose_of_usage") as COUIPreference?

        scenesPreference =
            findPreference("key_scenes_to_be_used") as COUIPreference?

        collectionStatusPreference =
            findPreference("key_collection_status") as COUIPreference?

        informationPreference = findPreference("key_information") as COUIPreference?

        informationPreference?.setOnPreferenceClickListener(Preference.OnPreferenceClickListener {
            PictorialLog.logInfo(TAG, "[onCreatePreferences] key_information")
            true
        })

        purposePreference?.B0(purpose)
        scenesPreference?.B0(scene)
        // The status text is built from the string resource with "0" as its format argument; with
        // a null context the call receives null.
        collectionStatusPreference?.B0(
            context?.getString(
                R.string.personal_detail_collection_status_summary,
                "0"
            )
        )
        informationPreference?.B0("")
    }

    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        // A null preference is rejected by returning false, and any other preference's change is
        // accepted with true. Only a COUIMenuPreference whose r() equals key_collection_time also
        // gets P0 with the new value's string.
        if (preference == null) {
            return false
        }

        PictorialLog.logInfo(
            TAG,
            "[onPreferenceChange] key:" + preference.r() + ", newValue:" + newValue
        )

        if ("key_collection_time" == preference.r()) {
            if (preference is COUIMenuPreference) {
                val menu = preference
                menu.P0(newValue.toString())
            }
        }
        return true
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        // ---------- 面板风格 ----------
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        // Swaps in the COUI panel layout manager on the view that super has just built, using the
        // fragment's current context.
        recyclerView.layoutManager = COUIPanelPreferenceLinearLayoutManager(context)
        return recyclerView
    }

    companion object {
        const val TAG: String = "PersonalInformationDetailFragment"
    }
}
