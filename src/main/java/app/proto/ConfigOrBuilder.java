/*
 * Declares no members of its own; it only extends protobuf-lite's MessageLiteOrBuilder.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConfigOrBuilder
        extends MessageLiteOrBuilder {
}
