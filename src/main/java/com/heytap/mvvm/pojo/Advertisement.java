/*
 * A Pictorial subtype for ad items. parseAdItem calls Pictorial's parseItem with the last flag set
 * to true and casts the result, so the cast relies on that call returning an Advertisement.
 */
package com.heytap.mvvm.pojo;

import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;

public class Advertisement extends Pictorial {
    public Advertisement() {
        super();
    }

    public static Advertisement parseAdItem(PbImageGroup.ImageGroup group, PbImageObj.ImageObj item, int position, long showTime) {
        return (Advertisement) parseItem(group, item, position, showTime, true);
    }
}
