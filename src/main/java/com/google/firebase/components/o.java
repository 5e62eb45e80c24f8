/*
 * Delivers typed events to registered handlers, each handler running on the executor it was
 * registered with. Events published before a() is called are held in a queue. a() then replays
 * them once and switches the bus to direct delivery. Registration and publishing share the handler
 * map and the pending queue, and both are guarded by this object's lock.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.a.a_2;
import com.google.firebase.a.b_2;
import com.google.firebase.a.c_2;
import com.google.firebase.a.d;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class o implements c_2, d {
    /**
     * The default executor for handlers registered through the two-argument overload.
     */
    private final Executor c;
    // handlers and their executors, per event type
    private final Map<Class<?>, ConcurrentHashMap<b_2<Object>, Executor>> a = new HashMap<>();
    // events held back until a() starts delivery; null afterwards
    private Queue<a_2<?>> b = new ArrayDeque<>();

    o(Executor executor) {
        this.c = executor;
    }

    static void access$2800(Map.Entry entry, a_2 event) {
        ((b_2) entry.getKey()).a(event);
    }

    /**
     * Returns the live entry set of the type's ConcurrentHashMap, not a copy. Iteration is
     * therefore weakly consistent: a handler added mid-dispatch may or may not receive the event.
     * A type with no handlers yields an empty set.
     */
    private synchronized Set<Map.Entry<b_2<Object>, Executor>> b(a_2<?> event) {
        Map<b_2<Object>, Executor> map = this.a.get(event.a());
        if (map == null) {
            return Collections.emptySet();
        }
        return map.entrySet();
    }

    /**
     * The queue is swapped out under the lock, so later publishers see null and deliver at once.
     * The held events are replayed outside the lock, through the same publish path. Only the first
     * call finds a queue; later calls do nothing.
     */
    final void a() {
        Queue<a_2<?>> queue = null;
        synchronized (this) {
            if (this.b != null) {
                queue = this.b;
                this.b = null;
            }
        }
        if (queue != null) {
            Iterator<a_2<?>> it = queue.iterator();
            while (it.hasNext()) {
                a(it.next());
            }
        }
    }

    /**
     * Null events are rejected before the queue check. While the queue exists the event is only
     * stored; otherwise each handler of the event's type gets one task on its own executor.
     */
    public void a(a_2<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            if (this.b != null) {
                this.b.add(event);
                return;
            }
        }
        for (Map.Entry<b_2<Object>, Executor> entry : b(event)) {
            entry.getValue().execute(p.a(entry, event));
        }
    }

    @Override
    public <T> void a(Class<T> type, b_2<? super T> handler) {
        a(type, this.c, handler);
    }

    @Override
    public synchronized <T> void a(Class<T> type, Executor executor, b_2<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);
        // The first registration for a type creates its map. Registering the same handler again
        // keeps a single entry and replaces its executor.
        if (!this.a.containsKey(type)) {
            this.a.put(type, new ConcurrentHashMap<>());
        }
        ((ConcurrentHashMap) this.a.get(type)).put(handler, executor);
    }
}
