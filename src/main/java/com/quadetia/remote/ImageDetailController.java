package com.quadetia.remote;

import android.net.Uri;

import com.heytap.pictorial.core.bean.BasePictorialData;

import java.io.File;

/** A video ad's detail: its local file (ad_image_path of the ad data) in the browser page. */
public class ImageDetailController extends BrowserDetailController {
    /** adData: the ad's JSON, whose ad_image_path DetailService passes to open. */
    public ImageDetailController(DetailService service, String adData) {
        super(service);
    }

    @Override
    public void open(String path, String title, int actionType, int downloadDialog, int barOrLine,
                     int refreshBalance, String extra, BasePictorialData pictorialData) {
        super.open(path == null ? null : Uri.fromFile(new File(path)).toString(), title, actionType,
                downloadDialog, barOrLine, refreshBalance, extra, pictorialData);
    }
}
