/*
 * Shows a finish form for one order, loads its picture requirements and submits the order with
 * pictures and two amounts. getorderinfo2 runs first and replaces mOrderModel with the server's
 * copy. It fills the two amount fields and then calls getPic, so the picture request uses the
 * fresh machine id and order number. getPic either builds one titled PictureFragment per returned
 * image category (kept in mFragmentList) or falls back to a single PictureFragment held in
 * lightPhotos. finishpunch reads pictures from whichever of these is populated, sends them as Gson
 * JSON with the two amounts, and closes the activity on success.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentFinishDakongOrderBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class FragmentFinishDakongOrder extends BaseBindFragment<FragmentFinishDakongOrderBinding> {

    /**
     * Starts as the order from the fragment arguments and is replaced by the server copy once
     * getorderinfo2 succeeds.
     */
    private OrderModel mOrderModel;
    /**
     * Replaced by the server's category list when that list is non-empty; each entry supplies a
     * title and its already-uploaded pictures.
     */
    private List<MachineImageItem> mOrderPics = new ArrayList<>();
    /**
     * One PictureFragment per image category, in response order; finishpunch concatenates their
     * pictures in this order.
     */
    private List<PictureFragment> mFragmentList = new ArrayList<>();
    /**
     * Non-null only after showSimpleUpload runs, and finishpunch then takes pictures from it alone
     * and ignores mFragmentList.
     */
    private PictureFragment lightPhotos;

    public FragmentFinishDakongOrder() {

    }


    public static FragmentFinishDakongOrder newInstance(OrderModel orderModel) {
        Bundle arg = new Bundle();
        // Stored under the key "order", which initBundle reads back, so the two keys must match.
        arg.putSerializable("order", orderModel);
        FragmentFinishDakongOrder fragmentFinishDakongOrder = new FragmentFinishDakongOrder();
        fragmentFinishDakongOrder.setArguments(arg);
        return fragmentFinishDakongOrder;
    }

    @Override
    public void initBundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_finish_dakong_order;
    }

    @Override
    void initData() {
        // Runs before the request below, so the button works even if the order details never load.
        baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());
        Retro.get().getorderinfo2(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<OrderModel>() {
                    @Override
                    public void success(OrderModel orderModel) {
                        mOrderModel = orderModel;
                        baseBind.biaozhunKong.setText(orderModel.getAmount1());
                        baseBind.feiBiaozhunKong.setText(orderModel.getAmount2());
                        // Called only from this success path, so if the order-detail request fails
                        // no picture section is built at all.
                        getPic();
                    }
                });
        // Registered immediately: a tap before getPic finishes finds lightPhotos null and
        // mFragmentList empty, and the submission carries an empty JSON array.
        baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishpunch();
            }
        });
    }

    private void getPic() {
        Retro.get().getUploadImageMethod(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getMachineid(), "2", mOrderModel.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<BaseListResponse<MachineImageItem>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onNext(BaseListResponse<MachineImageItem> response) {
                // Only a non-null response with ret "0" and a non-empty list builds per-category
                // sections; a null response, a null or other ret, or a null or empty list all fall
                // through to showSimpleUpload.
                if (response != null && response.getRet() != null) {
                    if (response.getRet().equals("0")) {
                        if (response.getList() != null) {
                            if (response.getList().size() == 0) {
                                showSimpleUpload();
                            } else {
                                // Cleared so finishpunch reads from the per-category fragments
                                // rather than a fallback fragment.
                                lightPhotos = null;
                                baseBind.createLinear.setVisibility(View.VISIBLE);
                                baseBind.defaultImage.setVisibility(View.GONE);
                                mOrderPics = response.getList();//获取图片列表
                                for (int i = 0; i < mOrderPics.size(); i++) {
                                    // Inflated without a parent; addView below attaches it to
                                    // createLinear.
                                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.add_image_child_multi, null);
                                    ((TextView) inflate.findViewById(R.id.image_title)).setText(mOrderPics.get(i).getPicdesc());
                                    baseBind.createLinear.addView(inflate);
                                    // Each existing picture is copied into a new OrderPic carrying
                                    // the category's description and marked uploaded. A category
                                    // with a null or empty piclist gets an empty list.
                                    List<FinishOrderModel.OrderPic> orderPics = new ArrayList<>();
                                    if (mOrderPics.get(i).getPiclist() != null && mOrderPics.get(i).getPiclist().size() != 0) {
                                        for (FinishOrderModel.OrderPic orderPic : mOrderPics.get(i).getPiclist()) {
                                            FinishOrderModel.OrderPic orderPic1 = new FinishOrderModel.OrderPic();
                                            orderPic1.picdesc = mOrderPics.get(i).getPicdesc();
                                            orderPic1.picurl = orderPic.picurl;
                                            orderPic1.setUpload(true);
                                            orderPics.add(orderPic1);
                                        }
                                    }
                                    PictureFragment pictureFragment = PictureFragment.getInstance(orderPics, 0, mOrderPics.get(i).getPicdesc());
                                    mFragmentList.add(pictureFragment);
                                    FrameLayout linearLayout = inflate.findViewById(R.id.picture_container);
                                    // Gives each container a distinct id so the transaction below
                                    // places category i's fragment in its own block; for example,
                                    // the third category (i = 2) uses id 10088.
                                    linearLayout.setId(10086 + i);
                                    // The tag is the category description. commitAllowingStateLoss
                                    // lets the transaction commit even if this asynchronous
                                    // callback arrives after the fragment's state was saved.
                                    getChildFragmentManager().beginTransaction().replace(10086 + i, pictureFragment, mOrderPics.get(i).getPicdesc()).commitAllowingStateLoss();
                                }
                            }
                        } else {
                            showSimpleUpload();
                        }
                    } else {
                        showSimpleUpload();
                    }
                } else {
                    showSimpleUpload();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed request also falls back to the single-picture view.
                showSimpleUpload();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void showSimpleUpload() {
        baseBind.defaultImage.setVisibility(View.VISIBLE);
        // The fallback fragment starts with no pictures and uses the order name as its title.
        lightPhotos = PictureFragment.getInstance(null, 0, mOrderModel.getOrdername());
        getChildFragmentManager().beginTransaction().replace(R.id.liangdian_picture_container, lightPhotos).commitAllowingStateLoss();
        baseBind.createLinear.setVisibility(View.GONE);
    }

    /**
     * Collects the pictures, serializes them with Gson and submits them with the two amount
     * fields; on success it refreshes orders with the arguments 4 and 9 and closes the activity.
     */
    private void finishpunch() {
        Gson gson = new Gson();
        String picture;
        // Fallback mode takes priority: when lightPhotos is set, only its pictures are sent.
        if (lightPhotos != null) {
            picture = gson.toJson(lightPhotos.getOrderPics());
        } else {
            if (mFragmentList != null && mFragmentList.size() != 0) {
                List<FinishOrderModel.OrderPic> orderPics = new ArrayList<>();
                for (int i = 0; i < mFragmentList.size(); i++) {
                    List<FinishOrderModel.OrderPic> pics = mFragmentList.get(i).getOrderPics();
                    // Concatenates each category's pictures in fragment order; for example,
                    // categories holding 2 and 3 pictures produce one 5-element list.
                    orderPics.addAll(pics);
                }
                picture = gson.toJson(orderPics);
            } else {
                // With no fragments at all, an empty JSON array is still sent rather than skipping
                // the field.
                picture = gson.toJson(new ArrayList<FinishOrderModel.OrderPic>());
            }
        }
        Retro.get().finishpunch(
                mUserModel.getToken(),
                mUserModel.getUserid(),
                mOrderModel.getOrderno(),
                picture,
                Common.checkEmptyNumber(baseBind.biaozhunKong),
                Common.checkEmptyNumber(baseBind.feiBiaozhunKong))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<Object>() {
            @Override
            public void success(Object o) {
                HelpUtils.refreshOrder(mContext, 4);
                HelpUtils.refreshOrder(mContext, 9);

                mActivity.finish();
            }
        });
    }
}
