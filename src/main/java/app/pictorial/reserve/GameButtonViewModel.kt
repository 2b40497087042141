/*
 * Exposes a game button's state as LiveData for a view to observe: title, subtitle, a continuously
 * updated progress value, a loading flag and the operation config. It also provides a progress
 * controller, and bindButton attaches a view for a scene.
 */
package app.pictorial.reserve

import android.view.View
import androidx.lifecycle.LiveData
import com.heytap.pictorial.operation._pojo.GameOperationInfo
import com.platform.spacesdk.ui.progress.ProgressBtnController

interface GameButtonViewModel : Initializable {
    fun bindButton(button: View, sceneType: String)
    /**
     * 显示文案LiveData
     */
    val titleLiveData: LiveData<String>
    /**
     * 显示副标题LiveData
     */
    val subtitleLiveData: LiveData<String>
    /**
     * 按钮进度值，是动态值，实时更新
     */
    val progressValueLiveData: LiveData<Float>

    /**
     * 进度按钮控制器
     */
    val progressController: ProgressBtnController
    /**
     * 加载状态 UI状态，用于展示加载中，true表示加载中，默认时灰色，false是显示内容
     */
    val loadingLiveData: LiveData<Boolean>
    /**
     * 配置信息
     */
    val gameOperationInfo: LiveData<GameOperationInfo>
}
