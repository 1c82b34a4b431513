// Stand-in for Firebase: the analytics connector's interface.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
