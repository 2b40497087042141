/*
 * Turns a Throwable into a short, stable text label so that network failures can be counted by
 * machine. Each classifier prints the full stack trace to a string, lowercases it and tests
 * substrings in a fixed order; the first match wins, and a group-specific unknown constant is the
 * fallback. getErrorFromException chains the connection, SSL, request and response classifiers in
 * that order and moves to the next one only when the current result is empty or starts with that
 * group's unknown name. Results are constant names, in some cases with an "@SCCA" suffix, and end
 * in error_unknown when nothing matches.
 */
package com.nearme.network.monitor;

import android.text.TextUtils;

import exceptionutil.ExceptionHelper;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Constant names are the labels that the classifiers return, and the conn, ssl, req and resp
 * prefixes match the method that produces each one; each group's *_unknown constant is the marker
 * that getErrorFromException tests before trying the next group.
 */
public enum NetError {

    connError_unknown,
    connError_unreachable,
    connError_permission,
    connError_refused,
    connError_reset,
    connError_unknownhost,
    connError_noroute,
    connError_unresolved,
    connError_timeout,
    connError_timeout_oper,
    connError_illegalargument,
    connError_enotsock,
    connError_ebadFileNum,
    connError_enobufs,
    connError_invalidArgument,

    // handshake error
    sslError_hsto,
    // peerUnverify
    sslError_peerUnverify,
    // certpath unverify
    sslError_certPath,

    sslError_connTimeout,
    sslError_reset,
    sslError_closed,
    sslError_abort,

    sslError_certValid,

    sslError_rootCertMiss,
    sslError_unknown,

    // sslwrite  errors
    reqError_sslwrite_brokenPipe,
    reqError_sslwrite_connTimeout,
    reqError_sslwrite_reset,
    reqError_sslwrite_closed,
    reqError_sslwrite_scca,

    reqError_sslwrite,
    reqError_sslproto,
    reqError_thread_interrupted,
    reqError_socketTimeout,
    reqError_socketException,
    reqError_unknown,

    // sslread  errors
    respError_sslread_brokenPipe,
    respError_sslread_connTimeout,
    respError_sslread_reset,
    respError_sslread_closed,
    respError_sslread_scca,

    respError_sslread,
    respError_sslproto,
    respError_thread_interrupted,
    respError_socketTimeout,
    respError_socketException,
    respError_unexpectedEnd,
    respError_UnexpectedStatusLine,
    respError_unknown,

    /**
     * Only getErrorFromException produces this, after all four groups have fallen through to their
     * own unknown label.
     */
    error_unknown;

    public static String getConnErrorFromException(Throwable ioe) {
        if (ioe == null) {
            return null;
        }
        NetError error = null;
        StringWriter stringWriter = new StringWriter();
        // printStackTrace also writes the "Caused by" sections, so the messages and class names of
        // causes are matched too; lowercasing makes the matching case-insensitive, which is why
        // every phrase below is lowercase.
        ioe.printStackTrace(new PrintWriter(stringWriter));
        stringWriter.flush();
        String description = stringWriter.toString().toLowerCase();

        // An empty trace yields the unknown label without any matching.
        if (TextUtils.isEmpty(description)) {
            return connError_unknown.toString();
        }

        // Branch order decides the label when several phrases are present, because "unreachable"
        // is tested before every other phrase.
        if (description.contains(("unreachable"))) {
            error = connError_unreachable;
        } else if ((description.indexOf("timeoutexception") > -1) || (description.indexOf(") after") > -1)) {
            error = connError_timeout;
        } else if (description.contains(("refused"))) {
            error = connError_refused;
        } else if (description.contains("no route to host")) {
            error = connError_noroute;
        } else if (description.contains("reset by peer")) {
            error = connError_reset;
        } else if (description.contains("unknownhost")
                || description.contains("unable to resolve host")) {
            error = connError_unknownhost;
        } else if (description.contains("permission")) {
            error = connError_permission;
        } else if (description.contains("unresolved")) {
            error = connError_unresolved;
        } else if (description.indexOf("operation") > -1) {
            error = connError_timeout_oper;
        } else if (description.contains("illegal")) {
            error = connError_illegalargument;
        } else if (description.contains("enotsock")) {
            error = connError_enotsock;
        } else if (description.contains("ebadf")) {
            error = connError_ebadFileNum;
        } else if (description.contains("enobufs")) {
            error = connError_enobufs;
        } else if (description.contains("enobufs")) {
            error = connError_enobufs;
        } else if (description.contains("invalid")) {
            error = connError_invalidArgument;
        }

        if (error == null) {
            error = connError_unknown;
        }

        // These six labels are returned bare and never get the abort suffix.
        if ((error == connError_unreachable) || (error == connError_timeout)
                || (error == connError_refused) || (error == connError_noroute)
                || (error == connError_reset) || (error == connError_unknownhost)) {
            return error.toString();
        }

        // Any other label, connError_unknown included, gets "@SCCA" when the trace mentions the
        // abort; for example, a trace holding only that phrase returns "connError_unknown@SCCA".
        if (description.contains("software caused connection abort")) {
            return (error.toString() + "@SCCA");
        } else {
            return error.toString();
        }
    }

    /**
     * Same contract as the connection classifier, but it returns only sslError_* names and never
     * adds a suffix.
     */
    public static String getSslErrorFromException(Throwable ioe) {
        if (ioe == null) {
            return null;
        }
        NetError error = null;
        StringWriter stringWriter = new StringWriter();
        ioe.printStackTrace(new PrintWriter(stringWriter));
        stringWriter.flush();
        String description = stringWriter.toString().toLowerCase();

        if (TextUtils.isEmpty(description)) {
            return sslError_unknown.toString();
        }

        // The first phrase found wins; a trace containing both "ssl handshake timed out" and
        // "connection timed out" gives sslError_hsto.
        if (description.contains("ssl handshake timed out")) {
            error = sslError_hsto;
        } else if (description.contains(("sslpeerunverifiedexception"))) {
            error = sslError_peerUnverify;
        } else if (description.contains(("trust anchor for certification path not found"))) {
            error = sslError_certPath;
        } else if (description.contains(("connection timed out"))) {
            error = sslError_connTimeout;
        } else if (description.contains(("connection reset by peer"))) {
            error = sslError_reset;
        } else if (description.contains(("connection closed by peer"))) {
            error = sslError_closed;
        } else if (description.contains("ssl handshake aborted")) {
            error = sslError_abort;
        } else if (description.contains("certificate not validate")) {
            error = sslError_certValid;
        } else if (description.contains("root certificate not exist")) {
            error = sslError_rootCertMiss;
        }

        if (error == null) {
            error = sslError_unknown;
        }

        return error.toString();
    }

    /**
     * get desc for exception, which is standard, we can count it by machine;
     */
    public static String getErrorFromException(Throwable ioe, boolean withStack) {
        if (ioe == null) {
            return null;
        }
        String result = "";
        result = getConnErrorFromException(ioe);

        if (TextUtils.isEmpty(result) || result.startsWith(connError_unknown.toString())) {
            result = getSslErrorFromException(ioe);
        } else {
            return result;
        }
        if (TextUtils.isEmpty(result) || result.startsWith(sslError_unknown.toString())) {
            result = getReqErrorFromException(ioe);
        } else {
            return result;
        }
        if (TextUtils.isEmpty(result) || result.startsWith(reqError_unknown.toString())) {
            result = getRespErrorFromException(ioe);
        } else {
            return result;
        }
        // Reached only when all four stages fall back to unknown.
        if (TextUtils.isEmpty(result) || result.startsWith(respError_unknown.toString())) {
            StringWriter stringWriter = new StringWriter();
            ioe.printStackTrace(new PrintWriter(stringWriter));
            stringWriter.flush();
            String description = stringWriter.toString().toLowerCase();
            // With withStack true the label becomes "error_unknown@" followed by whatever
            // ExceptionHelper.describe returns for the throwable.
            if (withStack) {
            	result = error_unknown.toString() + "@" + ExceptionHelper.describe(ioe);
            } else {
            	result = error_unknown.toString();
            }
        } else {
            return result;
        }
        
        return result;
    }

    /**
     * Returns null for null input, otherwise a reqError_* name with no suffix.
     */
    public static String getReqErrorFromException(Throwable ioe) {
        if (ioe == null) {
            return null;
        }
        NetError error = null;
        StringWriter stringWriter = new StringWriter();
        ioe.printStackTrace(new PrintWriter(stringWriter));
        stringWriter.flush();
        String description = stringWriter.toString().toLowerCase();

        if (TextUtils.isEmpty(description)) {
            return reqError_unknown.toString();
        }

        // The five write-error subtypes each need both the "sslexception: write error" prefix and
        // their reason phrase; any other trace mentioning "sslexception" falls to
        // reqError_sslwrite in the branch after them.
        if (description.contains("sslexception: write error") && description.contains("broken pipe")) {
            error = reqError_sslwrite_brokenPipe;
        } else if (description.contains("sslexception: write error") && description.contains("connection timed out")) {
            error = reqError_sslwrite_connTimeout;
        } else if (description.contains("sslexception: write error") && description.contains("connection reset by peer")) {
            error = reqError_sslwrite_reset;
        } else if (description.contains("sslexception: write error") && description.contains("connection closed by peer")) {
            error = reqError_sslwrite_closed;
        } else if (description.contains("sslexception: write error") && description.contains("software caused connection abort")) {
            error = reqError_sslwrite_scca;
        } else if (description.contains("sslexception")) {
            error = reqError_sslwrite;
        } else if (description.contains(("sslprotocolexception"))) {
            error = reqError_sslproto;
        } else if (description.contains(("interruptedioexception: thread interrupted"))) {
            error = reqError_thread_interrupted;
        } else if (description.contains("sockettimeoutexception")) {
            error = reqError_socketTimeout;
        } else if (description.contains("socketexception")) {
            error = reqError_socketException;
        }

        if (error == null) {
            error = reqError_unknown;
        }

        return error.toString();
    }

    /**
     * Mirrors the request classifier for read errors and returns respError_* names, with null for
     * null input.
     */
    public static String getRespErrorFromException(Throwable ioe) {
        if (ioe == null) {
            return null;
        }
        NetError error = null;
        StringWriter stringWriter = new StringWriter();
        ioe.printStackTrace(new PrintWriter(stringWriter));
        stringWriter.flush();
        String description = stringWriter.toString().toLowerCase();

        if (TextUtils.isEmpty(description)) {
            return respError_unknown.toString();
        }

        // As on the write side, a subtype needs both the "sslexception: read error" prefix and its
        // reason, so a read error with broken pipe gives respError_sslread_brokenPipe.
        if (description.contains("sslexception: read error") && description.contains("broken pipe")) {
            error = respError_sslread_brokenPipe;
        } else if (description.contains("sslexception: read error") && description.contains("connection timed out")) {
            error = respError_sslread_connTimeout;
        } else if (description.contains("sslexception: read error") && description.contains("connection reset by peer")) {
            error = respError_sslread_reset;
        } else if (description.contains("sslexception: read error") && description.contains("connection closed by peer")) {
            error = respError_sslread_closed;
        } else if (description.contains("sslexception: read error") && description.contains("software caused connection abort")) {
            error = respError_sslread_scca;
        } else if (description.contains("sslexception")) {
            error = respError_sslread;
        } else if (description.contains("sslprotocolexception")) {
            error = respError_sslproto;
        } else if (description.contains(("interruptedioexception: thread interrupted"))) {
            error = respError_thread_interrupted;
        } else if (description.contains("sockettimeoutexception")) {
            error = respError_socketTimeout;
        } else if (description.contains("unexpected status line")) {
            error = respError_UnexpectedStatusLine;
        } else if (description.contains("unexpected end of stream on connection")) {
            error = respError_unexpectedEnd;
        } else if (description.contains("socketexception")) {
            error = respError_socketException;
        }

        if (error == null) {
            error = respError_unknown;
        }

        return error.toString();
    }

}
