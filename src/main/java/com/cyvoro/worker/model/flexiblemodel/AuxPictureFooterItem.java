/*
 * Builds a full-width footer for the picture grid that shows photo-taking hints and sample
 * pictures, chosen by the type given at construction. Type 0 gets a three-point hint, an extra
 * note and two samples, and any other type gets a single hint and one sample. Tapping a sample
 * opens PictureDetailActivity with the tapped view as the transition view, and the dismiss icon
 * removes the footer from its adapter. The holder slides the footer in from the bottom while
 * scrolling and fades it in when added, and leaves removal animation to the adapter.
 */
package com.cyvoro.worker.model.flexiblemodel;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.ui.PictureDetailActivity;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.helpers.AnimatorHelper;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * Scrollable footer showing the photo hints and sample pictures.
 * <p>Its scroll animation comes from {@link AnimatorHelper}.</p>
 */
public class AuxPictureFooterItem extends AbstractModelItem<AuxPictureFooterItem.FooterViewHolder> {

	private static final long serialVersionUID = -8117061838768012972L;

    /**
     * 0 selects the three-point hint with two samples; every other value selects the single hint
     * with one sample.
     */
    private int type;
    public AuxPictureFooterItem(String userID,  int type) {
        super(userID);
        this.type = type;
    }

    @Override
    public FooterViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FooterViewHolder holder, int position, List payloads) {
        // Captured once so the click listeners below can pass it on; nothing opens unless it is an
        // AppCompatActivity.
        final Context ct = holder.itemView.getContext();

        SpannableStringBuilder sb =new SpannableStringBuilder();

        String text="拍照提醒：\n"+(type==0?"1.内机铭牌\n2.工作服和工作证\n3.外机安装位置全景、抽真空压力表":"故障点拍照请确保安全，无法拍照的备注说明故障点或具体原因\n");
        sb.append(text);
        AbsoluteSizeSpan span=new AbsoluteSizeSpan(20,true);
        // The 20dp size covers only the first five characters, the heading before the first line
        // break.
        sb.setSpan(span,0,5,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, text.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // For type 0 a note is appended after the hint; the second color span starts at
        // text.length(), so it covers only that note, and for other types its range is empty.
        if (type==0)
            sb.append("（无需外机铭牌照片、拍照困难的站在安全位置拍照即可）");
        //第三个参数的取值为： Spannable. SPAN_EXCLUSIVE_EXCLUSIVE 、Spannable. SPAN_INCLUSIVE_EXCLUSIVE 、Spannable. SPAN_EXCLUSIVE_INCLUSIVE 、Spannable. SPAN_INCLUSIVE_INCLUSIVE ，以上四种类型.

        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3f51b5")),text.length(),sb.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.mTitle.setText(sb);

       // The picture name matches the background set on pic1 below, so the enlarged picture is the
       // one shown in that slot.
       holder.pic1.setOnClickListener(view -> {
           //拉起大图
           goBrowsePicture(ct, view,type==0?"aux_pic_0":"aux_pic_2");
       });
        holder.pic2.setOnClickListener(view -> {
            //拉起大图
            goBrowsePicture(ct, view,"aux_pic_1");
        });

        holder.square2.setVisibility(type==0?View.VISIBLE:View.GONE);
        holder.pic1.setBackgroundResource(type==0?R.drawable.aux_pic_0:R.drawable.aux_pic_2);


    }



    /**
     * @param transitionView picture transition view
     * @param pictureName picture name
     */
    private void goBrowsePicture(Context ct,View transitionView, String pictureName) {
        // A null context, or one that is not an AppCompatActivity, makes the tap do nothing.
        if(ct==null||
                !(ct instanceof AppCompatActivity))
            return;

        PictureDetailActivity.launch((AppCompatActivity) ct,transitionView, pictureName);
    }




    @Override
    public String toString() {
        return "ScrollableFooterItem[" + super.toString() + "]";
    }
    @Override
    public int getLayoutRes(){return R.layout.footer_aux_picture;}
    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning the whole span count makes the footer take a full row in a grid layout.
        return spanCount;
    }

    class FooterViewHolder extends FlexibleViewHolder {

         TextView mTitle;

        ImageView pic1 ,pic2;
        View square2;
        FooterViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);


            mTitle = view.findViewById(R.id.aux_pic_hint_tv);
            pic1 = view.findViewById(R.id.aux_pic_0);
            pic2 = view.findViewById(R.id.aux_pic_1);
            square2 = view.findViewById(R.id.square_1);

            view.findViewById(R.id.dismiss_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder is an inner class, so it can hand the enclosing footer item to
                    // the adapter for removal.
                    mAdapter.removeScrollableFooter(AuxPictureFooterItem.this);
                }
            });
            //Manage the span size
            setFullSpan(true);
        }

        @Override
        public void scrollAnimators(List<Animator> animators, int position,
                                       boolean isForward) {
            // Slides the footer up from the bottom of the RecyclerView in either scroll direction,
            // since isForward is not read.
            AnimatorHelper.slideInFromBottomAnimator(animators, itemView, mAdapter.getRecyclerView());
        }

        /**
         * Starts the view one own height below its place and fully transparent, the state that
         * animateAddImpl moves from.
         */
        public boolean preAnimateAddImpl() {
            //Setting a default pre-animation
            itemView.setTranslationY(itemView.getHeight());
            itemView.setAlpha(0f);
            //Must return true for the following animation to occur
            return true;
        }

        /**
         * Returns the view to its laid-out position at full opacity after the given delay,
         * decelerating, and the passed listener reports the end of the add to the adapter.
         */
        public boolean animateAddImpl(ViewPropertyAnimatorListener viewPropertyAnimatorListener, long delay, int position) {
            //Custom fancy delayed animation
            ViewCompat.animate(itemView)
                    .translationY(0f)
                    .alpha(1f)
                    .setStartDelay(delay)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(viewPropertyAnimatorListener).start();
            //Must return true to fire onAddFinished() in the viewPropertyAnimatorListener
            return true;
        }

        public boolean preAnimateRemoveImpl() {
            return false;//Return false to complete the item removal after animateBy this item
        }

        public boolean animateRemoveImpl(final ViewPropertyAnimatorListener viewPropertyAnimatorListener, long delay, int position) {
            return false; //The animation will be performed by the Adapter
        }


    }

}
