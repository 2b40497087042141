package com.heytap.mvvm.db;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.heytap.mvvm.db.base.BaseDao;
import com.heytap.mvvm.pojo.HtmlStaticAsset;

import java.util.List;

public interface HtmlStaticAssetDao extends BaseDao<HtmlStaticAsset> {

    List<HtmlStaticAsset> getStaticFilesList();

    Maybe<HtmlStaticAsset> getStaticFilesByMd5(String md5);

    /**
     * Returns a Single rather than a Maybe. The parameter is a single name despite its list-like name.
     */
    Single<HtmlStaticAsset> getTemplateByName(String fileNameList);
}
