/*
 * Immutable pair of a type token and a payload. The event is routed by the declared type, not by
 * the payload's class: the tests publish a String payload as Object.class, and only the Object
 * handler receives it.
 */
package com.google.firebase.a;

/**
 * An event: its type and its payload.
 */
public class a_2<T> {
    private final Class<T> a;
    private final T b;

    public a_2(Class<T> type, T payload) {
        this.a = type;
        this.b = payload;
    }

    public Class<T> a() {
        return this.a;
    }

    public T b() {
        return this.b;
    }
}
