/*
 * Builds a fixed list of five dashboard tiles in its constructor and shows each with its title,
 * icon and a badge count. Tapping a tile builds an intent for MasterFragment through
 * HelpUtils.generateSpecialIntent, puts in a fixed role of 10000 and the tile's id as type, and
 * starts it from the adapter's context. Every count is "0", so no badge is ever shown.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.MasterFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 万能卡，法人，高级主管 的CardView 管理 列表
 */
public class ManagerSkyViewAdapter extends RecyclerView.Adapter<ManagerSkyViewAdapter.ViewHolder> {

    private final LoadingDialog mDialog;
    private final List<ManagerItem> mValues;
    private final Context mContext;

    /**
     * Tile ids are private and equal to each tile's position in the list; they are sent as the
     * "type" extra.
     */
    private static final int ITEM_0 = 0;

    private static final int ITEM_1 = 1;

    private static final int ITEM_2 = 2;

    private static final int ITEM_3 = 3;

    private static final int ITEM_4 = 4;

    //master数据初始化
    private List<ManagerItem> initItems() {
        // The order of these adds sets the display order. Ids run 0 to 4, matching positions.
        List<ManagerItem> items = new ArrayList<>();

        HelpUtils.isSky();

        // Each tile starts with the count "0", which bindView hides.
        items.add(new ManagerItem("库存待修机", "0", R.drawable.manager_sky_statistics, ITEM_0));

        items.add(new ManagerItem("超保收费", "0", R.drawable.manager_sky_price, ITEM_1));

        items.add(new ManagerItem("服务质量", "0", R.drawable.manager_sky_service, ITEM_2));

        items.add(new ManagerItem("服务效率", "0", R.drawable.manager_sky_frequency, ITEM_3));

        items.add(new ManagerItem("用户机日报", "0", R.drawable.manager_sky_tv, ITEM_4));

        return items;
    }

    /**
     * The list is built once here, and no method of this adapter changes it afterward.
     */
    public ManagerSkyViewAdapter(Context context) {
        super();
        mDialog = new LoadingDialog(context, R.style.CustomDialog, null);
        mContext = context;
        mValues = initItems();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manager_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        bindView(holder, position);
    }


    private void bindView(final ViewHolder holder, final int position) {
        final ManagerItem item = mValues.get(position);

        holder.title.setText(item.title);

        holder.imageView.setBackgroundResource(item.icon);

        holder.count.setText(item.count);

        // The count is hidden only when it equals "0" exactly.
        if ("0".equals(item.count)) {
            holder.count.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(view -> {
            // 启动新Activity框架
            Intent intent = HelpUtils.generateSpecialIntent(mContext, -1, MasterFragment.class.getName());
            // role is always 10000 and type is the tile id. Example: tapping "服务效率" sends type 3.
            intent.putExtra("role", 10000);
            intent.putExtra("type", item.id);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // mValues is always the list from initItems, so this returns 5.
        return null == mValues ? 0 : mValues.size();
    }

    /**
     * ViewHolder，用来缓存列表项中的子控件引用，避免反复调用 findViewById 方法。
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public View container;
        public TextView title;

        public TextView count;
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(view);
        }

        private void initView(View view) {
            container = view.findViewById(R.id.manager_cv);
            title = (TextView) view.findViewById(R.id.manager_title_tv);
            count = (TextView) view.findViewById(R.id.manager_count_tv);
            imageView = (ImageView) view.findViewById(R.id.manager_item_iv);
        }
    }

    /**
     * A private inner class that is separate from ManagerRecyclerViewAdapter.ManagerItem despite
     * the same name. It has no type or flag fields.
     */
    private class ManagerItem {
        public String title, count;

        public int id;

        public int icon;

        ManagerItem(String title, String count, int icon, int id) {
            this.title = title;
            this.count = count;
            this.icon = icon;
            this.id = id;
        }
    }
}
