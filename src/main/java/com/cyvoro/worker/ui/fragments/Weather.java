/*
 * Declares an empty class that holds no fields, methods or state.
 */
package com.cyvoro.worker.ui.fragments;

public class Weather {
}
