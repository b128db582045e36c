/*
 * Shows one shop's visit details. initView binds the views and the list's layout manager, initData
 * requests the shop info, and setData fills the views when the response arrives on the main
 * thread. The shop id and name come from the host activity's intent, and the current location is
 * sent along when one is known. Tapping a visit record opens that visit, and tapping the address
 * opens a map screen for the shop's coordinates.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.ShopVisitAdapter;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.VisitInfo;
import com.cyvoro.worker.utils.TimeLineUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentVisitDetail extends BaseFragment {

    private RecyclerView mRecyclerView;
    private TextView user,distance,head,address,title;
    private ImageView mImageView;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_visit_detail;
    }

    @Override
    View initView(View view) {
        mRecyclerView = view.findViewById(R.id.recy_list);
        user = view.findViewById(R.id.user);
        distance = view.findViewById(R.id.distance);
        mImageView = view.findViewById(R.id.shop_state);
        head = view.findViewById(R.id.head);
        address = view.findViewById(R.id.address);
        title = view.findViewById(R.id.title);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        // The list declares a fixed size, so changes to the adapter's contents do not trigger a
        // relayout of the RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);

        return view;
    }

    /**
     * setData writes to the views bound in initView, so the response has to arrive after initView
     * has run.
     */
    @Override
    void initData() {
        getInfo();
    }
    private void getInfo(){
        // The keys "shop id" and "shop name" match the extras FragmentVisitHistory sets when it
        // opens this screen.
        String id = getActivity().getIntent().getStringExtra("shop id");
        String shopName = getActivity().getIntent().getStringExtra("shop name");
        String latitude = "";
        String longitude = "";
        // A latitude of 0.1 or less counts as no fix, and both coordinates are then sent as empty
        // strings; for example, a 0.0 location sends "" and "" rather than zeros.
        if(LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.1){
            latitude = String.valueOf(LocationService.bdLocation.getLatitude());
            longitude = String.valueOf(LocationService.bdLocation.getLongitude());
        }
        Retro.get().getNearShopInfo(mUserModel.getToken(),mUserModel.getUserid(),id,shopName,latitude,longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<VisitInfo>() {
                    @Override
                    public void success(VisitInfo o) {
                        setData(o);

                    }
                });
    }
    private void setData(VisitInfo visitInfo){
        user.setText(visitInfo.getHeader()+" "+visitInfo.getHeadermobile());
        address.setText(visitInfo.getAddress());
        head.setText(visitInfo.getOname());
        title.setText("归属："+visitInfo.getPname());
        // The click handler indexes visitInfo.getRecordlist() by the clicked position, so the rows
        // TimeLineUtil builds must line up one-to-one with that record list.
        ShopVisitAdapter adapter = new ShopVisitAdapter(TimeLineUtil.getVisitList(visitInfo.getRecordlist()),mContext);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", "查看拜访");
                intent.putExtra("visit id", visitInfo.getRecordlist().get(position).getId());
                startActivity(intent);
            }
        });
        // The distance is shown exactly as returned, with 米 appended.
        distance.setText(visitInfo.getDistance()+"米");
        mRecyclerView.setAdapter(adapter);
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LocationActivity.class);
                OrderModel model = new OrderModel();
                model.setAddress(visitInfo.getAddress());
                // The coordinates are put into the OrderModel as strings and passed to
                // LocationActivity under dest_address.
                model.setLat(String.valueOf(visitInfo.getLat()));
                model.setLng(String.valueOf(visitInfo.getLng()));
                intent.putExtra("dest_address",model);
                startActivity(intent);
            }
        });
        // For type "1", an open value of "1" shows the open icon and "0" the closed one, and any
        // other value leaves the image unset. Any other type shows the open icon.
        if("1".equals(visitInfo.getType())){
            if("1".equals(visitInfo.getOpen())){
                Glide.with(mContext).load(R.drawable.shop_open).into(mImageView);
            }else if("0".equals(visitInfo.getOpen())){
                Glide.with(mContext).load(R.drawable.shop_close).into(mImageView);
            }
        }else {
            Glide.with(mContext).load(R.drawable.shop_open).into(mImageView);
        }

    }
    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }

}
