/*
 * Data holder for one package's download status, failure code and string stat map. The JSON keys
 * are fixed by the Gson SerializedName annotations, so renaming the Java fields does not change
 * the wire format.
 */
package app.storage4;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.heytap.market.external.download.api.MarketDownloadStatus;

import java.util.Map;

/**
 * MarketDownloadStatInfo
 */
public class DownloadStatInfo {
    @SerializedName("pkgName")
    @NonNull
    private String pkgName;
    @SerializedName("downloadStatus")
    @NonNull
    private MarketDownloadStatus downloadStatus;
    /**
     * Stays 0 when the JSON lacks this key, since Gson leaves unset int fields at their default.
     */
    @SerializedName("failedCode")
    private int failedCode;
    @SerializedName("statMap")
    @NonNull
    private Map<String,String> statMap;

    @NonNull
    public MarketDownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(@NonNull MarketDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setPkgName(@NonNull String pkgName) {
        this.pkgName = pkgName;
    }

    public void setStatMap(@NonNull Map<String, String> statMap) {
        this.statMap = statMap;
    }

    @NonNull
    public Map<String, String> getStatMap() {
        return statMap;
    }

    /**
     * Labels the output MarketDownloadStatInfo and prints the map through its own toString.
     */
    @Override
    public String toString() {
        return "MarketDownloadStatInfo{" +
                "pkgName='" + pkgName + '\'' +
                ", downloadStatus=" + downloadStatus +
                ", failedCode=" + failedCode +
                ", statMap=" + statMap +
                '}';
    }
}
