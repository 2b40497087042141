/*
 * Copies the fields of a protobuf album record into a new Subject one by one and stamps it with
 * the current time; the album id becomes the subject id.
 */
package com.heytap.pictorial.data;

import com.heytap.mvvm.pojo.Subject;
import com.heytap.pictorial.data.model.protobuf.response.PbAlbumInfo;

public class AlbumSubjectConverter {
    
    public static Subject toSubject(PbAlbumInfo.AlbumInfo albumInfo) {
        Subject subject = new Subject();
        subject.setBgImg(albumInfo.getBgImg());
        subject.setDesc(albumInfo.getDesc());
        subject.setEntryIcon(albumInfo.getEntryIcon());
        subject.setEntryText(albumInfo.getEntryText());
        subject.setJumpUrl(albumInfo.getJumpUrl());
        subject.setName(albumInfo.getName());
        subject.setProductCnt(albumInfo.getProductCnt());
        subject.setSubjectId(albumInfo.getId());
        subject.setType(albumInfo.getType());
        subject.setViewCnt(albumInfo.getViewCnt());
        // The update time is the moment of conversion in epoch milliseconds rather than a value
        // from the album, so converting the same album twice gives different stamps.
        subject.setUpdateTime(System.currentTimeMillis());
        return subject;
    }
    
}
