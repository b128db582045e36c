/*
 * Shows one full-width summary row of six labeled finance totals read from a FinanceTotalModel.
 * The type and status passed to the constructor pick the label texts and decide whether the extra
 * layout is visible. Each line always reads the same model value, whatever its label says. The
 * holder runs its own slide-and-fade animation when the row is added and leaves removal to the
 * default item animator.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.FinanceTotalModel;
import com.cyvoro.worker.ui.PictureDetailActivity;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class FinanceHeaderItem extends AbstractModelItem<FinanceHeaderItem.HeaderViewHolder> {


    private static final long serialVersionUID = -8117061838768012955L;
    /**
     * Never null after construction, so binding reads its totals without checks.
     */
    private FinanceTotalModel mModel;
    /**
     * A value of 1 switches the labels to payment wording and 2 shows the extra layout; any other
     * value keeps the default labels and hides that layout.
     */
    private int type;
    /**
     * Only read when type is 1, to choose between the two sets of payment labels.
     */
    private int status;

    public FinanceHeaderItem(String id, FinanceTotalModel model, int type, int status) {
        super(id);
        this.type = type;
        this.status = status;
        mModel = model;
        if (mModel == null) {
            mModel = new FinanceTotalModel();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.finance_total_layout;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // 占满一行
        return spanCount;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final HeaderViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Default labels are total wage, service fee, parts fee, reward fee, penalty fee and other
        // fee.
        String headtitle_1 = "总工资:";
        String headtitle_2 = "服务费:";
        String headtitle_3 = "配件费:";
        String headtitle_4 = "奖励费:";
        String headtitle_5 = "惩罚费:";
        String headtitle_6 = "其他费:";
        // With status 1 the first four lines become total paid, two payment channels and cash
        // paid. Any other status relabels only the first line, as total collected, and the fourth,
        // as collected on behalf.
        if (type == 1) {
            if (status == 1) {
                headtitle_1 = "总交款:";
                headtitle_2 = "微信交款:";
                headtitle_3 = "支付宝交款:";
                headtitle_4 = "现金交款:";
            } else {
                headtitle_1 = "总收钱:";
                headtitle_4 = "代收款:";
            }
        }

        // Each line formats its label and value through the shared machine_type_status resource
        // and parses the markup. The getter behind each line is fixed, so the fourth line shows
        // getTotal_buyprice under whichever label was chosen.
        holder.mTitle1.setText(Html.fromHtml(context.getString(R.string.machine_type_status, headtitle_1, mModel.getTotalprice())));
        holder.mTitle2.setText(Html.fromHtml(context.getString(R.string.machine_type_status, headtitle_2, mModel.getTotal_price())));
        holder.mTitle3.setText(Html.fromHtml(context.getString(R.string.machine_type_status, headtitle_3, mModel.getTotal_partsprice())));
        holder.mTitle4.setText(Html.fromHtml(context.getString(R.string.machine_type_status, headtitle_4, mModel.getTotal_buyprice())));
        holder.mTitle5.setText(Html.fromHtml(context.getString(R.string.machine_type_status, headtitle_5, mModel.getTotal_punish())));
        holder.mTitle6.setText(Html.fromHtml(context.getString(R.string.machine_type_status, headtitle_6, mModel.getTotal_other())));
        // Only type 2 shows the extra layout; for every other type it is GONE and takes no space.
        holder.otherLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }


    private void goBrowsePicture(Context context, View v, String path) {
        if (context != null && context instanceof AppCompatActivity) {
            PictureDetailActivity.launch((AppCompatActivity) context, v, path);
        }
    }


    @Override
    public String toString() {
        return "FinanceHeaderItem[" + super.toString() + "]";
    }


    class HeaderViewHolder extends FlexibleViewHolder {

        TextView mTitle1;
        TextView mTitle2;
        TextView mTitle3;
        TextView mTitle4;
        TextView mTitle5;
        TextView mTitle6;
        View otherLayout;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            mTitle1 = (TextView) view.findViewById(R.id.header_1);
            mTitle2 = (TextView) view.findViewById(R.id.header_2);
            mTitle3 = (TextView) view.findViewById(R.id.header_3);
            mTitle4 = (TextView) view.findViewById(R.id.header_4);
            mTitle5 = (TextView) view.findViewById(R.id.header_5);
            mTitle6 = (TextView) view.findViewById(R.id.header_6);
            otherLayout = view.findViewById(R.id.other_ll);
            setFullSpan(true);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // While scrolling, the row enters by sliding in from the top of the RecyclerView.
            AnimatorHelper.slideInFromTopAnimator(animators, itemView, mAdapter.getRecyclerView());
        }

        /**
         * Starts the row one view height below its place and fully transparent, the state that
         * animateAddImpl animates from. Returning true tells the adapter that this holder runs its
         * own add animation.
         */
        public boolean preAnimateAddImpl() {
            //Prepare the animation on ADD
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        /**
         * Moves the row back to its place and fades it in after the given delay. The given
         * listener is attached, so the adapter learns when the animation ends.
         */
        public boolean animateAddImpl(ViewPropertyAnimatorListener animator, long delay, int index) {
            //Animate the Add
            ViewCompat.animate(itemView)
                    .translationY(0f).alpha(1f).setStartDelay(delay)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(animator)
                    .start();
            return true;
        }

        public boolean preAnimateRemoveImpl() {
            //Here animation is controlled by default ItemAnimator
            return false;
        }

        /**
         * Returning false leaves the removal itself to the default animator as well.
         */
        public boolean animateRemoveImpl(ViewPropertyAnimatorListener animator, long delay, int index) {
            return false;
        }
    }

}
