/*
 * Drives a FlexibleAdapter list of bill items. toggle() flips the tapped row and flips back the
 * row it flipped before, and a second toggle of the same row opens BillActivity for that bill.
 * lastIndex remembers the last flipped position and is reset when the data set is replaced.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.model.flexiblemodel.SkyMothBillItem;
import com.cyvoro.worker.ui.BillActivity;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class MultiTypeAdapter extends FlexibleAdapter<AbstractFlexibleItem> {
	public static final String TAG = LogUtils.makeLogTag(MultiTypeAdapter.class);
	private Context context;
	/**
	 * Position last flipped by toggle(), or -1 when none.
	 */
	private int lastIndex=-1;
	public MultiTypeAdapter(Context context,List<AbstractFlexibleItem> items,Object listeners) {
		super(items, listeners,true);
		this.context=context;

	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	/**
	 * The base class makes every row of a view type from the item it first met with that type, and
	 * toggle() may since have changed that item's type; a row is made from an item that has it now.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Scans the current items and inflates from the first one with this view type; falls back
		// to the base class when none matches.
		for (AbstractFlexibleItem item : getCurrentItems()) {
			if (item.getItemViewType() == viewType) {
				return item.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(item.getLayoutRes(), parent, false), this);
			}
		}
		return super.onCreateViewHolder(parent, viewType);
	}

	@Override
	public void updateDataSet(List<AbstractFlexibleItem> items) {
		super.updateDataSet(items);
		lastIndex=-1;
	}

	public void toggle(int position){
		LogUtils.LOGD(TAG, "toggle lastIndex=" + lastIndex+",index="+ position);
		// Both positions must hold a SkyMothBillItem. Example: toggle(3) then toggle(5) flips 3
		// back and 5 on. A further toggle(5) opens BillActivity with that bill's starttime as
		// "month" and its id, and leaves row 5 unchanged.
		if(lastIndex!=position){
			if(lastIndex!=-1&&getItem(lastIndex)!=null){
				SkyMothBillItem data= (SkyMothBillItem) getItem(lastIndex);
				if(data!=null){
					data.toggle();
					notifyItemChanged(lastIndex);
				}
			}
		}
		if(lastIndex==position){
			SkyBillModel m= ((SkyMothBillItem)getItem(lastIndex)).getModel();
			context.startActivity(new Intent(context,BillActivity.class).putExtra("month",m.starttime).putExtra("bill_id",m.id));
		}else {
			lastIndex=position;
			((SkyMothBillItem)getItem(position)).toggle();
			notifyItemChanged(position);
		}
	}
}
