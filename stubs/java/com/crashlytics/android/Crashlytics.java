// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics), the crash reporting kit.
// Nothing is reported.
package com.crashlytics.android;

public class Crashlytics {
}
