// Stand-in for Material Dialogs' DialogAction (com.afollestad.materialdialogs, short name b_2).
package com.afollestad.materialdialogs;

public enum b_2 { POSITIVE, NEUTRAL, NEGATIVE }
