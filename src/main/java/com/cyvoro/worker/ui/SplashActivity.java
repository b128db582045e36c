/*
 * Splash screen that shows a promotion image with a skip countdown, then opens MainActivity. The
 * image URL comes from saved state, then the intent, then a built-in default, and the user model's
 * splash picurl overrides all of these when it is set. The timer starts only after the image load
 * is issued. When the timer ends, or the skip text or Back is pressed, startMain opens
 * MainActivity and cancels the timer. Tapping the image when an event URL is set opens that page
 * in a web view and finishes without going to MainActivity.
 */
package com.cyvoro.worker.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = LogUtils.makeLogTag(SplashActivity.class);
    public static final String URL_DEFAULT = "http://pic.splash.example/orderpic/l5poxuade.jpeg";
    private ImageView img;
    private TextView countdownTv;
    private UserModel userModel;
    private CountDownTimer countDownTimer;
    private ImageView ImgMark;
    private String picUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drops the window background, so only the layout draws behind the splash image.
        getWindow().setBackgroundDrawable(null);

        // The status bar is set up before super.onCreate and before any content is set.
        initStatus();
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
            picUrl = savedInstanceState.getString("url");
        else if (getIntent() != null) {
            picUrl = getIntent().getStringExtra("url");
        }

        // A null or empty URL from either source falls back to URL_DEFAULT.
        picUrl = TextUtils.isEmpty(picUrl) ? URL_DEFAULT : picUrl;

        userModel = Network.getInstance().getUserModel();

        LogUtils.LOGD(TAG, "onCreate userModel.splash=" + userModel.splash);

        setContentView(R.layout.activity_splash_layout);

        img = (ImageView) findViewById(R.id.img_id);
        img.setOnClickListener(this);

        countdownTv = (TextView) findViewById(R.id.countdown_tv);
        countdownTv.setOnClickListener(v -> {
            startMain();
        });

        // The shown count is one less than seconds, and short durations are raised. No splash or a
        // duration of 0 to 3 gives 4 seconds, shown starting at 3; a duration of 5 gives 6
        // seconds, starting at 5.
        long seconds = userModel.splash == null ? 0 : ExtensionsKt.getInt(userModel.splash.duration);
        seconds = seconds <= 3 ? 4 : seconds + 1;

        updateCountTxt(seconds);

        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 501 rounds the remaining time to the nearest second, so a tick at 2990 ms
                // counts as 3 and shows 2 instead of 1.
                updateCountTxt((millisUntilFinished + 501) / 1000);
            }

            @Override
            public void onFinish() {
                startMain();
            }
        };

        ImgMark = (ImageView) findViewById(R.id.icon_mark);
        // post defers this work to the UI thread's queue, after onCreate has returned, so the
        // image load and the countdown begin together.
        ImgMark.post(() -> {
            ImageLoader imageLoader = ImageLoader.getInstance();
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .cacheOnDisk(true)
                    .cacheInMemory(true)
                    .build();

            picUrl = (userModel.splash == null || TextUtils.isEmpty(userModel.splash.picurl))
                    ? this.picUrl : userModel.splash.picurl;

            imageLoader.displayImage(picUrl, img, options);
            countDownTimer.start();
        });
    }

    private void updateCountTxt(long seconds) {
        countdownTv.setText(getString(R.string.skip_str, "" + (seconds - 1)));
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void initStatus() {
        // From Lollipop on, the layout extends under a transparent status bar; older versions get
        // the translucent flag on the window attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            //改变system ui的显示
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//设置全屏显示
            getWindow().setStatusBarColor(Color.TRANSPARENT);//5.0以上设置透明状态栏
        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
    }

    /**
     * Slides the logo mark down by half of the screen height minus 80 percent of its own height,
     * while scaling and fading it to 0.8 over 1200 ms. With a 1920 px screen and a 200 px mark, it
     * moves 880 px.
     */
    private void startAnimat() {
        int startValue = 0;//开始位置
        float endValue = ImgMark.getHeight() * 0.8f;
        int endHei = (int) endValue;

        int Hei = getWindowManager().getDefaultDisplay().getHeight();
        int y = Hei / 2;
        int half = endHei / 2;
        int moveValue = (Hei - endHei) / 2;

        //art logo 动画
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator transLateY = ObjectAnimator.ofFloat(ImgMark, "translationY",
                new float[]{startValue, moveValue});
        ObjectAnimator sca_x = ObjectAnimator.ofFloat(ImgMark, "ScaleX", 1.0f, 0.8f);

        ObjectAnimator sca_y = ObjectAnimator.ofFloat(ImgMark, "ScaleY", 1.0f, 0.8f);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(ImgMark, "alpha", 1.0f, 0.8f);

        animatorSet.play(transLateY).with(sca_x).with(sca_y).with(alpha);
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startMain();
    }

    /**
     * Cancelling the timer here keeps onFinish from starting MainActivity a second time after a
     * skip or Back.
     */
    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();

        cancelTimer();

    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field makes later calls do nothing.
            countDownTimer = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_id) {
            LogUtils.LOGD(TAG, "image onClick userModel.splash=" + userModel.splash);

            // Without an event URL the tap is ignored and the countdown continues.
            String url = (userModel.splash == null || TextUtils.isEmpty(userModel.splash.eventurl))
                    ? "" : userModel.splash.eventurl;

            if (TextUtils.isEmpty(url))
                return;

            // The timer is stopped so it cannot open MainActivity behind the web page.
            cancelTimer();

            Intent intent = HelpUtils.generateTypeIntent(this, -1, WebviewFragment.class.getName());
            intent.putExtra("url", url);
            intent.putExtra("title", TextUtils.isEmpty(userModel.splash.eventtitle) ?
                    "" : userModel.splash.eventtitle);
            startActivity(intent);

            finish();
        }
    }
}
