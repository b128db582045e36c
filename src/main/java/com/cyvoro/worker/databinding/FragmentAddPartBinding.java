/*
 * Holds final, typed references to views of the fragment_add_part layout, plus static factories
 * that either inflate that layout or wrap a view that is already inflated. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands the layout id to ViewDataBinding. A concrete
 * subclass finds the views and passes them into the protected constructor, which stores each one
 * once; callers hold this abstract type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

public abstract class FragmentAddPartBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so one binding refers to the
   * same widget objects for its whole life. The non-null promise rests on the subclass supplying a
   * view for every argument.
   */
  @NonNull
  public final EditText beizhu;

  @NonNull
  public final TextView beizhuS;

  @NonNull
  public final EditText bianhao;

  @NonNull
  public final TextView bianhaoS;

  @NonNull
  public final ChildClickableLinearLayout childClick;

  @NonNull
  public final TextView daleiS;

  @NonNull
  public final EditText erji;

  @NonNull
  public final TextView erjiS;

  /**
   * factoryHide and factoryShow are both LinearLayout containers; this class only stores them, and
   * any showing or hiding of them is done by whoever holds the binding.
   */
  @NonNull
  public final LinearLayout factoryHide;

  @NonNull
  public final LinearLayout factoryShow;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final EditText jiliang;

  @NonNull
  public final TextView jiliangS;

  @NonNull
  public final EditText jinhuo;

  @NonNull
  public final TextView jinhuoS;

  @NonNull
  public final EditText kuwei;

  @NonNull
  public final TextView kuweiS;

  @NonNull
  public final TextView leibieS;

  @NonNull
  public final FrameLayout liangdianPictureContainer;

  @NonNull
  public final EditText minchen;

  @NonNull
  public final TextView minchenS;

  @NonNull
  public final EditText neima;

  @NonNull
  public final TextView neimaS;

  @NonNull
  public final TextView picLiangdianMark;

  @NonNull
  public final TextView pinleiS;

  @NonNull
  public final TextView pinpaiS;

  @NonNull
  public final TextView savePart;

  @NonNull
  public final TextView selectDalei;

  @NonNull
  public final TextView selectLeibie;

  @NonNull
  public final TextView selectPinlei;

  @NonNull
  public final TextView selectPinpai;

  @NonNull
  public final TextView selectXiaolei;

  @NonNull
  public final RadioGroup showAtApp;

  @NonNull
  public final RadioButton showAtAppNo;

  @NonNull
  public final TextView showAtAppS;

  @NonNull
  public final RadioButton showAtAppYes;

  @NonNull
  public final RadioGroup showAtSale;

  @NonNull
  public final RadioButton showAtSaleNo;

  @NonNull
  public final TextView showAtSaleS;

  @NonNull
  public final RadioButton showAtSaleYes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView xiaoleiS;

  @NonNull
  public final EditText xiaoshou;

  @NonNull
  public final TextView xiaoshouS;

  @NonNull
  public final EditText xiaxian;

  @NonNull
  public final RelativeLayout xiaxianRela;

  @NonNull
  public final TextView xiaxianS;

  @NonNull
  public final EditText xinhao;

  @NonNull
  public final TextView xinhaoS;

  @NonNull
  public final EditText yujin;

  @NonNull
  public final TextView yujinS;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must match each argument by name. Many arguments share the type TextView
   * or EditText, so swapping two of them would still compile and would silently bind the wrong
   * widget.
   */
  protected FragmentAddPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText beizhu, TextView beizhuS, EditText bianhao, TextView bianhaoS,
      ChildClickableLinearLayout childClick, TextView daleiS, EditText erji, TextView erjiS,
      LinearLayout factoryHide, LinearLayout factoryShow, ImageView goScan, EditText jiliang,
      TextView jiliangS, EditText jinhuo, TextView jinhuoS, EditText kuwei, TextView kuweiS,
      TextView leibieS, FrameLayout liangdianPictureContainer, EditText minchen, TextView minchenS,
      EditText neima, TextView neimaS, TextView picLiangdianMark, TextView pinleiS,
      TextView pinpaiS, TextView savePart, TextView selectDalei, TextView selectLeibie,
      TextView selectPinlei, TextView selectPinpai, TextView selectXiaolei, RadioGroup showAtApp,
      RadioButton showAtAppNo, TextView showAtAppS, RadioButton showAtAppYes,
      RadioGroup showAtSale, RadioButton showAtSaleNo, TextView showAtSaleS,
      RadioButton showAtSaleYes, Toolbar toolbar, TextView xiaoleiS, EditText xiaoshou,
      TextView xiaoshouS, EditText xiaxian, RelativeLayout xiaxianRela, TextView xiaxianS,
      EditText xinhao, TextView xinhaoS, EditText yujin, TextView yujinS) {
    // The parent constructor stores the component, the root view and the count of observed local
    // fields before any view field here is filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.beizhu = beizhu;
    this.beizhuS = beizhuS;
    this.bianhao = bianhao;
    this.bianhaoS = bianhaoS;
    this.childClick = childClick;
    this.daleiS = daleiS;
    this.erji = erji;
    this.erjiS = erjiS;
    this.factoryHide = factoryHide;
    this.factoryShow = factoryShow;
    this.goScan = goScan;
    this.jiliang = jiliang;
    this.jiliangS = jiliangS;
    this.jinhuo = jinhuo;
    this.jinhuoS = jinhuoS;
    this.kuwei = kuwei;
    this.kuweiS = kuweiS;
    this.leibieS = leibieS;
    this.liangdianPictureContainer = liangdianPictureContainer;
    this.minchen = minchen;
    this.minchenS = minchenS;
    this.neima = neima;
    this.neimaS = neimaS;
    this.picLiangdianMark = picLiangdianMark;
    this.pinleiS = pinleiS;
    this.pinpaiS = pinpaiS;
    this.savePart = savePart;
    this.selectDalei = selectDalei;
    this.selectLeibie = selectLeibie;
    this.selectPinlei = selectPinlei;
    this.selectPinpai = selectPinpai;
    this.selectXiaolei = selectXiaolei;
    this.showAtApp = showAtApp;
    this.showAtAppNo = showAtAppNo;
    this.showAtAppS = showAtAppS;
    this.showAtAppYes = showAtAppYes;
    this.showAtSale = showAtSale;
    this.showAtSaleNo = showAtSaleNo;
    this.showAtSaleS = showAtSaleS;
    this.showAtSaleYes = showAtSaleYes;
    this.toolbar = toolbar;
    this.xiaoleiS = xiaoleiS;
    this.xiaoshou = xiaoshou;
    this.xiaoshouS = xiaoshouS;
    this.xiaxian = xiaxian;
    this.xiaxianRela = xiaxianRela;
    this.xiaxianS = xiaxianS;
    this.xinhao = xinhao;
    this.xinhaoS = xinhaoS;
    this.yujin = yujin;
    this.yujinS = yujinS;
  }

  /**
   * Inflates fragment_add_part with root supplying the layout parameters; the new view is also
   * added to root only when attachToRoot is true. Uses the default binding component.
   */
  @NonNull
  public static FragmentAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through DataBindingUtil, so the concrete binding
    // registered for fragment_add_part comes back typed as this abstract class.
    return ViewDataBinding.<FragmentAddPartBinding>inflateInternal(inflater, R.layout.fragment_add_part, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root gets no layout parameters from
   * a container until the caller adds it to one.
   */
  @NonNull
  public static FragmentAddPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPartBinding>inflateInternal(inflater, R.layout.fragment_add_part, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_add_part somewhere else, for example by a
   * fragment's own inflater, using the default component.
   */
  public static FragmentAddPartBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_add_part; the layout id passed along
    // tells bind which binding class to build for that view.
    return (FragmentAddPartBinding)bind(component, view, R.layout.fragment_add_part);
  }
}
