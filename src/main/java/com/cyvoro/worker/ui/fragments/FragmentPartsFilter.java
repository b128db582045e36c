/*
 * Lets the user narrow a part search by editing the static FragmentPartSearch.mFilter in place
 * while tags are toggled. Part-type and image tags come from fixed arrays. Brand and machine-type
 * tags are built from a config response fetched when the screen opens. Each tag callback writes
 * straight into whichever Filter mFilter points to at that moment. Opening the screen replaces
 * mFilter with a new Filter, and the clear button replaces it again after redrawing the tag
 * groups. The submit button posts a Channel addressed to "FragmentPartSearch" over EventBus and
 * then closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentPartsFilterBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Config;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.Arrays;

public class FragmentPartsFilter extends BaseBindFragment<FragmentPartsFilterBinding> {

  /**
   * Labels of the part-type tags. Index 0 means no part-type restriction; every other label is
   * itself stored as the filter's part type, so tapping index 2 stores "物料".
   */
  public static final String[] TYPES = new String[] {"全部", "整机", "物料", "增值", "赠品"};

  /**
   * Labels of the image tags. The index, not the label, decides the stored value: 0 gives "", 1
   * gives "1" and 2 gives "2".
   */
  public static final String[] IMAGES = new String[] {"全部", "有图", "无图"};

  /** Part type of the currently selected part-type tag, "" when none or "全部" is selected. */
  private String mSelectedPartType = "";

  @Override
  void initLayout() {
    mLayoutID = R.layout.fragment_parts_filter;
  }

  @Override
  void initData() {
    // This runs before getConfig replaces the filter, so it logs the filter left over from the
    // previous visit.
    Common.showLog(className + FragmentPartSearch.mFilter.toString());
    baseBind.toolbar.setNavigationOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Closing here posts no event, but any tag toggled before that has already changed the
            // shared mFilter.
            mActivity.finish();
          }
        });

    //配件类型
    baseBind.partType.setMaxSelectCount(1);
    // At most one part-type tag can be selected, so mSelectedPartType and the filter's part type
    // each hold a single value.
    baseBind.partType.setAdapter(
        new com.zhy.view.flowlayout.TagAdapter<String>(Arrays.asList(TYPES)) {
          @Override
          public View getView(FlowLayout parent, final int position, final String bean) {
            TextView tv =
                (TextView)
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.recy_single_line_text, parent, false);
            tv.setText(bean);
            return tv;
          }

          @Override
          public void onSelected(int position, View view) {
            super.onSelected(position, view);
            view.setBackgroundResource(R.drawable.checked_bg);
            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));

            // Index 0 is the all option, so it clears the restriction instead of storing its
            // label.
            if (position == 0) {
              //全部配件类型
              FragmentPartSearch.mFilter.setPartType("");
            } else {
              FragmentPartSearch.mFilter.setPartType(TYPES[position]);
            }
            // Kept in step with the filter so the clear button can copy it into the replacement
            // Filter when part types are not reset.
            mSelectedPartType = position == 0 ? "" : TYPES[position];
          }

          @Override
          public void unSelected(int position, View view) {
            super.unSelected(position, view);

            view.setBackgroundResource(R.drawable.normal_bg);
            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
            //设置成全部
            FragmentPartSearch.mFilter.setPartType("");
            // Deselecting the chosen tag leaves no part-type restriction, the same as choosing
            // index 0, so a later clear that keeps the part type keeps "".
            mSelectedPartType = "";
          }
        });

    //设置图片
    baseBind.imageType.setMaxSelectCount(1);
    baseBind.imageType.setAdapter(
        new com.zhy.view.flowlayout.TagAdapter<String>(Arrays.asList(IMAGES)) {
          @Override
          public View getView(FlowLayout parent, final int position, final String bean) {
            TextView tv =
                (TextView)
                    LayoutInflater.from(mContext)
                        .inflate(R.layout.recy_single_line_text, parent, false);

            tv.setText(bean);
            return tv;
          }

          @Override
          public void onSelected(int position, View view) {
            super.onSelected(position, view);
            view.setBackgroundResource(R.drawable.checked_bg);
            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_selected));

            // Only indices 0 to 2 exist in IMAGES, so each tap lands in one of these three
            // branches.
            if (position == 0) {
              //全部图片
              FragmentPartSearch.mFilter.setShowImage("");
            } else if (position == 1) {
              FragmentPartSearch.mFilter.setShowImage("1");
            } else if (position == 2) {
              FragmentPartSearch.mFilter.setShowImage("2");
            }
          }

          @Override
          public void unSelected(int position, View view) {
            super.unSelected(position, view);

            view.setBackgroundResource(R.drawable.normal_bg);
            ((TextView) view).setTextColor(getResources().getColor(R.color.tag_filter_unselected));
            //设置成全部
            FragmentPartSearch.mFilter.setShowImage("");
          }
        });

    //清空重置
    baseBind.clear.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The part-type tags are reset only when the launching intent's "changeType" extra is
            // true or absent. mFilter is still replaced below; otherwise the part type of the
            // selected tag is kept in the new filter.
            boolean changeType = mActivity.getIntent().getBooleanExtra("changeType",true);
            if(changeType){
              // onChanged redraws the group from its adapter and drops its selected tags. partType
              // is skipped when changeType is false, so the kept tag still shows as selected.
              baseBind.partType.onChanged();
            }
            baseBind.brand.onChanged();
            baseBind.machineType.onChanged();
            baseBind.imageType.onChanged();
            // Replacing the filter after the redraw leaves the brand and type lists empty,
            // matching the tags that no longer show as selected.
            FragmentPartSearch.mFilter = new Filter();
            if (!changeType) {
              FragmentPartSearch.mFilter.setPartType(mSelectedPartType);
            }
          }
        });
    baseBind.submitBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The event carries only the receiver name. The chosen filter reaches the search
            // screen through the shared static mFilter, not through this object.
            Channel<FragmentPartSearch> ds = new Channel();
            ds.setReceiver("FragmentPartSearch");
            org.greenrobot.eventbus.EventBus.getDefault().post(ds);
            mActivity.finish();
          }
        });
    getConfig();
  }

  private void getConfig() {
    // A new Filter on every opening discards earlier part-type, image, brand and type choices
    // before any tag is shown.
    FragmentPartSearch.mFilter = new Filter();
    Retro.get()
        .getConfig(mUserModel.getUserid(), mUserModel.getToken(), "", "", "")
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new ObjectCtrl<Config>() {
              @Override
              public void success(final Config element) {
                // A null list leaves the brand group without an adapter, so no brand tags appear
                // and the brand filter stays empty.
                if (element.getBrandList() != null) {
                  baseBind.brand.setAdapter(
                      new com.zhy.view.flowlayout.TagAdapter<Config.TypeListBean>(element.getBrandList()) {
                        @Override
                        public View getView(
                            FlowLayout parent, final int position, final Config.TypeListBean bean) {
                          TextView tv =
                              (TextView)
                                  LayoutInflater.from(mContext)
                                      .inflate(R.layout.recy_single_line_text, parent, false);

                          tv.setText(bean.getName());
                          return tv;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                          super.onSelected(position, view);
                          view.setBackgroundResource(R.drawable.checked_bg);
                          ((TextView) view)
                              .setTextColor(
                                  getResources().getColor(R.color.tag_filter_selected));
                          // position indexes the same list the adapter was built from, so the
                          // stored value is that tag's name. Two tags sharing a name add it twice.
                          FragmentPartSearch.mFilter
                              .getBrandList()
                              .add(element.getBrandList().get(position).getName());
                        }

                        @Override
                        public void unSelected(int position, View view) {
                          super.unSelected(position, view);

                          view.setBackgroundResource(R.drawable.normal_bg);
                          ((TextView) view)
                              .setTextColor(
                                  getResources().getColor(R.color.tag_filter_unselected));
                          // Removal is by name, so when two tags share a name, one copy is still
                          // left in the list.
                          FragmentPartSearch.mFilter.getBrandList().remove(element.getBrandList().get(position).getName());
                        }
                      });
                }
                // Built like the brand group, but it reads and writes the filter's type list and
                // is shown in the machineType group.
                if (element.getTypeList() != null) {
                  com.zhy.view.flowlayout.TagAdapter typeAdapter =
                      new com.zhy.view.flowlayout.TagAdapter<Config.TypeListBean>(element.getTypeList()) {
                        @Override
                        public View getView(
                            FlowLayout parent, final int position, final Config.TypeListBean bean) {
                          TextView tv =
                              (TextView)
                                  LayoutInflater.from(mContext)
                                      .inflate(R.layout.recy_single_line_text, parent, false);

                          tv.setText(bean.getName());
                          return tv;
                        }

                        @Override
                        public void onSelected(int position, View view) {
                          super.onSelected(position, view);
                          view.setBackgroundResource(R.drawable.checked_bg);
                          ((TextView) view)
                              .setTextColor(
                                  getResources().getColor(R.color.tag_filter_selected));
                          FragmentPartSearch.mFilter
                              .getTypeList()
                              .add(element.getTypeList().get(position).getName());
                        }

                        @Override
                        public void unSelected(int position, View view) {
                          super.unSelected(position, view);

                          view.setBackgroundResource(R.drawable.normal_bg);
                          ((TextView) view)
                              .setTextColor(
                                  getResources().getColor(R.color.tag_filter_unselected));
                          FragmentPartSearch.mFilter.getTypeList().remove(element.getTypeList().get(position).getName());
                        }
                      };
                  baseBind.machineType.setAdapter(typeAdapter);
                }
              }
            });
  }
}
