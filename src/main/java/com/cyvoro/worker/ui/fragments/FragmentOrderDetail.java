/*
 * Shows the full detail of one work order. The order model arrives as the intent's "order" extra.
 * initData wires the remark handlers and calls getDetail, which fetches the detail on an IO thread
 * and passes it to setData on the main thread. setData fills the contact, address and status
 * fields and picks at most one set of action buttons from the order's rights codes. It also
 * rebuilds the material, sale, file and picture rows from scratch. A Channel event addressed to
 * this class runs the same fetch again, so every refresh goes through setData.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentGreeOrderDetailBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.dialogs.SelectDispatchDialog;
import com.cyvoro.worker.ui.dialogs.SelectDispatchWithCheckDialog;
import com.cyvoro.worker.ui.dialogs.StartOrderMasterDialog;
import com.cyvoro.worker.ui.dialogs.UploadFileDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentOrderDetail extends BaseBindFragment<FragmentGreeOrderDetailBinding> {

    /**
     * The last detail passed to setData. It is null until the first response arrives, and the
     * material-edit button reads it when clicked.
     */
    private OrderDetail mOrderDetail;
    /**
     * Starts as the intent extra and is replaced by the server's order in setData. The remark
     * click handlers read this field at click time, so they always use the newest order.
     */
    private OrderModel mOrderModel;
    /**
     * This list and the two below are replaced with fresh lists on each setData call, so they only
     * ever hold the items of the latest response.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    private List<PartResponse.ElementBean> saleItems = new ArrayList<>();
    private List<PartResponse.ElementBean> fileItems = new ArrayList<>();

    @Override
    void initLayout(){
        mLayoutID = R.layout.fragment_gree_order_detail;
    }

    @Override
    void initData(){
        // initData expects the activity's intent to carry a serializable OrderModel under "order".
        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");
        // A non-empty factory number overwrites the order number before the first fetch. For
        // example, factorynumber "F1" with orderno "A" sends the detail request with "F1".
        if(!TextUtils.isEmpty(mOrderModel.getFactorynumber())){
            mOrderModel.setOrderno(mOrderModel.getFactorynumber());
        }
        baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());
        // actionLeft and inputNote both open the same remark dialog, each with a fresh Calendar,
        // and pass inputNote as the view the dialog works on.
        baseBind.actionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                HelpUtils.showRemark(getActivity(), mOrderModel,  baseBind.inputNote, c, true);
            }
        });
        // Hidden by default; only the rights "8" branch of setData makes it visible.
        baseBind.actionLeft.setVisibility(View.GONE);
        baseBind.inputNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                HelpUtils.showRemark(getActivity(), mOrderModel,  baseBind.inputNote, c, true);
            }
        });
        // The initial fetch; later refreshes come from handleEvent.
        getDetail();
    }

    private void getDetail(){
        // Sends token, user id and order number, in that order. The request runs on an IO
        // scheduler and the result is observed on the main thread, so setData can touch views.
        // Each call is an independent request, and each response is applied by setData as it
        // arrives.
        Retro.get().getGreeOrderDetail(mUserModel.getToken(),mUserModel.getUserid(),  mOrderModel.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<OrderDetail>() {
                    @Override
                    public void success(OrderDetail result) {
                        setData(result);
                    }
                });
    }

    private void setData(OrderDetail orderDetail){
        mOrderDetail = orderDetail;
        // From here on mOrderModel is the server's order, the same object that
        // orderDetail.getOrder() returns below.
        mOrderModel = orderDetail.getOrder();
        baseBind.zuoyeName.setText(orderDetail.getOrder().getOrder_master());
        baseBind.zuoyeMobile.setText(orderDetail.getOrder().getOrder_master_mobile());
        // Tapping the number tries a direct call and falls back to opening the dialer on a
        // SecurityException. The manager, customer and creator numbers below use the same
        // fallback.
        baseBind.zuoyeMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL needs the CALL_PHONE permission at run time; without it the
                // dialer opens instead. The number is read from the view's text at click time.
                intent.setData(Uri.parse("tel:" + Common.checkEmpty(baseBind.zuoyeMobile)));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
            }
        });
        baseBind.manageName.setText(orderDetail.getOrder().getManagename());
        baseBind.manageMobile.setText(orderDetail.getOrder().getManagemobile());
        baseBind.manageMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Common.checkEmpty(baseBind.manageMobile)));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
            }
        });
        baseBind.header.setText(orderDetail.getOrder().getUsername());
        // These fields are read directly rather than through getters.
        baseBind.dakongName.setText(orderDetail.getOrder().dkorder_master);
        baseBind.dakongMobile.setText(orderDetail.getOrder().dkorder_mastermobile);
        baseBind.headerMobile.setText(orderDetail.getOrder().getMobile());
        baseBind.headerMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Common.checkEmpty(baseBind.headerMobile)));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
            }
        });

        baseBind.address.setText(orderDetail.getOrder().getAddress());//用户地址
        baseBind.projectNo.setText(orderDetail.getOrder().getOrderno());//项目编号
        baseBind.orderOrigin.setText(orderDetail.getOrder().getOriginname());//订单来源
        baseBind.arriveTime.setText(orderDetail.getOrder().preacceptdate);//预计到达时间
        baseBind.orderState.setText(orderDetail.getOrder().getStatusName());//订单状态
        baseBind.orderCreator.setText(orderDetail.getOrder().createname);//订单创建人
        baseBind.saleNo.setText(orderDetail.getOrder().getServiceno());//订单销售号
        baseBind.serviceXiangmu.setText(orderDetail.getOrder().getOrdername());
        baseBind.serviceFangshi.setText(orderDetail.getOrder().servicemode);
        baseBind.problemDescription.setText(orderDetail.getOrder().getDescription());//订单描述
        baseBind.totalPrice.setText(orderDetail.getOrder().getTotalprice()); //订单金额

        baseBind.orderCreatorPhone.setText(orderDetail.getOrder().getCreate_mobile());
        baseBind.orderCreatorPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + Common.checkEmpty(baseBind.orderCreatorPhone)));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
            }
        });

        if(mOrderModel.rightContains("9")){
            //物料信息
            baseBind.partLinear.setVisibility(View.VISIBLE);
            baseBind.createLinear.setVisibility(View.VISIBLE);
        }else {
            //物料信息
            baseBind.partLinear.setVisibility(View.GONE);
            baseBind.createLinear.setVisibility(View.GONE);
        }

        // Rows are cleared before rebuilding so a refresh does not duplicate them; the sale, file
        // and picture lists are cleared the same way.
        baseBind.createLinear.removeAllViews();

        // Only the first matching code among "1", "2", "3", "7" and "8" takes effect. For example,
        // rights containing both "3" and "8" show only the review button, and actionLeft keeps the
        // visibility it had before.
        if(orderDetail.getOrder().rightContains("1")){
            //派工
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText("派工");
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the order captured from this response, not the
                    // mOrderModel field.
                    SelectDispatchDialog dialog = new SelectDispatchDialog(orderDetail.getOrder());
                    dialog.show(getChildFragmentManager(), "SelectDispatchDialog");
                }
            });
        }else if(orderDetail.getOrder().rightContains("2")){
            //开工
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText("开工");

            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts SingleFragmentActivity with a dataType string and the order; the
                    // activity decides what to show from these extras.
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "格力工程单开工");
                    intent.putExtra("order", orderDetail.getOrder());
                    startActivity(intent);
                }
            });
        }else if(orderDetail.getOrder().rightContains("3")){
            //审核
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText("审核");
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectDispatchWithCheckDialog dialog = new SelectDispatchWithCheckDialog(orderDetail.getOrder());
                    dialog.show(getChildFragmentManager(), "SelectDispatchWithCheckDialog");
                }
            });
        }else if(orderDetail.getOrder().rightContains("7")){
            //修改格力工程单物料
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText("修改物料");
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", "格力工程单物料");
                    // Reads mOrderDetail at click time, unlike the other branches, which use the
                    // orderDetail captured when this response was applied.
                    intent.putExtra("order", mOrderDetail.getOrder());
                    startActivity(intent);
                }
            });
        }else if(orderDetail.getOrder().rightContains("8")) {
            //派工与完工
            baseBind.actionLeft.setVisibility(View.VISIBLE);
            baseBind.actionLeft.setText("派工");
            baseBind.actionLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selected object is cast to Fucker. Its user id is passed as the detailId
                    // argument of dispatch, together with this response's order number.
                    StartOrderMasterDialog dialog = StartOrderMasterDialog.getInstance(new StartOrderMasterDialog.CallBack() {
                        @Override
                        public void onSelect(Object object) {
                            Fucker fucker = (Fucker)object;
                            dispatch(orderDetail.getOrder().getOrderno(), fucker.getUserid());
                        }
                    });
                    dialog.show(getChildFragmentManager(), "StartOrderMasterDialog");
                }
            });

            // Branch "8" is the only one that sets up both buttons. The right button opens the
            // upload dialog for this order.
            baseBind.actionRight.setVisibility(View.VISIBLE);
            baseBind.actionRight.setText("完工");
            baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //文件上传 弹窗
                    UploadFileDialog dialog = new UploadFileDialog(orderDetail.getOrder());
                    dialog.show(getChildFragmentManager(), "UploadFileDialog");
                }
            });
        }else {
            // With no matching right, only actionRight is hidden; actionLeft is not touched here.
            baseBind.actionRight.setVisibility(View.GONE);
        }

        // Compares actionLeft's current text with the label set in the "8" branch. Any other text
        // is replaced with the remark label.
        if(!Common.checkEmpty(baseBind.actionLeft).equals("派工")){
            baseBind.actionLeft.setText("修改备注");
        }

        //物料
        allItems = new ArrayList<>();
        if(orderDetail.getAccessory() != null) {
                for (PartResponse.ElementBean single : orderDetail.getAccessory()) {
                    allItems.add(single);
                    // Each accessory gets its own inflated row. The amount sits in an EditText
                    // that is disabled, so the row is read-only.
                    View view = View.inflate(mContext, R.layout.recy_part_long_snap, null);
                    TextView tv_title = view.findViewById(R.id.title);
                    TextView tv_type = view.findViewById(R.id.type);
                    EditText size = view.findViewById(R.id.size);
                    size.setEnabled(false);

                    ImageView delete = view.findViewById(R.id.delete);
                    // The delete icon is shrunk to 1×1 pixel rather than set to GONE, so it still
                    // takes a one-pixel slot in the row layout.
                    ViewGroup.LayoutParams lp = delete.getLayoutParams();
                    lp.height = 1;
                    lp.width = 1;
                    delete.setLayoutParams(lp);

                    tv_type.setText(single.getStatusname());
                    tv_title.setText(single.getGreeContent());
                    size.setText(String.valueOf(single.getAmount()));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a row opens PartDetailDialog for that accessory, with 0 as
                            // its second argument.
                            PartDetailDialog dialog = new PartDetailDialog(single, 0);
                            dialog.show(getChildFragmentManager(), "PartDetailDialog");
                        }
                    });
                    baseBind.createLinear.addView(view);
                }
        }
        //销售单
        saleItems = new ArrayList<>();
        // Old sale rows are removed before rebuilding, as with the other lists.
        baseBind.saleLinear.removeAllViews();
        if(orderDetail.getSales() != null) {
            for (PartResponse.ElementBean bean : orderDetail.getSales()) {
                saleItems.add(bean);
                View view = View.inflate(mContext, R.layout.recy_part_no_price, null);
                TextView tv_title = view.findViewById(R.id.title);
                TextView tv_size = view.findViewById(R.id.size);
                tv_title.setText(bean.getGreeContent());
                // The amount goes through its string form into ExtensionsKt.getFloat, and the
                // result is shown after the quantity label.
                tv_size.setText("数量：" + String.valueOf(ExtensionsKt.getFloat(String.valueOf(bean.getAmount()))));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PartDetailDialog dialog = new PartDetailDialog(bean, 0);
                        dialog.show(getChildFragmentManager(), "PartDetailDialog");
                    }
                });
                baseBind.saleLinear.addView(view);
            }
        }

        //文件
        fileItems = new ArrayList<>();
        baseBind.fileLinear.removeAllViews();
        if(orderDetail.getFileList() != null){
            // Logs the class name followed by the number of files received.
            Common.showLog(className+orderDetail.getFileList().size());
            for(PartResponse.ElementBean bean : orderDetail.getFileList()){
                View view = View.inflate(mContext, R.layout.recy_part_no_price, null);
                TextView tv_title = view.findViewById(R.id.title);
                TextView tv_size = view.findViewById(R.id.size);
                tv_title.setText(bean.getDescription());
                // The size goes through its string form into ExtensionsKt.getLong, and then into
                // Common.byte2FitMemorySize for display.
                tv_size.setText(Common.byte2FitMemorySize(ExtensionsKt.getLong(String.valueOf(bean.getSize()))));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // Opens the file's URL with ACTION_VIEW, so whichever installed app
                        // handles that URI displays it.
                        intent.setData(Uri.parse(bean.getUrl()));
                        startActivity(intent);
                    }
                });
                fileItems.add(bean);
                baseBind.fileLinear.addView(view);
            }
        }
        //图片
        baseBind.picLayout.removeAllViews();
        // Picture rows are built only for a non-null, non-empty list; otherwise picLayout stays
        // empty after the removeAllViews above.
        if(orderDetail.getPicList() != null && orderDetail.getPicList().size() != 0){
            List<OrderDetail.PicListBean> picList = orderDetail.getPicList();

            for(int i = 0; i < picList.size(); i++){
                OrderDetail.PicListBean bean = picList.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.single_pic_line, null);
                TextView pic_mark = (TextView) view.findViewById(R.id.pic_mark);
                pic_mark.setText(bean.getOrdername());
                FrameLayout container_layout = (FrameLayout) view.findViewById(R.id.picture_container_mf);
                // Each row's container gets its own id from its index: index 0 gets 10000 and
                // index 2 gets 10002. The delayed transaction below targets that id, so each
                // PictureFragment lands in its own row.
                container_layout.setId(i + 10000);
                baseBind.picLayout.addView(view);
                final int j = i;
                // The picture fragment is attached 500 ms later, after its row has been added to
                // picLayout, because the transaction needs a container with that id in this
                // fragment's views. The screen may have been left for another one meanwhile (its
                // state saved), so the commit allows state loss.
                handler.postDelayed(() -> getChildFragmentManager().beginTransaction()
                        .add((j + 10000), PictureFragment.getInstance(bean.getPic(),1)).commitAllowingStateLoss(), 500);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Channel events reach handleEvent for
        // the fragment's whole lifetime between those two calls.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. The
     * delayed picture transactions run on that thread.
     */
    private Handler handler = new Handler();

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Drops any picture transactions still waiting in their 500 ms delay, so none runs after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the refresh's setData runs where view updates are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel){
        // This is a substring test on className. Any receiver string contained in the class name
        // triggers a refresh, including a shorter or partial name.
        if(className.contains(channel.getReceiver())){
            //刷新订单详情
            getDetail();
        }
    }

    //派工
    private void dispatch(String orderno, String detailId) {
        // This API takes the user id before the token, the reverse of the order getGreeOrderDetail
        // uses. The returned string is received in success and not used further.
        Retro.get().dispatchToMaster(mUserModel.getUserid(), mUserModel.getToken(), orderno, detailId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String object) {

                    }
                });
    }

}
