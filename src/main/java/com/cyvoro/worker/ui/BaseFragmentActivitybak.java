/*
 * Activity base that hosts one fragment in a container under a toolbar, carrying an order and a
 * mode through the intent or saved state. onCreate restores that state, sets the layout and
 * toolbar, then on first creation only asks the subclass's createFragment for a fragment and adds
 * it with the intent extras as arguments. After fragments resume, a fragment that implements
 * FragmentModel can set the toolbar title and show or hide the photo view. A successful camera
 * result for an order with an order number goes to the shared OrderPicManager.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

/**
 * An activity that inserts a Fragment.
 */
public abstract class BaseFragmentActivitybak extends AppCompatActivity implements BaseFragment.OnActivityListener {

    public static final String TAG = LogUtils.makeLogTag(BaseFragmentActivity.class);
    protected Fragment contentFragment = null;
    protected TextView mTitleTv;
    protected OrderModel orderModel;
    protected int mMode;
    protected TextView mActionTv;
    protected OrderPicManager mPicManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the intent; either source leaves orderModel null and mMode 0 when
        // the keys are absent.
        if (savedInstanceState!=null){//系统回收的时候恢复
            orderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode",0);
        }else{
            orderModel = (OrderModel) getIntent().getSerializableExtra("ORDER");
            mMode = getIntent().getIntExtra("mode",0);
        }
        // Shared manager instance obtained through getInstance.
        mPicManager = OrderPicManager.getInstance();
        setContentView(R.layout.activity_base_fragment);
        mTitleTv = (TextView) findViewById(R.id.toolbar_title_tv);
        mActionTv = (TextView) findViewById(R.id.action_text);
        // Called during onCreate, so an override of getTollbarTitle runs before the subclass's own
        // onCreate code that follows super.onCreate.
        setToolbarTitle(getTollbarTitle());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (findViewById(R.id.fragment_container) != null) {
            // On recreation the fragment manager restores the earlier fragment by itself, so
            // nothing is added again; contentFragment then stays null and onResumeFragments skips
            // the title update.
            if (savedInstanceState != null)return;
            contentFragment = createFragment();
            if (contentFragment == null){
                return;
            }
            // Add the fragment to the 'fragment_container' FrameLayout
            contentFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, contentFragment)
                    .commitAllowingStateLoss();
        }
    }

    public abstract Fragment createFragment();

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (contentFragment != null){
            if (contentFragment instanceof FragmentModel){
                FragmentModel fm = (FragmentModel) contentFragment;
                TopBarActionModel model =  fm.getTitle();
                // A null model stops here, and an empty titleStr keeps the current title.
                if (model==null)return;
                if (!TextUtils.isEmpty(model.titleStr)){
                    setToolbarTitle(model.titleStr);
                }
                View photoView = findViewById(R.id.photo_tv);
                if (photoView != null){
                    // actionState 1 shows the photo view; any other value hides it.
                    photoView.setVisibility(model.actionState==1?View.VISIBLE:View.GONE);
                }
            }
        }
    }

    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // OR sets only the translucent-status bit and AND with its complement clears only that
        // bit, leaving the other window flags unchanged.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onArticleSelected(int position, String itemid, String filename) {

    }

    public void setToolbarTitle(int resTitle) {
        if (mTitleTv != null) {
            mTitleTv.setText(resTitle);
        }
    }
    public void setToolbarTitle(CharSequence title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    public String getTollbarTitle(){
        return getString(R.string.app_name);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes the same ORDER and mode keys that onCreate reads on recreation.
        outState.putSerializable("ORDER",orderModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG,"onActivityResult requestCode="+requestCode+",resultCode="+resultCode+",data="+data);

        // 2000: camera capture request
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            // The result is passed on only for a non-null order with a non-empty order number.
            if (orderModel!=null&&!TextUtils.isEmpty(orderModel.getOrderno())){
                // The target file path is derived from the order number.
                String path = CommonUtils.getOutputPicFile(orderModel.getOrderno()).getAbsolutePath();
                mPicManager.onActivityResult(this, orderModel.getOrderno()
                        , CameraUtils.getTmpPath(), path, true, false,null);
            }
        }
    }
}
