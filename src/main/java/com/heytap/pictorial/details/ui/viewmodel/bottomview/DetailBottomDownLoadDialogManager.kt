/*
 * Connects a detail page's web content to native download and reservation controls. init stores
 * the host activity and fragment, and the fragment doubles as the callback that supplies the web
 * view. Panel requests carry JSON. showDetailAllCardPanel parses the card list and opens one of
 * two bottom dialogs, and showDownloadPanel opens a sheet fragment. Both hand this manager to
 * their adapter or fragment. The add* methods put download or reserve buttons into empty list
 * slots. Each button state change is pushed back to the page as a javascript: URL and reported
 * through stat units built on an IO thread. Those stat units carry the image and group ids that
 * updateFloatButtonStatus stores.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview

import android.content.Context
import android.graphics.Outline
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.bottombar.BottomBarController
import app.desktop.DetailCardData
import app.desktop.GameData
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.heytap.pictorial.api.comment.ICommentService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.LanguageUtil
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.common_ui.utils.LoginUtil
import com.heytap.pictorial.common_ui.widget.PictorialInstallLoadProgressBtn
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.adapter.DownloadAllCardPanelAdapter
import com.heytap.pictorial.details.ui.adapter.DownloadVideoCardPanelAdapter
import com.heytap.pictorial.details.ui.fragment.DownloadPanelFragment
import com.heytap.pictorial.details.ui.multifuncbutton.ISelraTorButton
import com.heytap.pictorial.details.ui.multifuncbutton.ISelraTorReportCallback
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorButtonFactory
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveReportCallback
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.mainapp._api.IDownloadApkService
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.reserve._pojo.ReserveType
import com.heytap.pictorial.router.RouterServiceProvider
import com.heytap.pictorial.router.ServicePath
import com.heytap.pictorial.stats.units.category10003.DetailBottomPanelDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.GameDownloadPanelShowUnit
import com.heytap.pictorial.stats.units.category10003.WeakServiceDownloadShowUnit
import com.heytap.pictorial.utils.JsonUtil2
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.TimeSpan
import ui.dialog2.DialogBuilder
import reserve.GameReserveSender
import gamereserve.GameReserveSenderFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONArray
import org.json.JSONObject
import app.reserve.data.GameReserveData
import app.reserve.data.ReserveDialogParams
import schedulers.MainThreadSchedulers
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.primaryConstructor

class DetailBottomDownLoadDialogManager : BottomBarController {

  private var data: BasePictorialData? = null

  /**
   * Host activity from init. Dialogs, the sheet panel and the list buttons are created only while
   * it is non-null; otherwise those calls add or show nothing.
   */
  private var activity: FragmentActivity? = null

  /**
   * Preferred LifecycleOwner for created buttons, with the activity as the fallback. init also
   * casts it to DetailFragmentCallback.
   */
  private var detailFragment: Fragment? = null

  /**
   * Null when the fragment does not implement DetailFragmentCallback. Every javascript
   * notification and the show/hide forwarding are then skipped.
   */
  private var callback: DetailFragmentCallback? = null

  /**
   * Recreated on every showDownloadPanel call, and the previous instance is simply replaced.
   */
  private var downloadPanelFragment: DownloadPanelFragment? = null

  /**
   * The 500 ms refresh timer started when the all-card dialog shows. The dismiss listener disposes
   * it, so no adapter refresh runs after the dialog is gone.
   */
  private var disposable: Disposable? = null

  /**
   * Last successfully parsed card list. When a later request has no "data" array, the previous
   * list is kept and shown again.
   */
  private var cardDataList: List<DetailCardData>? = null

  /**
   * Both ids are copied into every stat unit. They stay empty until updateFloatButtonStatus sets
   * them.
   */
  private var imageId = ""
  private var groupId = ""

  /**
   * Implemented by the detail fragment passed to init and picked up there by a safe cast.
   */
  interface DetailFragmentCallback {

    /**
     * Target of all javascript: URLs built by the notify methods. When it is null, the
     * notification is dropped.
     */
    val webView: PictorialWebView?

    fun onPanelShown()

    fun onPanelHidden()

  }

  /**
   * 全Card弹框
   */
  private var allCardRecyclerView: RecyclerView? = null
  /**
   * Adapter and dialog are rebuilt each time the all-card panel opens. unregisterCommentAndDismiss
   * and dismissAllCardDialog dismiss only this dialog, not the video one.
   */
  private var allCardAdapter: DownloadAllCardPanelAdapter? = null
  private var allCardDialog: AlertDialog? = null
  
  /**
   * 短剧Card弹框
   */
  private var videoCardRecyclerView: RecyclerView? = null
  /**
   * Video-card counterparts, used when the parsed list contains a cardType 3 entry. In the shown
   * code this dialog is closed only through its own button.
   */
  private var videoCardAdapter: DownloadVideoCardPanelAdapter? = null
  private var videoCardDialog: AlertDialog? = null

  /**
   * CommentService
   */
  private val commentService: ICommentService by lazy {
    // Resolved on first use through the router, like the other lazy services below.
    RouterServiceProvider.getService<ICommentService>(
        ICommentService::class.java,
        ServicePath.COMMENT_ROUTER_SERVICE
    )
  }

  /**
   * LoginService
   */
  private val loginService: ILoginService by lazy {
    RouterServiceProvider.getService<ILoginService>(
        ILoginService::class.java,
        ServicePath.LOGIN_ROUTER_SERVICE
    )
  }

  /**
   * DownloadService
   */
  private val downloadService: IDownloadApkService by lazy {
    RouterServiceProvider.getService<IDownloadApkService>(
        IDownloadApkService::class.java,
        ServicePath.MAIN_APP_DOWNLOAD_SERVICE
    )
  }

  /**
   * GameReserveService
   */
  private val gameReserveService: GameReserveSender by lazy {
    GameReserveSenderFactory.getGameReserveSender()
  }

  /**
   * Shared throttle for tryShowDetailAllCardPanel. A request that canTrigger rejects is dropped,
   * not queued.
   */
  private val mObservable by lazy {
    TimeSpan(1000)
  }


  companion object {

    private const val TAG = "DetailBottomDownLoadDialogManager"

  }

  /**
   * Maps a button transition to the stat status string. Both RESERVED_TO_UNRESERVED and
   * RESERVED_TRY_CANCEL_TO_YES report "real_reserve_cancel". The "jump" result is what makes
   * firePririNex fill the jump fields.
   */
  private fun getStatusFromChangeState(changeState: SelraTorButtonChangeState): String {
    PictorialLog.logDebug(TAG, "[getStatusFromChangeState] changeState: $changeState")
    // Change states not listed here map to "". firePririNex then leaves the stat unit's status
    // field as it was.
    return when (changeState) {
      SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING -> "trigger_start"
      SelraTorButtonChangeState.DOWNLOADING_TO_PAUSE -> "trigger_stop"
      SelraTorButtonChangeState.PAUSE_TO_DOWNLOADING -> "trigger_continue"
      SelraTorButtonChangeState.INSTALLED_TO_OPEN -> "trigger_open"

      SelraTorButtonChangeState.UNRESERVED_TO_RESERVED -> "reserve_start"
      SelraTorButtonChangeState.RESERVED_TO_UNRESERVED -> "real_reserve_cancel"
      SelraTorButtonChangeState.RESERVED_TO_TRY_CANCEL -> "try_reserve_cancel"

      SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_YES -> "real_reserve_cancel"
      SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_NO -> "no_reserve_cancel"

      SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP,
        SelraTorButtonChangeState.JUMP_TO_JUMP -> "jump"
      else -> ""
    }
  }

  /**
   * 适当调整button的text
   */
  fun adjustButtonText(button: SelraTorBaseButton) {
    // Applied to every button created for the panel list, after creation and before it is added to
    // a frame.
    button.setTextSizeMini(10f)
    button.setMAX_TEXT_SIZE(7)
    button.button?.setTextPadding(0)
  }

  /**
   * Must run before any panel or button method, since those read activity, detailFragment and
   * callback.
   */
  fun init(data: BasePictorialData?, activity: FragmentActivity?, detailFragment: Fragment?) {
    PictorialLog.logDebug(TAG, "[init] data: ${data?.displayContent}, activity: ${activity?.javaClass?.simpleName}")
    this.data = data
    this.activity = activity
    this.detailFragment = detailFragment
    this.callback = detailFragment as? DetailFragmentCallback
  }

  /**
   * 判断是否有短剧card
   */
  fun hasVideoCard(list: List<DetailCardData>?): Boolean {
    // cardType 3 is the short-drama card built by transJsonArrayStringToList. A null or empty list
    // gives false, which selects the all-card dialog.
    return list?.any {
      it.cardType == 3
    } ?: false
  }

  /**
   * The DownloadInfo is used only for its appSize and for carrying the scene id. iconUrl and
   * extInfo are sent blank, and downloadReason is left at the bean's default, as the log shows.
   */
  fun buildDownloadBean(gameData: GameData): DownloadBean {
    val info = DownloadInfo(gameData.pkgName, gameData.appName)
    info.trackContent = gameData.trackContent
    val sceneId = StatKeyConstants.SCENE_ID_DETAIL_BOTTOM
    info.sceneId = sceneId
    val bean = DownloadBean()
    bean.pkgName = gameData.pkgName
    bean.appName = gameData.appName
    bean.trackId = gameData.trackId
    bean.iconUrl = ""
    bean.appSize = info.appSize
    bean.trackContent = gameData.trackContent
    bean.sceneId = sceneId
    bean.extInfo = ""
    PictorialLog.logDebug(TAG, "[getDownloadBean] download_reason,str=${bean.downloadReason}")
    return bean
  }

  /**
   * Arguments are positional, so their order must match the GameData constructor's parameter order
   * exactly. Unlike cardType 1 parsing, no dpLinkItem is carried over.
   */
  fun convertToGameData(detailCardData: DetailCardData): GameData {
    return GameData(
        detailCardData.appId,
        detailCardData.appName,
        detailCardData.iconUrl,
        detailCardData.category,
        detailCardData.descUrl,
        detailCardData.pkgName,
        detailCardData.verName,
        detailCardData.privacyJump,
        detailCardData.status,
        detailCardData.trackContent,
        detailCardData.trackId,
        detailCardData.developer
    )
  }

  /**
   * Entry point for repeated triggers. Only calls that pass the TimeSpan gate reach
   * showDetailAllCardPanel.
   */
  fun tryShowDetailAllCardPanel(data: JSONObject?) {
    if (mObservable.canTrigger()) {
      showDetailAllCardPanel(data)
    }
  }

  /**
   * For example, {"data":[{"cardType":1,...}],"sceneid":"s"} yields one app entry and no video
   * card, so the all-card dialog opens with sceneId "s". Any cardType 3 entry switches to the
   * video dialog, where sceneId is not used.
   */
  fun showDetailAllCardPanel(data: JSONObject?) {
    JsonUtil2.getJsonArray(data, "data")?.let {
      val parsedList = transJsonArrayStringToList(it.toString())
      cardDataList = parsedList
    }

    cardDataList?.forEachIndexed { index, any ->
      PictorialLog.logInfo(TAG, "[showDetailAllCardPanel] 第${index}+个 appList =$any")
    }

    // Null when data is null or, depending on JsonUtil2, when the key is absent. The adapter
    // receives whatever value results.
    val sceneId = data?.let { JsonUtil2.getString(it, "sceneid") }
    PictorialLog.logInfo(TAG, "[showDetailAllCardPanel] sceneId $sceneId")
    if (!hasVideoCard(cardDataList)) {
      val inflate = LayoutInflater.from(activity).inflate(
          R.layout.detail_all_card_dialog_layout, null, false
      )
      activity?.let {
        allCardRecyclerView = inflate?.findViewById(com.heytap.pictorial.common_ui.R.id.download_panel_recyclerView)
        allCardAdapter = DownloadAllCardPanelAdapter(it, this, sceneId)
        allCardAdapter?.addData(cardDataList)
        allCardRecyclerView?.layoutManager = LinearLayoutManager(it)
        allCardRecyclerView?.adapter = allCardAdapter

        val builder = DialogBuilder(
            it, com.heytap.pictorial.slide.R.style.COUIAlertDialog_Bottom
        ).apply {
          setView(inflate)
          setPositiveButton(R.string.detail_weak_service_cancel) { dialog, _ ->
            dialog.dismiss()
          }
        }
        allCardDialog = builder.create()

        // Each show starts a 500 ms timer on the single-thread scheduler and then refreshes the
        // adapter on the main thread. A second show overwrites the stored disposable.
        allCardDialog?.setOnShowListener {
          disposable = Observable.timer(500, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
              .observeOn(MainThreadSchedulers.getScheduler())
              .subscribe {
                allCardAdapter?.notifyDataSetChanged()
              }
        }
        allCardDialog?.show()
        // Registered after show(). The dismiss listener cancels the pending refresh, then lets the
        // adapter reset its buttons before it drops its view holders.
        allCardDialog?.setOnDismissListener {
          disposable?.dispose()
          disposable = null
          allCardAdapter?.refreshButtons()
          allCardAdapter?.clearViewHolders()
        }
      }
    } else {
      val inflate = LayoutInflater.from(activity).inflate(
          R.layout.detail_all_card_dialog_layout_video, null, false
      )
      activity?.let {
        videoCardRecyclerView = inflate?.findViewById(com.heytap.pictorial.common_ui.R.id.download_panel_recyclerView)
        videoCardAdapter = DownloadVideoCardPanelAdapter(it)
        videoCardAdapter?.addData(cardDataList)
        videoCardRecyclerView?.layoutManager = LinearLayoutManager(it)
        videoCardRecyclerView?.adapter = videoCardAdapter

        val builder = DialogBuilder(
            it, com.heytap.pictorial.slide.R.style.COUIAlertDialog_Bottom
        ).apply {
          setView(inflate)
          setPositiveButton(R.string.detail_weak_service_cancel_video) { dialog, _ ->
            dialog.dismiss()
          }
        }
        videoCardDialog = builder.create()

        // The weak-service show stat fires on every display of this dialog, not once per parse.
        videoCardDialog?.setOnShowListener {
          fireWeakServiceShowStat()
        }

        videoCardDialog?.show()
        // Mirrors the all-card dismiss listener: button state is reset before the bound holders
        // are cleared.
        videoCardDialog?.setOnDismissListener {
          videoCardAdapter?.resetSelraTorButtons()
          videoCardAdapter?.clearBoundHolders()
        }
      }
    }
  }

  /**
   * Builds cards for cardType 1, 2 and 3 and skips other types. An empty string returns an empty
   * list. Any exception ends the loop but keeps entries already added. For example,
   * [{"cardType":1,...},{"cardType":5},{"cardType":2,...}] yields two cards.
   */
  fun transJsonArrayStringToList(jsonArrayString: String): List<DetailCardData> {
    val list = ArrayList<DetailCardData>()
    if (jsonArrayString.isEmpty()) {
      PictorialLog.logWarn(TAG, "transJsonArrayStringToList, input is empty")
      return list
    }
    runCatching {
      val jsonArray = JSONArray(jsonArrayString)
      for (i in 0 until jsonArray.length()) {
        // A non-object element makes this cast throw. Parsing then stops, and the list built so
        // far is returned.
        val item = jsonArray.get(i) as JSONObject
        // optInt returns 0 when cardType is missing or not numeric, so such items match no branch
        // and are skipped.
        if (item.optInt("cardType") == 1) {
          val appId = item.optInt("appId")
          val appName = item.optString("appName")
          val pkgName = item.optString("pkgName")
          val status = item.optInt("status")
          val category = item.optString("category")
          val trackId = item.optString("trackId")
          val verName = item.optString("verName")
          val iconUrl = item.optString("iconUrl")
          val trackContent = item.optString("trackContent")
          val descUrl = item.optString("descUrl")
          val pkgPermission = item.optString("permissionsUrl")
          val privacyJump = item.optString("privacyJump")
          val linkType = item.optInt("linkType")
          val magazineConfigMarketDp = item.optString("magazineConfigMarketDp")
          val developer = item.optString("developer")
          // Without dpLinkItem, the link becomes LinkType.INVALID with an empty URL.
          val dpLinkType = if (item.has("dpLinkItem")) {
            item.optJSONObject("dpLinkItem").optInt("type")
          } else {
            LinkType.INVALID.intType
          }
          val dpLinkUrl = if (item.has("dpLinkItem")) item.optJSONObject("dpLinkItem").optString("url") else ""
          val dpLinkItem = LinkItem(LinkType.Companion.valueOf(dpLinkType), dpLinkUrl)
          list.add(
              DetailCardData(
                  1, appId, appName, pkgName, category, descUrl, iconUrl, trackId, trackContent, status,
                  verName, privacyJump, pkgPermission, linkType, magazineConfigMarketDp, developer, dpLinkItem
              )
          )
          list.distinctBy { it.appId }.toMutableList()
        } else if (item.optInt("cardType") == 2) {
          val imgTitle = item.optString("imgTitle")
          val imgCopywriting = item.optString("imgCopywriting")
          val dplink = item.optString("dplink")
          val imgUrl = item.optString("imgUrl")
          val btnText = item.optString("btnText")
          val standbyUrl = item.optString("standbyUrl")
          val mainDpValid = item.optBoolean("mainDpValid")
          list.add(
              DetailCardData(
                  2,
                  imgTitle = imgTitle,
                  imgCopywriting = imgCopywriting,
                  dplink = dplink,
                  imgUrl = imgUrl,
                  btnText = btnText,
                  standbyUrl = standbyUrl,
                  mainDpValid = mainDpValid
              )
          )
        } else if (item.optInt("cardType") == 3) {
          val actor = item.optString("actor")
          val area = item.optString("area")
          val brief = item.optString("brief")
          val cardColor = item.optString("cardColor")
          val director = item.optString("director")
          val featureType = item.optInt("featureType")
          val horizontalIcon = item.optString("horizontalIcon")
          val horizontalImage = item.optString("horizontalImage")
          val information = item.optString("information")
          // Unlike dpLinkItem, linkItem is not checked with has(). If it is missing, the call on
          // the null object throws and runCatching stops the loop.
          val linkItemType = item.optJSONObject("linkItem").optInt("type")
          val linkItemUrl = item.optJSONObject("linkItem").optString("url")
          val linkItem = LinkItem(LinkType.Companion.valueOf(linkItemType), linkItemUrl)
          val title = item.optString("title")
          val verticalIcon = item.optString("verticalIcon")
          val verticalImage = item.optString("verticalImage")
          val videoResourceId = item.optString("videoResourceId")
          list.add(
              DetailCardData(
                  3,
                  actor = actor,
                  area = area,
                  brief = brief,
                  cardColor = cardColor,
                  director = director,
                  featureType = featureType,
                  horizontalIcon = horizontalIcon,
                  horizontalImage = horizontalImage,
                  information = information,
                  linkItem = linkItem,
                  title = title,
                  verticalIcon = verticalIcon,
                  verticalImage = verticalImage,
                  videoResourceId = videoResourceId,
                  year = item.optString("year"),
                  sourceScore = item.optString("sourceScore"),
                  showTime = item.optString("showTime"),
                  buttonText = item.optString("buttonText"),
                  programInfo = item.optString("programInfo"),
                  completed = item.optInt("completed"),
                  language = item.optString("language"),
                  programType = item.optString("programType"),
                  source = item.optString("source"),
                  tags = item.optJSONArray("tags")
              )
          )
        }
      }
    }.exceptionOrNull()?.let {
      // Only a verbose log is written. The caller receives the partial list, not an error.
      PictorialLog.logVerbose(TAG, "transJsonArrayStringToList, error: ${it.message}")
    }
    return list
  }

  /**
   * Only one sheet is tracked. showDownloadPanel dismisses the previous one before showing a new
   * one.
   */
  private var bottomPanel: COUIBottomSheetDialogFragment? = null
  /**
   * Does nothing without an activity. The sheet cannot be pulled up and is shown under the
   * "detail_bottom_dialog" tag.
   */
  fun showDownloadPanel(views: JSONObject?) {
    activity?.let {
      downloadPanelFragment = DownloadPanelFragment(views, this)
      bottomPanel?.dismiss()
      bottomPanel = COUIBottomSheetDialogFragment().apply {
        setCanPullUp(false)
        setMainPanelFragment(downloadPanelFragment)
        show(it.supportFragmentManager, "detail_bottom_dialog")
      }
    }
  }

  /**
   * Runs only when LanguageUtil reports English. The button is then clipped to a rounded rectangle
   * using the weak_service_card_radius dimension. In other languages the button is left unchanged.
   */
  fun applyButtonOutline(
    context: Context, button: PictorialInstallLoadProgressBtn?
  ) {
    if (LanguageUtil.isEnglish()) {
      val radius = context.resources.getDimensionPixelOffset(
          com.heytap.pictorial.common_ui.R.dimen.weak_service_card_radius
      )
      button?.outlineProvider = object : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
          outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }

      }
      button?.clipToOutline = true
    }
  }

  /**
   * Builds and fires the click stat. For example, DOWNLOAD_TO_DOWNLOADING with interactType 1 sets
   * status "trigger_start" and asks downloadService for the task id with true. An unmapped change
   * state leaves status at the unit's own value.
   */
  fun firePririNex(
      buttonChangeState: SelraTorButtonChangeState? = null,
      progress: Float? = null,
      gameData: GameData,
      jumpUrl: String? = null,
      jumpType: LinkType = LinkType.INVALID,
      interactType: Int,
      position: Int,
      page_product: Int = -1,
      click_area: Int = -1
  ) {
    // 主线程上切到 IO 线程再上报
    if (Looper.getMainLooper() == Looper.myLooper()) {
      // A main-thread call re-runs itself on the IO scheduler and returns at once. IO threads have
      // no main looper, so the re-run goes straight to building the stat.
      Single.fromCallable {
        firePririNex(buttonChangeState, progress, gameData, jumpUrl, jumpType, interactType, position, page_product, click_area)
      }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
      return
    }
    runCatching {
      // The unit is instantiated reflectively by calling its primary constructor with no
      // arguments. Any failure here or below is caught and logged.
      val statUnit = DetailBottomPanelDownloadClickUnit::class.primaryConstructor?.call()
      statUnit?.initStatIdAndCategory()
      statUnit?.apply {
        PictorialLog.logInfo(TAG, "[statClick] changeState: $buttonChangeState, progress: $progress")
        sceneid = StatKeyConstants.SCENE_ID_DETAIL_BOTTOM
        apk_name = gameData.pkgName
        support_open = 0
        this.click_area = click_area
        ad_interact_type = interactType
        this.position = position
        id = this@DetailBottomDownLoadDialogManager.imageId
        groupid = this@DetailBottomDownLoadDialogManager.groupId
        this.page_product = page_product
        if (buttonChangeState != null) {
          val changeStatus = getStatusFromChangeState(buttonChangeState)
          if (changeStatus.isNotEmpty()) {
            status = changeStatus
          }
        }
        // status is read back from the unit, so jump fields are filled only when this call set
        // "jump" or the unit already held it.
        if (status == "jump") {
          jump_type = jumpType.intType
          jump_url = LinkItemUtils.toJumpUrl(LinkItem(jumpType, jumpUrl))
        }
        // Download interactions (interactType 1) attach the download task id. The boolean argument
        // is true only for the start transition.
        if (interactType == 1) {
          apk_name?.let {
            download_task_id = downloadService.getDownloadTaskId(it, status == "trigger_start")
          }
        }
        case = 3
        if (progress != null) {
          this.progress = progress
        }
      }
      statUnit?.fire()
    }.exceptionOrNull()?.let {
      PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
  }

  /**
   * ad_interact_type is 3 when gameData.status is 0 or 1, and 1 otherwise. For example, status 2
   * gives 1. page_product is set to 4 only for detail-card calls; otherwise it keeps the unit's
   * default.
   */
  fun fireDownloadPanelShowStat(gameData: GameData, position: Int, condition: Int, isFromDetailCard: Boolean = false) {
    // 主线程上切到 IO 线程再上报
    if (Looper.getMainLooper() == Looper.myLooper()) {
      // Same hop as in firePririNex: a main-thread call is re-run once on the IO scheduler, and
      // the report is built there.
      Single.fromCallable {
        fireDownloadPanelShowStat(gameData, position, condition, isFromDetailCard)
      }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
      return
    }
    runCatching {
      val statUnit = GameDownloadPanelShowUnit::class.primaryConstructor?.call()
      statUnit?.initStatIdAndCategory()
      statUnit?.apply {
        sceneid = StatKeyConstants.SCENE_ID_DETAIL_BOTTOM
        support_open = 0
        case = 3
        apk_name = gameData.pkgName
        this.position = position
        id = this@DetailBottomDownLoadDialogManager.imageId
        groupid = this@DetailBottomDownLoadDialogManager.groupId
        ad_interact_type = if (gameData.status != 1 && gameData.status != 0) 1 else 3
        this.condition = condition
        if (isFromDetailCard) {
          page_product = 4
        }
      }
      statUnit?.fire()
    }.exceptionOrNull()?.let {
      PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
  }

  fun fireWeakServiceShowStat() {
    // 主线程上切到 IO 线程再上报
    if (Looper.getMainLooper() == Looper.myLooper()) {
      // Same hop as in firePririNex: a main-thread call is re-run once on the IO scheduler, and
      // the report is built there.
      Single.fromCallable {
        fireWeakServiceShowStat()
      }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
      return
    }
    runCatching {
      // All fields are fixed except sceneid, which comes from StatKeyConstants, and the stored
      // image and group ids.
      val statUnit = WeakServiceDownloadShowUnit::class.primaryConstructor?.call()
      statUnit?.initStatIdAndCategory()
      statUnit?.apply {
        sceneid = StatKeyConstants.getWeakServiceSceneId()
        support_open = 0
        case = 3
        page_product = 4
        id = this@DetailBottomDownLoadDialogManager.imageId
        groupid = this@DetailBottomDownLoadDialogManager.groupId
        ad_interact_type = 2
        condition = 6
      }
      statUnit?.fire()
    }.exceptionOrNull()?.let {
      PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
  }
  
  /**
   * Acts only on an empty frame, so binding the same slot again does not stack buttons. Each state
   * change first notifies the page and then reports a click stat with interactType 1 and
   * click_area 8.
   */
  fun addDownloadButton(
      frameLayout: FrameLayout?, gameData: GameData, position: Int
  ) {
    if (frameLayout != null && frameLayout.childCount == 0) {
      val button = activity?.let {
        val owner: LifecycleOwner = detailFragment ?: it
        val bean = buildDownloadBean(gameData)
        SelraTorButtonFactory.createButton(
            it, owner, null, 3, 0, object : ISelraTorReportCallback {

          override fun getDownloadBean(): DownloadBean = bean

          override fun onPreStat(
              progress: Float, changeState: SelraTorButtonChangeState, status: SelraTorButtonState, button: ISelraTorButton?
          ): Boolean {
            notifyJsDownloadState(gameData.appId, changeState)
            firePririNex(
                changeState,
                progress,
                gameData,
                interactType = 1,
                position = position,
                click_area = 8
            )
            return true
          }

        },
            "detail_bottom_service_panel_list"
        )?.also { adjustButtonText(it) }
      }
      // If activity is null, button is null. The outline call then does nothing, and nothing is
      // added.
      applyButtonOutline(frameLayout.context, button?.button)
      button?.let { frameLayout.addView(it) }
    }
  }

  /**
   * Adds a reserve button only when resolveStatus returns UNRESERVED or RESERVED; any other result
   * leaves the frame empty. Dialog params use the context only when it is a BaseActivity.
   */
  fun addReserveFunction(
      frameLayout: FrameLayout?,
      gameData: GameData,
      position: Int,
      isFromGameCard: Boolean = true,
      context: FragmentActivity? = null
  ) {
    if (frameLayout != null && frameLayout.childCount == 0) {

      val reserveDialogParams =
          if (context is BaseActivity) ReserveDialogParams(context, context, context) else ReserveDialogParams()

      val gameReserveData = GameReserveData(
          gameData.appId.toString(),
          gameData.pkgName,
          StatKeyConstants.getReportCode208(),
          gameData.trackId,
          gameData.trackContent,
          "",
          gameData.appName
      )
      // The sender decides the status, starting from the server-provided gameData.status converted
      // by ReserveStatus.fromValue.
      val reserveStatus = gameReserveService.resolveStatus(gameReserveData, ReserveStatus.fromValue(gameData.status))
      val status = when (reserveStatus) {
        ReserveStatus.UNRESERVED -> SelraTorButtonState.RESERVE_UNRESERVED
        ReserveStatus.RESERVED -> SelraTorButtonState.RESERVE_RESERVED
        else -> null
      }
      PictorialLog.logInfo(TAG, "[addReserveFunction] reserveStatus: $status")
      if (status == null) return

      var button: SelraTorBaseButton? = null
      activity?.let {
        val owner: LifecycleOwner = detailFragment ?: it
        button = SelraTorButtonFactory.createButton(
            it, owner, null, 3, 0,
            object : ReserveReportCallback(
                ReserveType.GAME,
                gameData.pkgName,
                gameData.appName,
                gameData.appId.toString()
            ) {

          override fun getInitState(): SelraTorButtonState = status

          override fun getReserveData(): GameReserveData = gameReserveData

          override fun getDialogParams(): ReserveDialogParams = reserveDialogParams

          override fun onPreStat(
              progress: Float,
              changeState: SelraTorButtonChangeState,
              status: SelraTorButtonState,
              button: ISelraTorButton?
          ): Boolean {
            // Reserve or cancel handling runs before the stat. interactType is 2 for a new
            // reservation and 4 for every other transition.
            this@DetailBottomDownLoadDialogManager.doOrCancelReserve(changeState, gameData)
            firePririNex(
                changeState,
                gameData = gameData,
                interactType = if (changeState == SelraTorButtonChangeState.UNRESERVED_TO_RESERVED) 2 else 4,
                position = position,
                click_area = 8
            )
            return true
          }

        },
            "detail_bottom_service_panel_list"
        )
        button?.let { adjustButtonText(it) }
      }
      // From a game card, the page learns the new state: 2 for reserved, 1 otherwise. From
      // elsewhere, a change closes the all-card dialog. Only ReserveFuncButton instances get
      // either callback.
      if (isFromGameCard) {
        (button as? ReserveFuncButton)?.setReserveCallback { appId, _, _, changedStatus ->
          notifyJsReserveState(appId, if (changedStatus == ReserveStatus.RESERVED) 2 else 1)
        }
      } else {
        (button as? ReserveFuncButton)?.setReserveCallback { _, _, _, _ ->
          dismissAllCardDialog()
        }
      }
      applyButtonOutline(frameLayout.context, button?.button)
      button?.let { frameLayout.addView(it) }
    }
  }

  /**
   * 根据状态做预约或者取消预约，如果未登陆，唤起登陆的弹窗
   */
  fun doOrCancelReserve(changeState: SelraTorButtonChangeState, gameData: GameData) {
    if (!loginService.isServerLogin() || !loginService.isMember()) {
      val curActivity = PictorialActivityManager.getInstance().getPictorialOrAppTopActivity(true)
      if (curActivity != null && curActivity is ComponentActivity) {
        LoginUtil().verifyLogin(curActivity) { isLogin, _, _ -> if (isLogin) doOrCancelReserve(changeState, gameData) }
      } else {
        PictorialLog.logVerbose(TAG, "doOrCancelReserve, need login, but activity is wrong:$curActivity")
      }
    } else {
      // 已登录则直接进行预约
      if (changeState == SelraTorButtonChangeState.UNRESERVED_TO_RESERVED) { // 预约
        notifyJsReserveState(gameData.appId, 2)
      } else if (changeState == SelraTorButtonChangeState.RESERVED_TO_UNRESERVED) { // 取消预约
        notifyJsReserveState(gameData.appId, 1)
      }
    }
  }

  /**
   * Binding is a no-op here; this controller creates its views on demand through the panel
   * methods.
   */
  override fun bind(stubAboveBottomBar: ViewStub?, lifecycleOwner: LifecycleOwner, canUseLocal: Boolean?, groupId: String?) { }

  override fun show() {
    callback?.onPanelHidden()
  }

  override fun hide() {
    callback?.onPanelShown()
  }

  override fun release() {

  }

  /**
   * Maps a transition to the page's download code: pause 1, resume 2, installed 4, open 5, and
   * every other transition 0. For example, appId 42 pausing loads
   * javascript:window['download_by_42'](1).
   */
  fun notifyJsDownloadState(appId: Int, changeState: SelraTorButtonChangeState) {
    val state = when (changeState) {
      SelraTorButtonChangeState.DOWNLOADING_TO_PAUSE ->
        1
      SelraTorButtonChangeState.PAUSE_TO_DOWNLOADING ->
        2
      SelraTorButtonChangeState.INSTALLING_TO_INSTALLED ->
        4
      SelraTorButtonChangeState.INSTALLED_TO_OPEN ->
        5
      else ->
        0
    }
    PictorialLog.logDebug(TAG, "[transferJsOrderForDownLoad] , state: $state")
    callback?.webView?.loadUrl("javascript:window['download_by_$appId'](${state})")
  }

  /**
   * The code is passed through unchanged. Callers in this class use 2 for reserved and 1 for
   * unreserved.
   */
  fun notifyJsReserveState(appId: Int, changeState: Int) {
    PictorialLog.logDebug(TAG, "[transferJsOrderForReserve] , changeState: $changeState")
    callback?.webView?.loadUrl("javascript:window['appointment_by_$appId'](${changeState})")
  }

  /**
   * 替换底部浮窗按钮
   * @param control 按钮状态
   * @param imageId 图片ID
   * @param groupId 组图ID
   */
  fun updateFloatButtonStatus(control: Int, imageId: String, groupId: String) {
    this.imageId = imageId
    this.groupId = groupId
    callback?.webView?.loadUrl("javascript:window.WebInterface && window.WebInterface.changeFloatButtonStatus && " +
        "window.WebInterface.changeFloatButtonStatus('${control}')")
  }

  /**
   * Registers this manager itself as the listener. Pair it with unregisterCommentAndDismiss, which
   * also closes the all-card dialog.
   */
  fun registerComment() {
    commentService.registerCommentActionListener(this)
  }

  fun unregisterCommentAndDismiss() {
    commentService.unregisterCommentActionListener(this)
    allCardDialog?.dismiss()
  }

  /**
   * Closes the most recently shown sheet. The reference is kept, and the next showDownloadPanel
   * replaces it.
   */
  fun dismissDownloadPanel() {
    bottomPanel?.dismiss()
  }

  /**
   * Used by reserve buttons that are not from a game card, so a reservation change closes the
   * list.
   */
  private fun dismissAllCardDialog() {
    allCardDialog?.dismiss()
  }
}
