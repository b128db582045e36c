/*
 * Empty view model with no state, obtained by BlankFragment.
 */
package com.cyvoro.worker.ui.fragments;

import androidx.lifecycle.ViewModel;

public class BlankViewModel extends ViewModel {
}
