/*
 * Shows one row per MachineImageItem, each hosting its own PictureFragment, so that a row can hold
 * several pictures. Pictures that already have URLs are handed to the child fragment already
 * marked as uploaded. Next joins the order pictures of every child in row order, posts them to
 * FinishOrderFragment when fromWhere is 1, and closes the activity. The items and fromWhere are
 * passed only through newInstance fields, not through fragment arguments.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentUploadImageMultiBinding;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;

import java.util.ArrayList;
import java.util.List;

public class FragmentUploadImageMulti extends BaseBindFragment<FragmentUploadImageMultiBinding> {
    /**
     * Holds only what newInstance set; a fragment recreated without newInstance keeps this empty
     * default list and builds no rows.
     */
    private List<MachineImageItem> mOrderPics = new ArrayList<>();
    private List<PictureFragment> mFragmentList = new ArrayList<>();
    private int fromWhere = 0;//1代表订单完成界面

    @Override
    void initLayout() {
        mLayoutID =  R.layout.fragment_upload_image_multi;

    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(view -> {mActivity.finish();});
    }

    @Override
    void initData() {
        // mFragmentList gets one child per item, in the same order as the rows.
        for (int i = 0;i<mOrderPics.size();i++){
            View rowView = LayoutInflater.from(mContext).inflate(R.layout.add_image_child_multi,null);
            TextView textView = rowView.findViewById(R.id.image_title);
            textView.setText(mOrderPics.get(i).getPicdesc());
            baseBind.createLinear.addView(rowView);
            List<FinishOrderModel.OrderPic> list = new ArrayList<>();
            // A null or empty piclist gives the child an empty starting list.
            if (mOrderPics.get(i).getPiclist() != null && mOrderPics.get(i).getPiclist().size() != 0) {
                for (FinishOrderModel.OrderPic pic : mOrderPics.get(i).getPiclist()) {
                    // Each existing picture is copied with the row's description and flagged as
                    // already uploaded.
                    FinishOrderModel.OrderPic orderPic1 = new FinishOrderModel.OrderPic();
                    orderPic1.picdesc = mOrderPics.get(i).getPicdesc();
                    orderPic1.picurl = pic.picurl;
                    orderPic1.setUpload(true);
                    list.add(orderPic1);
                }
            }
            PictureFragment pictureFragment = PictureFragment.getInstance(
                    list,
                    0,
                    mOrderPics.get(i).getPicdesc()
            );
            mFragmentList.add(pictureFragment);
            FrameLayout frameLayout = rowView.findViewById(R.id.picture_container);
            // each container gets its own id so its fragment can be placed in it
            frameLayout.setId(10086+i);
            // The container id is 10086 plus the row index, so row 0 uses 10086 and row 1 uses
            // 10087; the item's description serves as the fragment tag.
            getChildFragmentManager().beginTransaction().replace(10086 + i, pictureFragment,mOrderPics.get(i).getPicdesc()).commit();
        }
        baseBind.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FinishOrderModel.OrderPic> orderPics = new ArrayList<>();
                // Concatenates in row order, so all of row 0's pictures come before row 1's.
                for (int i = 0;i<mFragmentList.size();i++){
                    orderPics.addAll(mFragmentList.get(i).getOrderPics());
                }
               // For any other fromWhere nothing is posted, and the collected list is discarded
               // when the activity closes.
               if (fromWhere == 1){
                    Channel channel = new Channel();
                    channel.setReceiver("FinishOrderFragment");
                    channel.setHands(orderPics);
                    org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                }
                mActivity.finish();
            }
        });
    }

    /**
     * Stores the items list and fromWhere in plain fields and sets no arguments bundle.
     */
    public static FragmentUploadImageMulti newInstance(String orderModel, int fromWhere,List<MachineImageItem> items) {

        FragmentUploadImageMulti uploadImageActivity = new FragmentUploadImageMulti();
        uploadImageActivity.mOrderPics = items;
        uploadImageActivity.fromWhere = fromWhere;
        return uploadImageActivity;
    }
}
