/*
 * Encodes a map of Key2 to string as a flat sequence of records, each a code byte followed by a
 * DataOutputStream UTF string, and decodes such bytes back into a map. Every Key2 registers itself
 * and its code in Key2.codeMap when it is constructed, so the static constants fill that map when
 * Key2 is initialized. The outer class reads the map for encoding and builds a reverse map from
 * code to key for decoding. Entries whose key is absent from the map are skipped on encode, and
 * records with unknown codes are dropped on decode.
 */
package com.heytap.browser.tools.util;

import android.text.TextUtils;

import common.AppConstants;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class KKUAUtil {

    /**
     * This is the same map object as Key2.codeMap; initializing this field initializes Key2, so
     * all constants are registered before the reverse-map block below runs.
     */
    private static final HashMap<Key2, Byte> sInternalMap = Key2.codeMap;

    public static final class Key2 {
        public static final HashMap<Key2, Byte> codeMap = new HashMap<>();
        public final String name;
        public final byte code;

        @SuppressWarnings("SameParameterValue")
        public Key2(byte code, String name) {
            this.code = code;
            this.name = name;
            codeMap.put(this, code);
        }

        public String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object o) {
            // Equality compares names only.
            return TextUtils.equals(this.toString(), o.toString());
        }

        @Override
        public String toString() {
            return getName();
        }

        public static final Key2 BV = new Key2((byte) 0X01, "bv");
        public static final Key2 BVC = new Key2((byte) 0X02, "bvc");
        public static final Key2 BC = new Key2((byte) 0X03, "bc");
        public static final Key2 DV = new Key2((byte) 0X04, "dv");
        public static final Key2 OV = new Key2((byte) 0X05, "ov");
        public static final Key2 COV = new Key2((byte) 0X06, "cov");
        public static final Key2 RV = new Key2((byte) 0X07, "rv");
        public static final Key2 PI = new Key2((byte) 0X08, "pi");
        public static final Key2 SS = new Key2((byte) 0X09, "ss");
        public static final Key2 NT = new Key2((byte) 0X0A, "nt");
        public static final Key2 IMEI = new Key2((byte) 0X0B, "imei");
        public static final Key2 MP = new Key2((byte) 0X0C, "mp");
        public static final Key2 MPO = new Key2((byte) 0X0D, "mpo");
        public static final Key2 R = new Key2((byte) 0X0E, "r");
        public static final Key2 BR = new Key2((byte) 0X0F, "br");
        public static final Key2 AID = new Key2((byte) 0X10, "aid");
        public static final Key2 OAID = new Key2((byte) 0X11, "oaid");
        public static final Key2 VAID = new Key2((byte) 0X12, "vaid");
        public static final Key2 UUID = new Key2((byte) 0X13, "uuid");
        public static final Key2 SL = new Key2((byte) 0X14, "sl");
        public static final Key2 APP_KEY = new Key2((byte) 0X15, AppConstants.APP_KEY);
        public static final Key2 NM = new Key2((byte) 0X16, "nm");
        public static final Key2 IM = new Key2((byte) 0X17, "im");
        public static final Key2 IV = new Key2((byte) 0X18, "iv");
        public static final Key2 GL = new Key2((byte) 0X19, "gl");
        public static final Key2 REV = new Key2((byte) 0X1A, "rev");
        public static final Key2 NS = new Key2((byte) 0X1B, "ns");
        public static final Key2 OUID = new Key2((byte) 0X1C, "ouid");
        public static final Key2 DUID = new Key2((byte) 0X1D, "duid");
        public static final Key2 BUUID = new Key2((byte) 0X1E, "buuid");
        public static final Key2 PKG = new Key2((byte) 0X1F, "pkg");
        public static final Key2 GAID = new Key2((byte) 0X20, "gaid");
        public static final Key2 BL = new Key2((byte) 0X21, "bl");
        public static final Key2 SR = new Key2((byte) 0X22, "sr");
        public static final Key2 COVC = new Key2((byte) 0X23, "covc");
        public static final Key2 PCBA = new Key2((byte) 0X24, "pcba");
        public static final Key2 DPR = new Key2((byte) 0X25, "dpr");
        public static final Key2 AREA = new Key2((byte) 0X26, "area");
        public static final Key2 ODS = new Key2((byte) 0X27, "ods");
        public static final Key2 AL = new Key2((byte) 0X28, "al");
        public static final Key2 AC = new Key2((byte) 0X29, "ac");
        public static final Key2 CC = new Key2((byte) 0X2A, "cc");
        public static final Key2 AVL = new Key2((byte) 0X2B, "avl");
        public static final Key2 ENT = new Key2((byte) 0X2C, "ent");
        public static final Key2 SSO_ID = new Key2((byte) 0X2D, "ssoId");
        public static final Key2 MAV = new Key2((byte) 0X2E, "mav");
        public static final Key2 CA = new Key2((byte) 0X2F, "ca");
        public static final Key2 DT = new Key2((byte) 0X30, "dt");
        public static final Key2 SIMR = new Key2((byte) 0X31, "simr");
        public static final Key2 IMSI = new Key2((byte) 0X32, "imsi");
        public static final Key2 APP_NAME = new Key2((byte) 0X33, "an");
        public static final Key2 MAC_ADDRESS = new Key2((byte) 0X34, "mac");
        public static final Key2 ROOTED = new Key2((byte) 0X35, "rt");
        public static final Key2 SYSTEM_FEATURE = new Key2((byte) 0X36, "sf");
        /**
         * These aliases reuse existing instances, so they add no entry and share the code;
         * ANDROID_ID is written as 0x18.
         */
        public static final Key2 ANDROID_ID = IV;
        public static final Key2 GEO_LOCATION = GL;
        public static final Key2 ADVERTISING_ID = GAID;

        /**
         * Code 0x64, which is 100, leaves a gap after 0x36.
         */
        public static final Key2 KKSPV = new Key2((byte) 0X64, "kkspv");
    }

    private KKUAUtil() {
    }

    public static byte[] serialize(Map<Key2, String> data) {
        // A null or empty map gives a zero-length array, which deserialize turns back into an
        // empty map.
        if (data == null || data.isEmpty()) {
            return new byte[0];
        }

        byte[] bytes = new byte[0];
        DataOutputStream dos = null;

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            dos = new DataOutputStream(bos);

            for (Map.Entry<Key2, String> e : data.entrySet()) {
                if (!sInternalMap.containsKey(e.getKey())) {
                    continue;
                }
                dos.writeByte(sInternalMap.get(e.getKey()));
                // writeUTF emits a 2-byte length, then modified UTF-8. For example, BV with "1.0"
                // becomes 0x01, 0x00 0x03, then the three characters, 6 bytes in all. A null value
                // is written as "", so it decodes as "" rather than null.
                dos.writeUTF(e.getValue() == null ? "" : e.getValue());
            }

            bytes = bos.toByteArray();
        } catch (IOException e) {
            // Any write failure returns an empty array, not partial output.
            bytes = new byte[0];
        } finally {
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException c) {
                }
            }
        }

        return bytes;
    }

    /**
     * Filled by the static block that follows it; fields and static blocks run in textual order,
     * so this map exists before the block runs.
     */
    private static final HashMap<Byte, Key2> sInternalRevertMap = new HashMap<>();

    static {
        for (Map.Entry<Key2, Byte> e : sInternalMap.entrySet()) {
            sInternalRevertMap.put(e.getValue(), e.getKey());
        }
    }

    public static Map<Key2, String> deserialize(byte[] data) {
        if (data == null || data.length == 0) {
            return new HashMap<>();
        }

        Map<Key2, String> map = new HashMap<>();
        DataInputStream dis = null;

        try {
            dis = new DataInputStream(new ByteArrayInputStream(data));

            while (true) {
                // Reads records until no bytes remain.
                if (dis.available() == 0) {
                    break;
                }

                byte code = dis.readByte();
                String value = dis.readUTF();
                // A record with an unknown code is still fully consumed, so later records stay
                // aligned; for a repeated code, the later value wins.
                if (sInternalRevertMap.containsKey(code)) {
                    map.put(sInternalRevertMap.get(code), value);
                }
            }
        } catch (IOException e) {
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException c) {
                }
            }
        }

        return map;
    }

    public static Set<Key2> keySet() {
        // Read-only view backed by codeMap, so keys registered later still show up in it.
        return Collections.unmodifiableSet(Key2.codeMap.keySet());
    }
}
