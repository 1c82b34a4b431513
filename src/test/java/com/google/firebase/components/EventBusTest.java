/*
 * Checks that events handed to the bus wait until flushPendingEvents and are then delivered in
 * their order. Each runs on its handler's own executor, or on the bus's executor by default. After
 * a flush, later events go out at once.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;

import com.google.firebase.a.a_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventBusTest {

	@Test
	public void eventsWaitForTheFlushInOrderThenGoAtOnceEachOnItsHandlersExecutor() {
		List<String> delivered = new ArrayList<>();
		List<String> ran = new ArrayList<>();
		// Each executor records its name before running the task, so ran shows which executor
		// carried each delivery.
		Executor busExecutor = task -> { ran.add("bus"); task.run(); };
		Executor ownExecutor = task -> { ran.add("own"); task.run(); };
		EventBus bus = new EventBus(busExecutor);
		bus.a(String.class, event -> delivered.add("default " + event.b()));
		bus.a(Integer.class, ownExecutor, event -> delivered.add("own " + event.b()));

		bus.a(new a_2<>(String.class, "first"));
		bus.a(new a_2<>(Integer.class, 2));
		assertEquals(List.of(), delivered);
		bus.flushPendingEvents();
		assertEquals(List.of("default first", "own 2"), delivered);
		assertEquals(List.of("bus", "own"), ran);

		bus.flushPendingEvents();
		bus.a(new a_2<>(String.class, "third"));
		assertEquals(List.of("default first", "own 2", "default third"), delivered);
	}
}
