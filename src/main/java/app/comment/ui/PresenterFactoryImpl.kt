/*
 * Each call returns a new detail view, or a new PicDetailPresenter as its controller.
 */
package app.comment.ui

open class PresenterFactoryImpl : MultiPicDetailProvider {
    override fun getDetailView(): MultiPicDetailView {
        return MultiPicDetailViewImpl()
    }

    override fun getDetailController(): UnifiedMultiPicDetailController {
        return PicDetailPresenter()
    }
}
