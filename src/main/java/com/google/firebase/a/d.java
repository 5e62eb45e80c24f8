package com.google.firebase.a;

import java.util.concurrent.Executor;

/**
 * Registers handlers for a type of event, on a given executor or on the default one.
 */
public interface d {
    <T> void a(Class<T> type, b_2<? super T> handler);

    <T> void a(Class<T> type, Executor executor, b_2<? super T> handler);
}
