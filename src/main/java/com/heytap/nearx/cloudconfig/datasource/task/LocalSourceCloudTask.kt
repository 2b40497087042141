/*
 * Reads a signed config package from an input stream, verifies its signature and writes the config
 * data to a temp_config file, returning a successful CloudConfigData that points to it.
 * parseStream first decodes the header. It then rejects names that are not a single path segment,
 * versions the directory already reports as up to date, and packages no newer than an existing
 * local file, all before it checks the signature. Every rejection and every exception yields null,
 * which execute turns into a failed CloudConfigData with an empty path. The stream is closed in
 * every case.
 */
package com.heytap.nearx.cloudconfig.datasource.task

import com.heytap.nearx.cloudconfig.bean.CloudFileIo
import com.heytap.nearx.cloudconfig.bean.ConfigFileInfo
import com.heytap.nearx.cloudconfig.bean.ConfigItem
import com.heytap.nearx.cloudconfig.datasource.DirConfig
import core.CloudTask
import core.DirConfig2
import security.SignatureUtil
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets

internal class LocalSourceCloudTask(
    private val dirConfig: DirConfig,
    private val inputStream: InputStream,
    private val publicKey: String,
    private val newTrace: (configCode: String) -> ConfigFileInfo
) : CloudTask<InputStream, CloudConfigData> {

    private val logic by lazy {
        object : CloudTaskLogic<InputStream, CloudConfigData>(this@LocalSourceCloudTask) {}
    }

    /**
     * Set from the package header during parsing, even when the package is later rejected; it
     * stays empty if parsing fails before that point.
     */
    var configName = ""

    @Throws(IOException::class)
    override fun execute(): CloudConfigData {
        val info = parseStream(inputStream)
        return if (info == null) {
            CloudConfigData(false, "", null)
        } else {
            CloudConfigData(true, info.getConfigPath(), ConfigItem(info.getConfigCode(), info.getType(), info.getVersion()))
        }
    }

    /**
     * 前version files两个字节、configFile字节流大小一个int、configCode字节流大小一个short,然后是configCode内容、再然后是configVersion一个int、configType一个byte
     * configData字节流剩余长度、configData内容、sign
     */
    @Throws(IOException::class)
    private fun parseStream(inputStream: InputStream?): ConfigFileInfo? {
        try {
            val readBuffer = CloudFileIo.bufferSource(CloudFileIo.streamSource(inputStream ?: throw NullPointerException()))

            readBuffer.readShort()
            readBuffer.readShort()
            val configCodeLength = readBuffer.readInt()
            val configCodeByte = readBuffer.readShort()
            val configCodeContent = readBuffer.readByteArray(configCodeByte.toLong())

            val configVersion = readBuffer.readInt()
            val configType = readBuffer.readByte()
            //configData剩余长度
            val configLength = configCodeLength - 2 - configCodeByte - 4 - 1

            // With a header int of 100 and a 6-byte code, 100 - 2 - 6 - 4 - 1 = 87 bytes of config
            // data are read here; the 2, 4 and 1 are the sizes of the code-length short, the
            // version int and the type byte, and every byte after the config data is taken as the
            // signature.
            val configEncrypt = readBuffer.readByteArray(configLength.toLong())
            val sign = readBuffer.readByteArray()
            readBuffer.close()

            // The code is decoded as UTF-8 and must be a single path segment, because it becomes a
            // directory name in the paths built below.
            configName = String(configCodeContent, Charsets.UTF_8)
            if (!isPlainName(configName)) {
                return null
            }
            if (dirConfig.isUpToDate(configName, configVersion)) {
                return null
            }

            //以下分支在使用本地文件但是当前版本大于等于下载的版本时触发
            val localLatestVersion = dirConfig.latestVersion(configName)
            val dirPath =
                DirConfig2.DirPaths.filePath(
                    dirConfig,
                    configName,
                    localLatestVersion,
                    configType.toInt()
                )
            // When the newest local version is at least the packaged one and its file exists, the
            // trace entry is pointed at the local file but null is still returned, so execute
            // reports failure and nothing is written.
            if (localLatestVersion >= configVersion && File(dirPath).exists()) {
                val localInfo = newTrace(configName)
                localInfo.setType(configType.toInt())
                localInfo.setVersion(localLatestVersion)
                localInfo.setConfigPath(dirPath)
                return null
            }

            // The signature covers only the config data bytes and is checked against publicKey; on
            // a mismatch nothing is written.
            if (!SignatureUtil.getVerifier()
                    .verify(sign, configEncrypt, publicKey)
            ) {
                // 配置项文件头部签名校验失败...请检查下载配置项文件是否正常
                return null
            }

            val decryptFilePath =
                DirConfig2.DirPaths.filePath(
                    dirConfig,
                    configName,
                    configVersion,
                    fileName = "temp_config"
                )
            val sink = CloudFileIo.bufferSink(CloudFileIo.fileSink(File(decryptFilePath)))
            // The verified config data is written to the temp_config file.
            try {
                sink.write(configEncrypt)
                sink.flush()
            } finally {
                sink.close()
            }

            // Only after temp_config is written is the trace entry filled in and the stored
            // version raised to the packaged version.
            val newInfo = newTrace(configName)
            newInfo.setType(configType.toInt())
            newInfo.setVersion(configVersion)
            newInfo.setConfigPath(decryptFilePath)

            //更新file database
            newInfo.getStorage().updateVersion(newInfo.getConfigCode(), configVersion)
            return newInfo
        } catch (e: Exception) {
            // Any exception thrown while parsing, checking or writing is turned into null instead
            // of propagating to execute.
            return null
        } finally {
            inputStream?.close()
        }
    }

    /**
     * Accepts a name only if it is non-empty, is not . or .., and has no slash, backslash or NUL,
     * so it stays one path segment: "a.b" passes and "../x" fails.
     */
    private fun isPlainName(name: String): Boolean =
        name.isNotEmpty() && name != "." && name != ".." &&
            name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\u0000') < 0

    /**
     * Delegates to the lazily built CloudTaskLogic wrapper around this task.
     */
    @Throws(IOException::class)
    fun getResult(): CloudConfigData {
        return logic.process()
    }
}
