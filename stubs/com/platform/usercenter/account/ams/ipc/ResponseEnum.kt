// Stand-in for the account SDK's result codes (not served): each code with its remark.
package com.platform.usercenter.account.ams.ipc

enum class ResponseEnum(val code: Int, val remark: String) {
    SUCCESS(0, "success"),
    ERROR_NOT_AUTH(-1001, "error not auth"),
    ERROR_GUEST_MODE(-1002, "error guest mode"),
    ERROR_JUMP_IN_BACKGROUND(-1003, "error jump in background"),
    ERROR_REQUEST_TIMEOUT(-1004, "error request timeout"),
    ERROR_UNKNOWN_CLIENT_ERROR(-1005, "error unknown client error"),
    ERROR_UNKNOWN_INNER_ERROR(-1006, "error unknown inner error"),
    ERROR_GET_OP_AGENT_ERROR(-1007, "error get op agent error"),
    GET_TOKEN_IN_MAIN_ERROR(-1008, "get token in main error"),
    NETWORK_DATA_NULL(-1009, "network data null"),
    NETWORK_UNKNOWN_ERROR(-1010, "network unknown error"),
    NET_AUTH_EXPIRED(-1011, "net auth expired"),
    PARSE_ID_ERROR(-1012, "parse id error"),
    REMOTE_DATA_NULL(-1013, "remote data null"),
    REMOTE_SERVICE_DEAD(-1014, "remote service dead"),
    COMPLETE_RESULT_CODE_FAILED(-1015, "complete result code failed"),
    VERIFY_RESULT_CODE_FAILED(-1016, "verify result code failed"),
    VERIFY_APP_VERSION_NOT_SUPPORT(-1017, "verify app version not support"),
    TEENATE_VERIFY_RESULT_CODE_FAILED(-1018, "teenate verify result code failed"),
    TEENATE_APP_VERSION_NOT_SUPPORT(-1019, "teenate app version not support"),
    BACKUP_APPID_IS_NULL(-1020, "backup appid is null"),
    BACKUP_CONTEXT_IS_NULL(-1021, "backup context is null"),
    BACKUP_GUID_IS_NULL(-1022, "backup guid is null"),
    BACKUP_PASSWORD_VERIFY_FAIL(-1023, "backup password verify fail"),
    BACKUP_TICKET_IS_NULL(-1024, "backup ticket is null"),
    BACKUP_TOKEN_IS_NULL(-1025, "backup token is null");
}
