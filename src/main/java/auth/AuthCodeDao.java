package auth;

import androidx.room.Dao;

/**
 * Access to the cached auth codes (table a_e of AuthCacheEntity) in the authentication database.
 */
@Dao
public interface AuthCodeDao {
}
