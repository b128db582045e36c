/*
 * Builds the editable footer row of the finance list. It shows the computed totals, lets the user
 * edit the other and payout amounts, and hosts a PayCashFragment inside the row that receives the
 * current totals. updateTotal feeds values in from outside. Each bind replaces the hosted fragment
 * with a new one in a freshly numbered container. getPayModel later gathers the fragment's data,
 * the pictures, the totals and the order number into one PayCashModel. The item and the holder
 * bound to it share one FinanceItemModel, so typed edits and values fed through updateTotal land
 * in the same place.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinanceItemModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.ui.fragment.PayCashFragment;
import com.cyvoro.worker.widget.loading.UiUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class FinanceTotalItem extends AbstractModelItem<FinanceTotalItem.FooterViewHolder> {


    private static final long serialVersionUID = -5079505542790399935L;
    private FinanceItemModel mModel;
    /**
     * Starts as the cash list's own picture list object, not a copy, and is later replaced by the
     * pictures the hosted fragment reports.
     */
    public List<FinishOrderModel.OrderPic> orderPics = new ArrayList<>();
    /**
     * The fragment created on the last bind, null before the first bind; getOrderPics and
     * getPayModel fall back when it is null.
     */
    private ViewDataModel fragment;
    /**
     * Container id from the last bind, which updateTotal uses to look the hosted fragment up
     * again.
     */
    private int newContainerId;
    /**
     * May be null; then no fragment is hosted, and updateTotal stops right after recalculating.
     */
    private FragmentManager fm;
    private CashListModel cashListModel;

    public FinanceTotalItem(String id, FragmentManager fragmentManager, CashListModel cashList) {
        super(id);
        cashListModel = cashList;
        fm = fragmentManager;
        // The field is always null at this point, so each item starts with an empty
        // FinanceItemModel.
        if (mModel == null) {
            mModel = new FinanceItemModel();
        }
        if (cashListModel == null) {
            cashListModel = new CashListModel();
        }
        orderPics = cashListModel.piclist;
    }

    @Override
    public int getItemViewType() {
        // A fixed view type shared by every footer item, so their holders are recycled among them.
        return 100;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.finance_total_item;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        // 占满一行
        return spanCount;
    }

    @Override
    public FooterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter, mModel);
    }

    public void updateTotal(String value, int type) {
        if (mModel == null) {
            mModel = new FinanceItemModel();
        }
        // Types 2, 3 and 5 are not written into the model; any other type stores the value under
        // that type.
        if (type != 2 && type != 3 && type != 5) {
            mModel.updateTotal(value, type);
        }
        // Type 5 acts as a commit rather than a value: it recalculates the total, pushes the model
        // to the fragment and refreshes the pictures.
        if (5 == type) {
            mModel.caculateTotal();
            if (fragment != null) {
                fragment.setModel(mModel);
            }
            if (fm == null) {
                return;
            }
            // Fragment transactions run after commit returns, so right after a bind this lookup
            // may find nothing and the pictures stay as they were.
            Fragment byId = fm.findFragmentById(newContainerId);
            if (byId instanceof ViewDataModel) {
                orderPics = ((ViewDataModel) byId).getData(0);
                // A null picture list from the fragment becomes an empty list, so later readers
                // never see null.
                if (orderPics == null) {
                    orderPics = new ArrayList<>();
                }
            }
        }
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final FooterViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Gives the row a white background with a ripple in the theme's control highlight color on
        // every bind.
        DrawableUtils.setBackgroundCompat(holder.itemView, DrawableUtils.getRippleDrawable(DrawableUtils.getColorDrawable(context.getResources().getColor(R.color.white)), DrawableUtils.getColorControlHighlight(context)));
        // The holder's text watchers write into whatever model the holder holds. It is pointed at
        // this item's model on every bind, before the fields are filled, because the holder may
        // have been recycled from another item and filling them runs the watchers.
        holder.mModel = mModel;
        holder.totalTv.setText(mModel.getTotalprice());
        holder.serviceTv.setText(mModel.getService());
        holder.partsTv.setText(mModel.getParts());
        holder.factoryTv.setText(mModel.getFactory());
        holder.otherTv.setText(mModel.getOther());
        holder.payoutTv.setText(mModel.getPayout());
        // Without a fragment manager the row shows only its fields and hosts no fragment.
        if (fm == null) {
            return;
        }
        // The container may still hold the fragment from this holder's previous bind, possibly for
        // another item. It is removed so it does not outlive the rebinding.
        int prevcontainerid = holder.containerView.getId();
        Fragment byId = fm.findFragmentById(prevcontainerid);
        if (byId != null) {
            fm.beginTransaction().remove(byId).commit();
        }
        // A new unique id on every bind keeps lookups by container id from reaching a fragment
        // from an earlier bind.
        final int containerId = UiUtils.getUniqueId();
        holder.containerView.setId(containerId);
        newContainerId = containerId;
        List<CashListModel> temp = new ArrayList<>();
        temp.add(cashListModel);
        // The new fragment receives a one-element cash list, the current pictures, the current
        // total and the fixed argument 2.
        fragment = PayCashFragment.getInstance(temp, orderPics, mModel.getTotalprice(), 2);
        holder.fragment = fragment;
        fm.beginTransaction().replace(containerId, (Fragment) fragment).commit();
    }

    @Override
    public String toString() {
        return "ScrollableFooterItem[" + super.toString() + "]";
    }


    public List<FinishOrderModel.OrderPic> getOrderPics(int from) {
        // Returns a new empty list before the first bind, while no fragment exists.
        return fragment != null ? fragment.getData(from) : new ArrayList<FinishOrderModel.OrderPic>();
    }

    /**
     * Starts from the fragment's model, or a new one if there is none. It then overwrites the
     * pictures (read with argument 1), the finance totals and the order number with this item's
     * values.
     */
    public PayCashModel getPayModel() {
        PayCashModel model = fragment != null ? fragment.getModel(null) : null;
        if (model == null) {
            model = new PayCashModel();
        }
        model.orderPics = getOrderPics(1);
        model.financeModel = mModel;
        model.orderno = cashListModel.orderno;
        return model;
    }

    class FooterViewHolder extends FlexibleViewHolder {

        TextView totalTv;
        TextView serviceTv;
        TextView partsTv;
        TextView factoryTv;
        EditText otherTv;
        EditText payoutTv;
        ViewGroup containerView;
        /**
         * Set at creation and repointed on every bind; the two watchers write into this model.
         */
        FinanceItemModel mModel;
        // The fragment of the item last bound, which the watchers keep in step; the holder may have
        // been made for another item.
        ViewDataModel fragment;

        FooterViewHolder(View view, FlexibleAdapter adapter, FinanceItemModel model) {
            super(view, adapter);
            mModel = model;
            totalTv = (TextView) view.findViewById(R.id.finance_total_tv);
            serviceTv = (TextView) view.findViewById(R.id.service_total_tv);
            partsTv = (TextView) view.findViewById(R.id.parts_total_tv);
            factoryTv = (TextView) view.findViewById(R.id.factory_total_tv);
            otherTv = (EditText) view.findViewById(R.id.cash_total_tv);
            payoutTv = (EditText) view.findViewById(R.id.out_total_tv);
            containerView = (ViewGroup) view.findViewById(R.id.finance_container);
            // Each edit of the other field stores the text, recalculates the total, shows the new
            // total and pushes the model to the hosted fragment.
            otherTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mModel.other = s.toString();
                    mModel.caculateTotal();
                    totalTv.setText(mModel.getTotalprice());
                    if (fragment != null) {
                        fragment.setModel(mModel);
                    }
                }
            });

            // The payout field goes through the same steps, storing its text as the payout.
            payoutTv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mModel.payout = s.toString();
                    mModel.caculateTotal();
                    totalTv.setText(mModel.getTotalprice());
                    if (fragment != null) {
                        fragment.setModel(mModel);
                    }
                }
            });
            setFullSpan(true);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // While scrolling, the row enters by sliding in from the bottom of the RecyclerView.
            eu.davidea.flexibleadapter.helpers.AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
        }

        /**
         * Starts the row one view height below its place and transparent. Returning true tells the
         * adapter that this holder runs its own add animation.
         */
        public boolean preAnimateAddImpl() {
            //Prepare the animation on ADD
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            return true;
        }

        /**
         * Moves the row back to its place and fades it in after the given delay, attaching the
         * adapter's listener so it learns when the animation ends.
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
         * Returning false leaves the removal itself to the default animator.
         */
        public boolean animateRemoveImpl(ViewPropertyAnimatorListener animator, long delay, int index) {
            return false;
        }
    }

}
