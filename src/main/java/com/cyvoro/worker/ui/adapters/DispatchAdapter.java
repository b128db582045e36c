/*
 * Lists dispatch candidates as rows that show online state, a name on a checkbox, a contact number
 * and a distance. Selection lives in each DispatchOrderResponse's checked flag. onBindViewHolder
 * reads that flag to restore the box, and the checkbox listener rewrites the flags so at most one
 * entry is checked. Changes go to the OnCheckedListener: addOne for a newly ticked entry, and
 * deleteOne when the checked entry is unticked. A row tap is wired only once an item click
 * listener is set, and it becomes a click on the checkbox, so it follows the same selection path.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.DispatchOrderResponse;

import java.util.List;

public class DispatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Held by reference, so the checked flags set here are visible to whoever passed the list in.
     */
    private List<DispatchOrderResponse> allIllust;
    private OnItemClickListener mOnItemClickListener;
    private OnCheckedListener<DispatchOrderResponse> mOnCheckedListener;

    public OnCheckedListener<DispatchOrderResponse> getOnCheckedListener() {
        return mOnCheckedListener;
    }

    public void setOnCheckedListener(OnCheckedListener<DispatchOrderResponse> onCheckedListener) {
        mOnCheckedListener = onCheckedListener;
    }

    public static class TagHolder extends RecyclerView.ViewHolder{
        private TextView state;
        private CheckBox mCheckBox;
        private TextView number;
        private TextView distance;


        TagHolder(View view) {
            super(view);
            mCheckBox = (CheckBox) view.findViewById(R.id.check_box);
            state = (TextView) view.findViewById(R.id.state);
            number = (TextView) view.findViewById(R.id.number);
            distance = (TextView) view.findViewById(R.id.distance);
        }
    }

    public DispatchAdapter(List<DispatchOrderResponse> allIllust, Context context){
        mContext=context;
        mLayoutInflater=LayoutInflater.from(mContext);
        this.allIllust=allIllust;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's root params are applied.
        View view=mLayoutInflater.inflate(R.layout.recy_master_item,parent,false);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final TagHolder viewHolder = (TagHolder) holder;
        // Only the exact status "1" shows online; every other value shows offline.
        if(allIllust.get(position).getStatus().equals("1")) {
            viewHolder.state.setText("状态: 在线");
        } else {
            viewHolder.state.setText("状态: 离线");
        }
        viewHolder.mCheckBox.setText(allIllust.get(position).getUsername());
        viewHolder.number.setText("联系电话："+allIllust.get(position).getContact());
        viewHolder.distance.setText(allIllust.get(position).getDistance() +"km");
        // The listener is removed before the restore so that setChecked on a recycled box cannot
        // run the previous row's listener and change another entry's flag.
        viewHolder.mCheckBox.setOnCheckedChangeListener(null);
        if(allIllust.get(position).isChecked()) {
            viewHolder.mCheckBox.setChecked(true);
        }else {
            viewHolder.mCheckBox.setChecked(false);
        }
        viewHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               // Unticking the checked item clears its flag and reports it. Ticking rewrites every flag so only this item stays
               // checked, which keeps the list single-select. The checked listener must be set
               // before any box is ticked.
               if(isChecked) {
                   //单选：只保留当前项为选中
                   for(int a = 0;a<allIllust.size();a++) {
                       if(a == position) {
                           allIllust.get(a).setChecked(true);
                       } else {
                           allIllust.get(a).setChecked(false);
                       }
                   }
                   // Redraws the rows, so a box ticked before shows its cleared flag.
                   notifyDataSetChanged();
                   // Only the new entry is reported. The entry whose flag was just cleared gets no
                   // deleteOne, because the rebind runs with the listener removed.
                   mOnCheckedListener.addOne(allIllust.get(position));

               } else if (allIllust.get(position).isChecked()) {
                   allIllust.get(position).setChecked(false);
                   mOnCheckedListener.deleteOne(allIllust.get(position));
               }
            }
        });

        // The item click listener is never called here. It only decides whether a row tap is
        // forwarded to the checkbox, where performClick toggles the box and runs the change
        // listener above.
        if(mOnItemClickListener!=null)
        {
            viewHolder.itemView.setOnClickListener(view -> {
                viewHolder.mCheckBox.performClick();
            });
        }


    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        mOnItemClickListener=onItemClickListener;
    }
}
