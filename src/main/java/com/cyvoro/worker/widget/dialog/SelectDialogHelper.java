/*
 * Shows single-choice list dialogs and reports the picked row through ItemClickListener. Each show
 * method first removes any fragment under its tag and then shows a new instance under that same
 * tag. SelectDialog lists plain strings and wraps the pick in an IdNameItem whose id and content
 * are both that string. SelectItemDialog lists IdNameItems through BaseListAddapter and passes the
 * item itself. Both inflate confirm_reword, hide its message, show its list, and close before
 * calling the listener.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.ItemClickListener;

import java.util.List;

public class SelectDialogHelper {

   static public void showPicSelect(FragmentActivity activity,String[] list, ItemClickListener listener){
       // Passes for any non-null activity, since the parameter is already a FragmentActivity. A
       // null activity fails the instanceof check, and nothing is shown.
       if(activity instanceof FragmentActivity){
           FragmentActivity activity1 = activity;
           FragmentManager fragmentManager = activity1.getSupportFragmentManager();
           FragmentTransaction transaction = fragmentManager.beginTransaction();
           Fragment prev = fragmentManager.findFragmentByTag("dialog_selectpic");
           if(prev != null){
               transaction.remove(prev);
           }
           // commitAllowingStateLoss lets the removal go through even after the activity has saved
           // its state, where commit would throw.
           transaction.commitAllowingStateLoss();
           // show commits its own transaction under the same tag. Removing the old dialog and
           // adding the new one are therefore two separate transactions.
           SelectDialog.getInstance(activity1,list,listener).show(fragmentManager,"dialog_selectpic");
       }

   }


    /**
     * Same steps as showPicSelect under its own tag, but the activity is used without an
     * instanceof or null guard.
     */
    static public void showItemSelect(FragmentActivity activity,List<BaseListAddapter.IdNameItem> list,
                                      ItemClickListener listener){
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("dialog_selectitem");
        if(prev != null){
            transaction.remove(prev);
        }
        transaction.commitAllowingStateLoss();
        SelectItemDialog.getInstance(activity,list,listener).show(fragmentManager,"dialog_selectitem");
    }


    public static class SelectItemDialog<T extends BaseListAddapter.IdNameItem> extends androidx.fragment.app.DialogFragment {

        FragmentActivity mActivity;
        List<BaseListAddapter.IdNameItem> mItems;
        ItemClickListener mOnItemClickListener;

        /**
         * The cast is unchecked, so the list must really hold IdNameItem objects. Otherwise the
         * adapter or the click handler fails at run time, not here.
         */
        public static <T>  SelectItemDialog getInstance(FragmentActivity activity, List<T> list, ItemClickListener listener){
            SelectItemDialog selectDialog = new SelectItemDialog<>();
            selectDialog.mActivity = activity;
            selectDialog.mItems = (List<BaseListAddapter.IdNameItem>) list;
            selectDialog.mOnItemClickListener = listener;
            return selectDialog;
        }

        @Override
        public void onActivityCreated(Bundle arguments) {
            super.onActivityCreated(arguments);
            // Asks for the soft keyboard to be shown when the dialog appears.
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater d = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = d.inflate(R.layout.confirm_reword, null);
            view.findViewById(R.id.confirm_message).setVisibility(View.GONE);
            ListView listView = (ListView) view.findViewById(R.id.dialog_list);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new BaseListAddapter(mItems,getContext()));
            // position indexes mItems directly, which matches the BaseListAddapter built from the
            // same list.
            listView.setOnItemClickListener((parent,view1,position,id)->{
                dismiss();
                if(mOnItemClickListener!=null)
                    mOnItemClickListener.onItemClicked(mItems.get(position),position);
            });
            return new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setView(view).setCancelable(false)
                    .create();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            // On cancel, onConfirm is called on the host activity when it implements CCInterface.
            // The item listener is not called on this path.
            if(mActivity instanceof CCInterface){
                ((CCInterface)mActivity).onConfirm();
            }
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }

    public static class SelectDialog extends androidx.fragment.app.DialogFragment {

        FragmentActivity mActivity;
        String[] mItems;
        ItemClickListener mOnItemClickListener;

        /**
         * Keeps the activity, items and listener in instance fields rather than fragment
         * arguments.
         */
        public static SelectDialog getInstance(FragmentActivity activity,String[] list, ItemClickListener listener){
            SelectDialog selectDialog = new SelectDialog();
            selectDialog.mActivity = activity;
            selectDialog.mItems = list;
            selectDialog.mOnItemClickListener = listener;
            return selectDialog;
        }

        @Override
        public void onActivityCreated(Bundle arguments) {
            super.onActivityCreated(arguments);
            getDialog().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LayoutInflater d = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = d.inflate(R.layout.confirm_reword, null);
            view.findViewById(R.id.confirm_message).setVisibility(View.GONE);
            ListView listView = (ListView) view.findViewById(R.id.dialog_list);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new ArrayAdapter(getContext(),R.layout.chips_dropdown_item_1,
                    android.R.id.title, mItems));
            listView.setOnItemClickListener((parent,view1,position,id)->{
                dismiss();
               if(mOnItemClickListener!=null){
                  String selectText = mItems[position % mItems.length];
                 mOnItemClickListener.onItemClicked(new BaseListAddapter.IdNameItem(selectText,selectText,false), position);
               }
            });
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            LayoutInflater d = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = d.inflate(R.layout.confirm_reword, null);
            view.findViewById(R.id.confirm_message).setVisibility(View.GONE);
            ListView listView = (ListView) view.findViewById(R.id.dialog_list);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new ArrayAdapter(getContext(),R.layout.chips_dropdown_item_1,
                    android.R.id.title,mItems));
            listView.setOnItemClickListener((parent,view1,position,id)->{
                dismiss();
                if(mOnItemClickListener!=null){
                    // The modulo keeps the index within 0..length-1. For an adapter row the
                    // position is already below the length, so with 5 items a tap on position 2
                    // reads mItems[2].
                    String selectText = mItems[position % mItems.length];
                    // The IdNameItem's id and content are both the shown text, so callers receive
                    // no separate key for the row.
                    mOnItemClickListener.onItemClicked(new BaseListAddapter.IdNameItem(selectText,selectText,false), position);
                }
            });
            return new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setView(view).setCancelable(false)
                    .create();
        }


        @Override
        public boolean isCancelable() {
            // Always reports true, whatever setCancelable was given.
            return true;
        }
    }

}
