/*
 * Downloads a config package over HTTP into a temp_file, verifies its signature and writes the
 * config data to a temp_config file. execute chains downloadFile and verifyDownloadedFile, then
 * wraps the outcome with the config item's code, type and version, which must all be non-null. A
 * failed download gives a null path, which verifyDownloadedFile turns into a failed pair without
 * reading anything. Steps and errors are reported to the optional TaskStat.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import com.heytap.nearx.cloudconfig.bean.CloudFileIo
import com.heytap.nearx.cloudconfig.bean.ConfigItem
import com.heytap.nearx.cloudconfig.bean.UpdateConfigItem
import com.heytap.nearx.cloudconfig.datasource.DirConfig
import com.heytap.nearx.cloudconfig.stat.TaskStat
import com.heytap.nearx.net.ICloudHttpClient
import com.heytap.nearx.net.NetRequest
import core.CloudTask
import core.DirConfig2
import security.SignatureUtil
import java.io.File
import java.io.IOException

internal class  NetSourceDownCloudTask(
    private val dirConfig: DirConfig,
    private val client: ICloudHttpClient,
    private val stat: TaskStat?,
    private val configItem: UpdateConfigItem,
    private val publicKey: String,
    private val retryTimeOut: Int
) : CloudTask<UpdateConfigItem, CloudConfigData> {

    private val logic by lazy {
        object : CloudTaskLogic<UpdateConfigItem, CloudConfigData>(this@NetSourceDownCloudTask) {}
    }

    override fun execute(): CloudConfigData {
        val pair = verifyDownloadedFile(downloadFile())
        return CloudConfigData(
            pair.first,
            pair.second,
            ConfigItem(
                configItem.config_code ?: throw NullPointerException(),
                configItem.type ?: throw NullPointerException(),
                configItem.version ?: throw NullPointerException()
            ))
    }

    private fun downloadFile(): String? {
        // The second timeout argument below is retryTimeOut capped at this value: 45000 becomes
        // 30000, while 5000 stays 5000.
        val timeOut = 30 * 1000
        try {
            // Without a URL no request is sent and null is returned.
            configItem.getUrl()?.let { url ->
                stat?.recordStep(0)

                val request = NetRequest.Builder().url(url)
                    .timeout(
                        10000,
                        if (retryTimeOut <= timeOut) retryTimeOut else timeOut,
                        -1
                    ).build()

                val cloudResponse = client.sendRequest(request)
                // A response that is not a success returns null without recording an error; only
                // exceptions are recorded.
                if (cloudResponse.isSuccess()) {
                    val configCode = configItem.config_code ?: throw NullPointerException()
                    // The code becomes a directory name in the temp path, so a name that is not a
                    // single segment is refused before any file is written.
                    if (!isPlainName(configCode)) {
                        return null
                    }
                    val filePath = DirConfig2.DirPaths.filePath(
                        dirConfig,
                        configCode,
                        configItem.version ?: throw NullPointerException(),
                        fileName = "temp_file"
                    )
                    val sink = CloudFileIo.bufferSink(CloudFileIo.fileSink(File(filePath)))
                    // A null body still leaves an empty temp_file, and its path is still returned.
                    cloudResponse.getBody()?.let {
                        sink.write(it)
                    }
                    sink.flush()
                    sink.close()
                    return filePath
                }
            }
        } catch (e: Exception) {
            stat?.recordError(e)
        }
        return null
    }

    private fun verifyDownloadedFile(temFile: String?): Pair<Boolean, String?> {
        if (temFile != null) {
            try {
                stat?.recordStep(1)

                val readBuffer = CloudFileIo.bufferSource(CloudFileIo.fileSource(File(temFile)))
                // Same header layout as in the local source task; only the length fields, the
                // version and the config data are kept, and the code and type bytes are read past.
                readBuffer.readShort()
                readBuffer.readShort()
                val configCodeLength = readBuffer.readInt()
                val configCodeByte = readBuffer.readShort()
                readBuffer.readByteArray(configCodeByte.toLong())
                val configVersion = readBuffer.readInt()
                readBuffer.readByte()
                //configData剩余长度
                val configLength = configCodeLength - 2 - configCodeByte - 4 - 1

                val configEncrypt =
                    readBuffer.readByteArray(configLength.toLong())
                val sign = readBuffer.readByteArray()
                readBuffer.close()

                // On a signature mismatch, step -101 and the error are recorded and the temp_file
                // is not deleted.
                if (!SignatureUtil.getVerifier()
                        .verify(sign, configEncrypt, publicKey)
                ) {
                    stat?.recordStep(-101)
                    stat?.recordError(IllegalArgumentException("配置项文件头部签名校验失败....请检查下载配置项文件是否正常"))
                    return Pair(false, null)
                }

                // The output path uses the version read from the file header, not the item's
                // version that named the temp_file.
                val decryptFilePath =
                    DirConfig2.DirPaths.filePath(
                        dirConfig,
                        getConfigCode(),
                        configVersion,
                        fileName = "temp_config"
                    )
                val sink = CloudFileIo.bufferSink(CloudFileIo.fileSink(File(decryptFilePath)))
                sink.write(configEncrypt)
                sink.flush()
                sink.close()

                //删除下载产生的临时文件
                File(temFile).delete()
                // The temp_file is deleted only after temp_config has been fully written.
                return Pair(true, decryptFilePath)
            } catch (e: Exception) {
                stat?.recordError(e)
            }
        }
        return Pair(false, null)
    }

    private fun getConfigCode(): String {
        return configItem.config_code.toString()
    }

    /**
     * Same single-segment name check as in the local source task: non-empty, not . or .., and no
     * slash, backslash or NUL.
     */
    private fun isPlainName(name: String): Boolean =
        name.isNotEmpty() && name != "." && name != ".." &&
            name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\u0000') < 0

    @Throws(IOException::class)
    fun getResult(): CloudConfigData {
        return logic.process()
    }

    companion object {
    }
}
