/*
 * Shows payment photos in a three-column grid inside an AlertDialog. Tapping a photo opens it with
 * HelpUtils.goBrowsePicture, and the sure view closes the dialog. The list is set on a field by
 * newInstance and not stored in the arguments, so a recreated dialog falls back to an empty list.
 * The grid's layout manager overrides onMeasure so that the list's height shrinks to fit its rows
 * instead of keeping its full measured height.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.CashPhotoAdapter;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.CashDetailItem;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;

public class CashPhotosShowDialog extends androidx.fragment.app.DialogFragment {
    public Button sure;
    public Button cancel;
    protected int mLayoutID = -1;
    protected int index;
    protected TextView title;
    protected TextView content;
    protected androidx.appcompat.app.AlertDialog mAlertDialog;
    private List<CashDetailItem.InfoBean.PayurlBean> mCashDetailItem;

    public static CashPhotosShowDialog newInstance(List<CashDetailItem.InfoBean.PayurlBean> cashDetailItems) {
        CashPhotosShowDialog dialog = new CashPhotosShowDialog();
        dialog.mCashDetailItem = cashDetailItems;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.cash_detail_show, null);
        TextView sure = rootView.findViewById(R.id.sure);
        sure.setOnClickListener(view -> dismiss());
        RecyclerView recyclerView = rootView.findViewById(R.id.recy_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                //该值默认为match_parent
                int width = recyclerView.getMeasuredWidth();
                //该值默认为控件的实际大小
                int height = recyclerView.getMeasuredHeight();
                int summaryHeight = 0;
                //适配高度
                int n = state.getItemCount();
                for (int i = 0; i < n; i++) {
                    // Every item is fetched and recycled, including items that are not measured,
                    // so each measure pass binds all n items.
                    View itemView = recycler.getViewForPosition(i);
                    if (itemView != null) {
                        if (summaryHeight < height && i % 3 == 0) {
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

                            //宽的方向，可滑动
                            itemView.measure(ViewGroup.getChildMeasureSpec(widthSpec,
                                    getPaddingLeft() + getPaddingRight(), layoutParams.width),
                                    //高的方向综合
                                    ViewGroup.getChildMeasureSpec(heightSpec,
                                            getPaddingTop() + getPaddingBottom(), layoutParams.height));
                            summaryHeight += itemView.getMeasuredHeight() +
                                    layoutParams.bottomMargin +
                                    layoutParams.topMargin;
                        }
                        recycler.recycleView(itemView);
                    }
                }
                //取最小值
                height = Math.min(height, summaryHeight);
                setMeasuredDimension(width, height);
            }
        });
        CashPhotoAdapter cashPhotoAdapter = new CashPhotoAdapter(mCashDetailItem == null ? new ArrayList<>() : mCashDetailItem, getContext());
        cashPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Uses the position the adapter reports to pick the photo URL from the same list
                // the adapter was given.
                HelpUtils.goBrowsePicture(getContext(), mCashDetailItem.get(position).getPicurl());
            }
        });
        recyclerView.setAdapter(cashPhotoAdapter);

        builder.setView(rootView);
        mAlertDialog = builder.create();
        return mAlertDialog;
    }
}
