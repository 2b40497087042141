/*
 * Plain holder for three hash strings (SHA1, SHA256, MD5), each starting empty. It is not
 * Parcelable, so it does not cross process boundaries inside KitInfo.
 */
package com.heytap.msp.syncload.base;

public class Signature {

    private String SHA1 = "";
    private String SHA256 = "";
    private String MD5 = "";

    /**
     * @return 插件SHA1
     */
    public String getSHA1() {
        return SHA1;
    }


    public void setSHA1(String SHA1) {
        this.SHA1 = SHA1;
    }

    /**
     * @return 插件SHA256
     */
    public String getSHA256() {
        return SHA256;
    }

    public void setSHA256(String SHA256) {
        this.SHA256 = SHA256;
    }

    /**
     * @return 插件MD5
     */
    public String getMD5() {
        return MD5;
    }

    public void setMD5(String MD5) {
        this.MD5 = MD5;
    }

}
