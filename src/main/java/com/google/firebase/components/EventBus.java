/*
 * Routes events to handlers registered by event class, running each handler on the executor it
 * registered with. Until flushPendingEvents runs, published events are only queued. The flush
 * takes the queue under the lock and sets the field to null, which switches publishing to direct
 * dispatch for the rest of the bus's life. The subscriber table maps each class to a concurrent
 * map of handler to executor, so registering the same handler again only replaces its executor.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.t;
import com.google.firebase.a.a_2;
import com.google.firebase.a.b;
import com.google.firebase.a.c;
import com.google.firebase.a.d;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus implements c, d {
   private final Executor executor;

   private final Map<Class<?>, ConcurrentHashMap<b<Object>, Executor>> subscribers;

   // events are queued here until the queue is flushed; null afterwards
   private Queue<a_2<?>> pendingEvents;

   EventBus(Executor executor) {
      this.subscribers = new HashMap<>();
      this.pendingEvents = new ArrayDeque<>();
      this.executor = executor;
   }

   private synchronized Set<Map.Entry<b<Object>, Executor>> getSubscribers(a_2<?> event) {
      // The lookup key is whatever event.a() returns. The entry set is a live view of a concurrent
      // map, so a handler registered during iteration does not break the loop.
      ConcurrentHashMap<b<Object>, Executor> handlers = this.subscribers.get(event.a());
      return handlers == null ? Collections.emptySet() : handlers.entrySet();
   }

   final void flushPendingEvents() {
      Queue<a_2<?>> events = null;
      synchronized (this) {
         if (this.pendingEvents != null) {
            events = this.pendingEvents;
            // Clearing the field inside the lock means later publish calls dispatch directly
            // instead of adding to the queue being drained here.
            this.pendingEvents = null;
         }
      }

      if (events != null) {
         for (a_2<?> event : events) {
            // The field is now null, so each replayed event goes straight to its subscribers in
            // the order it was queued.
            this.a(event);
         }
      }
   }

   public void a(a_2<?> event) {
      t.a(event);
      synchronized (this) {
         if (this.pendingEvents != null) {
            this.pendingEvents.add(event);
            return;
         }
      }

      for (Map.Entry<b<Object>, Executor> entry : this.getSubscribers(event)) {
         entry.getValue().execute(() -> ((b) entry.getKey()).a(event));
      }
   }

   @Override
   public <T> void a(Class<T> type, b<? super T> handler) {
      // Falls back to the executor given to the constructor.
      this.a(type, this.executor, handler);
   }

   @Override
   public synchronized <T> void a(Class<T> type, Executor executor, b<? super T> handler) {
      t.a(type);
      t.a(handler);
      t.a(executor);
      if (!this.subscribers.containsKey(type)) {
         this.subscribers.put(type, new ConcurrentHashMap<>());
      }

      ((ConcurrentHashMap)this.subscribers.get(type)).put(handler, executor);
   }

}
