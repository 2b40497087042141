/*
 * Generic response envelope holding a string status, a message and an optional payload of type T;
 * the protostuff Tag numbers fix each field's serialized position. The static factories copy the
 * code and message from an MRespStatus; only success(t) fills the payload, so fail(), fail(code)
 * and success() leave result null.
 */
package com.heytap.cdo.instant.jits.domain.reslight.mdto;

import io.protostuff.Tag;

import java.io.Serializable;

public class MResponse<T> implements Serializable {

    private static final long serialVersionUID = 9039055974354211242L;


    /**
     * 请求结果状态码
     */
    @Tag(1)
    private String status;

    @Tag(2)
    private String message;

    @Tag(3)
    private T result;


    public MResponse(final String status, final String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Every factory funnels through here, so status and message always come from the MRespStatus
     * passed in, and result starts out null.
     */
    private static <T> MResponse<T> create(final MRespStatus code) {
        return new MResponse<>(code.getCode(), code.getMessage());
    }

    /**
     * Shorthand for fail(MRespStatus.SERVER_ERROR); pass a specific MRespStatus to fail(code) for
     * any other status.
     */
    public static <T> MResponse<T> fail() {
        return fail(MRespStatus.SERVER_ERROR);
    }


    public static <T> MResponse<T> success() {
        return create(MRespStatus.SERVER_NORMAL);
    }

    /**
     * The payload is stored as given; a null t gives the same response as success().
     */
    public static <T> MResponse<T> success(final T t) {
        final MResponse<T> r = create(
                MRespStatus.SERVER_NORMAL);
        r.setResult(t);
        return r;
    }

    /**
     * @return 返回 message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return 返回 result
     */
    public T getResult() {
        return result;
    }

    /**
     * @return 返回 status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param message 对 message 进行赋值
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * @param result 对 result 进行赋值
     */
    public void setResult(final T result) {
        this.result = result;
    }

    /**
     * @param status 对 status 进行赋值
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * @return the toString
     */
    @Override
    public String toString() {
        // The printed label reads ResultResponse rather than the class name, and the payload is
        // rendered through its own toString.
        return String.format("ResultResponse [status=%s, message=%s, result=%s]", status,
                message, result);
    }

    public static <T> MResponse<T> fail(final MRespStatus code) {
        return create(code);
    }

}
