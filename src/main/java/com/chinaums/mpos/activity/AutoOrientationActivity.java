package com.chinaums.mpos.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import com.chinaums.mpos.AppLog;

/**
 * 支持方向自动匹配的Activity
 *
 */
public abstract class AutoOrientationActivity extends BaseActivity {

	private boolean orientationHandled = false;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.info("baseactivity onCreate");
		handleOrientation(Configuration.ORIENTATION_UNDEFINED);
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		applyOrientation(newConfig.orientation);
	}

	/**
	 * Runs applyOrientation only once per instance. onCreate calls this first with
	 * ORIENTATION_UNDEFINED; later configuration changes reach subclasses via onConfigurationChanged.
	 */
	private void handleOrientation(int orientation) {
		if (!orientationHandled) {
			applyOrientation(orientation);
			orientationHandled = true;
		}
	}

	/**
	 * Receives a Configuration.ORIENTATION_* value.
	 */
	protected abstract void applyOrientation(int orientation);

	@Override
	public void onDestroy() {
		super.onDestroy();
		AppLog.info("baseactivity onDestroy");
	}

}
