package org.cocos2dx.javascript;

/**
 * Empty abstract base class that FirebaseAnalytic extends; it declares no members.
 */
public abstract class AnalyticTool {
}
