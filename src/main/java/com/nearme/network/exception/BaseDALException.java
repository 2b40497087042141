/*
 * Checked exception carrying an integer error code (-1 when none is given) and an optional target
 * IP; when built around another Throwable, its message and cause come from that Throwable, and
 * wrapping another BaseDALException keeps that one's code.
 */
package com.nearme.network.exception;

public class BaseDALException extends Exception {
    private int errorCode = -1;

    protected Throwable mThrowable;

    private String targetIp;

    public BaseDALException() {
        super();
    }

    @Override
    public Throwable getCause() {
        if (mThrowable != null) {
            return mThrowable;
        } else {
            return super.getCause();
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        if (mThrowable != null) {
            return mThrowable.getMessage();
        }else{
            return super.getMessage();
        }
    }

    public String getTargetIp() {
        return targetIp;
    }

    public void setTargetIp(String targetIp) {
        this.targetIp = targetIp;
    }

    public BaseDALException(Throwable t) {
        super(t);
        mThrowable = t;
        if(t instanceof BaseDALException){
            this.errorCode = ((BaseDALException) t).getErrorCode();
        }
    }

    public BaseDALException(Throwable t, int errorCode) {
        super(t);
        mThrowable = t;
        this.errorCode = errorCode;
    }

    public BaseDALException(String detailMessage, int errorCode) {
        super(detailMessage);
        this.errorCode = errorCode;
    }
}
