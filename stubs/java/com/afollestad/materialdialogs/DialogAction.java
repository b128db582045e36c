// Stand-in for Material Dialogs' DialogAction (com.afollestad.materialdialogs): which button of a dialog.
package com.afollestad.materialdialogs;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }
