package com.heytap.mvvm.db;

import c.a.h_2;
import c.a.u;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.HtmlStaticAsset;

import java.util.List;

public interface HtmlStaticAssetDao extends BaseDao<HtmlStaticAsset> {

    List<HtmlStaticAsset> getStaticFilesList();

    h_2<HtmlStaticAsset> getStaticFilesByMd5(String md5);

    /**
     * Returns a u rather than an h_2. The parameter is a single name despite its list-like name.
     */
    u<HtmlStaticAsset> getTemplateByName(String fileNameList);
}
