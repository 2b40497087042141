package app.callback2

//进度和完成回调
class ProgressFinishCallbacks(
	// 进度回调
	val updateProgressCallback: ((Int) -> Unit)?,
	// 完成回调
	val finishCallback: ((Boolean, String) -> Unit)?
) {

}
