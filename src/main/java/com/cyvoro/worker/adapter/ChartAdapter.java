/*
 * Lists part items as rows with a picture, name, description, stock or type, price, and an
 * editable quantity with plus and minus buttons. Each quantity lives in two places: the item's
 * selectCount, and a display string in etTextAry keyed by adapter position. The constructors fill
 * etTextAry from selectCount. Plus, minus and typed input change selectCount and report to the
 * ChartOperate callback when one is set. A single shared TextWatcher cannot tell which row fired
 * it, so touch, focus and button handlers record the active row in etFocusPos, and the watcher
 * writes to that row.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.List;

public class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private UserModel mUserModel;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private ChartOperate mChartOperate;
    /**
     * Held by reference: quantity changes are written straight into these beans, so the caller's
     * list sees them.
     */
    private List<PartResponse.ElementBean> allIllust;

    /**
     * Chooses which fields fill the text views: -1 shows name, content and stock, 1 shows
     * number-name, part content and product type; any other value leaves those views untouched.
     */
    private int type = -1 ;

    /**
     * Seeds etTextAry for every position, showing whole quantities without a fraction: selectCount
     * 3.0 gives "3", 2.005 gives numInt 2 and a difference below 0.01, so "2", while 2.5 gives
     * "2.5".
     */
    public ChartAdapter(List<PartResponse.ElementBean> allIllust, Context mContext, int type) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.allIllust = allIllust;
        for (int i=0;i<this.allIllust.size();i++){  //设置购物车item的数量
            PartResponse.ElementBean bean = this.allIllust.get(i) ;
            int  numInt = (int) bean.getSelectCount()  ;
            double num = (double) bean.getSelectCount() ;
            //转换下小数，防止输入2.01有误差
            if (num - numInt < 0.01) {
                etTextAry.put(i, String.valueOf(numInt));
                Common.showLog(" 去掉0.0");
            }else {
                etTextAry.put(i, String.valueOf(bean.getSelectCount()));
                Common.showLog(" 留下0.0");
            }
        }
        this.type = type  ;
        mUserModel = CommonUtils.getUserInfo(mContext) ;
    }
    /**
     * Same seeding as the three-argument constructor, but type stays -1, so rows show name,
     * content and stock.
     */
    public ChartAdapter(List<PartResponse.ElementBean> allIllust, Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
        this.allIllust = allIllust;
        for (int i=0;i<this.allIllust.size();i++){  //设置购物车item的数量
            PartResponse.ElementBean bean = this.allIllust.get(i) ;
            int  numInt = (int) bean.getSelectCount()  ;
            double num = (double) bean.getSelectCount() ;
            //转换下小数，防止输入2.01有误差
            if (num - numInt < 0.01) {
                etTextAry.put(i, String.valueOf(numInt));
                Common.showLog(" 去掉0.0");
            }else {
                etTextAry.put(i, String.valueOf(bean.getSelectCount()));
                Common.showLog(" 留下0.0");
            }
        }
        mUserModel = CommonUtils.getUserInfo(mContext) ;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recy_request, parent, false);
        return new TagHolder(view);
    }
    /**
     * Adapter position of the row last touched, focused or clicked; -1 until then. The shared
     * textWatcher stores its text against this position.
     */
    int etFocusPos = -1;
    /**
     * Display text per position, read on every bind, so typed values survive a row being rebound.
     */
    public SparseArray<String> etTextAry = new SparseArray<>();
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TagHolder holder2 = (TagHolder) holder;
        // Rebinding the active row gives focus back to its EditText and puts the cursor at the end
        // of the text.
        if (etFocusPos == position) {
            holder2.count.requestFocus();
            holder2.count.setSelection(holder2.count.getText().length());
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it; only the
        // row is recorded.
        holder2.count.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etFocusPos = position;
                }
                return false;
            }
        });
        holder2.count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    etFocusPos = position;
                }
            }
        });
        // etFocusPos is set first so that the shared watcher, which setText below may fire, stores
        // the new text against this row. Example: 2 becomes 3.0, and the field shows "3".
        holder2.add.setOnClickListener(v -> {
            etFocusPos = position;
            allIllust.get(position).setSelectCount(allIllust.get(position).getSelectCount()+1.0f); //加1
            int  numInt = (int) allIllust.get(position).getSelectCount()  ;
            double  num = (double) allIllust.get(position).getSelectCount() ;
            //转换下小数，防止输入2.01有误差
            if (num - numInt < 0.01) {
                holder2.count.setText(String.valueOf(numInt));
            }else {
                holder2.count.setText(String.valueOf(allIllust.get(position).getSelectCount()));
            }
            if (mChartOperate != null) {
                mChartOperate.addOne(allIllust.get(position));   //对主界面的刷新
            }
        });
        holder2.delete.setOnClickListener(v -> {
            etFocusPos = position;
            // The decrement runs only when a ChartOperate is set and the count is above zero.
            // Example: 3 becomes 2 and the field shows "2"; at 0 nothing happens.
            if (mChartOperate!=null&&allIllust.get(position).getSelectCount() > 0.0f) {
                allIllust.get(position).setSelectCount(allIllust.get(position).getSelectCount()-1.0f);  //减1
                int  numInt = (int) allIllust.get(position).getSelectCount()  ;
                double  num = (double) allIllust.get(position).getSelectCount() ;
                //转换下小数，防止输入2.01有误差
                if (num - numInt < 0.01) {
                    holder2.count.setText(String.valueOf(numInt));
                }else {
                    holder2.count.setText(String.valueOf(allIllust.get(position).getSelectCount()));
                }
                mChartOperate.deleteOne(allIllust.get(position));   //对主界面的刷新

            }
        });

        // Uses the first picture's URL when there is one, otherwise the bundled default image.
        if (allIllust.get(position).getPiclist() != null && allIllust.get(position).getPiclist().size() > 0){
            Glide.with(mContext).load(allIllust.get(position).getPiclist().get(0).getUrl())
            .into(holder2.mImageView);
        }else {
            Glide.with(mContext).load(R.mipmap.default_part).into(holder2.mImageView);
        }
        // Shows the stored text for this position. onViewRecycled takes the shared watcher off
        // again, so a recycled row does not write into another row's entry.
        holder2.count.setText(etTextAry.get(position));
        holder2.count.addTextChangedListener(textWatcher);
        Common.showLog("ChartAdapter " +allIllust.get(position).getSelectCount());
        if (type == -1) {
            holder2.mTextView1.setText(allIllust.get(position).getName() );
            holder2.mTextView2.setText(allIllust.get(position).getGreeContent());
            // Stock line: the label followed by newnums.
            holder2.className.setText( "库存：" + allIllust.get(position).getNewnums());
        }else if (type == 1){
            if (!TextUtils.isEmpty(allIllust.get(position).getA_number())){
                // With a non-empty a_number the title reads number, dash, name, for example
                // "A12-Valve"; otherwise it is the name alone.
                holder2.mTextView1.setText(Common.checkEmpty(allIllust.get(position).getA_number())+"-"+allIllust.get(position).getName() );
            }else {
                holder2.mTextView1.setText(allIllust.get(position).getName() );
            }

            holder2.mTextView2.setText(allIllust.get(position).getPartContent() );
            holder2.className.setText( allIllust.get(position).getProducttype() );
        }
        // Package items hide the class/stock line; INVISIBLE keeps its space, so rows stay the
        // same height.
        if (allIllust.get(position).getIspackage() == 1){  //套餐
            holder2.className.setVisibility(View.INVISIBLE);
        }else {
            holder2.className.setVisibility(View.VISIBLE);
        }
        holder2.price.setText("¥ "+ExtensionsKt.getFloat(allIllust.get(position).getPrice()));

        if(mOnItemClickListener != null){
            // The click listener is attached only if one was set before this bind; it reports the
            // bound position with 0 as the third argument.
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position, 0));
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        TagHolder holder2 = (TagHolder) holder;
        // Detaches the shared watcher so that later text changes on this recycled EditText are not
        // stored against etFocusPos.
        holder2.count.removeTextChangedListener(textWatcher);
    }

    /**
     * One watcher instance serves every row; it uses etFocusPos instead of the EditText that
     * changed.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            etTextAry.put(etFocusPos, s.toString());
            // The typed text is parsed into selectCount, and addOne is called after any edit,
            // higher or lower, so the main screen refreshes.
            allIllust.get(etFocusPos).setSelectCount(ExtensionsKt.getFloat(s.toString()));
            if (mChartOperate != null) {
                mChartOperate.addOne(allIllust.get(etFocusPos));   //对主界面的刷新
            }
        }
    };

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public static class TagHolder extends RecyclerView.ViewHolder{
        private ImageView mImageView ;
        private TextView mTextView1;
        private TextView mTextView2;
        private TextView className;
        private TextView price;
        private EditText count ;
        private TextView add ;
        private TextView delete ;
        private LinearLayout addChart ;
        TagHolder(View view){
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.title_img);
            mTextView1 = (TextView) view.findViewById(R.id.title_tv1) ;
            mTextView2 = (TextView) view.findViewById(R.id.title_tv2);
            className = (TextView) view.findViewById(R.id.title_tv3) ;
            price = (TextView) view.findViewById(R.id.title_tv4);
            count = (EditText) view.findViewById(R.id.now_count) ;
            add = (TextView) view.findViewById(R.id.add) ;
            delete = (TextView) view.findViewById(R.id.delete);
            addChart = (LinearLayout) view.findViewById(R.id.add_chart) ;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public ChartOperate getChartOperate() {
        return mChartOperate;
    }

    /**
     * Receives addOne after increments and edits and deleteOne after decrements; each is passed
     * the changed item.
     */
    public void setChartOperate(ChartOperate chartOperate) {
        mChartOperate = chartOperate;
    }
}
