/*
 * Lists orders open for grabbing, 20 per page and filtered by a search keyword, and lets the
 * worker view one or claim it. BaseListFragment drives paging through initApi and displays what
 * presentData returns; this class adds to each order a distance in kilometres from the worker's
 * last known location. Claiming goes through a confirmation dialog, then nowGrab shows a result
 * dialog, reloads the first page and calls HelpUtils.refreshOrder.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.GrabAdapter;
import com.cyvoro.worker.ui.dialogs.ResultDialog;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

import java.util.List;

public class FragmentGrab extends BaseListFragment<BaseListResponse<OrderModel>,GrabAdapter,OrderModel>{

    private EditText mEditText;

    /**
     * Starts empty and changes only when search is pressed, not as the user types.
     */
    private String mKeyword = "";

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_grab;
    }

    @Override
    Observable<BaseListResponse<OrderModel>> initApi() {
        // The keyword taken when search was last pressed is sent with every page request, so all
        // pages of one list use the same keyword.
        return Retro.get()
                .getGrabList(mUserModel.getToken(),mUserModel.getUserid(),mKeyword,nowPage,20);
    }

    @Override
    void initAdapter() {
        mAdapter = new GrabAdapter(allItems,mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int tag) {
                // Tag 0 is a tap on the row and opens the detail screen; tag 1 is the grab action
                // and asks for confirmation first.
                if(tag == 0){

                    Intent intent  = new Intent(mContext,SingleFragmentActivity.class);
                    intent.putExtra("dataType","格力工程单详情");
                    intent.putExtra("order",allItems.get(position));
                    startActivity(intent);

                }else if(tag == 1){
                    //抢单
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                    builder.setTitle("是否确认抢单?");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // The order number is read from allItems when the user confirms, using
                            // the position tapped.
                            nowGrab(allItems.get(position).getOrderno());
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });

    }




    private void nowGrab(String orderno){
        Retro.get()
                .nowGrow(mUserModel.getToken(),mUserModel.getUserid(),orderno)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<Object>() {
                    // Left empty; this call's outcome is handled in nullSuccess, where the
                    // returned text is checked.
                    @Override
                    public void success(Object s) {

                    }

                    @Override
                    public void nullSuccess(String s) {
                        // Any text other than "success", including null, shows the failure dialog;
                        // calling equals on the literal avoids a NullPointerException.
                        if("success".equals(s)){
                            ResultDialog.newInstance(true).show(getChildFragmentManager(),"ResultDialog");
                        }else {
                            ResultDialog.newInstance(false).show(getChildFragmentManager(),"ResultDialog");
                        }
                        // Reloads from page one whether or not the grab succeeded.
                        getFirstData();
                        HelpUtils.refreshOrder(YXGApp.sInstance,1);
                    }
                });
    }

    @Override
    View initView(View view) {
        // The base class sets up its list views first.
        super.initView(view);
        view.findViewById(R.id.now_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击搜索重新刷新数据
                mKeyword = mEditText.getText().toString();
                getFirstData();
            }
        });
        mEditText = (EditText)view.findViewById(R.id.search_box);
        return view;
    }

    @Override
    public List<OrderModel> presentData() {

        // Distances are filled only when the page has items and a usable location exists.
        List<OrderModel> lists = super.presentData();
        if(lists == null || lists.size() ==0){
            return super.presentData();
        }else {
            // The location counts as unknown when either coordinate is below 0.00001, which
            // includes zero; the list is then returned without distances being set.
            if(LocationService.bdLocation == null ||
                    LocationService.bdLocation.getLatitude() < 0.00001 ||
                    LocationService.bdLocation.getLongitude() < 0.00001){
                return super.presentData();
            }else {

                for(OrderModel orderModel:lists){
                    // Orders missing lat or lng are skipped. A coordinate that is not a number
                    // throws in parseDouble and is caught, so one bad order does not stop the
                    // loop.
                    if(!TextUtils.isEmpty(orderModel.getLat()) && !TextUtils.isEmpty(orderModel.getLng())){
                        try {
                            double distance = DistanceUtil.getDistance(new LatLng(LocationService.bdLocation.getLatitude(), LocationService.bdLocation.getLongitude()), new LatLng(Double.parseDouble(orderModel.getLat()), Double.parseDouble(orderModel.getLng())));
                            // DistanceUtil reports metres, so 2350 becomes 2.35 here.
                            orderModel.setDistance(distance/1000.0);    //单位是公里

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // The same list is returned, with its orders updated in place.
        return lists;
    }

    @Override
    boolean showToolbar() {
        return false;
    }
}
