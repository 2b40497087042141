/*
 * Models a media card as a Parcelable data class and creates it in two ways. parse copies the card
 * fields from a protobuf card's nested media message and builds the nested MediaData from that
 * same message. getDefault builds a placeholder card locally, with a fixed icon, fixed counts and
 * a repeated cover list. Both functions live in the companion object, so callers need no instance.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import com.heytap.pictorial.data.model.protobuf.response.PbMediaCard
import com.heytap.pictorial.utils.HttpEnvUtils
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties, so adding, removing
 * or reordering a property changes what gets written to and read from a Parcel.
 */
@Parcelize
data class MediaCardInfo(
  val id: String,
  val name: String,
  val icon: String,
  val productCnt: Int,
  val subscribeCnt: Int,
  val desc: String,
  val coverImageList: List<String>,
  val media: MediaData
) : Parcelable {

  companion object {
    /**
     * Log tag used only by parse.
     */
    private const val TAG = "MediaCardInfo"

    /**
     * Every top-level field and the MediaData come from the same pb.media, so they describe one
     * media entry; only the cover list comes from the outer card message. Each parsed card logs
     * its id and cover count.
     */
    fun parse(pb: PbMediaCard.MediaCard): MediaCardInfo = MediaCardInfo(
      id = pb.media.id,
      name = pb.media.name,
      icon = pb.media.icon,
      productCnt = pb.media.productCnt,
      subscribeCnt = pb.media.subscribeCnt,
      desc = pb.media.desc,
      coverImageList = pb.coverImageListList,
      media = MediaData.parseItem(pb.media)
    ).also { PictorialLog.i(TAG, "[parse] id: ${it.id}, coverSize: ${it.coverImageList.size}") }

    // Builds a locally generated placeholder card; the cover set is picked by the parity of the current time.
    fun getDefault() = with(System.currentTimeMillis() % 2 == 0L) {
      // Here this is the Boolean from with(). An even millisecond value selects the four-cover
      // set, and an odd one selects the seven-cover set.
      val covers = if (this) {
        listOf(
          "http://staging-files.example/202002/28/14/a787bdd89c3c80e3b0f6512673cc59f2.jpeg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686017977",
          "https://images-b.example/a1e25faafee0154a989eda8db697da76.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686017977",
          "https://staging-files.example/2022/04/11/5be1648d55bb0d4ba142d39ef98544f9.mp4?x-oss-process=video/snapshot,t_1,f_jpg,w_0,h_0,m_fast&x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686017977",
          "https://images-b.example/136b8eb7f716321f82555ce5943c53d8.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686017977"
        )
      } else {
        listOf(
          "https://cdn-images.example/202305/31/419902d342f1e5652fae80884f5242ac.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889",
          "https://images-a.example/2023/06/07/b1bb96f2eacc8bc673ad377f4d86effe.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889",
          "https://images-a.example/2023/06/07/c53d9b8384d02144fa9ff2082c54d9ea.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889",
          "https://images-a.example/2023/06/08/a81c7908d8bc61fa07e0e9c885858396.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889",
          "https://cdn-images.example/202305/10/64104379f9d7c7e3f5405344c8e14095.jpg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=168653488",
          "https://cdn-images.example/202306/09/826568240e123466c4040a313835ba67.jpeg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534889",
          "https://cdn-images.example/202203/14/6e94012a85463dbfccc07e31db38ae4b.jpeg?x-oss-process=image/resize,m_mfit,h_423,w_318/quality,Q_70/format,webp&scene=null&requestTs=1686534890"
        )
      }.let { c ->
        arrayListOf<String>().apply {
          // Adds the chosen list seven times in a row. Four covers become 28 entries and seven
          // covers become 49, with the order repeating.
          addAll(c);addAll(c);addAll(c);addAll(c);addAll(c);addAll(c);addAll(
          c
        )
        }
      }
      // A server environment type of 0 gives id "428", and any other type gives "11120".
      val cardId = if (HttpEnvUtils.getServerEnvType() == 0) "428" else "11120"
      // Puts the parity Boolean into the name through a string template, for example "true
      // _123456". The clock is read again here, so this value can differ from the one used for
      // parity.
      val cardName = "$this _${System.currentTimeMillis()}"
      MediaCardInfo(
        id = cardId,
        name = cardName,
        icon = "https://staging-files.example/202012/25/15/a92fe22ee99b86da20a307a4ae1ec59d.png?x-oss-process=image/resize,m_mfit,w_249,h_249,limit_0/circle,r_249/format,webp",
        productCnt = 10086135,
        subscribeCnt = 456415,
        desc = "我是客户端本地造",
        coverImageList = covers,
        media = MediaData().apply {
          // The nested MediaData repeats the card's id, name, icon, counts and description.
          // likeCnt is set only here, because the card itself has no such field.
          mediaId = cardId
          name = cardName
          icon = "https://staging-files.example/202012/25/15/a92fe22ee99b86da20a307a4ae1ec59d.png?x-oss-process=image/resize,m_mfit,w_249,h_249,limit_0/circle,r_249/format,webp"
          productCnt = 10086135
          likeCnt = 10086L
          desc = "我是客户端本地造"
          subscribeCnt = 456415
        }
      )
    }
  }
}
