/*
 * List row holding one master's settlement figures, summed by its section header through
 * getTotalPrice. It wraps a FinishMachineModel.MasterModel, and binding copies that model into
 * four EditTexts and a rule label. In mode 0 it attaches per-field text watchers that write edits
 * back into the model once typing pauses for 800 ms, then notify the OrderAdapter's edit listener.
 * Tapping the rule label opens a selection dialog that swaps the model's rule and rebinds. Mode 1
 * shows the fields read-only. isFirst decides whether the reward, punish and other rows appear,
 * and isTotal gives the row its own view type and hides the rule row.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.callback.ItemEditChangeListener;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinishMachineModel;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class SettleMasterItem extends AbstractModelItem<SettleMasterItem.MasterViewHolder>
        implements IFilterable<String>,ISectionable<SettleMasterItem.MasterViewHolder, IHeader> {

    public static final String TAG = LogUtils.makeLogTag(SettleMasterItem.class);

    private static final long serialVersionUID = -5079505542790399935L;

    /**
     * Filled in by the header's addSubItem through setHeader.
     */
    private IHeader header;

    /**
     * Replaced by an empty model when the constructor gets null. Text watchers and rule selection
     * change this object in place.
     */
    private FinishMachineModel.MasterModel mModel;

    /**
     * 0 makes the row editable, with the rule label and text watchers; 1 shows the fields
     * read-only on a transparent background.
     */
    private int mMode = 0;
    /**
     * When false, the reward, punish and other rows are hidden, leaving only the service field.
     */
    private boolean isFirst = false;
    /**
     * Marks a totals row: it gets view type 1000 and its rule row is hidden in bindData.
     */
    private boolean isTotal = false;

    public SettleMasterItem(String id,int mode, FinishMachineModel.MasterModel info, boolean master, boolean total) {
        super(id);
        isFirst = master;
        isTotal = total;
        mModel = info;
        mMode = mode;
        if(mModel==null)
            mModel = new FinishMachineModel.MasterModel();
    }

    public FinishMachineModel.MasterModel getModel(){
        LogUtils.LOGD(TAG,"getModel mModel="+mModel);
        return mModel;
    }

    public FinishMachineModel.MasterModel getMasterModel() {
        return null;
    }

    @Override
    public MasterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MasterViewHolder(view, adapter, mModel);
    }
    
    /**
     * Copies only the four figure fields, so the rule and anything else in this item's model are
     * kept; model must not be null.
     */
    public void updateTotal(FinishMachineModel.MasterModel model){
        mModel.service = model.service;
        mModel.reward = model.reward;
        mModel.punish = model.punish;
        mModel.other = model.other;

        LogUtils.LOGD(TAG,"updateTotal service="+model.service+",mModel="+mModel);
    }

    @Override
    public int getItemViewType() {
        // A fixed type keeps totals rows in their own recycling pool, apart from ordinary rows
        // whose type comes from the superclass.
        if(isTotal)
            return 1000;

        return super.getItemViewType();
    }

    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final MasterViewHolder holder, final int position, List payloads) {
        Context context = holder.itemView.getContext();
        // White background with the theme's highlight ripple, set again on every bind.
        DrawableUtils.setBackgroundCompat(holder.itemView, DrawableUtils.getRippleDrawable(DrawableUtils.getColorDrawable(context.getResources().getColor(R.color.white)), DrawableUtils.getColorControlHighlight(context)));
        LogUtils.LOGD(TAG,"bindViewHolder position = "+position+",mModel="+mModel);

        // Detaches watchers left from an earlier bind first, so the setText calls in bindData
        // cannot push values through stale watchers into another item's model.
        holder.removeTextWatcher();

        holder.ruleTv.setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);
        // Does nothing when the model has no rules. Otherwise the rule list is copied into a raw
        // List for the dialog helper.
        holder.ruleTv.setOnClickListener(view -> {
            if(mModel.rulelist!=null&&mModel.rulelist.size()>0){
                List list = new ArrayList<>();
                list.addAll(mModel.rulelist);

                SelectDialogHelper.showItemSelect((FragmentActivity)context, list, (item,i) -> {
                    // Picking the rule already selected ends here, without rebinding or notifying.
                    if(item instanceof FinishMachineModel.RuleModel&&item.equals(mModel.getRule()))
                        return;
                    
                    // The adapter must be an OrderAdapter, or this cast throws.
                    ItemEditChangeListener listener = ((OrderAdapter)adapter).getEditChangeListener();

                    mModel.selectRule(i);
                    bindData(context,holder);
                    LogUtils.LOGD(TAG,"showItemSelect clickPosition = "+i+",mModel="+mModel);

                    if(listener!=null){
                        // Reports the change as type 0 for this item, using the position captured
                        // when the row was bound.
                        listener.onItemEditChanged(position,0,this);
                    }
                });
            }
        });

        bindData(context,holder);

        holder.updateState(mMode,isFirst);

        // Watchers are attached last, after bindData has filled the fields, and only in mode 0, so
        // read-only rows never write to the model.
        if(mMode==0)
            holder.initTextWatcher(adapter,position);
    }

    /**
     * Points the holder at this item's model before anything else. initTextWatcher hands
     * holder.mModel to the watchers, so without this a recycled holder would write into the
     * previous item's model.
     */
    public void bindData(Context context,MasterViewHolder holder) {

        holder.mModel = mModel;

        // Shows a fixed placeholder text when no rule is selected.
        holder.ruleTv.setText(mModel.getRule() == null ? "未匹配到规则" : mModel.getRule().getContent());
        // The string resource gets the model content as its first argument and an empty second
        // argument.
        holder.masterNameTv.setText(context.getResources().getString(R.string.statistics_item_title, mModel.getContent(),""));
        holder.serviceTv.setText(mModel.getService());
        holder.rewardTv.setText(mModel.reward);
        holder.punishTv.setText(mModel.punish);
        holder.otherTv.setText(mModel.other);

        // Looked up on every bind because the holder keeps no field for this row.
        View rule_ll = holder.itemView.findViewById(R.id.rule_ll);
        rule_ll.setVisibility(isTotal?View.GONE:View.VISIBLE);
    }

    public float getTotalPrice(){
        return mModel.getTotalPrice();
    }

    public float getPrice(int type){
        return mModel.getTotal(type);
    }


    /**
     * Returns false for every constraint.
     */
    @Override
    public boolean filter(String constraint) {
        return false;
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Takes all spans, so the row fills the full width in a grid.
        return spanCount;
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.settle_master_item;
    }

    @Override
    public String toString() {
        return "SettleMasterItem["+ super.toString() +"]";
    }

    /**
     * Provide a reference to the views for each data item.
     * <p>
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     * </p>
     */
    static class MasterViewHolder extends FlexibleViewHolder {

        /**
         * One watcher per editable field; all four are null between removeTextWatcher and the next
         * initTextWatcher.
         */
        ItemTextWatcher textWatcher0,textWatcher1,textWatcher2,textWatcher3;

        EditText serviceTv;
        EditText rewardTv;
        EditText punishTv;
        EditText otherTv;
        TextView masterTotalTv;
        TextView masterNameTv;
        TextView ruleTv;

        /**
         * Overwritten by bindData on every bind, so it follows the item currently bound rather
         * than the one the holder was created for.
         */
        FinishMachineModel.MasterModel mModel;

        MasterViewHolder(View itemView, FlexibleAdapter adapter, FinishMachineModel.MasterModel model) {
            super(itemView, adapter);
            mModel = model;
            masterTotalTv = (TextView) itemView.findViewById(R.id.master_total_tv);
            masterNameTv = (TextView) itemView.findViewById(R.id.master_name_tv);
            serviceTv = (EditText) itemView.findViewById(R.id.service_tv);
            rewardTv = (EditText) itemView.findViewById(R.id.reward_tv);
            punishTv = (EditText) itemView.findViewById(R.id.punish_tv);
            otherTv = (EditText) itemView.findViewById(R.id.other_tv);
            ruleTv = (TextView) itemView.findViewById(R.id.rule_tv);

            this.setFullSpan(true);
        }

        /**
         * The type numbers are 0 service, 1 reward, 2 punish and 3 other. They select the field
         * written by setTotal and are forwarded to the edit listener.
         */
        public void initTextWatcher(FlexibleAdapter adapter, int position){
            textWatcher0 = new ItemTextWatcher(adapter,serviceTv,mModel,0,position);
            textWatcher1 = new ItemTextWatcher(adapter,rewardTv,mModel,1,position);
            textWatcher2 = new ItemTextWatcher(adapter,punishTv,mModel,2,position);
            textWatcher3 = new ItemTextWatcher(adapter,otherTv,mModel,3,position);

            serviceTv.addTextChangedListener(textWatcher0);
            rewardTv.addTextChangedListener(textWatcher1);
            punishTv.addTextChangedListener(textWatcher2);
            otherTv.addTextChangedListener(textWatcher3);
        }

        /**
         * Nulls the fields after removing them, so a second call has nothing left to detach.
         */
        public void removeTextWatcher(){
            serviceTv.removeTextChangedListener(textWatcher0);
            rewardTv.removeTextChangedListener(textWatcher1);
            punishTv.removeTextChangedListener(textWatcher2);
            otherTv.removeTextChangedListener(textWatcher3);
            textWatcher0 = textWatcher1 = textWatcher2 = textWatcher3 = null;
        }

        public void updateState(int mode,boolean isFirst){

            itemView.findViewById(R.id.reward_ll).setVisibility(isFirst?View.VISIBLE:View.GONE);
            itemView.findViewById(R.id.punish_ll).setVisibility(isFirst?View.VISIBLE:View.GONE);
            itemView.findViewById(R.id.other_ll).setVisibility(isFirst?View.VISIBLE:View.GONE);

            updateState(serviceTv,mode);
            updateState(rewardTv,mode);
            updateState(punishTv,mode);
            updateState(otherTv,mode);
        }

        /**
         * Mode 1 gives a transparent background; any other mode gives a white stroked shape. Only
         * mode 0 leaves the field enabled and focusable.
         */
        public void updateState(TextView tv,int mode){
            if(mode==1){
                tv.setBackgroundResource(R.color.transparent);
            }else{
                tv.setBackground(tv.getResources().getDrawable(R.drawable.shape_white_stroke));
            }
            tv.setEnabled(mode==0);
            tv.setFocusable(mode==0);
            tv.setFocusableInTouchMode(mode==0);
        }

        @Override
        public void scrollAnimators(List<Animator> animators,int position,boolean isForward){
            // Rows scrolled into view slide in from the bottom of the RecyclerView.
            eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromBottomAnimator(animators,itemView,mAdapter.getRecyclerView());
        }

        /**
         * No custom removal animation: this hook and animateRemoveImpl both return false.
         */
        public boolean preAnimateRemoveImpl() {
            return false;
        }

        /**
         * Places the row one row-height below its slot and fully transparent; animateAddImpl then
         * brings it back.
         */
        public boolean preAnimateAddImpl(){
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        /**
         * Slides the row up to its slot and fades it in with a decelerating curve, after the given
         * delay.
         */
        public boolean animateAddImpl(ViewPropertyAnimatorListener animator,long delay,int count){
            ViewCompat.animate(itemView).translationY(0f).alpha(1f).setStartDelay(delay).setInterpolator(new DecelerateInterpolator()).setListener(animator).start();
            return true;
        }

        public boolean animateRemoveImpl(ViewPropertyAnimatorListener animator,long delay,int count){
            return false;
        }

        static class ItemTextWatcher implements TextWatcher{

            FlexibleAdapter adapter;
            FinishMachineModel.MasterModel mModel;
            EditText editText;
            IFlexible item;
            int type = 0;
            int position = 0;
            String content = "";

            public ItemTextWatcher(FlexibleAdapter adapter, EditText editText, FinishMachineModel.MasterModel model, int type,  int position){
                this.adapter = adapter;
                this.type = type;
                this.position = position;
                this.editText = editText;
                this.mModel = model;
                // The item is fetched once, here, from the position given at bind time.
                item = adapter.getItem(position);
            }

            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2){}
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2){}

            /**
             * Created with the no-argument Handler constructor, so it posts to the looper of the
             * thread that builds the watcher, which is the thread doing the binding.
             */
            Handler mHandler = new Handler();
            /**
             * Writes the latest text into the model field chosen by type, then reports it with the
             * bind-time position and item.
             */
            Runnable mRunnable = new Runnable(){
                @Override
                public void run(){
                    ItemEditChangeListener changeListener = ((OrderAdapter)adapter).getEditChangeListener();

                    mModel.setTotal(content,type);
                    LogUtils.LOGD(TAG,"ItemTextWatcher adapterPosition= "+position+",type="+type+",mModel="+mModel);

                    if(changeListener!=null)
                        changeListener.onItemEditChanged(position,type,item);
                }
            };

            @Override
            public void afterTextChanged(Editable editable){
                // Only the latest text is kept; the runnable reads it when it finally runs.
                content = editable.toString();
                LogUtils.LOGD(TAG,"afterTextChanged content= "+content+",type="+type);
                // Debounce: apply the edit only after typing pauses
                mHandler.removeCallbacks(mRunnable);
                // Each change cancels the pending run and schedules a new one. Typing 1, 12, 125
                // with gaps under 800 ms therefore applies only "125", once, 800 ms after the last
                // key.
                mHandler.postDelayed(mRunnable,800);
            }
        }
    }
}
