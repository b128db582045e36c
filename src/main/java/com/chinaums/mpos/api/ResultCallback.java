/*
 * Callback through which the dispatcher hands each result Bundle back to the caller.
 */
package com.chinaums.mpos.api;

import android.os.Bundle;

public interface ResultCallback {
	void onResult(Bundle bundle);

}
