/*
 * Keeps each activity tied to the application's foreground flag and blocks back and key input
 * while the activity is stopped or has saved its state. checkForeground runs before super.onCreate
 * and before super.onResume. The inactive flag is cleared on create, start and resume, and set on
 * stop and when state is saved.
 */
package com.chinaums.mpos.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.chinaums.mpos.app.MyApplication;

public abstract class BaseActivity extends Activity {
	private boolean inactive;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		checkForeground();

        super.onCreate(savedInstanceState);
        inactive = false;
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			inactive = true;
		}
	}

	protected void checkForeground() {
		if (!MyApplication.isForeground()) {
			finish();
			MyApplication.exitApp(0);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		inactive = false;
	}

	@Override
	public void onResume() {
		checkForeground();

        super.onResume();
        inactive = false;
    }

    @Override
    protected void onStop() {
    	super.onStop();
    	inactive = true;
    }

    @Override
    public void onBackPressed() {
    	// While inactive, back presses are dropped and key events are reported as handled, so they
    	// go no further.
    	if (!inactive) {
    		super.onBackPressed();
    	}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (!inactive) {
    		return super.onKeyDown(keyCode, event);
    	}
    	return true;
    }

	@Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
    }
}
