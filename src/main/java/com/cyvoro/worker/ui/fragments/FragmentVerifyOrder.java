/*
 * Lets a worker review and edit the part list of one order, then save or submit it. The order
 * comes from the host activity's intent, and its sales lines are loaded from the server. Parts
 * delivered over EventBus are placed in front, and freshPartLinear renders every part as a row
 * with an editable quantity. allItems, prices and pendingPackages are shared by all the methods.
 * prices must hold exactly one field for each non-package entry of allItems, in the same order,
 * because format pairs them by position. getPackageDetail expands packages into their member
 * parts, and sendBack does nothing while any expansion is still pending.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentVerifyProjectBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentVerifyOrder extends BaseBindFragment<FragmentVerifyProjectBinding> {

    private OrderModel mOrderModel;
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    /**
     * Quantity fields in row order, one for each non-package entry of allItems. freshPartLinear
     * replaces this list, getPackageDetail adds to its front, and format reads it by position.
     */
    private List<EditText> prices = new ArrayList<>();
    /**
     * Packages whose members are still being fetched. A non-empty list blocks sendBack, and
     * membership stops freshPartLinear from requesting the same package twice.
     */
    private List<PartResponse.ElementBean> pendingPackages = new ArrayList<>();

    private PictureFragment lightPhotos;


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_verify_project;
    }

    @Override
    void initData() {

        // Read before anything else here, since the photo fragment and the detail request below
        // both need its order number.
        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");


        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        baseBind.machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("apiType", "格力开工");
                intent.putExtra("originFragment", "FragmentVerifyOrder");
                intent.putExtra("productType", "");
                intent.putExtra("showParts", "2");
                intent.putExtra("filterType", "完工审核");
                intent.putExtra("erase type", "1");
                startActivity(intent);
            }
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit sends state "1" and save sends "0"; both go through the same checks in
                // sendBack.
                sendBack("1");
            }
        });

        baseBind.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBack("0");
            }
        });

        lightPhotos = PictureFragment.getInstance(null, 0, "定位照片", true, mOrderModel.getOrderno());

        Retro.get().getGreeOrderDetail(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<OrderDetail>() {
            @Override
            public void success(OrderDetail parentOrderModel) {

                // The photo fragment is attached only once the detail request succeeds, so a
                // failed request leaves its container empty.
                getChildFragmentManager().beginTransaction().replace(R.id.liangdian_picture_container, lightPhotos).commit();
                // Replaces the whole list, including any parts added earlier through handleEvent.
                // Each server line is flagged so that format sends its product id, and its nums
                // starts from its amount.
                allItems.clear();
                allItems.addAll(parentOrderModel.getSales());
                for (PartResponse.ElementBean b : allItems) {
                    b.setServer(true);
                    b.setNums(ExtensionsKt.getFloat(b.getAmount()));
                }
                freshPartLinear();

            }
        });


    }

    private void sendBack(String state) {
        // While a package is still being expanded the quantity fields are incomplete, so the call
        // returns without any message.
        if (!pendingPackages.isEmpty())
            return;
        baseBind.progress.setVisibility(View.VISIBLE);
        Gson gson = new Gson();
        // format runs twice, once for the log and once for the request. Both runs read the same
        // fields, and each writes the parsed quantities back into the parts.
        Common.showLog(gson.toJson(format(allItems)));
        Retro.get().check_project(mUserModel.getToken(), mUserModel.getUserid(), state, mOrderModel.getOrderno(), "", gson.toJson(format(allItems)), Common.checkEmpty(baseBind.orderNote))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String successInfo) {
                end();
            }

            @Override
            public void nullSuccess(String msg) {
                end();
            }

            // otherRet and onError hide the progress bar so the user can try again, while error()
            // leaves it shown. The two success paths close the activity through end instead.
            @Override
            public void otherRet() {
                baseBind.progress.setVisibility(View.GONE);
            }

            @Override
            public void error() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseBind.progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each Channel carries only a receiver name and no payload; the three refresh notices go out
     * before the activity closes.
     */
    private void end() {
        Channel<String> channel_order = new Channel<>();
        channel_order.setReceiver("FragmentOrderList");
        org.greenrobot.eventbus.EventBus.getDefault().post(channel_order);

        Channel<String> channel_refres = new Channel<>();
        channel_refres.setReceiver("FragmentOrderDetail");
        org.greenrobot.eventbus.EventBus.getDefault().post(channel_refres);

        Channel<String> channel_refresh_counnt = new Channel<>();
        channel_refresh_counnt.setReceiver("FragmentOrderCount");
        org.greenrobot.eventbus.EventBus.getDefault().post(channel_refresh_counnt);
        mActivity.finish();
    }


    /**
     * Turns the parts into request items, pairing the n-th non-package part with prices.get(n) by
     * position. Example: a server part with product id P1, then a package, then a local part with
     * id 7, with fields reading "2" and "1". That gives {aid P1, nums 2} and {aid 7, id "", nums
     * 1}. A null or empty input gives an empty list.
     */
    private List<Temp> format(List<PartResponse.ElementBean> parts) {
        List<Temp> items = new ArrayList<>();
        if (null == parts || parts.size() == 0)
            return new ArrayList<>();
        int p = 0;
        for (int i = 0; i < parts.size(); i++) {
            Temp part = new Temp();
            PartResponse.ElementBean origin = parts.get(i);
            // A package whose members failed to load has no quantity field and is not sent.
            if (origin.getIspackage() == 1)
                continue;
            if (origin.isServer())
                part.setAid(origin.getProductid());
            else {
                part.setAid(origin.getId());
                part.setId("");
            }
            // This needs one field in prices for each non-package part before it, which
            // freshPartLinear and getPackageDetail keep in step.
            origin.setNums(ExtensionsKt.getFloat(prices.get(p).getText().toString()));
            part.setNums(ExtensionsKt.getFloat(prices.get(p).getText().toString()));
            p++;
            items.add(part);
        }
        return items;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, the reverse of the order used in onCreate.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Only channels whose receiver name appears in className are handled. The hands payload is
        // cast unchecked to a part list, and null or empty payloads are ignored.
        if (className.contains(channel.getReceiver())) {
            List<PartResponse.ElementBean> datas = (List<PartResponse.ElementBean>) channel.getHands();
            if (null == datas || datas.size() == 0)
                return;
            // New parts go to the front, and the rebuild that follows makes prices match the new
            // order.
            allItems.addAll(0, datas);
            freshPartLinear();
        }

    }

    private void freshPartLinear() {
        // Rebuilds every row from allItems. The old quantity fields go away with their views, so
        // text typed there but not yet copied by format is lost, and the rows show each part's
        // selectCount again.
        baseBind.createLinear.removeAllViews();

        prices = new ArrayList<>();

        for (PartResponse.ElementBean pb : allItems) {
            View viewPart = View.inflate(mContext, R.layout.recy_part_long_snap, null);
            TextView title = viewPart.findViewById(R.id.title);
            TextView type = viewPart.findViewById(R.id.type);
            EditText size = viewPart.findViewById(R.id.size);
            ImageView delete = viewPart.findViewById(R.id.delete);

            type.setText(pb.getProducttype());
            type.setVisibility(View.GONE);
            title.setText(pb.getContent());
            size.setText(String.valueOf(pb.getSelectCount()));

            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allItems.remove(pb);
                    freshPartLinear();
                }
            });

            viewPart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PartDetailDialog(pb, 0).show(getChildFragmentManager(), "PartDetailDialog");
                }
            });

            // A package entry gets no row and no quantity field. Its expansion is requested only
            // once, and the member rows arrive later.
            if (pb.getIspackage() == 1) {//是套餐 调接口获取具体的配件信息
                if (!pendingPackages.contains(pb)) {
                    pendingPackages.add(pb);
                    getPackageDetail(pb);
                }
                continue;
            }

            prices.add(size);
            baseBind.createLinear.addView(viewPart);
        }
    }

    /**
     * On success, each member is put at the front of allItems, its field at the front of prices
     * and its row at the top of the container, all in the same step, which keeps the three
     * aligned. The members therefore appear in reverse response order.
     */
    private void getPackageDetail(PartResponse.ElementBean pb) {
        Retro.get().getPackageInfo(mUserModel.getToken(), mUserModel.getUserid(), pb.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PartResponse.ElementBean>() {
            @Override
            public void success(List<PartResponse.ElementBean> t) {
                for (PartResponse.ElementBean lb : t) {
                    // A member's selectCount becomes its partnum, and the shown quantity is the
                    // package's count times that value: a package selected 2 times with partnum 3
                    // shows 6.
                    lb.setSelectCount(lb.getPartnum());
                    View viewPart = View.inflate(mContext, R.layout.recy_part_long_snap, null);
                    TextView title = viewPart.findViewById(R.id.title);
                    TextView type = viewPart.findViewById(R.id.type);
                    EditText size = viewPart.findViewById(R.id.size);
                    prices.add(0,size);
                    ImageView delete = viewPart.findViewById(R.id.delete);

                    type.setText(lb.getProducttype());
                    type.setVisibility(View.GONE);
                    title.setText(lb.getContent());
                    size.setText(String.valueOf(pb.getSelectCount() * lb.getSelectCount()));

                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allItems.remove(lb);
                            // Deleting a member updates the list, the row and the field directly
                            // without a rebuild, so the other rows keep their typed quantities.
                            baseBind.createLinear.removeView(viewPart);
                            prices.remove(size);
                        }
                    });

                    viewPart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new PartDetailDialog(lb, 0).show(getChildFragmentManager(), "PartDetailDialog");
                        }
                    });
                    allItems.add(0, lb);
                    baseBind.createLinear.addView(viewPart, 0);
                }
                // The package entry is removed only after all its members are in, and taking it
                // out of pendingPackages lets sendBack run again.
                allItems.remove(pb);
                pendingPackages.remove(pb);


            }

            @Override
            public void must(boolean b) {
                // A failed or empty answer ends the wait too, so submit and save work again.
                pendingPackages.remove(pb);
            }
        });
    }


}
