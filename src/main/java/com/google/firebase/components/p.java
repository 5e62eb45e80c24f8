/*
 * Pairs one map entry with one event, which turns a delivery into a Runnable that an executor can
 * run at any later time. run() does nothing but forward both values to the static o.access$2800.
 */
package com.google.firebase.components;

import com.google.firebase.a.a_2;

import java.util.Map;

/**
 * Delivers one event to the handler of one entry of o.
 */
final class p implements Runnable {
    private final Map.Entry a;
    private final a_2 b;

    private p(Map.Entry entry, a_2 event) {
        this.a = entry;
        this.b = event;
    }

    /**
     * The constructor is private, so this factory is the only way to build one, and callers see
     * only a Runnable.
     */
    static Runnable a(Map.Entry entry, a_2 event) {
        return new p(entry, event);
    }

    @Override
    public void run() {
        o.access$2800(this.a, this.b);
    }
}
