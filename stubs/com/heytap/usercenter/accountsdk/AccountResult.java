// Stand-in for the account SDK's AccountResult bean (not served): the answer to an account query.
package com.heytap.usercenter.accountsdk;

public class AccountResult {
    public String accountName;
    private boolean canJump2Bind;
    private String oldUserName;
    private int resultCode;
    private String resultMsg;

    public void setCanJump2Bind(boolean canJump2Bind) {
        this.canJump2Bind = canJump2Bind;
    }

    public void setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
