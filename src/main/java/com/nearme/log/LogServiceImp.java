/*
 * Wraps a LogManager behind ILogService and builds it lazily, on the first logging, flush or
 * upload call rather than in initial(). initial() only stores the context and picks a level;
 * initDelay then reads the log directory from a system property and configures the builder. That
 * configuration includes an uploader that sends check, code and file requests through the
 * "netengine" service, after which the state moves to ready. Every logging method calls initDelay
 * first and writes only when the state is ready and a writer exists. Level, console and
 * name-prefix settings made before the build are kept in fields; afterwards, level and console
 * changes go straight to the manager.
 */
package com.nearme.log;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.LogImpl;
import logging.LogManager;
import logging.LogWriter;

import com.heytap.pictorial.core.api.ILogService;
import com.heytap.pictorial.core.bean.UserTraceConfigWrapper;
import com.nearme.common.util.AppUtil;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResponse;

import filebody.FileRequestBody;
import logwriter.NoopLog;
import netrequest.NetRequest;
import netrequest.RequestBody;
import network.NetEngine;
import services.AppServices;
import typedrequest.TypedRequest;
import uploadcheck.UploadCheckResult;
import uploader.LogUploader;
import uploader.UploadResult;

import java.io.File;
import java.io.IOException;

/**
 * 日志具体实现
 */
public class LogServiceImp implements ILogService {

    /**
     * The state is INIT until the manager is built and ING while initDelay builds it. It becomes
     * READY once built, or once disableFileLog swaps in a no-op writer, and DISABLE after destroy
     * or disableAllLog, which stops initDelay from building.
     */
    private static final int STATE_INIT = 0;
    private static final int STATE_ING = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_DISABLE = 3;

    private int mState;
    /**
     * Set only by initial(); while it is null, initDelay returns at its null check, so any log
     * call made before initial() is dropped.
     */
    private Context mContext;
    private LogManager mLogger;
    private LogWriter mLog;
    /**
     * Created once and reused if initDelay has to run again.
     */
    private LogManager.LogManagerBuilder mBuilder;
    /**
     * Applied to both file and console output at build time; setLevel writes here only while no
     * manager exists.
     */
    private int level;

    private String namePrefix = null;

    // 上传file path
    private String uploadFilePath = null;
    /**
     * When false at build time, the console level is forced to -1 after the normal level is set.
     */
    private boolean showConsole = true;

    public LogServiceImp() {
        mState = STATE_INIT;
    }

    /**
     * Once READY or DISABLE, a second call changes nothing, so it cannot reset a built or disabled
     * logger.
     */
    @Override
    public void initial(@NonNull Context context) {
        if (mState == STATE_READY || mState == STATE_DISABLE) {
            return;
        }

        this.mContext = context;
        //调试包默认开启debug日志输出
        if(AppUtil.isDebuggable(AppUtil.getAppContext())){
            // Debuggable builds use level 2 and all others use 4; this value is later handed to
            // the builder for both outputs.
            level = 2;
        } else {
            level = 4;
        }
        mState = STATE_INIT;
    }

    /**
     * Synchronized, so concurrent first log calls build the manager only once; later calls return
     * at the state check.
     */
    private synchronized void initDelay(Context context) {
        //防止重复初始化
        if (mState == STATE_READY || mState == STATE_DISABLE) {
            return;
        }

        // With the property unset, the empty default makes the check below return without touching
        // the state, so the next log call tries again.
        String logPath = System.getProperty("NEARME_LOG_PATH_ANDROID", "");
        //日志路径不存在，放弃所有log功能
        if (TextUtils.isEmpty(logPath) || context == null || context.getApplicationContext() == null) {
            return;
        }

        // Set before building so the state shows the build is under way.
        mState = STATE_ING;
        if (mBuilder == null){
            mBuilder = LogManager.newBuilder();
        }
        // Each callback looks up the "netengine" service at call time, so the network module need
        // not exist when the logger is built.
        mBuilder.setUploader(new LogUploader() {
            @Override
            public UploadCheckResult checkUpload(String url) throws IOException {
                TypedRequest<UploadCheckResult> request = new TypedRequest<>(url);
                request.setResultType(UploadCheckResult.class);
                try {
                    NetEngine engine = (NetEngine) AppServices.getInstance(context).getService("netengine");
                    if (engine != null) {
                        UploadCheckResult result = engine.request(request);
                        return result;
                    }
                } catch (BaseDALException e) {
                    e.printStackTrace();
                }
                // Both a missing engine and a BaseDALException end here, so callers of checkUpload
                // get null in either case.
                return null;
            }

            @Override
            public UploadResult uploadCode(String url) throws IOException {

                NetRequest<UploadResult> request = new NetRequest<UploadResult>(1, url) {
                    @Override
                    public UploadResult parseNetworkResponse(NetworkResponse response) {
                        // Only the status code is carried into the result; a null response yields
                        // a null result.
                        if (response != null) {
                            return new UploadResult(response.statusCode);
                        }
                        return null;
                    }
                };
                // This request carries no payload: no type, zero length and an empty byte array.
                request.setRequestBody(new RequestBody() {
                    @Override
                    public String getType() {
                        return null;
                    }

                    public long getLength() {
                        return 0;
                    }

                    @Override
                    public byte[] getContent() {
                        return new byte[0];
                    }
                });
                try {
                    NetEngine engine = (NetEngine) AppServices.getInstance(context).getService("netengine");
                    if (engine != null) {
                        UploadResult result = engine.request(request);
                        return result;
                    }
                    // Unlike checkUpload, a missing engine or a failed request becomes a result
                    // with status 0 and a message instead of null.
                    return new UploadResult(0, "network module is null");
                } catch (BaseDALException e) {
                    e.printStackTrace();
                    return new UploadResult(0, e.toString());
                }
            }

            @Override
            public UploadResult uploadFile(String url, File file) throws IOException {
                NetRequest<UploadResult> request = new NetRequest<UploadResult>(1, url) {
                    @Override
                    public UploadResult parseNetworkResponse(NetworkResponse response) {
                        if (response != null) {
                            return new UploadResult(response.statusCode);
                        }
                        return null;
                    }
                };
                // The whole file is sent as an octet-stream body to the given URL.
                request.setRequestBody(new FileRequestBody("application/octet-stream", file));
                try {
                    NetEngine engine = (NetEngine) AppServices.getInstance(context).getService("netengine");
                    if (engine != null) {
                        UploadResult result = engine.request(request);
                        return result;
                    }
                    return new UploadResult(0, "network module is null");
                } catch (BaseDALException e) {
                    e.printStackTrace();
                    return new UploadResult(0, e.toString());
                }
            }
        });
        mBuilder.setLogPath(logPath);
        mBuilder.setFileLevel(level);
        mBuilder.setConsoleLevel(level);
        // -1 overrides the console level just set, so the file level still follows the level
        // field.
        if(!showConsole){
            mBuilder.setConsoleLevel(-1);
        }
        // The prefix only counts if it was set before this build; setNamePrefix afterwards does
        // not reach the built manager.
        if (!TextUtils.isEmpty(namePrefix)) {
            mBuilder.setNamePrefix(namePrefix);
        }
        // Built with the application context from AppUtil, not the context passed in.
        mLogger = mBuilder.build(AppUtil.getAppContext());
        // If build returns null, the state still becomes READY with no writer. Log calls then do
        // nothing, and initDelay never retries.
        if(mLogger != null){
            mLog = mLogger.getLog();
        }
        mState = STATE_READY;
    }

    /**
     * Each logging method follows the same steps: trigger the lazy build, then forward only when
     * READY and a writer exists.
     */
    @Override
    public void v(String tag, String content) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.v(tag, content);
        }
    }

    @Override
    public void d(String tag, String content) {
        initDelay(mContext);

        if(mLog != null && mState == STATE_READY){
            mLog.d(tag, content);
        }
    }

    @Override
    public void i(String tag, String content) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.i(tag, content);
        }
    }

    @Override
    public void w(String tag, String content) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.w(tag, content);
        }
    }

    /**
     * The boolean overloads pass the ut flag unchanged to the writer.
     */
    @Override
    public void v(String tag, String content, boolean ut) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.v(tag, content, ut);
        }
    }

    @Override
    public void d(String tag, String content, boolean ut) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.d(tag, content, ut);
        }
    }

    @Override
    public void i(String tag, String content, boolean ut) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.i(tag, content, ut);
        }
    }

    @Override
    public void w(String tag, String content, boolean ut) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.w(tag, content, ut);
        }
    }

    @Override
    public void e(String tag, String content) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.e(tag, content);
        }
    }

    @Override
    public void e(String tag, String content, boolean ut) {
        initDelay(mContext);
        if(mLog != null && mState == STATE_READY){
            mLog.e(tag, content, ut);
        }
    }

    @Override
    public void flush(boolean ut) {
        initDelay(mContext);
        // This checks the manager rather than the writer, so after disableFileLog without a build
        // there is no manager and nothing is flushed.
        if(mLogger != null && mState == STATE_READY){
            mLogger.flush(ut);
        }
    }

    /**
     * After the build, both manager levels change but the level field does not; before it, only
     * the field changes, for initDelay to use.
     */
    @Override
    public void setLevel(int level) {
        if (mLogger != null){
            mLogger.setFileLevel(level);
            mLogger.setConsoleLevel(level);
        } else {
            this.level = level;
        }
    }

    @Override
    public void checkUpload(@NonNull String type, @Nullable UploadCheckerListener listener) {
        initDelay(mContext);
        if (mLogger != null && mState == STATE_READY){
            // The listener is wrapped even when null, and an empty string is passed as the extra
            // argument.
            mLogger.checkUpload(type,"",new UploadCheckerListenerWrapper(listener));
        }
    }

    @Override
    public void upload(@NonNull String startDateStr, @NonNull String endDateStr, @Nullable UserTraceConfigWrapper traceConfigDto, @Nullable UploaderListener listener) {
        initDelay(mContext);
        if (mLogger != null && mState == STATE_READY){
            // The listener is replaced before the null check, so it changes even when no upload
            // starts.
            mLogger.setUploaderListener(new UploaderListenerWrapper(listener));
            if (traceConfigDto != null){
                // force equal to 1 selects a forced upload; any other value does not. The time
                // window comes from the config's begin and end times.
                boolean highLevel = traceConfigDto.getForce() == 1 ? true : false;
                mLogger.upload(startDateStr,String.valueOf(traceConfigDto.getTraceId()),traceConfigDto.getBeginTime(), traceConfigDto.getEndTime(),highLevel,"");
            } else {
                // A missing config is logged as a warning through this class's own w().
                w("LogUploader","UserTraceConfigDto is null");
            }
        }
    }

    @Override
    public void upload(@NonNull String type, @NonNull String traceId, @NonNull String traceType,long startDate,long endDate, boolean force, @Nullable UploaderListener listener) {
        initDelay(mContext);
        if (mLogger != null && mState == STATE_READY) {
            mLogger.setUploaderListener(new UploaderListenerWrapper(listener));
            // The type and traceId parameters are passed to the logger; traceType is not.
            mLogger.upload(type,traceId,startDate, endDate, force,"");
        }
    }

    /**
     * Does nothing.
     */
    @Override
    @Deprecated
    public void statAppenderOpen(String path) {

    }

    @Override
    @Deprecated
    public void statAppenderFlush(boolean actived) {

    }

    @Override
    @Deprecated
    public void statWrite(String content) {

    }

    @Override
    public void setDebug(boolean b) {
        // Static on LogManager, so it takes effect without initDelay or a built manager.
        LogManager.setDebug(b);
    }

    @Override
    public void setNamePrefix(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    /**
     * Once the manager exists, only turning the console off takes effect; passing true restores
     * nothing.
     */
    @Override
    public void setShowConsole(boolean show) {
        if (mLogger != null){
            if (!show){
                mLogger.setConsoleLevel(-1);
            }
        } else {
            this.showConsole = show;
        }
    }

    @Override
    @Deprecated
    public void setUploadFilePath(String filePath) {
        // 已经废弃
        uploadFilePath = filePath;
    }

    @Override
    public void destroy() {
        // Before the build there is no manager, so the state is left as it is and a later log call
        // can still build one.
        if(mLogger != null){
            mLogger.exit();
            mState = STATE_DISABLE;
        }
    }

    public void disableAllLog() {
        // Makes initDelay skip building and makes every READY check fail, even if a manager
        // already exists.
        mState = STATE_DISABLE;
    }

    // 自定义日志配置
    @Deprecated
    public void resetLogImpl(LogImpl logImpl) {
        // do nothing
    }

    /**
     * Swaps in a no-op writer and marks READY, so initDelay will not build afterwards. If no
     * manager was built, flush and upload calls also do nothing.
     */
    @Override
    public void disableFileLog() {
        if (mState != STATE_DISABLE) {
            mLog = new NoopLog();
            mState = STATE_READY;
        }
    }
}
