package com.heytap.pictorial.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.core.utils.PullLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The pull logs kept on the device (PullLogUtil's log folder), newest first.
 */
class ImageLogViewModel : ViewModel() {

    val logFiles = MutableLiveData<List<File>>()

    fun loadLogFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            // Building PullLogUtil sets its folder.
            PullLogUtil.instance
            val dir = File(PullLogUtil.logDir)
            val files = dir.listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() }
            logFiles.postValue(files ?: emptyList())
        }
    }
}
