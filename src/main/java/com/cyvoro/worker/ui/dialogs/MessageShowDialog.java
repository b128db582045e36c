/*
 * Builds a plain AlertDialog around the message_show layout, whose sure view only closes the
 * dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;

public class MessageShowDialog extends DialogFragment {

    protected int index;
    protected int mLayoutID = -1;
    protected AlertDialog mAlertDialog;
    protected TextView title, content;

    public Button cancel, sure;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent, so the inflater does not apply the root layout parameters
        // of message_show; setView hosts the view instead.
        View  v =LayoutInflater.from(getActivity()).inflate(R.layout.message_show, null);
        TextView sure = v.findViewById(R.id.sure);
        sure.setOnClickListener(v1 -> dismiss());
        builder.setView(v);
        // Kept in mAlertDialog as well as returned.
        mAlertDialog = builder.create();
        return mAlertDialog;
    }
}
