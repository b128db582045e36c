/*
 * Feeds an ExpandableListView with GroupEntity groups, each holding ChildEntity entries. A group
 * row shows the group name and a child row shows its content text. A long press on a child copies
 * its content to the clipboard through Common. Children can't be selected, and ids are positions
 * without stable-id support.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.ChildEntity;
import com.cyvoro.worker.model.GroupEntity;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class RemarkAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater = null;
    private List<GroupEntity> groupList;
    private Context context;

    public RemarkAdapter(Context context, List<GroupEntity> groupList) {
        this.context = context;
        this.groupList = groupList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes a non-null child list. For a null list getChildrenCount reports 0, so the widget
        // asks for no children of that group.
        return groupList.get(groupPosition).getChildEntities().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupList.get(groupPosition).getChildEntities() == null) {
            return 0;
        }
        return groupList.get(groupPosition).getChildEntities().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        if (groupList == null) {
            return 0;
        }
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // No holder is stored on the view; the name view is looked up on every call, reused or
        // not.
        GroupViewHolder holder = new GroupViewHolder();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dialog_remark_group_item, null);
        }

        holder.groupName = (TextView) convertView.findViewById(R.id.one_status_name);
        holder.groupName.setText(groupList.get(groupPosition).getGroupName());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        final ChildEntity entity = (ChildEntity) getChild(groupPosition,
                childPosition);
        // A reused view carries the ChildViewHolder set as its tag when it was inflated below.
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.dialog_remark_child_item, null);
            holder.childTitle = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        }
        if (null != entity) {
            holder.childTitle.setText(entity.getContent());
            // A new listener on each bind captures this row's entity, so a reused view copies the
            // current text. Returning true consumes the long press.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    Common.putTextIntoClipboard(context, entity.getContent());
                    return true;
                }
            });
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child taps don't select; the long press above is how a child responds.
        return false;
    }

    private class GroupViewHolder {
        TextView groupName;

    }

    private class ChildViewHolder {
        public TextView childTitle;
    }

    /**
     * 提示
     */
    private void toast(String str) {
        Toast.makeText(this.context, str, Toast.LENGTH_SHORT).show();
    }
}
