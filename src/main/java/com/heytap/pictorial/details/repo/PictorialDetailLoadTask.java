package com.heytap.pictorial.details.repo;

import com.heytap.struct.webservice.opb.BaseResult;
import com.heytap.struct.webservice.opb.ResultInfo;

import app.pictorial.loader.LoadCallback;

import task.NamedTask;

/**
 * 页面详情的数据加载任务
 */
public class PictorialDetailLoadTask extends NamedTask {
    public final PictorialDetailLoader loader;
    public final BaseResult result;

    public PictorialDetailLoadTask(PictorialDetailLoader loader, String leaderId, Object[] taskArgs,
                                   BaseResult baseResult) {
        super(leaderId, taskArgs);
        this.loader = loader;
        this.result = baseResult;
    }

    @Override
    public void execute() {
        // The callback is read from a reference on the loader; if that reference is empty, nothing
        // is reported.
        LoadCallback callback = loader.viewRef.get();
        if (callback != null) {
            // result.first must hold a ResultInfo, or this cast throws.
            ResultInfo resultInfo = (ResultInfo) result.first;
            // A ret of -1 (timeout) asks the loader for the picture info again, but onListLoaded is still called with
            // nulls in every case.
            if (resultInfo.ret == -1) {
                loader.loadPictureInfo(false);
            }
            callback.onListLoaded(null, null, null);
        }
    }
}
