/*
 * Shows a list of ManagerItem menu tiles, each with a title, an icon and a badge count, and gives
 * click handling to Common.onClick along with the item and the user read at construction. The
 * public ITEM_ constants are integer codes, and the comment beside each one names its entry. For
 * ITEM_1 through ITEM_8 the value differs from the name's suffix, so code should compare against
 * the constant and never against the number in its name. A style flag sets elevation and corner
 * radius when the row view is a CardView.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.List;

/**
 * Master选项卡tab adapter
 */
public class ManagerRecyclerViewAdapter extends RecyclerView.Adapter<ManagerRecyclerViewAdapter.ViewHolder> {

    /**
     * Declared apart from the other constants but numbered in the same 1xx range.
     */
    public static final int ITEM_110 = 110;
    private final List<ManagerItem> mValues;
    private final Context mContext;
    /**
     * Read once in the constructor and passed to every click listener, so a later change to the
     * stored user reaches this adapter only when it is rebuilt.
     */
    private UserModel user;

    /**
     * Chooses raised, rounded cards (true) or flat, square ones (false).
     */
    private boolean isCardStyle = false;

    /**
     * From ITEM_1 to ITEM_8 the suffix is not the value: ITEM_1 is 3, ITEM_2 is 1, ITEM_3 is 4,
     * and so on up to ITEM_8 being 9. No constant here has the value 2.
     */
    public static final int ITEM_0 = 0;// 派工单（我的派工单）
    public static final int ITEM_1 = 3;// 维修单（我的）

    public static final int ITEM_2 = 1;// 客服（我的）
    public static final int ITEM_3 = 4;// 质检（我的）
    public static final int ITEM_4 = 5;// 财务（我的）

    public static final int ITEM_5 = 6;// 协查员（我的）
    public static final int ITEM_6 = 7;// 协查员（我主管的）

    public static final int ITEM_7 = 8;// 抢单（我的）

    public static final int ITEM_8 = 9;// 现场调查表（单台查询）

    public static final int ITEM_10 = 10;// 维修技能

    public static final int ITEM_101 = 101;// 维修员工绩效考核

    public static final int ITEM_102 = 102;// 勤工俭学学生管理

    public static final int ITEM_103 = 103;// 维修员管理

    public static final int ITEM_104 = 104;// 司机管理

    public static final int ITEM_105 = 105;// 司机日志管理

    /**
     * Each value is distinct, even where the labels beside the constants repeat, so each constant
     * is a separate code.
     */
    public static final int ITEM_106 = 106;// 司机日志管理

    public static final int ITEM_107 = 107;// 配件的物流单产生的统计

    public static final int ITEM_108 = 108;// 配件的物流单产生的统计

    public static final int ITEM_109 = 109;// 滞留件统计表

    public static final int ITEM_111 = 111;// 客服质量统计

    public static final int ITEM_112 = 112;// 整机销售统计

    public static final int ITEM_113 = 113;// 厂区到返回流程

    public static final int ITEM_114 = 114;// 厂区到返回流程

    public static final int ITEM_115 = 115;// 未派工成交率

    public static final int ITEM_116 = 116;// 数据汇总

    public static final int ITEM_117 = 117;// 数据汇总

    public static final int ITEM_118 = 118;// 数据汇总

    public static final int ITEM_119 = 119;// 数据汇总

    public static final int ITEM_120 = 120;// 员工(合伙人)质量统计

    public static final int ITEM_121 = 121;// 员工(合伙人)质量统计

    public static final int ITEM_122 = 122;// 主管统计/维修员统计

    public static final int ITEM_123 = 123;// 法人绩效

    public static final int ITEM_124 = 124;// 法人绩效

    public static final int ITEM_125 = 125;// 配件登记

    public static final int ITEM_126 = 126;// 配件领取记录

    public static final int ITEM_127 = 127;// 客服日报办

    public static final int ITEM_128 = 128;// 客服质量统计

    public static final int ITEM_129 = 129;// 客服绩效汇总

    public static final int ITEM_130 = 130;// 安装费收取

    public static final int ITEM_131 = 131;// 查看

    public static final int ITEM_132 = 132;// 物流

    public static final int ITEM_133 = 133;// 微信营销系统

    public static final int ITEM_134 = 134;// 买家管理

    public static final int ITEM_135 = 135;// 绩效考核

    public static final int ITEM_136 = 136;// 维修费用收取

    public static final int ITEM_182 = 182; // 金流

    public static final int ITEM_183 = 183; // 机构权限

    public static final int ITEM_184 = 184; // 进店派工统计

    public static final int ITEM_185 = 185; // 商家派工

    public static final int ITEM_186 = 186; // 全成交率

    public static final int ITEM_187 = 187; // 展厅配件借用统计

    public static final int ITEM_188 = 188; // 司机黄单备注

    public static final int ITEM_189 = 189; // 厂区复检

    public static final int ITEM_190 = 190; // 客服质量统计

    public static final int ITEM_191 = 191; // 员工退换机申请

    public static final int ITEM_192 = 192; // 换货统计

    public static final int ITEM_193 = 193; // 换货成功率

    public static final int ITEM_199 = 199;//不管有没有 这个都是 给自己加入默认导航
    /**
     * The list is kept by reference; callers that change it must notify the adapter themselves.
     */
    public ManagerRecyclerViewAdapter(Context context, List<ManagerItem> items, boolean isCardStyle) {
        super();
        user = CommonUtils.getUserInfo(context);
        mContext = context;

        this.isCardStyle = isCardStyle;

        mValues = items;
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


    /**
     * The whole item is read by position on each bind; no state is kept on the holder.
     */
    private void bindView(final ViewHolder holder, final int position) {
        final ManagerItem item = mValues.get(position);

        holder.title.setText(item.title);

        holder.imageView.setBackgroundResource(item.icon);

        // The count is a string badge. It is hidden only when it equals "0" exactly; null, empty
        // or any other text stays visible.
        holder.count.setText(item.count);

        if ("0".equals(item.count)) {
            holder.count.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
        }

        // Common.onClick builds the listener from the item and the user, so what a click does
        // depends on the item, which bindView does not inspect.
        holder.itemView.setOnClickListener(Common.onClick(mContext, item, user));

        // Only CardView roots get styled: elevation 10 and an 8dp radius converted to pixels, or 0
        // for both. Setting both values on every bind resets recycled cards.
        if (holder.itemView instanceof CardView) {
            ((CardView) holder.itemView).setCardElevation(isCardStyle ? 10.0f : 0.0f);
            ((CardView) holder.itemView).setRadius(isCardStyle ? CommonUtils.dpToPx(YXGApp.sInstance, 8.0f) : 0.0f);
        }
    }


    @Override
    public int getItemCount() {
        return null == mValues ? 0 : mValues.size();
    }

    private void handleClick(TrackModel item) {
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
     * Public and static so other classes can build the list. bindView reads only title, icon and
     * count, while the whole item, including id, type and the three flags, goes to Common.onClick.
     */
    public static class ManagerItem {
        public String title, count;

        public int id;

        public int icon;

        public String type;

        public boolean isTitle = false, isEdit = false, isAdded = false;//是否是 标题

        /**
         * type is not set here and stays null unless a caller assigns it.
         */
        public ManagerItem(String title, String count, int icon, int id) {
            this.title = title;
            this.count = count;
            this.icon = icon;
            this.id = id;
        }
    }
}
