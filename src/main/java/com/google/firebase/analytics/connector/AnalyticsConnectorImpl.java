/*
 * Lazily creates one process-wide analytics connector around an AppMeasurement, using
 * double-checked locking on the class so concurrent callers all get the same object. While the
 * instance is first being built, and only when app.f() returns true, it subscribes to a_2 events
 * so each event's enabled flag is pushed into the measurement. In that case it also stores app.e()
 * in the bundle used to create the measurement.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.t;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.a.av;
import com.google.android.gms.measurement.a.l;
import com.google.firebase.a.d;
import com.google.firebase.b_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
   /**
    * Volatile so the unlocked null check at the top of getInstance sees a fully constructed
    * connector.
    */
   private static volatile AnalyticsConnector instance;
   private final AppMeasurement measurement;

   final Map<String, Object> listeners;

   private AnalyticsConnectorImpl(AppMeasurement measurement) {
      t.a(measurement);
      this.measurement = measurement;
      this.listeners = new ConcurrentHashMap<>();
   }

   public static AnalyticsConnector getInstance(b_2 app, Context context, d subscriber) {
      t.a(app);
      t.a(context);
      t.a(subscriber);
      t.a(context.getApplicationContext());
      if (instance == null) {
         synchronized (AnalyticsConnectorImpl.class) {
            if (instance == null) {
               Bundle bundle = new Bundle(1);
               if (app.f()) {
                  // keep the measurement's data collection flag in step with later change events
                  subscriber.a(com.google.firebase.a_2.class, Runnable::run, event -> {
                     boolean enabled = event.b().a;
                     // Holding the class lock makes a handler on another thread wait until
                     // getInstance has left its synchronized block, by which time instance is
                     // assigned.
                     synchronized (AnalyticsConnectorImpl.class) {
                        ((AnalyticsConnectorImpl) instance).measurement.a(enabled);
                     }
                  });
                  bundle.putBoolean("dataCollectionDefaultEnabled", app.e());
               }

               instance = new AnalyticsConnectorImpl(av.a(context, l.a(bundle)).i());
            }
         }
      }

      return instance;
   }
}
