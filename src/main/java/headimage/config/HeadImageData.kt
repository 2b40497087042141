/*
 * Holds one head image entry with its id, image URL, link type and link URL. It is filled from a
 * protobuf config and written out as JSON text.
 */
package headimage.config

import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbHeadDiagramConfig
import app.ui.callback.TextProvider
import org.json.JSONObject

class HeadImageData: TextProvider {
  var headDiagramId: Long = 0L  //图片id
  var headImageUrl: String = ""  //头图链接
  var linkType: LinkType = LinkType.INVALID //跳转类型
  var linkUrl: String = "" //跳转链接

  companion object Factory {
    fun fromProto(pb: PbHeadDiagramConfig.HeadDiagramConfig): HeadImageData {
      val data = HeadImageData()
      data.headDiagramId = pb.id
      data.headImageUrl = pb.headImageUrl
      data.linkType = LinkType.valueOf(pb.linkType)
      data.linkUrl = pb. linkUrl
      return data
    }
  }

  /**
   * Returns a fixed label for TextProvider, the same for every instance.
   */
  override fun getText(): String {
    return "head_image"
  }

  override fun toString(): String {
    return "id: $headDiagramId " +
        "icon: $headImageUrl " +
        "linkurl: $linkUrl"
  }


  fun toJsonString(): String {
    val json = JSONObject()
    json.put("KEY_ID", headDiagramId)
    json.put("KEY_HEAD_IMAGE_URL", headImageUrl)
    // The link type is stored as its intType number rather than its name, so a reader of this JSON
    // must map the number back to a LinkType.
    json.put("KEY_LINK_TYPE", linkType.intType)
    json.put("KEY_LINK_URL", linkUrl)
    return json.toString()
  }
}
