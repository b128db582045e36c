/*
 * Shows the details of one part-return record: the parts it covers, the shipping tracking number,
 * the company and note, and any attached photos. newInstance stores the chosen list item, and
 * initData triggers one detail request keyed by that item's id. The success callback then builds
 * the part rows and fills the fields on the main thread.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ReturnPartDetail;
import com.cyvoro.worker.ui.response.ReturnPartItem;

import java.util.List;

public class FragmentReturned extends BaseFragment {

    private EditText wuliuNumber;
    private EditText returnNote;
    private EditText companySpinner;
    /**
     * Set only by newInstance; getFirstData reads its id, so the fragment must be created through
     * newInstance before data loads.
     */
    private ReturnPartItem allItems;
    private LinearLayout mLinearLayout;
    private PictureFragment picView;

    public static FragmentReturned newInstance(ReturnPartItem data) {
        FragmentReturned fm = new FragmentReturned();
        fm.allItems = data;
        return fm;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_parts_returned;
    }

    @Override
    View initView(View view) {
        wuliuNumber = view.findViewById(R.id.wuliu_number);
        returnNote = view.findViewById(R.id.return_note);
        companySpinner = view.findViewById(R.id.wuliu_spinner);
        mLinearLayout = view.findViewById(R.id.create_linear);
        // The toolbar id comes from a different R class than the layout; the back arrow simply
        // finishes the host activity.
        Toolbar toolbar = view.findViewById(com.cyvoro.worker.sunrain.R.id.toolbar);
        toolbar.setNavigationOnClickListener(view1 -> mActivity.finish());
        return view;
    }

    @Override
    void initData() {
        getFirstData();
    }

    @Override
    void getFirstData() {
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, because the callback touches views.
        Retro.get().getReturnDoingDetail(mUserModel.getToken(),mUserModel.getUserid(),allItems.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<ReturnPartDetail>() {
                    @Override
                    public void success(ReturnPartDetail returnPartDetail) {
                        // One row per returned part is inflated from the no-checkbox layout and
                        // appended to create_linear in list order.
                        for(int i = 0 ; i < returnPartDetail.getOrderpart().size();i++){
                            View view = LayoutInflater.from(mContext).inflate(R.layout.recy_return_part_no_checkbox,null);
                            // The view with id check_box is used here as a plain TextView holding
                            // the part name.
                            TextView partName = view.findViewById(R.id.check_box);
                            TextView orderNo = view .findViewById(R.id.order_no);
                            TextView size =view.findViewById(R.id.size);
                            partName.setText(returnPartDetail.getOrderpart().get(i).getName());
                            orderNo.setText(returnPartDetail.getOrderpart().get(i).getOrderno());
                            size .setText(returnPartDetail.getOrderpart().get(i).getNums());
                            mLinearLayout.addView(view);
                        }
                        ReturnPartDetail detail =returnPartDetail;
                        wuliuNumber.setText(detail.getReturntrack().getTrackno());
                        returnNote.setText(detail.getReturntrack().getNote());
                        companySpinner.setText(detail.getReturntrack().getTrackcompany());
                        List<FinishOrderModel.OrderPic> pics = detail.getPic();
                        // The photo area is filled only when the detail carries a non-empty photo
                        // list; otherwise picture_container is left as it is.
                        if(pics != null) {
                            if (pics.size() != 0) {
                                for (int j = 0; j < pics.size(); j++) {
                                    // Copies each photo's url into picurl before the list is
                                    // handed to PictureFragment.
                                    pics.get(j).picurl = pics.get(j).url;
                                }
                                picView = PictureFragment.getInstance(pics,1,"照片");
                                // replace swaps out any picture fragment already in
                                // picture_container rather than stacking a second one.
                                getChildFragmentManager().beginTransaction()
                                        .replace(R.id.picture_container,picView)
                                        .commit();
                            }
                        }
                    }
                });
    }

    @Override
    void getNextData() {

    }
}
