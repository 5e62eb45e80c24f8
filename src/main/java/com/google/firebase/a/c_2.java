/*
 * The bus that ComponentRuntime owns implements this and hands it out from getPublisher(); a null
 * event throws NullPointerException.
 */
package com.google.firebase.a;

/**
 * Publishes events to the handlers of their type.
 */
public interface c_2 {
    void a(a_2<?> event);
}
