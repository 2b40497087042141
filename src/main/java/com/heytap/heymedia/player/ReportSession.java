/*
 * Records one network exchange (a request, its response, and an optional exception with a
 * timestamp) so it can travel through an Android Parcel and be printed as a readable report.
 * writeToParcel writes a presence byte before each optional part and then the timestamp, and the
 * Parcel constructor reads them back in the same order. SessionRequest, SessionResponse and Field
 * are nested Parcelables with fixed field orders, and toString walks the request and response to
 * build a multi-line text dump.
 */
package com.heytap.heymedia.player;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.util.ByteUtils;
import com.heytap.heymedia.player.util.ThrowableUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ReportSession implements Parcelable {

    /**
     * Parcelable requires this CREATOR; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<ReportSession> CREATOR = new Creator<ReportSession>() {

        @Override
        public ReportSession createFromParcel(Parcel source) {
            return new ReportSession(source);
        }

        @Override
        public ReportSession[] newArray(int size) {
            return new ReportSession[size];
        }
    };

    /**
     * Presence marker written before each optional nested object; the reader treats any byte other
     * than FIELD_EXIST as absent.
     */
    private static final byte FIELD_EXIST = 1;
    private static final byte FIELD_NOT_EXIST = 0;
    private SessionRequest request;
    private SessionResponse response;
    /**
     * Transient keeps the throwable out of Java serialization; the Parcel path writes it
     * explicitly through ThrowableUtils.
     */
    private transient Throwable exception;
    /**
     * Written to the parcel even when exception is null.
     */
    private long exceptionTimestamp;

    /**
     * Stores the references as given; any of them may be null, and writeToParcel records that with
     * FIELD_NOT_EXIST.
     */
    public ReportSession(SessionRequest request, SessionResponse response, Throwable exception,
                         long exceptionTimestamp) {
        super();
        this.request = request;
        this.response = response;
        this.exception = exception;
        this.exceptionTimestamp = exceptionTimestamp;
    }

    /**
     * Reads in exactly the order writeToParcel writes: request flag and object, response flag and
     * object, exception flag and object, then the timestamp. Any change to one side shifts every
     * later read on the other.
     */
    public ReportSession(Parcel parcel) {
        boolean isExist = parcel.readByte() == FIELD_EXIST;
        if (isExist) {
            // Uses the nested class's own class loader so readParcelable can resolve
            // SessionRequest.
            request = parcel.readParcelable(SessionRequest.class.getClassLoader());
        }

        isExist = parcel.readByte() == FIELD_EXIST;
        if (isExist) {
            response = parcel.readParcelable(SessionResponse.class.getClassLoader());
        }

        isExist = parcel.readByte() == FIELD_EXIST;
        if (isExist) {
            // If rebuilding the throwable fails, the exception field holds a RuntimeException with
            // the failure's message, cause and stack trace, and the constructor goes on to read
            // the timestamp.
            try {
                exception = ThrowableUtils.readFromParcel(parcel);
            } catch (Throwable e) {
                RuntimeException ex = new RuntimeException(e.getMessage(), e.getCause());
                ex.setStackTrace(e.getStackTrace());
                exception = ex;
            }
        }
        // Always read last, matching the unconditional writeLong.
        exceptionTimestamp = parcel.readLong();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        // Request section first, then response; each is skipped when null. The exception and its
        // timestamp are not printed.
        StringBuilder builder = new StringBuilder();
        // Date, time to milliseconds, and a numeric zone offset such as +0800.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");
        // Formats in the device's default time zone.
        format.setTimeZone(Calendar.getInstance().getTimeZone());
        if (request != null) {
            builder.append(String.format("Request URL: %s\n", request.url));
            // DateFormat.format accepts a Number and treats the long as epoch milliseconds.
            builder.append(String.format("Request Time: %s\n", format.format(request.timestamp)));
            builder.append("Request Headers:\n");
            // Request line is the method, a space, then the URL, e.g. GET followed by the URL.
            builder.append(String.format("%s %s\n", request.method, request.url));
            // Host name and resolved address joined by a slash; a null value prints as "null".
            builder.append(String.format("DNS: %s/%s\n", request.hostName, request.hostAddress));
            // Headers can be null after a parcel round trip, because createTypedArray returns null
            // when a null array was written.
            if (request.requestHeader != null) {
                for (Field f : request.requestHeader) {
                    builder.append(String.format("    %s: %s\n", f.name, f.value));
                }
            }
        }

        if (response != null) {
            builder.append("Response Time: " + format.format(response.timestamp) + "\n");
            builder.append("Response Headers:\n");
            // Status line: protocol, numeric code, reason message.
            builder.append(String.format("    %s %d %s\n", response.protocol, response.code, response.message));
            if (response.reponseHeader != null) {
                for (Field f : response.reponseHeader) {
                    builder.append(String.format("    %s: %s\n", f.name, f.value));
                }
            }

            // An empty body is written as length 0 and read back as null, so it produces no
            // Response Body section.
            if (response.body != null) {
                builder.append("Response Body:\n");
                builder.append(ByteUtils.bytesToHumanReadableString(response.body, 0, response.body.length));
            }
        }
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte first, so the reader knows whether a nested parcelable follows.
        if (request != null) {
            dest.writeByte(FIELD_EXIST);
            dest.writeParcelable(request, flags);
        } else {
            dest.writeByte(FIELD_NOT_EXIST);
        }

        if (response != null) {
            dest.writeByte(FIELD_EXIST);
            dest.writeParcelable(response, flags);
        } else {
            dest.writeByte(FIELD_NOT_EXIST);
        }

        if (exception != null) {
            dest.writeByte(FIELD_EXIST);
            // ThrowableUtils owns the exception's layout; its readFromParcel must consume exactly
            // what this writes.
            ThrowableUtils.writeToParcel(exception, dest);
        } else {
            dest.writeByte(FIELD_NOT_EXIST);
        }
        dest.writeLong(exceptionTimestamp);
    }

    /**
     * Mutable holder for an outgoing request: timestamp, URL, method, headers, and the DNS host
     * name and resolved address. Setters fill it, and ReportSession reads the fields directly in
     * toString.
     */
    public static class SessionRequest implements Parcelable {

        public static final Creator<SessionRequest> CREATOR = new Creator<SessionRequest>() {

            @Override
            public SessionRequest createFromParcel(Parcel source) {
                return new SessionRequest(source);
            }

            @Override
            public SessionRequest[] newArray(int size) {
                return new SessionRequest[size];
            }
        };

        private long timestamp;
        private String url;
        private String method;
        private Field[] requestHeader;
        private String hostName;
        private String hostAddress;

        public SessionRequest() {
        }

        /**
         * Field order here must match writeToParcel below: timestamp, url, hostName, hostAddress,
         * method, headers.
         */
        public SessionRequest(Parcel parcel) {
            timestamp = parcel.readLong();
            url = parcel.readString();
            hostName = parcel.readString();
            hostAddress = parcel.readString();
            method = parcel.readString();
            // Returns null if a null array was written, otherwise a new Field array built through
            // Field.CREATOR.
            requestHeader = parcel.createTypedArray(Field.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getHostAddress() {
            return hostAddress;
        }

        public String getHostName() {
            return hostName;
        }

        public String getMethod() {
            return method;
        }

        public Field[] getRequestHeader() {
            return requestHeader;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getUrl() {
            return url;
        }

        public void setHostAddress(String hostAddress) {
            this.hostAddress = hostAddress;
        }

        public void setHostName(String hostName) {
            this.hostName = hostName;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setRequestHeader(Field[] requestHeader) {
            this.requestHeader = requestHeader;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(timestamp);
            dest.writeString(url);
            dest.writeString(hostName);
            dest.writeString(hostAddress);
            dest.writeString(method);
            dest.writeTypedArray(requestHeader, 0);
        }

    }

    /**
     * Mutable holder for a response: timestamp, headers, protocol, status code, message and raw
     * body bytes.
     */
    public static class SessionResponse implements Parcelable {

        public static final Creator<SessionResponse> CREATOR = new Creator<SessionResponse>() {

            @Override
            public SessionResponse createFromParcel(Parcel source) {
                return new SessionResponse(source);
            }

            @Override
            public SessionResponse[] newArray(int size) {
                return new SessionResponse[size];
            }
        };

        private long timestamp;
        private Field[] reponseHeader;
        private String protocol;
        private int code;
        private String message;
        private byte[] body;

        public SessionResponse() {
        }

        /**
         * Order must match writeToParcel below: timestamp, headers, protocol, code, message, body
         * length, body bytes.
         */
        public SessionResponse(Parcel parcel) {
            timestamp = parcel.readLong();
            reponseHeader = parcel.createTypedArray(Field.CREATOR);
            protocol = parcel.readString();
            code = parcel.readInt();
            message = parcel.readString();
            // The explicit length lets the array be sized before readByteArray, which expects an
            // array of the written length. A 5-byte body reads 5 here and then fills new byte[5];
            // 0 leaves body null.
            int length = parcel.readInt();
            if (length > 0) {
                body = new byte[length];
                parcel.readByteArray(body);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public byte[] getBody() {
            return body;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getProtocol() {
            return protocol;
        }

        public Field[] getReponseHeader() {
            return reponseHeader;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setBody(byte[] body) {
            this.body = body;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setReponseHeader(Field[] reponseHeader) {
            this.reponseHeader = reponseHeader;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(timestamp);
            dest.writeTypedArray(reponseHeader, 0);
            dest.writeString(protocol);
            dest.writeInt(code);
            dest.writeString(message);
            // Null and zero-length bodies are both written as length 0, with no byte array after
            // it.
            if (body != null && body.length > 0) {
                dest.writeInt(body.length);
                dest.writeByteArray(body);
            } else {
                dest.writeInt(0);
            }
        }
    }

    /**
     * Name and value pair used for request and response headers; parceled as name, then value.
     */
    public static class Field implements Parcelable {

        public static final Creator<Field> CREATOR = new Creator<Field>() {

            @Override
            public Field createFromParcel(Parcel source) {
                return new Field(source);
            }

            @Override
            public Field[] newArray(int size) {
                return new Field[size];
            }
        };

        private String name;
        private String value;

        public Field(String name, String value) {
            super();
            this.name = name;
            this.value = value;
        }

        /**
         * Reads name then value, the order writeToParcel uses.
         */
        public Field(Parcel parcel) {
            name = parcel.readString();
            value = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(value);
        }
    }

    /**
     * Returns the stored request, or null if none was set or none was parceled.
     */
    public SessionRequest getRequest() {
        return request;
    }

    public SessionResponse getResponse() {
        return response;
    }

    /**
     * After a parcel round trip this may be a RuntimeException standing in for a throwable that
     * could not be rebuilt.
     */
    public Throwable getException() {
        return exception;
    }

}
