/*
 * Lists organizations, each with its masters shown as child rows built at bind time, and narrows
 * both levels with filters. The displayed list, allIllust, is the caller's own list. It is cleared
 * and refilled in place from localAllData, a copy taken at construction, so the caller's list
 * changes too. filterByNamePhone chooses which organizations appear and also stores its query in
 * namePhone, which onBindViewHolder uses to choose which masters appear inside each organization.
 * Each child row's location link opens OrganPositionActivity.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.activities.OrganPositionActivity;
import com.cyvoro.worker.ui.response.OrganListItem;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：机构及其师傅列表
 */
public class OrganListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<OrganListItem> allIllust ;
    //保存所有机构数据
    private List<OrganListItem> localAllData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Last name-or-phone query; null or empty shows every master. filterByOrganID leaves it
     * unchanged.
     */
    private String namePhone;

    public OrganListAdapter(List<OrganListItem> allIllust, Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.allIllust = allIllust;
        localAllData.addAll(this.allIllust);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.recy_organ_master_item, parent, false);
        return new TagHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TagHolder tagHolder = (TagHolder) holder;
        tagHolder.mTextView.setText(allIllust.get(position).getName());
        // Child rows are cleared first, because a reused holder would otherwise keep the previous
        // organization's masters and add the new ones below them.
        tagHolder.mLinearLayout.removeAllViews();
        for (int i = 0; i < allIllust.get(position).getMaster().size(); i++) {
            String namePhone = this.namePhone;
            if (namePhone == null || namePhone.length() == 0) {
                // Inflated without a parent, so the child layout's root parameters are not applied
                // and addView gives the row the LinearLayout defaults.
                View view = mLayoutInflater.inflate(R.layout.recy_master_child, null);
                TextView masterName = view.findViewById(R.id.master_name);
                TextView masterPhone = view.findViewById(R.id.master_phone);
                TextView date = view.findViewById(R.id.date);
                TextView masterNumber = view.findViewById(R.id.master_number);
                TextView seeLocation = view.findViewById(R.id.see_location);
                masterName.setText(allIllust.get(position).getMaster().get(i).getUsername());
                masterPhone.setText(allIllust.get(position).getMaster().get(i).getContact());
                date.setText(allIllust.get(position).getMaster().get(i).getRegdate());
                masterNumber.setText(allIllust.get(position).getMaster().get(i).getMobile());
                int finalI = i;
                seeLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OrganPositionActivity.class);
                        intent.putExtra("dataType", "师傅位置");
                        // position is the organization's index in the list as currently filtered.
                        // finalI is the master's index in its full master list, not its index
                        // among the rows shown.
                        intent.putExtra("organ position", position);
                        intent.putExtra("master position", finalI);
                        mContext.startActivity(intent);
                    }
                });
                tagHolder.mLinearLayout.addView(view);
            }else if (allIllust.get(position).getMaster().get(i).getContact().contains(namePhone) || allIllust.get(position).getMaster().get(i).getUsername().contains(namePhone)) {
                // With a query set, a master is shown only if its contact or its username contains
                // the query as a case-sensitive substring. For example, query "138" matches
                // contact "13812345678".
                View view = mLayoutInflater.inflate(R.layout.recy_master_child, null);
                TextView masterName = view.findViewById(R.id.master_name);
                TextView masterPhone = view.findViewById(R.id.master_phone);
                TextView date = view.findViewById(R.id.date);
                TextView masterNumber = view.findViewById(R.id.master_number);
                TextView seeLocation = view.findViewById(R.id.see_location);
                masterName.setText(allIllust.get(position).getMaster().get(i).getUsername());
                masterPhone.setText(allIllust.get(position).getMaster().get(i).getContact());
                date.setText(allIllust.get(position).getMaster().get(i).getRegdate());
                masterNumber.setText(allIllust.get(position).getMaster().get(i).getMobile());
                int finalI = i;
                seeLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, OrganPositionActivity.class);
                        intent.putExtra("dataType", "师傅位置");
                        intent.putExtra("organ position", position);
                        intent.putExtra("master position", finalI);
                        mContext.startActivity(intent);
                    }
                });
                tagHolder.mLinearLayout.addView(view);
            }
        }



        // Wired only if the listener was set before binding; reports action code 0.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v->{
                mOnItemClickListener.onItemClick(holder.itemView,position,0);
            });
        }
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * An empty organID restores every stored organization. Any other id keeps only organizations
     * whose id equals it exactly, and a null id leaves the list empty.
     */
    public void filterByOrganID(String organID){
        allIllust.clear();
        //若无需过滤，则显示所有数据
        if ("".equals(organID)) {
            allIllust.addAll(localAllData);
        } else {
            for (int i = 0; i < localAllData.size(); i++) {
                //与机构ID匹配，则加入到显示数据
                if (localAllData.get(i).getId().equals(organID)) {
                    allIllust.add(localAllData.get(i));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps each organization that has at least one master whose contact followed by username
     * contains namePhone, limited to organID when that is not empty. An empty namePhone matches
     * every master, so with organID "" the result is every organization that has any master.
     * organID is read for its length, so it cannot be null.
     */
    public void filterByNamePhone(String namePhone,String organID){
        this.namePhone = namePhone;
        allIllust.clear();
        //指定机构时只在该机构内查找
        if (organID.length() != 0) {
            for (int i = 0; i < localAllData.size(); i++) {
                for (int j = 0; j < localAllData.get(i).getMaster().size(); j++) {
                    String phoneName = localAllData.get(i).getMaster().get(j).getContact() +localAllData.get(i).getMaster().get(j).getUsername() ;
                    //有师傅的电话或姓名匹配，则加入该机构
                    if (!TextUtils.isEmpty(phoneName)) {
                        if (phoneName.contains(namePhone) && localAllData.get(i).getId().equals(organID)) {
                            allIllust.add(localAllData.get(i));
                            // Stops at the first matching master so the organization is added
                            // once, not once per match.
                            break;
                        }
                    }
                }

            }
        }else {
            for (int i = 0; i < localAllData.size(); i++) {
                for (int j = 0; j < localAllData.get(i).getMaster().size(); j++) {
                    String phoneName = localAllData.get(i).getMaster().get(j).getContact() +localAllData.get(i).getMaster().get(j).getUsername() ;
                    //有师傅的电话或姓名匹配，则加入该机构
                    if (!TextUtils.isEmpty(phoneName)) {
                        if (phoneName.contains(namePhone)) {
                            allIllust.add(localAllData.get(i));
                            break;
                        }
                    }
                }

            }
        }

        if (allIllust.size() == 0) {
            // An empty result shows a toast, and the list is still refreshed, now with no rows.
            Common.showToast("找不到相关数据");
        }
        notifyDataSetChanged();
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLinearLayout;
        private TextView mTextView;

        TagHolder(View itemView) {
            super(itemView);
            mLinearLayout = itemView.findViewById(R.id.create_linear);
            mTextView = itemView.findViewById(R.id.netpoint_name);
        }
    }
}
