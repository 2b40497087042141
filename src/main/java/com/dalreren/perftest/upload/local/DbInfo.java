/*
 * Holds the schema constants for the local issue database: its file name, version and size limit;
 * the STAMP and eight common column names that every table carries; and one nested interface per
 * table naming that table and its own columns. DbHelper builds its CREATE statements from these
 * names, and DataSourceBase uses them for reads, writes and the size check. A table name may equal
 * a column name, as with LeakTable's l, because SQL keeps the two namespaces apart.
 */
package com.dalreren.perftest.upload.local;

public interface DbInfo {
    String DB_NAME = "perftest.db";
    /**
     * Raising this makes DbHelper drop its listed tables and recreate all of them on the next
     * open; lowering it drops them, and the constructor's onCreate call rebuilds them.
     */
    int DB_VERSION = 30;
    /**
     * 100 * 1024 * 1024 is 104,857,600 bytes, computed in int and far below Integer.MAX_VALUE. It
     * caps the database file size and also sets the free ROM needed before an insert.
     */
    long MAX_DB_SIZE = 100 * 1024 * 1024;//100M

    /**
     * Primary key of every table except ComponentTable, where it is a plain column; per-issue
     * deletes match on it.
     */
    String STAMP = "st";

    /**
     * These eight columns follow the key in every table, so no table-specific column may reuse vn,
     * vc, pv, rv, di, pt, oi, sni or st, or CREATE TABLE fails on the duplicate name.
     */
    String APP_VERSION_NAME = "vn";
    String APP_VERSION_CODE = "vc";
    String PERF_VERSION = "pv";
    String RELEASE_VERSION = "rv";
    String DISPLAY_ID = "di";
    String PLATFORM_TYPE = "pt";
    String ORDER_ID = "oi";
    String SCENE_ID = "sni";

    interface LeakTable {
        String TABLE = "l";
        String LEAK_CLASS = "l";
        String REFERENCE = "r";
        String KEY_REFERENCE = "k";
        String SNAPSHOT = "s";
        String REFERENCE_KEY = "rk";
        String PSS_THRESHOLD = "p";
        String PSS_TOTAL = "pss";
        String JAVA_HEAP = "j";
        String NATIVE_HEAP = "n";
        String SYSTEM_PSS = "sp";

    }

    interface BlockTable {
        String TABLE = "b";
        String DURATIONS = "du";
        String BLOCK_CLASS = "b";
        String DUMP_STACK = "d";
        String TRACE_STACK = "tr";
        String SCENE = "s";
        String SD_AVAIL = "sa";
        String SD_TOTAL = "sd";
        String ROM_AVAIL = "r";
        String ROM_TOTAL = "rt";
        String FREE_MEM = "f";
        String IS_FOREGROUND = "i";
        String THREAD_STATE = "t";
        String CPU_USAGE = "c";
        String METHOD_ID_MAP = "m";
        String MONITOR_COUNT = "monitorCount";
        String TYPE = "ty";
    }

    /**
     * StackTable reuses most BlockTable column names, which is allowed because each set belongs to
     * its own table.
     */
    interface StackTable {
        String TABLE = "stack";
        String DURATIONS = "du";
        String BLOCK_CLASS = "b";
        String SCENE = "s";
        String SD_AVAIL = "sa";
        String SD_TOTAL = "sd";
        String ROM_AVAIL = "r";
        String ROM_TOTAL = "rt";
        String FREE_MEM = "f";
        String IS_FOREGROUND = "i";
        String THREAD_STATE = "t";
        String CPU_USAGE = "c";
        String MONITOR_COUNT = "monitorCount";
        String STACK_DATA = "stackData";
    }

    interface FrameTable {
        String TABLE = "f";
        String IS_FOREGROUND = "fg";
        String MACHINE = "m";
        String MEM_FREE = "mf";
        String MEM = "me";
        String ROM_AVAIL = "ra";
        String ROM_TOTAL = "rt";
        String CPU_APP = "c";
        String SCENE = "s";
        String FPS = "f";
        String SUM_FRAME = "sf";
        String SUM_FRAME_COST = "sfc";
        String SUM_DROPPED_TIMES = "sdt";
        String SUM_DROPPED_FRAMES = "sdf";
        String MAX_DROPPED_FRAMES = "ma";
        String LIKE_BLOCK_TIMES = "l";
        String DETECT_TYPE = "dt";
        String START_TIME = "stt";
        String QAPM_DROP_LEVEL = "q";
        String QAPM_DROP_SUM = "qd";

        /**
         * The Range keys are never passed to createTableSQL, so none of them names a column of the
         * frame table.
         */
        interface Range {
            String DROP_RANGE_0 = "r0";
            String DROP_RANGE_1 = "r1";
            String DROP_RANGE_2_4 = "r2";
            String DROP_RANGE_4_8 = "r4";
            String DROP_RANGE_8_15 = "r8";
            String DROP_RANGE_OVER_15 = "r15";
        }
    }

    interface IOTable {
        String TABLE = "i";
        String TYPE = "ty";
        String PATH = "p";
        String FILE_SIZE = "f";
        String OP_TYPE = "ot";
        String OP_SIZE = "os";
        String OP_COSTTIME = "oc";
        String BUFFER_SIZE = "b";
        String OPCNT = "o";
        String REPEAT_READ_CNT = "r";
        String STACK = "s";
        String THREAD_NAME = "t";
    }

    interface SQLTable {
        String TABLE = "s";
        String SQL = "s";
        String DB_PATH = "d";
        String IS_IN_MAIN_THREAD = "i";
        String CREATE_TIME = "c";
        String LEVEL = "l";
        String TYPE = "ty";
        String EXT_INFO = "e";
        String SQL_TABLE = "t";
        String SQL_TIME_COST = "sq";
    }

    interface StartUpTable {
        String TABLE = "st";
        String ACTIVITY_NAME = "an";
        String APP_COST = "ap";
        String BETWEEN_COST = "b";
        String ACTIVITY_COST = "a";
        String TYPE = "ty";
        String ALL_COST = "al";
        String IS_FIRST_START_UP = "i";
        String IS_WARM_START_UP = "iw";
        String DETECT_TYPE = "d";
        String SCENE = "s";
        String TRACE_STACK = "t";
        String METHOD_ID_MAP = "m";
        String REPORT_SCENE = "r";
        String START_COMPONENT = "stc";
    }

    interface ComponentTable {
        String TABLE = "c";
        String START_ID = "si";
        String COMPONENT_INFO = "ci";
        String USE_TIME = "ut";
    }

    interface StorageTable {
        String TABLE = "sg";
        String STORAGE = "s";
        String TOTAL_SIZE = "ts";
    }

    interface NativeLeakTable {
        String TABLE = "n";
        String LAUNCH_ID = "li";
        String MARK_ID = "mi";
        String LEAK_TYPE = "lt";
        String MARK_TYPE = "mt";
        String SO_ITEM_ARRAY_LIST = "sia";
        String TOTAL_SIZE = "ts";

        /**
         * The SoItem keys are not table columns either, which is why SoItem.STACKS can equal
         * STAMP's st without a clash.
         */
        interface SoItem {
            String SO_NAME = "son";
            String ELF_FILE_PATH = "ep";
            String BUILD_ID = "bi";
            String ELF_VERSION = "ef";
            String STACKS = "st";
            String SIZE = "sz";
            String ISSUE_FLAG = "if";
        }
    }

    /**
     * Single-payload tables such as this one pass just their one extra column, which still meets
     * createTableSQL's need for at least one table-specific name.
     */
    interface WakelockTable {
        String TABLE = "wk";
        String WAKELOCK_INFO = "wi";
    }

    interface AlarmTable {
        String TABLE = "al";
        String ALARM_INFO = "ai";
        String ALARM_ERR_TYPE = "ae";
        String ALARM_INTERVAL = "at";
    }

    interface WifiTable {
        String TABLE = "wf";
        String WIFI_INFO = "wi";
        String WIFI_THRESHOLD = "tr";
        String KEY_TRACE = "kt";
    }

    interface BluetoothTable {
        String TABLE = "bt";
        String BLUETOOTH_INFO = "bi";
        String BLUETOOTH_THRESHOLD = "tr";
        String KEY_TRACE = "kt";
    }


    interface LocationTable {
        String TABLE = "lc";
        String LOCATION_INFO = "li";
    }

    /**
     * With twelve columns, the shared eight and the key, this is one of the widest tables, and
     * none of its names repeats a shared column.
     */
    interface ThreadTable {
        String TABLE = "td";
        String START_ID = "si";
        String APP_STATE = "ap";
        String PROC_NAME = "pn";
        String PID = "pd";
        String PROC_STATE = "ps";
        String CPU_THRESHOLD = "ct";
        String CPU_RATE = "cr";
        String CHECK_PERIOD = "cp";
        String GROUND_TIME = "gt";
        String THREAD_COUNT = "tc";
        String KEY_TRACE = "kt";
        String THREAD_INFO = "ti";
    }

    interface PageTable {
        String TABLE = "page";
        String PAGE_ISSUE_LIST = "pageIssueList";
    }
}
