/*
 * Shows a settings list in panel style, built from the XML resource id and option list that
 * callers put in preferenceXmlBuilder before preferences are created. onCreateView removes the app
 * bar from the inherited layout and makes the list transparent. onCreatePreferences inflates the
 * XML, then uses each option's listener type to find a jump, switch or input preference by key and
 * attach the listener, title and summary.
 */
package app.preference

import android.graphics.Color
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.recyclerview.widget.COUIPanelPreferenceLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.COUIInputPreference
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUISwitchPreference
import com.garberex.appcompat.preference.g_2
import com.heytap.pictorial.common_ui.dialog.SingleChoiceDialogHelper
import com.heytap.pictorial.operation.R

/**
 * 面板样式的设置页 Fragment，偏好 XML 以及各设置项的标题、摘要和监听器由外部提供。
 */
class SettingsPreferenceFragment : g_2() {

    /**
     * 偏好 XML 资源 id 与各设置项数据组成的 pair
     */
    var preferenceXmlBuilder: Pair<Int, List<SingleChoiceDialogHelper.OptionItem>>? = null


    /**
     * 列表使用面板样式的布局管理器
     */
    override fun onCreateRecyclerView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        // The superclass still builds the list; only its layout manager is replaced.
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        recyclerView.layoutManager = COUIPanelPreferenceLinearLayoutManager(recyclerView.context)
        return recyclerView
    }

    /**
     * A null root from the superclass is returned as it is, before listView is touched.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 获取父视图
        val rootView = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        // 移除appBarLayout
        val appBarLayout = rootView.findViewById<View>(R.id.appbar_layout)
        (rootView as ViewGroup).removeView(appBarLayout)

        // 列表按 padding 裁剪，背景透明
        val listContainer = listView
        // Items are clipped at the padding edge instead of drawing into it.
        listContainer.clipToPadding = true
        listContainer.setBackgroundColor(Color.TRANSPARENT)
        return rootView
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // If preferenceXmlBuilder is still null, nothing is inflated and the list stays empty.
        this.preferenceXmlBuilder?.let { pair ->
            setPreferencesFromResource(pair.first, rootKey)
            pair.second.forEach { option ->
                val key = option.key
                val listener = option.value
                // Branch order matters: a listener that implements both the click and the change
                // interface takes the click branch. A value of any other type matches no branch
                // and is ignored.
                when (listener) {
                    is Preference.OnPreferenceClickListener -> {
                        // If the key is missing or the preference has another class, this yields
                        // null and the option is skipped silently.
                        findPreference<COUIJumpPreference>(key)?.let { preference ->
                            preference.onPreferenceClickListener = listener
                            preference.E0(option.title)
                            option.summary?.let { preference.T0(it) }
                        }
                    }
                    is Preference.OnPreferenceChangeListener -> {
                        findPreference<COUISwitchPreference>(key)?.let { preference ->
                            preference.onPreferenceChangeListener = listener
                            preference.E0(option.title)
                            option.summary?.let { preference.B0(it) }
                            option.defaultValue?.let { preference.N0(it) }
                        }
                    }
                    is TextWatcher  -> {
                        // The watcher is added only when V0 returns non-null.
                        findPreference<COUIInputPreference>(key)?.let { preference ->
                            preference.V0()?.addTextChangedListener(listener)
                            preference.E0(option.title)
                            option.summary?.let { preference.Y0(it) }
                        }
                    }
                }
            }
        }
    }

}
