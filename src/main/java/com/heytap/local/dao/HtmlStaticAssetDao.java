/*
 * Room DAO for html_static_asset, whose rows are grouped by rule and told apart by md5. Reads
 * return every row, the rows with a non-null rule, or the rows for one rule. Writes rewrite the
 * md5, cdnUrl and filePath of a rule, or delete rows by md5 alone or by rule and md5 together.
 */
package com.heytap.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.heytap.local.BaseDao;
import com.heytap.local.OriginalDatabaseColumns;
import com.heytap.local.PictorialTable;
import com.heytap.local.entity.HtmlStaticAsset;

import java.util.List;

/**
 * template 表操作
 */
@Dao
public interface HtmlStaticAssetDao extends BaseDao<HtmlStaticAsset> {
    @Query("DELETE FROM " + PictorialTable.HTML_STATIC_ASSET)
    void deleteAll();

    @Query("SELECT * FROM " + PictorialTable.HTML_STATIC_ASSET)
    List<HtmlStaticAsset> getStaticFilesList();

    @Query("SELECT * FROM " + PictorialTable.HTML_STATIC_ASSET + " WHERE " + OriginalDatabaseColumns.RULE + " is not null")
    List<HtmlStaticAsset> getHtmlFilesList();

    /**
     * Comparing with = never matches NULL in SQL, so a null ruleName returns an empty list.
     */
    @Query("SELECT * FROM " + PictorialTable.HTML_STATIC_ASSET + " WHERE " + OriginalDatabaseColumns.RULE + " = :ruleName" )
    List<HtmlStaticAsset> getTemplateByRule(String ruleName);

    @Query("DELETE FROM " + PictorialTable.HTML_STATIC_ASSET + " WHERE " + OriginalDatabaseColumns.HTML_MD5 + " = :md5")
    void deleteHtmlDataByMd5(String md5);

    /**
     * Rewrites every row with the given rule and inserts nothing when no row has that rule. The
     * expireTime, force and isLocalExist columns keep their old values.
     */
    @Query("update " + PictorialTable.HTML_STATIC_ASSET + " set " + OriginalDatabaseColumns.HTML_MD5 + " = :md5 , " + OriginalDatabaseColumns.CDNURL + " = :cdnUrl , " + OriginalDatabaseColumns.FILEPATH + " = :filePath " + "where " + OriginalDatabaseColumns.RULE + " = :rule")
    void updateHtmlData(String md5, String cdnUrl, String filePath, String rule);

    /**
     * Keeps only the rows of ruleName whose md5 equals the given md5 and deletes the rest of that
     * rule. Rows with a null md5 survive because NULL != x is not true. Rows of other rules are
     * untouched.
     */
    @Query("DELETE FROM " + PictorialTable.HTML_STATIC_ASSET + " WHERE " + OriginalDatabaseColumns.RULE + " = :ruleName and " + OriginalDatabaseColumns.HTML_MD5 + " != :md5")
    void deleteHtmlDataByOtherMd5(String ruleName, String md5);

}
