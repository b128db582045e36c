package com.cyvoro.worker.callback;

/** A fragment that gives its host activity the toolbar title and action. */
public interface FragmentModel {

    TopBarActionModel getTitle();
}
