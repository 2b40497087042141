/*
 * Runs a native bspatch routine. The static block loads libbspatch.so from the plugin directory
 * when that file exists, otherwise the bundled "bspatch" library. fnExecute calls the native
 * JNImain through doFnExecute and retries on some failures. The constants name the result codes.
 */
package com.nearme.patchtool;

import com.nearme.common.util.AppUtil;
import com.nearme.common.util.FileUtil;

import java.io.File;

/**
 * Android插件patch外部模块调用类
 *
 */
public class Patch {
    /**
     *  so库的名称
     */
    public static final String PATCH_SO_NAME = "libbspatch.so";

    /**
     * 调试tag
     */
    public static final String TAG = "PATCH";

    /**
     *  执行结果码
     */
    public static final int SUCCESS             = 0;
    public static final int ERROR_ARGC          = 1;
    public static final int ERROR_OPEN_FILE     = 2;
    public static final int ERROR_CORRUPT_PATCH = 3;
    public static final int ERROR_CLOSE_FILE    = 4;
    public static final int ERROR_SEEK_FILE     = 5;
    public static final int ERROR_BZ_READ_OPEN  = 6;
    public static final int ERROR_COPY_OLD_FILE = 7;
    public static final int ERROR_MALLOC        = 8;
    public static final int ERROR_CREATE_NEW_FILE = 9;
    public static final int ERROR_WRITE_NEW_FILE = 10;
    public static final int ERROR_OPEN_PATCH_FILE = 11;
    public static final int ERROR_CLOSE_PATCH_FILE = 12;

    /**
     * Any Throwable, including UnsatisfiedLinkError when the library is not loaded, leaves the
     * result at -1.
     */
    private static int doFnExecute(String patchPath) {
        int result = -1;
        try {
            result = JNImain(patchPath);
        } catch (Throwable ex){
            ex.printStackTrace();
        }
        return result;
    }

    public static int fnExecute(String patchPath) {
        int result = -1;
        int loopTime = 0;
        int maxLoopTime = 3;
        // result starts at -1, so the loop runs at least once. It stops on SUCCESS, after three
        // attempts, or at once on codes 1, 3, 6, 7 or 8. E.g. 2, 2, 2 returns 2 after three calls,
        // while 3 on the first call returns 3 after one call.
        while(result != SUCCESS && loopTime < maxLoopTime
                && 1 != result  // 参数错误
                && 3 != result  // 补丁文件损坏
                && 6 != result  // 读取补丁出错
                && 8 != result  // 内存分配失败
                && 7 != result  // copy 旧文件失败
                ){
            result = doFnExecute(patchPath);
            loopTime++;
        }
        return result;
    }

    private  native static int JNImain(String patchPath);

    public static String getCurrentPatchSoPath() {
        return getPluginDir() + File.separator + PATCH_SO_NAME;
    }

    public static String getPluginDir(){
        // getDir with mode 0 (MODE_PRIVATE) gives the app's "plugin" directory, and mkdirs runs if
        // it is missing; the returned "com.nearme.download" subpath is not created here.
        File pluginDir = AppUtil.getAppContext().getDir("plugin",0);
        if(!pluginDir.exists()){
            pluginDir.mkdirs();
        }
        return pluginDir.getAbsolutePath()+ File.separator +"com.nearme.download";
    }


    /**
     *  加载so库
     */
    static {
        // If loading the plugin copy throws, the bundled library is tried. A second failure is
        // swallowed, so JNImain later throws and doFnExecute returns -1.
        try{
            if(FileUtil.isFileExists(getCurrentPatchSoPath())){
                Runtime.getRuntime().load(getCurrentPatchSoPath());
            }else{
                System.loadLibrary("bspatch");
            }
        }catch (Throwable e){
            try {
                System.loadLibrary("bspatch");
            }catch (Throwable ex){

            }
        }
    }
}
