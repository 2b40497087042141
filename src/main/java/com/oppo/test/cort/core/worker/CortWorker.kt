/*
 * Reads JaCoCo execution data from the in-process agent and writes it to a .ec file or uploads it,
 * saving locally when the upload fails. dumpDataArray runs prepare lazily to reach the agent by
 * reflection. Both dump entry points skip data below the configured minimum and return null on
 * success or an error message otherwise.
 */
package com.oppo.test.cort.core.worker

import android.annotation.SuppressLint
import android.util.Log
import com.oppo.test.cort.config.CortConfig
import com.oppo.test.cort.core.upload.CortNewUploader
import com.oppo.test.cort.utils.CortUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import org.jacoco.agent.rt.RT

@SuppressLint("StaticFieldLeak")
object CortWorker {

    private const val TAG = "CortWorker"
    private var jacocoAgent: Any? = null

    /**
     * Appends the current thread id, so "cov" on thread 12 becomes "cov-12".
     */
    private fun addSalt(originFileName: String): String {
        return "$originFileName-" + Thread.currentThread().id
    }

    private fun getRandomOutputFileName(): String {
        val currentTimeMillis = System.currentTimeMillis().toString()
        return "$currentTimeMillis.ec"
    }

    @SuppressLint("LogNotTimber")
    internal fun getValidFile(filePath: String): File {
        val rawFile = File(validatePrefix(filePath))
        var file = File(rawFile.parent, "${addSalt(rawFile.nameWithoutExtension)}.${rawFile.extension}").apply {
            parentFile?.mkdirs()
        }
        var seq = 0
        val filename = file.nameWithoutExtension
        while (file.isFile) {
            file = File("${CortConfig.resultDir.value}/$filename-$seq.${file.extension}")
            seq++
        }
        return file
    }

    @SuppressLint("LogNotTimber")
    internal fun isStreamValid(inputStream: InputStream): Boolean {
        val realDataSize = inputStream.available()
        Log.d(TAG, "current data size: $realDataSize")
        if (realDataSize < CortConfig.dumpMinSize.value.toInt()) {
            Log.d(TAG, "real data $realDataSize less than threshold ${CortConfig.dumpMinSize.value.toInt()}, skipped")
            return false
        }
        return true
    }

    private fun validatePrefix(filePath: String): String {
        var result = filePath
        // Relative paths go under the result dir, e.g. "x.ec" becomes /r/x.ec; with a null result
        // dir the check against "" is true, so the path is returned unchanged.
        if (!filePath.startsWith("/") && !filePath.startsWith(CortConfig.resultDir.value ?: "")) {
            result = "${CortConfig.resultDir.value}/$filePath"
        }
        return result
    }

    /**
     * @param targetPath output ec filename with absolute path, or filename, which under the result dir
     */
    @SuppressLint("LogNotTimber")
    fun dumpData2File(targetPath: String? = null, data: ByteArray? = null): String? {
        // An empty result dir returns its message before any data is read.
        if (CortConfig.resultDir.value.isNullOrEmpty()) {
            "result dir is empty, cort can not dump anything".apply {
                Log.e(TAG, this); return this
            }
        }
        val outputFileName = if (targetPath.isNullOrEmpty()) {
            "${CortConfig.resultDir.value}/${getRandomOutputFileName()}"
        } else targetPath
        val dumpFileResult = CortUtils.safeRun {
            ByteArrayInputStream(
                data ?: dumpDataArray()
            ).use {
                // Data below the threshold writes nothing yet still counts as success.
                if (isStreamValid(it)) synchronized (LOCK_FILE) {
                    val ecFile = getValidFile(outputFileName)
                    Log.d(TAG, "dumping ec: $ecFile")
                    FileOutputStream(ecFile).use { stream -> it.copyTo(stream) }
                }
            }
        }
        return if (dumpFileResult.ok) {
            Log.d(TAG, "dump data to file finished"); null
        } else (dumpFileResult.exception?.localizedMessage
            ?: "").apply { Log.e(TAG, "dump data to file failed: $this") }
    }

    /**
     * upload data to web, saving it to a local file if the upload fails
     */
    @SuppressLint("LogNotTimber")
    fun dumpData2Web(data: ByteArray? = null): String? {
        val uploadEcResult = CortUtils.safeRun {
            // The bytes are kept for the local fallback because dumpDataArray resets the agent, so
            // a second dump would lose them.
            val metaData = data ?: dumpDataArray()
            ByteArrayInputStream(metaData).use {
                if (isStreamValid(it)) {
                    if (!CortNewUploader.upload(it)) {
                        Log.w(TAG, "upload failed, save it to local")
                        // This call's returned message is ignored, so a failed fallback still
                        // yields null when nothing threw.
                        dumpData2File(data = metaData)
                    }
                }
            }
        }
        return if (uploadEcResult.ok) {
            Log.d(TAG, "dump data to web successfully"); null
        } else (uploadEcResult.exception?.localizedMessage
            ?: "").apply { Log.e(TAG, "dump data to web failed: $this") }
    }

    @SuppressLint("LogNotTimber")
    fun dumpDataArray(): ByteArray? {
        Log.d(TAG, "trying to dump data from jacoco")
        if (!CortConfig.isReady) {
            Log.w(TAG, "cort config not ready, try to prepare ...")
            if (!prepare()) {
                Log.w(TAG, "prepare failed");
                return null
            }
        }
        synchronized(LOCK_DUMP) {
            Log.d(TAG, "start dumping data from jacoco")
            return try {
                val dump =
                    jacocoAgent!!.javaClass.getMethod("getExecutionData", Boolean::class.java).invoke(jacocoAgent, true)
                dump as ByteArray
            } catch (e: Exception) {
                e.printStackTrace(); Log.e(TAG, "$e"); null
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun prepare(): Boolean {
        return try {
            // getAgent is static, hence the null receiver; if it throws, isReady stays unchanged.
            jacocoAgent = RT::class.java.getMethod("getAgent").invoke(null)
            CortConfig.isReady = true
            Log.d(TAG, "jacoco ready")
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "jacoco looks not ready. maybe your application is not started.")
            false
        }
    }

    private val LOCK_DUMP = Any()
    /**
     * Held while a free file name is chosen and written, so two dumps cannot claim the same name.
     */
    internal val LOCK_FILE = Any()
}
