/*
 * Runs a screen for sending a set of returned parts back. Each part is listed with its order
 * number and quantity. The user picks a logistics company, types a tracking number and a note, and
 * may attach up to six photos; one ReturnModel is then submitted as a JSON array. The photo grid
 * holds picture tiles plus a trailing add tile tagged "photo", and mCount and mPicItems track the
 * chosen pictures. Every add or delete takes out the add tile and puts it back, so it stays last.
 * On success the server's id and order number are copied onto the photos before OrderPicManager
 * processes them, refresh channels are posted, and the activity closes.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.PictureBrowserActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ReturnModel;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.ui.response.ReturnPartResult;
import com.cyvoro.worker.ui.response.SendCompany;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FragmentNowReturn extends BaseFragment {

    private AppCompatSpinner companySpinner;
    private EditText wuliuNumber;
    private EditText returnNote;
    private TextView submit;
    /**
     * Parts being returned; set by newInstance and read back from the arguments in onCreate when
     * the fragment is recreated.
     */
    private List<ReturnPartItem> allItems = new ArrayList<>();
    private LinearLayout mLinearLayout;
    private GridLayout mGridLayout;
    /**
     * Grid width captured once, after the first layout; addPhotoView sizes its tile to a third of
     * it.
     */
    private int mGridWidth;
    /**
     * Number of picture tiles in the grid, capped at 6 by addPicture; the picker is asked for 6
     * minus this many.
     */
    private int mCount = 0;
    /**
     * Chosen pictures in the order their tiles were added; passed to the picture browser and,
     * after submit, to OrderPicManager.
     */
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();
    private static final int REQUEST_CODE = 9082;

    /**
     * Keeps the items both on the field and in the arguments. The Serializable cast throws
     * ClassCastException if the list's class is not Serializable.
     */
    public static FragmentNowReturn newInstance(List<ReturnPartItem> items){
        FragmentNowReturn fnr = new FragmentNowReturn();
        fnr.allItems = items;
        Bundle args = new Bundle();
        args.putSerializable("items", (Serializable) items);
        fnr.setArguments(args);
        return fnr;
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_now_return;
    }

    @Override
    View initView(View view) {

        Toolbar lToolbar = view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        lToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        submit = view.findViewById(R.id.submit);
        wuliuNumber = view.findViewById(R.id.wuliu_number);
        returnNote = view.findViewById(R.id.return_note);
        companySpinner = view.findViewById(R.id.wuliu_spinner);
        mLinearLayout = view.findViewById(R.id.create_linear);

        // One read-only row per part showing its name, order number and quantity.
        for(int i=0;i<allItems.size();i++){
            View sView = LayoutInflater.from(mContext).inflate(R.layout.recy_return_part_no_checkbox,null);
            TextView checkBox = sView.findViewById(R.id.check_box);
            TextView orderno = sView.findViewById(R.id.order_no);
            TextView size = sView.findViewById(R.id.size);
            checkBox.setText(allItems.get(i).getName());
            orderno.setText(allItems.get(i).getOrderno());
            size.setText(allItems.get(i).getNums());
            mLinearLayout.addView(sView);
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSubmit();
            }
        });

        mGridLayout = view.findViewById(R.id.parts_pictures);
        try {
            // Grid width is only known after layout; add the "add photo" tile then
            mGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mGridWidth = mGridLayout.getWidth();
                    addPhotoView();
                    // Removing the listener after its first call makes sure the initial add tile
                    // is added only once.
                    mGridLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Copies the returned record's id, parsed as a long, and its order number onto each picture.
     * If parsing fails for an item, the exception is thrown before either setter runs, so that
     * item keeps its old values and a toast shows the error.
     */
    private void setPicId(List<OrderPicManager.OrderPicItem> items,ReturnPartResult result){
        if(items == null)
            return;
        for (OrderPicManager.OrderPicItem item : items) {
            try {
                item.setId(Long.parseLong(result.getId()));
                item.setOrderNo(result.getOrderno());
            }catch (Exception e){
                e.printStackTrace();
                Common.showToast(e.toString());
            }
        }
    }

    /**
     * Joins all part ids with commas and sums their quantities as converted by
     * ExtensionsKt.getFloat. For example, ids "11" and "12" give id "11,12", and the comma is left
     * off after the last id.
     */
    private ReturnModel initReturnModel(){
        ReturnModel returnModel = new ReturnModel();

        String id = "";
        float count = 0;
        for(int i=0;i<allItems.size();i++){
            if(i == allItems.size() - 1){
                id = id + allItems.get(i).getId();
            }else{
                id = id + allItems.get(i).getId()+",";
            }
            count += ExtensionsKt.getFloat(allItems.get(i).getNums());
        }

        returnModel.setId(id);
        returnModel.setAmount(count);
        returnModel.setNote(returnNote.getText().toString());
        // Photos are not sent in this request; they go through OrderPicManager once the server
        // returns an id.
        returnModel.setPiclist("");
        // The placeholder entry also passes this check, so its text can end up as the company;
        // nowSubmit rejects that. If the spinner has no selection yet, the company is not set
        // here.
        if (companySpinner.getSelectedItem() != null && companySpinner.getSelectedItem() instanceof BaseListAddapter.IdNameItem)
            returnModel.setTrackcompany(((BaseListAddapter.IdNameItem) companySpinner.getSelectedItem()).getContent());
        returnModel.setTrackno(wuliuNumber.getText().toString());
        returnModel.setType(1);

        return returnModel;
    }

    private void nowSubmit(){

        ReturnModel returnModel = initReturnModel();
        // When Common.isSkyworth() holds, a company is required. A missing value, for example
        // because the list has not loaded, or the placeholder text blocks the submit.
        if (Common.isSkyworth() && (returnModel.getTrackcompany() == null || returnModel.getTrackcompany().equals("请选择"))) {
            Common.showToast("请选择物流公司");
            return;
        }

        // The request takes a JSON array, so the single model is wrapped in a one-element list.
        List<ReturnModel> reList = Arrays.asList(returnModel);

        String Json = new Gson().toJson(reList);
        Retro.get()
                .returnTrack(mUserModel.getToken(), mUserModel.getUserid(), Json)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<ReturnPartResult>() {
                    @Override
                    public void success(ReturnPartResult result) {
                        // The id must be stamped on the pictures before processPics runs, so their
                        // upload is tied to the new return record.
                        setPicId(mPicItems,result);
                        OrderPicManager.getInstance().processPics(getContext(), 2,mPicItems);
                        Toast.makeText(YXGApp.sInstance,
                                "创建物流单号成功,正在上传图片...", Toast.LENGTH_SHORT)
                                .show();
                        // Three channels are posted: two for other fragments and one named
                        // "FragmentNowReturn", which handleEvent here also receives if className
                        // contains that name.
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentReturnWait");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                        Channel channel1 = new Channel<>();
                        channel1.setReceiver("FragmentReturnDoing");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel1);
                        Channel channel2 = new Channel<>();
                        channel2.setReceiver("FragmentNowReturn");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel2);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
    }


    /**
     * Adds the add tile only while the grid has fewer than 6 children. Every later call follows
     * removePhotoView, so the count then covers picture tiles only. With 5 pictures, 1 slot
     * remains and the tile is added; with 6, it is not.
     */
    private void addPhotoView() {
        int remainPic = 6 - mGridLayout.getChildCount();
        if (remainPic <= 0) {
            return;
        }
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
        view.setOnClickListener(view1 -> {
            // The picker may return at most the number of free picture slots.
            CameraUtils.goSelectPictureForResult(FragmentNowReturn.this,"",1,6 - mCount,REQUEST_CODE);
        });
        ImageView imageView = view.findViewById(R.id.item_image);
        imageView.setImageResource(R.drawable.selector_ic_add);
        view.findViewById(R.id.delete_item).setVisibility(View.GONE);
        // The tag lets removePhotoView find this tile among the picture tiles.
        view.setTag("photo");
        mGridLayout.addView(view);
        GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
        // Square tiles a third of the grid wide; for example, a 900 px grid gives 300 px tiles.
        int realWidth = mGridWidth / 3;
        layoutParams.width = realWidth;
        layoutParams.height = realWidth;
        view.setLayoutParams(layoutParams);
    }

    /**
     * At most one add tile exists, because every addPhotoView after the first is preceded by this
     * call.
     */
    private void removePhotoView() {
        View addView = mGridLayout.findViewWithTag("photo");
        if (addView != null) {
            mGridLayout.removeView(addView);
        }
    }

    /**
     * Skips items without a local path. For each kept item, the add tile is taken out, the picture
     * is appended, and the tile is put back so it stays last.
     */
    private void addPictures(List<OrderPicManager.OrderPicItem> itemList){
        if(itemList == null)
            return;
        for(OrderPicManager.OrderPicItem item : itemList){
            if(!TextUtils.isEmpty(item.getLocalPath())){
                removePhotoView();
                addPicture(item);
                addPhotoView();
            }
        }
    }

    /**
     * Ignores the picture once 6 are shown. mCount and mPicItems grow and shrink together.
     * Deleting a tile also re-adds the add tile, which may have been absent while the grid was
     * full.
     */
    private void addPicture(OrderPicManager.OrderPicItem item) {

        int remainPic = 6 - mCount;
        if (remainPic <= 0) {
            return;
        }

        mCount++;
        mPicItems.add(item);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
        view.setOnClickListener(view1 -> {
            Intent intent = new Intent(getContext(), PictureBrowserActivity.class);
            // The browser receives the whole list plus this item's index, so it can open at the
            // tapped picture.
            intent.putExtra("paths", (Serializable) mPicItems);
            intent.putExtra("paths_id", mPicItems.indexOf(item));
            intent.putExtra("picture_mode", 1);
            startActivity(intent);
        });
        ImageView imageView = view.findViewById(R.id.item_image);
        ImageLoader.getInstance().displayImage("file://" + item.getLocalPath(), imageView, YXGApp.mOptions);
        view.findViewById(R.id.delete_item).setOnClickListener(view2 -> {
            mGridLayout.removeView(view);
            mCount--;
            mPicItems.remove(item);
            removePhotoView();
            addPhotoView();
        });
        mGridLayout.addView(view);
        final GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
        int realWidth = mGridLayout.getWidth() / 3;
        layoutParams.width = realWidth;
        layoutParams.height = realWidth;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Any other result shows a toast.
            if(resultCode == Activity.RESULT_OK){
                // The picker returns its list under "selected_picture"; a null list adds nothing.
                List<OrderPicManager.OrderPicItem> picItems = (List<OrderPicManager.OrderPicItem>) data.getSerializableExtra("selected_picture");
                if(picItems == null)
                    return;
                addPictures(picItems);
            }else{
                Toast.makeText(YXGApp.sInstance,"没有选择图片",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    void initData() {
        getFirstData();
    }

    @Override
    void getFirstData() {

        // Sends "1" for a master account and an empty string otherwise.
        String isMaster = Common.isMaster() ? "1" : "";

        Retro.get()
                .getSendCompany(mUserModel.getToken(), mUserModel.getUserid(),isMaster)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<SendCompany>() {
                    @Override
                    public void success(List<SendCompany> response) {
                        // The placeholder with an empty id comes first, so company i from the
                        // reply sits at spinner position i + 1.
                        List<BaseListAddapter.IdNameItem> itemList = new ArrayList<>();
                        itemList.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                        for (int i = 0; i < response.size(); i++) {
                            itemList.add(new BaseListAddapter.IdNameItem(response.get(i).getId(), response.get(i).getName(), false));
                        }
                        companySpinner.setAdapter(new BaseListAddapter(itemList, getContext()));
                    }
                });


    }

    @Override
    void getNextData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read back only when restoring from saved state; on first creation
        // newInstance has already set the field.
        if (savedInstanceState != null && getArguments() != null && getArguments().getSerializable("items") != null) {
            allItems = (List<ReturnPartItem>) getArguments().getSerializable("items");
        }
        // Paired with the unregister call in onDestroy, so events reach this fragment only while
        // it exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {

        // Closes the host activity when the channel's receiver string is contained in className.
        if (className.contains(channel.getReceiver())) {
            getActivity().finish();
        }

    }

}
