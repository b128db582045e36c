/*
 * Hosts a map of nearby shops and a shop list in one container and switches between them from
 * toolbar menu items. The map fragment is added at start; the list is created on the first switch
 * to it and then kept, and later switches hide one and show the other. state records which view is
 * visible and chooses the menu inflated after invalidateOptionsMenu, so the menu offers a way to
 * the view not shown. The filter item opens FragmentMapFilter, while the static mFilter is the
 * object this class hands to FragmentShopList.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.utils.HelpUtils;

public class FragmentShopListParent extends BaseFragment {

    private Toolbar toolbar;

    private FragmentManager mFragmentManager;
    private FragmentNearShop mFragmentNearShop;

    public FragmentShopList mFragmentShopList;

    /**
     * Being static, one Filter lives for the whole process and is shared with every
     * FragmentShopList, so any change to this object is seen by every reader.
     */
    public static FragmentMapFilter.Filter mFilter=new FragmentMapFilter.Filter();

    private int state=1;//0-列表,1-地图


    @Override
    void getFirstData() {
    }

    @Override
    void getNextData() {

    }

    @Override
    void initLayout() {
        mLayoutID= R.layout.fragment_shop_list_parent;
    }

    @Override
    View initView(View mView) {
        // The toolbar id comes from a different R class than the layout, and the cast requires the
        // host to be SingleFragmentActivity; any other host throws here.
        toolbar=(Toolbar) mView.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        ((SingleFragmentActivity)getActivity()).setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(v->{
            getActivity().finish();
        });
        return mView;
    }

    @Override
    void initData() {
        // Using the child fragment manager ties both child fragments to this fragment's lifecycle.
        mFragmentManager=getChildFragmentManager();
        mFragmentNearShop=new FragmentNearShop();
        mFragmentManager.beginTransaction().add(R.id.fragment_shops,mFragmentNearShop).show(mFragmentNearShop).commit();
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu( Menu menu,  MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // With the list showing (state 0) the map menu is inflated so the user can go back to the
        // map; in any other state the list menu is used.
        if (state==0) {
            inflater.inflate(R.menu.shop_menu_map, menu);
        } else {
            inflater.inflate(R.menu.shop_menu_list, menu);
        }

    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        if (item.getItemId() == R.id.action_list) {
            state=0;
            // A new list is made only when none exists or it is no longer attached; otherwise the
            // existing one is shown again with its loaded items.
            if (mFragmentShopList==null || !mFragmentShopList.isAdded()) {
                mFragmentShopList=FragmentShopList.newInstance(mFilter);
                mFragmentManager.beginTransaction().add(R.id.fragment_shops,mFragmentShopList).hide(mFragmentNearShop).show(mFragmentShopList).commit();
            } else {
                mFragmentManager.beginTransaction().hide(mFragmentNearShop).show(mFragmentShopList).commit();
            }

            // Rebuilding the menu calls onCreateOptionsMenu again with the new state, which swaps
            // the toggle item.
            getActivity().invalidateOptionsMenu();
            toolbar.setTitle("门店列表");
            return true;
        }

        if (item.getItemId() == R.id.action_map) {
            state=1;
            if (mFragmentNearShop==null || !mFragmentNearShop.isAdded()){
                mFragmentNearShop=new FragmentNearShop();
                mFragmentManager.beginTransaction().add(R.id.fragment_shops,mFragmentNearShop).show(mFragmentNearShop).commit();
                toolbar.setTitle("门店地图");
            } else {
                mFragmentManager.beginTransaction().hide(mFragmentShopList).show(mFragmentNearShop).commit();
                toolbar.setTitle("门店地图");
            }

            getActivity().invalidateOptionsMenu();
            return true;
        }

        if (item.getItemId()==R.id.action_filter){
            // Type 36 together with the filter class name builds the intent that opens the filter
            // screen.
            mContext.startActivity(HelpUtils.generateTypeIntent(mContext,36,FragmentMapFilter.class.getName()));
            return true;
        }

        return super.onOptionsItemSelected(item);

    }
}
