/*
 * Shows a first-run introduction as a swipeable pager of four bundled asset images, each in a
 * FragmentBanner. The next button becomes visible only on the last page. Pressing next, or
 * pressing back, goes through startMain, which sends the user to login or to MainActivity and
 * finishes this screen.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.ui.fragments.FragmentBanner;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次注册展示工具界面
 *
 */
public class FirstActivity extends BaseActivity {

    public final static String TAG = LogUtils.makeLogTag(FirstActivity.class);

    public final static String URL_DEFAULT = "http://images.example/orderpic/l5poxuade.jpeg";

    private UserModel userModel;

    private TextView nextTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window setup happens before super.onCreate and setContentView: the background is
        // cleared, the status bar is made transparent from Lollipop on, and content is laid out
        // behind it.
        getWindow().setBackgroundDrawable(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Captured once at creation; startMain reads the login state from this instance.
        userModel = Network.getInstance().getUserModel();
        setContentView(R.layout.activity_first_layout);
        nextTv = (TextView) findViewById(R.id.btn_next);
        nextTv.setOnClickListener(view -> startMain());
        final List<CommonModel> modelList = new ArrayList<>();
        final List<String> titleList = new ArrayList<>();
        for (int i = 5; i < 9; i++) {
            CommonModel mModel = new CommonModel();
            mModel.pic = "file:///android_asset/" + i + ".jpg";
            modelList.add(mModel);
            titleList.add("");
        }
        ViewPager mPager = (ViewPager) findViewById(R.id.view_pager);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // position ranges from 0 to getCount() - 1, which is 0 to 3 here.
                return FragmentBanner.newInstance(modelList.get(position));
            }

            @Override
            public int getCount() {
                return modelList.size();
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With four pages, only index 3 shows the button. INVISIBLE keeps its space, and
                // on the first page the layout's own visibility applies, since this runs only on
                // page changes.
                if (i == modelList.size() - 1) {
                    nextTv.setVisibility(View.VISIBLE);
                } else {
                    nextTv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this screen; startMain then still routes the user
        // onward.
        super.onBackPressed();
        startMain();
    }


    private void startMain() {
        // Logged out goes to login. Logged in with no splash needed starts MainActivity with
        // NEW_TASK and CLEAR_TASK, which clears the existing task. Logged in with a splash needed
        // starts nothing here.
        if (!userModel.isLogin()) {// 登录之后才让看，这样返回
            HelpUtils.startLogin(FirstActivity.this);
        } else {
            if (!HelpUtils.needSplash(this)) {
                Intent intent = new Intent(FirstActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
        // Reached on every path, so this screen never stays on the back stack.
        finish();
    }
}
