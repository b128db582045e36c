/*
 * Declares a final class in the utils package that has no members.
 */
package com.cyvoro.worker.utils;

public final class Utils {
}
