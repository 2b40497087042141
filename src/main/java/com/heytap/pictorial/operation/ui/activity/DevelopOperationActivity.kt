/*
 * Developer screen for inspecting and overriding image operation slots. Its two switches read and
 * write flags through ImageGroupOperationUtil. The default slot type is picked by its index in
 * operationTypeNames, and the edit button opens a bottom sheet of preferences for that type. A
 * submitted group id goes to the view model, and its resultLiveData is observed to show the reply;
 * the view model is released in onDestroy.
 */
package com.heytap.pictorial.operation.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.dialog.SingleChoiceDialogHelper
import com.heytap.pictorial.common_ui.ext.setOnClickWithDelay
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.operation.R
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation.databinding.DevelopOperationActivityBinding
import com.heytap.pictorial.operation.ui.fragment.EditOperationFragment
import com.heytap.pictorial.operation.ui.viewmodel.DevelopOperationViewModel
import operation.image.ImageGroupOperationUtil

class DevelopOperationActivity : BaseAppCompatActivity() {
    private val tag = "DevelopOperationActivity"
    private var bottomSheet: COUIBottomSheetDialogFragment? = null

    private val viewModel: DevelopOperationViewModel by lazy {
        ViewModelProviders.of(this).get(DevelopOperationViewModel::class.java)
    }

    /**
     * Lazy, so setContentView runs on first access, which is binding.titleBar in initView; any
     * view access before that point would inflate the layout early.
     */
    private val binding: DevelopOperationActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.develop_operation_activity)
    }

    /**
     * Resolved through the router path on first use, so the cost falls on the first reset click.
     */
    private val mIImageOperationService: IImageOperationService by lazy {
        ReadyGate.getInstance().build("/imageOperation/service").navigation() as IImageOperationService
    }

    override fun isNeedFinishWhenScreenOff(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        supportActionBar?.hide()
        binding.titleBar.setOnBackClickListener { finish() }
        setupShowPrefix()
        setupForceShow()
        setDefaultOperation()
        setEditOperation()
        setSearchResult()
        setClearFreq()
    }

    fun setClearFreq() {
        binding.btnResetFrequency.setOnClickWithDelay {
            mIImageOperationService.resetOperationFrequencyData()
            SnackBarUtils.showSnackBar(this, "重置当天运营位频控数据成功")
        }
    }

    fun setEditOperation() {
        binding.btnEditOperation.setOnClickWithDelay {
            val selectedOperationIndex = getSelectedOperationIndex()
            // Rejects index 0, the INVALID "none" entry, and -1, which getSelectedOperationIndex
            // returns when the stored default type is not in operationTypeNames.
            if (selectedOperationIndex <= 0) {
                SnackBarUtils.showSnackBar(this, "请选择一个运营位")
                return@setOnClickWithDelay
            }
            val fragment = EditOperationFragment()
            fragment.titleText = operationTypeNames[selectedOperationIndex].second
            // Reads the same stored default type that produced selectedOperationIndex, so the
            // sheet title and the preferences describe the same slot.
            val preferences = OperationPreferenceUtil.buildPreferences(
                this,
                ImageGroupOperationUtil.getDefaultOperationType()
            )
            fragment.preferenceXmlBuilder = preferences
            showBottomSheet(fragment)
        }
    }

    private fun showBottomSheet(panelFragment: COUIPanelFragment) {
        // Dismisses any sheet still open so only one panel is shown; the field then holds the
        // newest sheet.
        bottomSheet?.dismiss()
        bottomSheet = COUIBottomSheetDialogFragment()
        bottomSheet?.setMainPanelFragment(panelFragment)
        bottomSheet?.show(supportFragmentManager, "bottom sheet")
    }

    fun setupShowPrefix() {
        with(binding.switchShowPrefix) {
            // isChecked is set before the listener is attached, so restoring the stored state does
            // not log or write it back.
            isChecked = ImageGroupOperationUtil.shouldShowTitleBoxPrefix()
            setOnCheckedChangeListener { _, isChecked ->
                PictorialLog.logDebug(this@DevelopOperationActivity.tag, "[switchShowPrefix] onCheckChanged: $isChecked")
                ImageGroupOperationUtil.setTitleBoxPrefixShown(isChecked)
            }
        }
    }

    fun setupForceShow() {
        with(binding.switchForceShow) {
            isChecked = ImageGroupOperationUtil.shouldForceShowOperation()
            setOnCheckedChangeListener { _, isChecked ->
                PictorialLog.logDebug(this@DevelopOperationActivity.tag, "[switchForceShow] onCheckChanged: $isChecked")
                ImageGroupOperationUtil.setTitleBoxForceShow(isChecked)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDefaultOperation() {
        // Guards against an out-of-range index; for example -1 from an unknown stored type shows
        // the error text followed by -1 instead of throwing.
        val fnShowDefaultHint: (index: Int) -> Unit = {
            if (it in operationTypeNames.indices) {
                binding.tvDefaultResult.text = "当前默认运营位：${operationTypeNames[it].second}"
            } else {
                binding.tvDefaultResult.text = "未知错误$it"
            }
        }

        fnShowDefaultHint(getSelectedOperationIndex())
        // Dialog labels are built in list order, so the dialog's which value indexes
        // operationTypeNames directly.
        val arrayList = operationTypeNames.map { it.second }.toTypedArray()
        binding.btnChooseOperation.setOnClickListener {
            SingleChoiceDialogHelper.showSingleChoiceDialog(
                this,
                "选择默认运营位",
                null,
                arrayList,
                getSelectedOperationIndex()
            ) { _, which ->
                if (which != 0) {
                    CommonMMKV.setForceShowSysaLin(false)
                }
                ImageGroupOperationUtil.setDefaultOperationType(operationTypeNames[which].first)
                fnShowDefaultHint(which)
            }
        }
    }

    /**
     * Maps the stored type to its list position; GAME_OP gives 1, a type not in the list gives -1.
     */
    fun getSelectedOperationIndex(): Int =
        operationTypeNames.map { it.first }
            .indexOf(ImageGroupOperationUtil.getDefaultOperationType())

    fun setSearchResult() {
        with(binding.searchGroupOperation.searchView) {
            queryHint = "请输入图组id"
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning true consumes every edit without acting; work happens only on submit.
                override fun onQueryTextChange(newText: String?): Boolean = true

                override fun onQueryTextSubmit(query: String?): Boolean {
                    PictorialLog.logDebug(this@DevelopOperationActivity.tag, "[setOnEditorActionListener] textView: ${this@with.query}, i: $query")
                    if (query != null && query.isNotEmpty()) {
                        // Setting isChecked here fires the listeners attached earlier, so both
                        // stored flags are also written as false before the group is loaded.
                        binding.switchShowPrefix.isChecked = false
                        binding.switchForceShow.isChecked = false
                        viewModel.loadGroup(query)
                        // Placeholder text until resultLiveData delivers the server reply, which
                        // overwrites it.
                        binding.tvSearchResult.text = "等待服务器返回"
                    }
                    // Returning false leaves the submit to the SearchView's default handling.
                    return false
                }

            })
        }


        with(binding.searchGroupOperation){
            // The container expands on click and its functional button collapses it, through the
            // two handlers below.
            this.setOnClickListener(this@DevelopOperationActivity::onSearchGroupExpandClick)
            this@DevelopOperationActivity.binding.searchGroupOperation.functionalButton.setOnClickListener(this@DevelopOperationActivity::onSearchGroupCollapseClick)
        }

        viewModel.resultLiveData.observe(this) {
            // Observers run for this lifecycle owner; the runOnUiThread wrapper posts the text
            // change on the main thread.
            runOnUiThread {
                binding.tvSearchResult.text = it
            }
        }
    }

    private fun onSearchGroupExpandClick(view: View) {
        binding.searchGroupOperation.changeStateImmediately(1)
    }

    private fun onSearchGroupCollapseClick(view: View) {
        binding.searchGroupOperation.changeStateImmediately(0)
    }

    companion object {
        /**
         * List order is the contract for every index in this screen: the dialog position,
         * getSelectedOperationIndex and the check in setEditOperation that index 0 is the "none"
         * entry.
         */
        val operationTypeNames = listOf(
            Pair(ImageOperationType.INVALID, "无"),
            Pair(ImageOperationType.GAME_OP, "游戏运营位"),
            Pair(ImageOperationType.ACTIVITY_OP, "活动预约运营位"),
            Pair(ImageOperationType.CONTENT_OP, "内容运营位"),
            Pair(ImageOperationType.AD_OP, "广告运营位"),
            Pair(ImageOperationType.IMAGE_SET, "图集"),
            Pair(ImageOperationType.VIDEO_OP, "影视运营位"),
            Pair(ImageOperationType.QUERY_WORD, "搜索运营位"),
            Pair(ImageOperationType.INTERACTIVE_DESKTOP, "互动桌面运营位"),
            Pair(ImageOperationType.MEMBER_SHIP, "会员运营位"),
            Pair(ImageOperationType.WALLPAPER_OP, "轮播壁纸运营位"),
            Pair(ImageOperationType.SERIES_WALLPAPER, "系列壁纸运营位")
        )
    }

}
