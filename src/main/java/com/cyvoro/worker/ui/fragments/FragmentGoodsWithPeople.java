/*
 * Builds a request that hands a set of parts to one chosen recipient. The recipient spinner is
 * filled from the server in initData, the select-goods button opens SelectGoodsActivity, and the
 * chosen parts come back through an EventBus Channel addressed to this class, each becoming an
 * editable row. The selected and sizes lists grow and shrink together, so index i in one matches
 * row i in the other. submit relies on that to copy each typed count into its part before sending
 * the whole list as JSON and closing the activity on success.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GoodsPeopleResponse;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/*
*领用一堆物料给一个人
*
* */
public class FragmentGoodsWithPeople extends BaseFragment {

    private TextView submit;

    private LinearLayout mLinearLayout;

    private AppCompatSpinner people;

    /**
     * Parts currently shown, in the order their rows were added; parallel to sizes.
     */
    private List<PartResponse.ElementBean> selected = new ArrayList<>();

    /**
     * Count boxes, one per row, kept at the same index as their part in selected; adding and
     * deleting a row always touches both lists.
     */
    private List<EditText> sizes = new ArrayList<>();

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_goods_out_with_people;
    }

    @Override
    View initView(View view) {
        mLinearLayout = (LinearLayout)view.findViewById(R.id.create_linear);
        people = (AppCompatSpinner)view.findViewById(R.id.linyong_ren);
        TextView select_goods = (TextView)view.findViewById(R.id.select_goods);
        // The picker's choices do not come back as an activity result; they arrive later through
        // handleEvent.
        select_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectGoodsActivity.class);
                startActivity(intent);
            }
        });

        submit = (TextView)view.findViewById(R.id.submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });


        return null;
    }

    @Override
    void initData() {
        getPeopleList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here, matched by unregistering in onDestroy, lets handleEvent receive
        // channels for the whole life of the fragment.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because addGoods inflates and adds views. It acts only when the
     * channel's receiver string is contained in className, so channels for other screens are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<List<PartResponse.ElementBean>> channel){
        if(className.contains(channel.getReceiver())){
            addGoods(channel.getObject());
        }
    }

    //将选择的商品显示出来
    private void addGoods(final List<PartResponse.ElementBean> beans){
        // Appends to the existing selection, so picking twice shows both batches; each bean gets
        // exactly one inflated row.
        this.selected.addAll(beans);
        for(int i=0;i<beans.size();i++){
            final View view = View.inflate(mContext,R.layout.recy_goods_snap_edit,null);
            final ImageView title_img = (ImageView)view.findViewById(R.id.title_img);
            final EditText real_size = (EditText) view.findViewById(R.id.real_size);

            final PartResponse.ElementBean bean = beans.get(i);
            ImageView delete = (ImageView)view.findViewById(R.id.delete);
            // The listener captures this row's own bean, box and view, and removing all three
            // keeps index i of selected and sizes pointing at the same part.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected.remove(bean);
                    sizes.remove(real_size);
                    mLinearLayout.removeView(view);
                }
            });

            // The box starts with the count chosen in the picker; the user may change it before
            // submitting.
            real_size.setText(String.valueOf(beans.get(i).getSelectCount()));
            TextView price = (TextView)view.findViewById(R.id.price);
            TextView title = (TextView)view.findViewById(R.id.title);
            title.setText(beans.get(i).getName());
            price.setText(beans.get(i).getPrice());
            // Uses the part's first picture when it has one, otherwise the bundled default image.
            if(beans.get(i).getPiclist() != null && beans.get(i).getPiclist().size() > 0) {
                Glide.with(mContext).load(beans.get(i).getPiclist().get(0).getUrl())
                        .into(title_img);
            }else {
                Common.showLog("显示默认图片");
                Glide.with(mContext).load(R.mipmap.default_part).into(title_img);
            }

            // Added after the row is built, at the same index its bean took in selected above.
            sizes.add(real_size);
            mLinearLayout.addView(view);
        }
    }

    private void submit(){

        // The first spinner entry is the placeholder with an empty id, so leaving it selected
        // fails the empty check below.
        BaseListAddapter.IdNameItem item = (BaseListAddapter.IdNameItem) people.getSelectedItem();
        String userid = item == null ? null : item.getId();

        //领用人
        if(TextUtils.isEmpty(userid)) {
            Common.showToast("请选择领用人");
            return;
        }

        if(selected == null || selected.size() == 0){
            Common.showToast("请添加领用物料");
            return;
        }


        // Each row's box holds the count the user typed; it goes out as that good's amount.
        for (int i = 0; i < selected.size(); i++) {
            selected.get(i).setAmount(sizes.get(i).getText().toString());
        }

        // Sends the operator's token and id, the recipient id, and the parts list as JSON with the
        // amounts just set. getActivity is checked because the fragment may already be detached
        // when the response arrives.
        Retro.get()
                .submitLinyong(mUserModel.getToken(),mUserModel.getUserid(),userid,new Gson().toJson(selected))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String msg) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
    }


    //获取领用人
    private void getPeopleList(){
        // Reads the stored login again rather than using mUserModel.
        UserModel userModel  = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .getPeopleList(userModel.getToken(),userModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<GoodsPeopleResponse.ElementBean>() {
                    @Override
                    public void success(List<GoodsPeopleResponse.ElementBean> lists) {
                        // Both branches start with the placeholder; with a null or empty response
                        // the spinner holds only it, so submit cannot get past the recipient
                        // check.
                        if (lists != null && lists.size() != 0) {

                            List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
                            items.add(new BaseListAddapter.IdNameItem("", "请选择", false));
                            for (int i = 0; i < lists.size(); i++) {

                                items.add(new BaseListAddapter.IdNameItem(lists.get(i).getOwnerid(), lists.get(i).getName(), false));
                            }
                            people.setAdapter(new BaseListAddapter(items, getContext()));

                        } else {

                            List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
                            items.add(new BaseListAddapter.IdNameItem("", "请选择", false));

                            people.setAdapter(new BaseListAddapter(items, getContext()));
                        }
                    }
                });
    }


    /**
     * Left empty; this screen has no paged loading.
     */
    @Override
    void getFirstData() {

    }

    @Override
    void getNextData() {

    }
}
