/*
 * Checks the bus through ComponentRuntime using executors that record their own name before
 * running a task. The delivered list therefore shows both which executor ran a handler and what
 * that handler saw.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.a.a_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ComponentRuntimeTest {
    private final List<String> delivered = new ArrayList<>();

    private Executor executor(String name) {
        // Runs each command at once on the calling thread, right after recording the name, so
        // deliveries are synchronous and their order can be asserted.
        return command -> {
            delivered.add(name);
            command.run();
        };
    }

    @Test
    public void eventsAreHeldUntilStartUpEndsThenGoToTheirTypeOnTheirExecutor() {
        ComponentRuntime runtime = new ComponentRuntime(executor("default"));
        // No executor is given, so this handler runs on the default executor.
        runtime.getSubscriber().a(String.class, event -> delivered.add("string " + event.b()));
        runtime.getSubscriber().a(Object.class, executor("own"), event -> delivered.add("object " + event.b()));

        runtime.getPublisher().a(new a_2<>(String.class, "early"));
        // Published before endStartUp(), so the event is held and no executor or handler has run
        // yet.
        assertEquals(List.of(), delivered);
        runtime.endStartUp();
        // The second call shows that held events are not delivered again.
        runtime.endStartUp();
        // Only the String handler ran, on the default executor; the Object handler did not get the
        // String event.
        assertEquals(List.of("default", "string early"), delivered);

        delivered.clear();
        runtime.getPublisher().a(new a_2<>(Object.class, "later"));
        // No handler is registered for Integer, so this event records nothing.
        runtime.getPublisher().a(new a_2<>(Integer.class, 1));
        assertEquals(List.of("own", "object later"), delivered);
    }

    @Test
    public void aNullEventIsRejected() {
        ComponentRuntime runtime = new ComponentRuntime(executor("default"));
        assertThrows(NullPointerException.class, () -> runtime.getPublisher().a(null));
    }
}
