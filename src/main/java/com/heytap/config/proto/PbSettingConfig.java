/*
 * Hand-written protobuf decoding for a settings payload: SettingConfig.parseFrom walks the outer
 * message and passes each embedded config's bytes to Config.parseFrom. Both loops read tags until
 * readTag returns 0 at the end of input, skip fields they don't know, and turn stream errors into
 * InvalidProtocolBufferException. The parsed objects are read-only once parsing is done.
 */
package com.heytap.config.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Setting config payload: repeated Config configs = 1; Config holds name = 1 and value = 2.
 */
public final class PbSettingConfig {
    private PbSettingConfig() {
    }

    public static final class SettingConfig {
        private static final SettingConfig defaultInstance = new SettingConfig(Collections.<Config>emptyList());
        private final List<Config> configs;

        private SettingConfig(List<Config> configs) {
            this.configs = configs;
        }

        public static SettingConfig getDefaultInstance() {
            return defaultInstance;
        }

        public List<Config> getConfigsList() {
            return configs;
        }

        public static SettingConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            List<Config> configs = new ArrayList<>();
            try {
                CodedInputStream input = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = input.readTag()) != 0) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded
                    // Config; configs keep their order on the wire.
                    if (tag == 10) {
                        configs.add(Config.parseFrom(input.readBytes().toByteArray()));
                    } else if (!input.skipField(tag)) {
                        // skipField returns false on an end-group tag, which ends the parse with
                        // whatever was read so far.
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            // The list is wrapped unmodifiable so callers cannot change it; an empty payload gives
            // an empty list.
            return new SettingConfig(Collections.unmodifiableList(configs));
        }
    }

    public static final class Config {
        /**
         * Fields absent from the payload stay empty strings rather than null.
         */
        private String name = "";
        private String value = "";

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public static Config parseFrom(byte[] data) throws InvalidProtocolBufferException {
            Config config = new Config();
            try {
                CodedInputStream input = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = input.readTag()) != 0) {
                    // Tag 10 is field 1 (name) and 18 is field 2 (value), both wire type 2; if a
                    // field repeats, the last one wins.
                    if (tag == 10) {
                        config.name = input.readString();
                    } else if (tag == 18) {
                        config.value = input.readString();
                    } else if (!input.skipField(tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return config;
        }
    }
}
