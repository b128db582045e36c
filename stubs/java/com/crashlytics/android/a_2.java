// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics, short name a_2), the crash
// reporting kit. Nothing is reported.
package com.crashlytics.android;

public class a_2 {
}
