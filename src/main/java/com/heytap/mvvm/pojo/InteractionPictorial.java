/*
 * A Pictorial subtype built by parseVideoEndPictorialItem. That method calls the six-argument
 * parseItem overload with false and 1 and casts the result, so that overload must return an
 * InteractionPictorial.
 */
package com.heytap.mvvm.pojo;

import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;

public class InteractionPictorial extends Pictorial {

    public InteractionPictorial() {
        super();
    }

    public static InteractionPictorial parseVideoEndPictorialItem(PbImageGroup.ImageGroup group, PbImageObj.ImageObj item, int position, long showTime) {
        return (InteractionPictorial) parseItem(group, item, position, showTime, false, 1);
    }
}
