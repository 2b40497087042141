/*
 * Room entity for table a_e that holds one cached authorization record per row: an auth code, an
 * enable flag, a uid, package and capability names, an expiration, a permission blob and two
 * timestamps. Instances are plain data holders with public fields and getters.
 */
package auth;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "a_e")
public class AuthCacheEntity {
    /**
     * The constructor leaves this at 0, which Room treats as unset on insert and replaces with a
     * generated id; setRowId lets a stored id be put back.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int rowId;

    @ColumnInfo(name = "auth_code")
    public String authCode;

    @ColumnInfo(name = "is_enable")
    public boolean enabled;

    @ColumnInfo(name = "uid")
    public int uid;

    @ColumnInfo(name = "packageName")
    public String packageName;

    @ColumnInfo(name = "capability_name")
    public String capabilityName;

    @ColumnInfo(name = "expiration")
    public long expiration;

    /**
     * Room stores byte[] as a BLOB; getPermission returns this same array, so changes made through
     * it show up in the entity.
     */
    @ColumnInfo(name = "permission")
    public byte[] permission;

    @ColumnInfo(name = "last_update_time")
    public long lastUpdateTime;

    @ColumnInfo(name = "cache_time")
    public long cacheTime;

    public String getAuthCode() {
        return authCode;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public String getCapabilityName() {
        return capabilityName;
    }

    public long getExpiration() {
        return expiration;
    }

    public int getRowId() {
        return rowId;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public byte[] getPermission() {
        return permission;
    }

    public int getUid() {
        return uid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    /**
     * Takes every column except rowId.
     */
    public AuthCacheEntity(String authCode, boolean enabled, int uid, String packageName, String capabilityName, long expiration, byte[] permission, long lastUpdateTime, long cacheTime) {
        this.authCode = authCode;
        this.enabled = enabled;
        this.uid = uid;
        this.packageName = packageName;
        this.capabilityName = capabilityName;
        this.expiration = expiration;
        this.permission = permission;
        this.lastUpdateTime = lastUpdateTime;
        this.cacheTime = cacheTime;
    }
}
