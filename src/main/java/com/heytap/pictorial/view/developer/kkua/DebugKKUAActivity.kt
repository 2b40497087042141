/*
 * Shows a debug screen for choosing which phone model to imitate, with its state kept as one JSON
 * string of the form {"value":[{"model":bool},...],"key":name,"abbreviate":ab}. onCreate first
 * merges the phone models from resources into that stored JSON in initPhoneModels, then loadData
 * parses it into one KKUAKey group with its KKUAValue children and hands them to the expandable
 * adapter. Item actions reach onChildChecked, onChildAdded and onChildRemoved through the listener
 * registered in onCreate, and each of them rewrites the whole group as JSON under the key's mmkv
 * name. After a check or removal, onDestroy refreshes the user agent and the KKUA data in the
 * background.
 */
package com.heytap.pictorial.view.developer.kkua

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.COUILinearLayoutManager
import com.garberex.appcompat.expandable.COUIExpandableRecyclerView
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.mainapp.databinding.ActivityDebugKkuaBinding
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.PictorialUserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class DebugKKUAActivity : BaseAppCompatActivity(), KkuaExpandableAdapter.OnItemActionListener {

    lateinit var binding: ActivityDebugKkuaBinding
    private var recyclerView: COUIExpandableRecyclerView? = null
    private var adapter: KkuaExpandableAdapter? = null
    private val TAG: String = "DebugKKUAActivity"
    private val defaultName = "机型"
    private val defaultAbbreviate = "dv"
    private val jsonValueKey = "value"
    private val jsonKeyKey = "key"
    private val jsonAbbreviateKey = "abbreviate"
    private val defaultValue = "系统默认值"
    /**
     * These hold the same KKUAKey objects and inner value lists that loadData passes to setItems,
     * so groupPos indexes both, and changes made here to curValue or to an item's value reach
     * those shared objects.
     */
    private val models: MutableList<KKUAKey> = ArrayList()
    private var groupItems: MutableList<MutableList<KKUAValue>> = ArrayList()
    /**
     * Filled from the resource model list by initPhoneModels, in resource order, and passed to the
     * adapter as its third list.
     */
    private val phoneModelList: MutableList<Any> = ArrayList()
    /**
     * Set by a check or a removal so that onDestroy knows the user agent must be rebuilt; adding
     * an item alone leaves it false.
     */
    private var changed = false

    private fun loadData() {
        // These are built in locals and copied into the fields only after parsing succeeds, so
        // malformed JSON leaves models and groupItems empty and gives the adapter no items.
        val models = ArrayList<KKUAKey>()
        val child = ArrayList<MutableList<KKUAValue>>()

        try {
            val jsonStr = CommonMMKV.imitatePhoneModel
            val jsonObj = JSONObject(jsonStr)
            val valueArr = jsonObj.getJSONArray(jsonValueKey)
            var findSelectedItem = false
            val subItems = ArrayList<KKUAValue>()
            for (j in 0 until valueArr.length()) {
                val valueObj = valueArr.getJSONObject(j)
                // Each entry is a one-key object, so its first key is the model name and its value
                // is the checked flag.
                val key = valueObj.keys().next()
                val kValue = KKUAValue(key, valueObj.getBoolean(key))
                subItems.add(kValue)
                // Only the first checked entry names the current value; for example
                // [{"X":true},{"Y":true}] gives curValue X while both children stay checked.
                if (kValue.value == true && !findSelectedItem) { // 找到选中项
                    findSelectedItem = true
                    // 缩略名和展示名取正确的值
                    val name = jsonObj.getString(jsonKeyKey) ?: defaultName
                    val ab = jsonObj.getString(jsonAbbreviateKey) ?: defaultAbbreviate
                    models.add(KKUAKey("imitate_phone_model", name, ab, kValue.name))
                }
            }
            // With nothing checked, the group still gets a key, shown with the default name and
            // abbreviation even if the JSON stores other ones.
            if (!findSelectedItem) { // 默认按系统默认值
                models.add(
                    KKUAKey(
                        "imitate_phone_model", defaultName, defaultAbbreviate,
                        defaultValue
                    )
                )
            }
            child.add(subItems)
            this.models.addAll(models)
            groupItems.addAll(child)
            adapter?.setItems(models, child, phoneModelList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTitleBar() {
        binding.titleBar.setOnBackClickListener { finish() }
    }

    /**
     * childPos is not used: the group's list is saved as it stands, so the stored JSON only loses
     * the item if it is already out of that list.
     */
    override fun onChildRemoved(groupPos: Int, childPos: Int) {
        val itemList = groupItems[groupPos]
        val kkuaKey = models[groupPos]
        val dataObj = JSONObject()
        val dataArr = JSONArray()
        itemList.forEach { item ->
            val itemObj = JSONObject()
            itemObj.put(item.name, item.value)
            dataArr.put(itemObj)
        }
        dataObj.put(jsonValueKey, dataArr)
        dataObj.put(jsonKeyKey, kkuaKey.name)
        dataObj.put(jsonAbbreviateKey, kkuaKey.abbreviate)
        CommonMMKV.putStringByKey(kkuaKey.mmkv, dataObj.toString())
        changed = true
    }

    override fun onChildChecked(groupPos: Int, childPos: Int, isChecked: Boolean) {
        val kkuaKey = models[groupPos]
        val itemList = groupItems[groupPos]
        val dataObj = JSONObject()
        val dataArr = JSONArray()
        // Keeps a single selection. For example, with A off, B on, C off and childPos 2 checked,
        // the list becomes A off, B off, C on and curValue becomes C; unchecking turns every item
        // off and curValue falls back to the default text.
        itemList.forEachIndexed { index, item ->
            if (index == childPos) {
                item.value = isChecked
            } else {
                item.value = false
            }
            val itemObj = JSONObject()
            itemObj.put(item.name, item.value)
            dataArr.put(itemObj)
        }
        dataObj.put(jsonValueKey, dataArr)
        if (isChecked) {
            kkuaKey.curValue = groupItems[groupPos][childPos].name
        } else {
            kkuaKey.curValue = defaultValue
        }
        dataObj.put(jsonKeyKey, kkuaKey.name)
        dataObj.put(jsonAbbreviateKey, kkuaKey.abbreviate)
        CommonMMKV.putStringByKey(kkuaKey.mmkv, dataObj.toString())
        changed = true
    }

    override fun onChildAdded(groupPos: Int, value: KKUAValue) {
        val itemList = groupItems[groupPos]
        // contains guards against a duplicate; a new value goes to the front, while a repeated one
        // is not inserted again but the group is still rewritten.
        if (!itemList.contains(value))
            itemList.add(0, value)
        val kkuaKey = models[groupPos]
        val dataObj = JSONObject()
        val dataArr = JSONArray()
        itemList.forEach { item ->
            val itemObj = JSONObject()
            itemObj.put(item.name, item.value)
            dataArr.put(itemObj)
        }
        dataObj.put(jsonValueKey, dataArr)
        dataObj.put(jsonKeyKey, kkuaKey.name)
        dataObj.put(jsonAbbreviateKey, kkuaKey.abbreviate)
        CommonMMKV.putStringByKey(kkuaKey.mmkv, dataObj.toString())
        recyclerView?.d(groupPos)
    }

    override fun isNeedFinishWhenScreenOff(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugKkuaBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        showOverLockScreen()
        initTitleBar()
        recyclerView = findViewById(R.id.recyclerView)
        adapter = KkuaExpandableAdapter(this)
        adapter?.setOnItemActionListener(this)
        recyclerView?.apply {
            layoutManager = COUILinearLayoutManager(this@DebugKKUAActivity)
            adapter = this@DebugKKUAActivity.adapter
            setOnGroupClickListener { _, _, _, _ -> return@setOnGroupClickListener false }
            setOverScrollEnable(true)
            ViewCompat.setNestedScrollingEnabled(this, true)
        }
        // initPhoneModels has to run before loadData so that phoneModelList is filled when
        // loadData passes it to setItems.
        initPhoneModels()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (changed) {
            // 改变了需要重新设置下UA
            CoroutineScope(Dispatchers.IO).launch {
                Logger2.logInfo(
                    TAG,
                    "[onDestroy] update kkua async"
                )
                // The user agent is rebuilt before updateKKUAAsync; if the service lookup yields
                // null, only the user agent is refreshed.
                val userAgent = PictorialUserAgent.getInstance()
                userAgent.refreshUserAgent()
                val dataInterface = ServiceLocator.getService(
                    IPictorialDataInterface::class.java
                )
                dataInterface?.updateKKUAAsync()
            }
        }
    }

    fun initPhoneModels() {
        val resource = resources.getStringArray(R.array.kkua_phone_model_list)
        val jsonStr = CommonMMKV.imitatePhoneModel
        // With nothing stored, seeds a fresh object that lists every resource model unchecked
        // under the default name and abbreviation.
        if (jsonStr == null) {
            val jsonObj = JSONObject()
            jsonObj.put(jsonKeyKey, defaultName)
            jsonObj.put(jsonAbbreviateKey, defaultAbbreviate)
            val arr = JSONArray()
            if (resource.isNotEmpty()) {
                resource.forEach { model ->
                    val modelObj = JSONObject()
                    modelObj.put(model, false)
                    arr.put(modelObj)
                    phoneModelList.add(model)
                }
            }
            jsonObj.put(jsonValueKey, arr)
            CommonMMKV.putStringByKey("imitate_phone_model", jsonObj.toString())
        } else {
            val jsonObj = JSONObject(jsonStr)
            val valueArr = jsonObj.getJSONArray(jsonValueKey)
            // 检查本地数据，删掉“PEDM00”和“PDET10”标签
            val localModels = ArrayList<String>()
            val removeIndexList = ArrayList<Int>()
            for (j in 0 until valueArr.length()) {
                val valueObj = valueArr.getJSONObject(j)
                val model = valueObj.keys().next()
                // Entries for these two models are dropped from the stored array, and the rest are
                // recorded so that resource models already present are not appended twice.
                if (model != "PEDM00" && model != "PDET10") {
                    localModels.add(model)
                } else {
                    removeIndexList.add(j)
                }
            }
            var anythingChanged = false
            if (removeIndexList.isNotEmpty()) {
                // 从后往前删，避免下标偏移
                removeIndexList.asReversed().forEach { index ->
                    valueArr.remove(index)
                }
                anythingChanged = true
            }
            // 检查资源文件的标签在本地是不是有，有就不添加，没有就添加
            resource.forEach { model ->
                if (!localModels.contains(model)) { // 本地不存在，需要添加
                    val modelObj = JSONObject()
                    modelObj.put(model, false)
                    valueArr.put(modelObj)
                    anythingChanged = true
                }
                phoneModelList.add(model)
            }
            if (anythingChanged) { // 本地数据有改变
                CommonMMKV.putStringByKey("imitate_phone_model", jsonObj.toString())
            }
        }
    }

    fun showOverLockScreen() {
        // setShowWhenLocked exists from API 27; older versions get the same effect from the
        // FLAG_SHOW_WHEN_LOCKED window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(
                (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            )
        }
    }

}
