/*
 * Shows a caller-supplied list of page fragments in a tabbed ViewPager under a toolbar, and the
 * toolbar title decides what extra behaviour is wired up. newInstance stores the pages, tab titles
 * and toolbar title and retains the instance. initView then reads them, finishes the activity if
 * any is null, sets up a per-title menu or submit button, and binds the pages to the TabLayout
 * through a FragmentPagerAdapter. For the 销售开单 and 采购管理 titles an options menu is enabled, and
 * onOptionsItemSelected opens a browser page built from the signed-in user's data.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.dialogs.FilterDialog;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.io.Serializable;
import java.util.List;

public class FragmentViewPager extends BaseFragment {

    /**
     * Tab labels indexed in step with mFragments; getPageTitle reads mTitles[position], so the
     * array needs at least as many entries as there are pages.
     */
    private String[] mTitles;
    /**
     * Pages shown by the pager, and the adapter count is its size; it is set only through
     * setFragments or newInstance and is not rebuilt from saved state.
     */
    private List<BaseFragment> mFragments;
    /**
     * Assigned in initView; the submit handler reads its current item to decide which page's data
     * to return and which extras to add.
     */
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Selects the toolbar branch in initView and the link branch in onOptionsItemSelected; both
     * call equals on it, so it must be non-null when they run.
     */
    private String mToolbarTitle;

    /**
     * Read when the filter item is tapped under the 审批 title and handed to FilterDialog; it
     * defaults to an empty string, not null.
     */
    private String flowType = ""; //流程编号

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    @Override
    protected void initLayout() {
        mLayoutID = R.layout.fragment_view_pager;
    }

    @Override
    void initData() {

    }

    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

    @Override
    View initView(View view) {
        Toolbar toolbar = view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        if (mToolbarTitle == null || mFragments == null || mTitles == null) {
            // The pages are supplied by the caller and cannot be rebuilt once the process is recreated.
            getActivity().finish();
            return view;
        }
        toolbar.setTitle(mToolbarTitle);
        // Titles are matched exactly; a title that matches no branch gets only the back
        // navigation, the pager and the tabs.
        if(mToolbarTitle.equals("销售开单")){
            // This branch and the next make the toolbar the activity's action bar so
            // onCreateOptionsMenu can inflate sale_add into it; the cast needs the host to be a
            // ViewPagerActivty.
            setHasOptionsMenu(true);
            ((ViewPagerActivty)getActivity()).setSupportActionBar(toolbar);
        }else if (mToolbarTitle.equals("采购管理")){
            setHasOptionsMenu(true);
            ((ViewPagerActivty)getActivity()).setSupportActionBar(toolbar);
        }else if (mToolbarTitle.equals("申请配件")){
            // The submit button appears only when the first page is a FragmentSunrainGoods, but
            // the click handler casts whichever page is current, so the current page must be of
            // that type too.
            if(mFragments.size() != 0 && mFragments.get(0) instanceof FragmentSunrainGoods){
                TextView submit = view.findViewById(R.id.submit);
                submit.setVisibility(View.VISIBLE);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentSunrainGoods f = (FragmentSunrainGoods) mFragments.get(mViewPager.getCurrentItem());
                        // An empty selection keeps the screen open and shows a toast instead of
                        // returning a result.
                        if(f.getData().size() != 0){
                            Intent intent = new Intent();
                            intent.putExtra("policy list", (Serializable) f.getData());
                            intent.putExtra("item type", mViewPager.getCurrentItem());
                            intent.putExtra("item recharge", f.getRecharge());
                            // Page index 1 also sends a discount and class name taken from the
                            // first entry of presentData(), so that list must be non-empty on that
                            // page.
                            if(mViewPager.getCurrentItem() == 1){
                                intent.putExtra("discount",f.presentData().get(0).getDiscount());
                                intent.putExtra("className", f.presentData().get(0).getClassname());
                            }
                            // The caller gets the selected list, the
                            // page index and the recharge value from the extras.
                            mActivity.setResult(Activity.RESULT_OK,intent);
                            mActivity.finish();
                        }else {
                            Common.showToast("未选择优惠政策");
                        }
                    }
                });
            }
        }else if(mToolbarTitle.equals("销售订单")){
            // The menu is inflated straight onto the toolbar, without the options-menu callbacks,
            // so this branch works without setSupportActionBar.
            toolbar.inflateMenu(R.menu.filter_menu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if(item.getItemId() == R.id.action_1){
                        Intent filterIntent = new Intent(mContext, SingleFragmentActivity.class);
                        filterIntent.putExtra("dataType","销售订单筛选");
                        startActivity(filterIntent);
                    }
                    return false;
                }
            });
        }else if(mToolbarTitle.equals("审批")){
            toolbar.inflateMenu(R.menu.filter_menu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if(item.getItemId() == R.id.action_1){
                        // flowType is read at tap time, so a setFlowType call made after initView
                        // still reaches the dialog, which is shown through the child fragment
                        // manager.
                        FilterDialog filterDialog =  new FilterDialog(flowType);
                        filterDialog.show(getChildFragmentManager(),"FilterDialog");
                    }
                    return false;
                }
            });
        }
        // Back navigation finishes the whole host activity, not just this fragment.
        toolbar.setNavigationOnClickListener(view1 -> getActivity().finish());
        mViewPager = view.findViewById(R.id.view_pager);
        mTabLayout = view.findViewById(R.id.tab_layout);

        // The adapter hands the supplied instances straight to the child fragment manager; both
        // getCount and getItem go to mFragments, so that list must not change size while the pager
        // is showing.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });

        // setupWithViewPager creates one tab per adapter page and labels each one through
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        return view;
    }

    /**
     * The three values are kept only in fields, and setRetainInstance keeps this instance, fields
     * included, across configuration changes such as rotation. After process recreation they are
     * null, and initView finishes the activity.
     */
    public static FragmentViewPager newInstance(List<BaseFragment> fragments, String[] titles, String toolbarTitle) {
        FragmentViewPager instance = new FragmentViewPager();
        instance.setRetainInstance(true);
        instance.setFragments(fragments);
        instance.setTitles(titles);
        instance.setToolbarTitle(toolbarTitle);
        return instance;
    }

    public String[] getTitles() {
        return mTitles;
    }

    public void setTitles(String[] titles) {
        mTitles = titles;
    }

    public List<BaseFragment> getFragments() {
        return mFragments;
    }

    public void setFragments(List<BaseFragment> fragments) {
        mFragments = fragments;
    }

    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    public void setToolbarTitle(String toolbarTitle) {
        mToolbarTitle = toolbarTitle;
    }

    /**
     * Called only after initView has run setHasOptionsMenu(true), which happens for the 销售开单 and
     * 采购管理 titles.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.sale_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both titles follow the same rule: debug mode opens a fixed test address with the user
        // id. Otherwise the host comes from the user's saleurl, and a null or empty saleurl shows
        // a toast and opens nothing.
        if(item.getItemId() == R.id.add_btn){
            // The stored user is read on each tap, so the link follows whoever is currently logged
            // in.
            UserModel user = CommonUtils.getUserInfo(mContext);
            if(mToolbarTitle.equals("销售开单")){
                if(Constant.DEBUG_MODE){
                    HelpUtils.startBrowser(mContext,
                            "http://sale-test.example:10000/appwap/Login/check?account=" + user.getUserid(),
                            "销售");
                }else {
                    Common.showLog(" Constant sitUrl " + Constant.sitUrl);
                    if(user.saleurl == null || user.saleurl.length() == 0){
                        Common.showToast("未指定销售链接");
                    }else {
                        String saleurl = user.saleurl;
                        HelpUtils.startBrowser(mContext,
                                "http://" + saleurl + "/appwap/login/check?account="
                                        + user.getUserid(),
                                "销售");
                    }

                }
            }else if(mToolbarTitle.equals("采购管理")){
                if(Constant.DEBUG_MODE){
                    HelpUtils.startBrowser(mContext,
                            "http://sale-test.example:10000/appwap/Login/check?account=" + user.getUserid(),
                            "销售");
                }else {
                    Common.showLog(" Constant sitUrl " + Constant.sitUrl);
                    if(user.saleurl == null || user.saleurl.length() == 0){
                        Common.showToast("未指定销售链接");
                    }else {
                        String saleurl = user.saleurl;
                        HelpUtils.startBrowser(mContext,
                                "http://" + saleurl + "/appwap/login/check?account="
                                        + user.getUserid(),
                                "销售");
                    }

                }
            }
        }
        // The superclass result is returned, so the tap is reported as handled only if the base
        // implementation says so.
        return super.onOptionsItemSelected(item);
    }
}
