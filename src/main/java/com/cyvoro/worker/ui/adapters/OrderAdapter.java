/*
 * Binds each OrderModel into a recy_order_item row and turns the order's right codes, tested with
 * rightContains, into up to four tappable controls: the main itemHandle, actionLeft, actionRight
 * and actionEnd. Dev.isNewProject picks one of two code schemes. Within each scheme the first
 * matching code wins the main button. Every control, and the row itself, reports a tap by calling
 * mOnItemClickListener.onItemClick with the bound position and a numeric action code, and the
 * listener's owner acts on that code. The phone field is prepared by HelpUtils.initPhone with the
 * user info read at construction.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyOrderItemBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

public class OrderAdapter extends BaseAdapter<OrderModel, RecyOrderItemBinding> {
    /**
     * Current user's info, read once in the constructor and handed to HelpUtils.initPhone for
     * every row bound afterwards.
     */
    private UserModel mUserModel;

    public OrderAdapter(Context context, List<OrderModel> data) {
        super(data, context);
        mUserModel = CommonUtils.getUserInfo(mContext);
    }

    @Override
    void initLayout() {
        // The row layout is chosen by storing its resource id in the inherited mLayoutID; nothing
        // is inflated here.
        mLayoutID = R.layout.recy_order_item;
    }


    /**
     * 按项目类型和工单权限绑定列表项及其操作按钮
     */
    @Override
    void bindData(OrderModel model, ViewHolder<RecyOrderItemBinding> holder, int position) {
        // New-project scheme: codes 10, 11 and 2 drive the main button, 5 drives the reject button
        // and 7 the end button, while actionLeft is always hidden.
        if (Dev.isNewProject){
            // Both schemes mark the model as a project, so Dev.isNewProject does not change this
            // flag.
            model.setProject(true);
            holder.baseBind.itemContent.setText(model.servicemode);
            holder.baseBind.itemOrderTime.setText(model.getFinishtime());
            holder.baseBind.itemAddress.setText(model.address);
            holder.baseBind.itemOrderOrigin.setText(model.getOriginname());
            holder.baseBind.itemTitle.setText(model.getUsername());
            holder.baseBind.itemPhone.setText(model.getMobile());
            HelpUtils.initPhone(mContext, holder.baseBind.itemPhone, model, mUserModel, 1);
            holder.baseBind.remind.setText(model.isremind);
            //controlled by info
            if (!model.rightContains("2") && !model.rightContains("10") && !model.rightContains("11")) {
                // With none of 2, 10 or 11 present the button is made INVISIBLE rather than GONE,
                // so it keeps its space in the row layout.
                holder.baseBind.itemHandle.setVisibility(View.INVISIBLE);
            }else {
                // Priority is 10, then 11, then 2. For example, rights holding both "2" and "11"
                // show 派工 (dispatch) and report code 11, never 2. Code 10 reports action code 4,
                // not 10, which is the same code the old scheme's 审核 (review) button reports.
                holder.baseBind.itemHandle.setVisibility(View.VISIBLE);
                if (model.rightContains("10")) { //审核
                    holder.baseBind.itemHandle.setText("审核");
                    holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           mOnItemClickListener.onItemClick(v,position,4);

                        }
                    });

                }else if (model.rightContains("11")) { //派工
                    holder.baseBind.itemHandle.setText("派工");
                    holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,11);

                        }
                    });

                }else if (model.rightContains("2")) { //开工
                    holder.baseBind.itemHandle.setText("开工");
                    holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,2);

                        }
                    });

                }

            }
            // Hidden on every bind because this scheme has no action for it. The reject and end
            // buttons below are likewise set to VISIBLE or GONE on each bind, so a holder bound
            // again never keeps an earlier order's buttons.
            holder.baseBind.actionLeft.setVisibility(View.GONE);
            // Code 5 shows 驳回 (reject) and reports action code 5.
            if (model.rightContains("5")) {
                holder.baseBind.actionRight.setVisibility(View.VISIBLE);
                holder.baseBind.actionRight.setText("驳回");
                holder.baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v,position,5);
                    }
                });
            }else {
                holder.baseBind.actionRight.setVisibility(View.GONE);
            }

            // With code 7 the end button's label and code depend on an exact match of the order
            // name. 风口测量 and 调试验收 both read 添加风口 (add vents) but report 9 and 10 respectively, so
            // the listener can tell them apart. Any other name, including the installation names
            // and a null name, reads 修改物料 (modify materials) and reports 6.
            if (model.rightContains("7")) {
                holder.baseBind.actionEnd.setVisibility(View.VISIBLE);
                if ("风口测量".equals(model.getOrdername())) {
                    holder.baseBind.actionEnd.setText("添加风口");
                    holder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,9);
                        }
                    });
                }else if ("调试验收".equals(model.getOrdername())) {
                    holder.baseBind.actionEnd.setText("添加风口");
                    holder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,10);

                        }
                    });
                }else if ("隐蔽安装".equals(model.getOrdername()) || "隐匿安装".equals(model.getOrdername()) || "隐蔽工程安装".equals(model.getOrdername())) {
                    holder.baseBind.actionEnd.setText("修改物料");
                    holder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           mOnItemClickListener.onItemClick(v,position,6);

                        }
                    });
                }else {
                    holder.baseBind.actionEnd.setText("修改物料");
                    holder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,6);

                        }
                    });
                }

            }else {
                holder.baseBind.actionEnd.setVisibility(View.GONE);
            }
            // A tap anywhere else on the row reports action code 0. Each listener uses the
            // position captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position,0);
                }
            });
        }else {
            // Old scheme: codes 1, 2, 3 and 8 drive the main button, 4 drives the close button, 5
            // the reject button and 7 the end button.
            model.setProject(true);
            holder.baseBind.itemContent.setText(model.servicemode);
            holder.baseBind.itemOrderTime.setText(model.getFinishtime());
            holder.baseBind.itemAddress.setText(model.address);
            holder.baseBind.itemOrderOrigin.setText(model.getOriginname());
            holder.baseBind.itemTitle.setText(model.getUsername());
            holder.baseBind.itemPhone.setText(model.getMobile());
            HelpUtils.initPhone(mContext, holder.baseBind.itemPhone, model, mUserModel, 1);
            holder.baseBind.remind.setText(model.isremind);
            //controlled by info
            if (!model.rightContains("1") && !model.rightContains("2") && !model.rightContains("3") && !model.rightContains("8")) {
                // With none of 1, 2, 3 or 8 present the main button is made INVISIBLE, which keeps
                // its space in the layout.
                holder.baseBind.itemHandle.setVisibility(View.INVISIBLE);
            }else {
                // Priority is 1, then 2, then 3, then 8. For example, rights "3" and "8" together
                // show 审核 and report code 4, so code 8 is reported only when none of the other
                // three codes is present.
                holder.baseBind.itemHandle.setVisibility(View.VISIBLE);
                if (model.rightContains("1")){ //派工
                    // A non-empty master id switches the label to 改派 (reassign) instead of 派工. A
                    // null or empty id counts as none, and the reported code stays 1 either way.
                    if (!TextUtils.isEmpty(model.getMasterid())) {
                        holder.baseBind.itemHandle.setText("改派");
                    }else {
                        holder.baseBind.itemHandle.setText("派工");
                    }
                    holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,1);

                        }
                    });


                }else if (model.rightContains("2")) { //开工
                    holder.baseBind.itemHandle.setText("开工");
                    holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,2);

                        }
                    });

                }else if (model.rightContains("3")) { //审核
                    holder.baseBind.itemHandle.setText("审核");
                    holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,4);

                        }
                    });

                }else if (model.rightContains("8")) { //派工
                    // Uses the same label rule as code 1 but reports 8, so the listener can tell
                    // which right granted the dispatch.
                    if (!TextUtils.isEmpty(model.getMasterid())) {
                        holder.baseBind.itemHandle.setText("改派");
                    }else {
                        holder.baseBind.itemHandle.setText("派工");
                    }
                    holder.baseBind.itemHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,8);

                        }
                    });

                }

            }
            //关单
            if (model.rightContains("4")) {
                // Code 4 shows 关单 (close order) on actionLeft and reports action code 3. Code 4 is
                // what the review button reports.
                holder.baseBind.actionLeft.setVisibility(View.VISIBLE);
                holder.baseBind.actionLeft.setText("关单");
                holder.baseBind.actionLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v,position,3);
                    }
                });
            }else {
                holder.baseBind.actionLeft.setVisibility(View.GONE);
            }
            //驳回
            if (model.rightContains("5")) {
                holder.baseBind.actionRight.setVisibility(View.VISIBLE);
                holder.baseBind.actionRight.setText("驳回");
                holder.baseBind.actionRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v,position,5);
                    }
                });
            }else {
                holder.baseBind.actionRight.setVisibility(View.GONE);
            }
            //根据项目名输出不同名称的按钮
            if (model.rightContains("7")) {
                // Unlike the new scheme, visibility is set inside each name case. The name rules
                // give the same results: 隐蔽安装 is not listed by name but falls into the last case,
                // which has the same 修改物料 label and code 6.
                if ("风口测量".equals(model.getOrdername())) {
                    holder.baseBind.actionEnd.setVisibility(View.VISIBLE);
                    holder.baseBind.actionEnd.setText("添加风口");
                    holder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,9);
                        }
                    });
                }else if ("调试验收".equals(model.getOrdername())) {
                    holder.baseBind.actionEnd.setVisibility(View.VISIBLE);
                    holder.baseBind.actionEnd.setText("添加风口");
                    holder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,10);

                        }
                    });
                }else if ("隐匿安装".equals(model.getOrdername()) || "隐蔽工程安装".equals(model.getOrdername())) {
                    holder.baseBind.actionEnd.setVisibility(View.VISIBLE);
                    holder.baseBind.actionEnd.setText("修改物料");
                    holder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,6);

                        }
                    });
                }else {
                    holder.baseBind.actionEnd.setVisibility(View.VISIBLE);
                    holder.baseBind.actionEnd.setText("修改物料");
                    holder.baseBind.actionEnd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(v,position,6);

                        }
                    });
                }

            }else {
                holder.baseBind.actionEnd.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position,0);
                }
            });
        }


    }



}
