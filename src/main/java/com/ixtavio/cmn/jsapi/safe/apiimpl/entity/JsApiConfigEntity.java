/*
 * Key/value config entity; both strings default to empty and carry FieldIndex positions 1 and 2.
 */
package com.ixtavio.cmn.jsapi.safe.apiimpl.entity;

import androidx.annotation.Keep;

import com.heytap.nearx.tangramconfig.anotation.FieldIndex;

@Keep
public class JsApiConfigEntity {

    @FieldIndex(index = 1)
    public String key = "";

    @FieldIndex(index = 2)
    public String value = "";
}
