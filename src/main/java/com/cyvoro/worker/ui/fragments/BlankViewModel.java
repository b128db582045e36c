package com.cyvoro.worker.ui.fragments;

import androidx.lifecycle.w;

/**
 * View model for BlankFragment; it declares no state of its own.
 */
public class BlankViewModel extends w {
}
