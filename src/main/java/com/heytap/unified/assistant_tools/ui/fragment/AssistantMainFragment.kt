/*
 * A preference screen for assistant tools that turns entries on or off from
 * AssistantToolsManager's configs and runs file-size scanning and database copying when clicked.
 * onCreatePreferences inflates the XML and then wires the entries. onActivityCreated later creates
 * the StorageViewModel, which the click handlers reach through scanFiles and copyDatabase.
 */
package com.heytap.unified.assistant_tools.ui.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import assistant.AssistantToolsManager
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.preference.g_2
import com.heytap.unified.assistant_tools.R
import storage.StorageViewModel
import app.util.AssistantPaths
import java.io.File

class AssistantMainFragment : g_2() {

    companion object {
        fun newInstance() = AssistantMainFragment()
    }

    lateinit var viewModel: StorageViewModel

    /**
     * Looked up once on first access and then cached. It is null if the inflated XML has no such
     * key, so it must first be read after addPreferencesFromResource.
     */
    val fileScanPreference: COUIPreference? by lazy {
        findPreference<COUIPreference>("scan_file_list")
    }

    val dbCopyPreference: COUIPreference? by lazy {
        findPreference<COUIPreference>("db_copy")
    }

    private fun initPreferences() {
        // Each config key is matched to a preference, and its isEnabled result is passed to t0.
        // Keys with no matching preference, or a null config, are skipped.
        AssistantToolsManager.config?.getConfigs()?.forEach {
            val preference: COUIPreference? = findPreference<COUIPreference>(it.getConfigKey())
            preference?.let { pref ->
                pref.t0(it.isEnabled())
            }
        }
        fileScanPreference?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            scanFiles()
            it.B0(AssistantPaths.getAssistantToolsDir(fileScanPreference!!.context) + "fileSize.txt")
            Toast.makeText(fileScanPreference!!.context, "已完成统计", Toast.LENGTH_LONG).show()
            true
        }
        dbCopyPreference?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            copyDatabase()
            it.B0(AssistantPaths.getAssistantToolsDir(dbCopyPreference!!.context) + "db" + File.separator)
        Toast.makeText(dbCopyPreference!!.context, "已完成拷贝", Toast.LENGTH_LONG).show()
            true
        }
    }

    /**
     * Does nothing when the fragment is detached and context is null; otherwise it hands the
     * application context to the view model.
     */
    fun scanFiles() {
        context?.applicationContext?.let {
            viewModel.scanFileSizes(it)
        }
    }

    fun copyDatabase() {
        context?.applicationContext?.let {
            viewModel.copyDatabases(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(
                StorageViewModel::class.java
            )
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        addPreferencesFromResource(R.xml.fragment_assistant_main)
        initPreferences()
    }

}
