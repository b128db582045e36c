// Stand-in for FloatingSearchView's SearchSuggestion (com.arlib.floatingsearchview.suggestions.model):
// one suggestion row; getBody is its text.
package com.arlib.floatingsearchview.suggestions.model;

import android.os.Parcelable;

public interface SearchSuggestion extends Parcelable {
    String getBody();
}
