/*
 * Holds one event bus on the default executor and hands out that same object as both publisher and
 * subscriber, so everything published reaches every subscription. Events published before
 * endStartUp() are held and then delivered, and a second call does not deliver them again.
 */
package com.google.firebase.components;

import com.google.firebase.a.c_2;
import com.google.firebase.a.d;

import java.util.concurrent.Executor;

/**
 * Owns the event bus: events published before start-up ends are held, then delivered.
 */
public class ComponentRuntime {
    private final o eventBus;

    public ComponentRuntime(Executor defaultExecutor) {
        this.eventBus = new o(defaultExecutor);
    }

    public c_2 getPublisher() {
        return this.eventBus;
    }

    public d getSubscriber() {
        return this.eventBus;
    }

    public void endStartUp() {
        this.eventBus.a();
    }
}
