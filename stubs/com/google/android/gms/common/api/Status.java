package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client library's Status: a status code, 0 for success,
 * and its meaning.
 */
public final class Status {
    private final int _code;
    private final String _message;

    public Status(int code, String message) {
        _code = code;
        _message = message;
    }

    public boolean isSuccess() {
        // Unlike the library, negative codes count as failure here.
        return _code == 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + _code + ", message=" + _message + "}";
    }
}
