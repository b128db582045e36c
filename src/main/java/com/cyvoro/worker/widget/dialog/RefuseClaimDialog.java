/*
 * Rejects a claim or records why it did not pass, depending on type. Type 1 uses the rejection
 * wording and sends status "3", and any other type uses the not-passed wording and sends "2". The
 * note field offers five preset reasons through an autocomplete list. Confirm passes the typed
 * text to HelpUtils.checkClaim, then closes and forwards the outcome to the caller's CCInterface.
 */
package com.cyvoro.worker.widget.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

public class RefuseClaimDialog extends BaseDialogFragment
{
    private AutoCompleteEditText noteTv;

    private String viewflag;
    private int type;
    private String orderno;
    private final List<BaseListAddapter.IdNameItem> defaultNotes = new ArrayList<>();
    CCInterface callback;

    /**
     * All values go into instance fields rather than fragment arguments. Nothing here writes them
     * to a Bundle.
     */
    public static RefuseClaimDialog getInstance(String viewflag, int type, String orderno, CCInterface cb){
        RefuseClaimDialog dialog = new RefuseClaimDialog();
        dialog.viewflag = viewflag;
        dialog.type = type;
        dialog.orderno = orderno;
        dialog.callback = cb;
        return dialog;
    }

    @Override
    protected void initView(View view) {

        view.findViewById(R.id.cash_ll).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.dialog_title)).setText(type == 1?"驳回预索赔":"不通过原因");
        TextView tx = view.findViewById(R.id.note_remark);

        noteTv = view.findViewById(R.id.note_comments);

        tx.setText(type == 1?"驳回原因:":"不通过原因");
        noteTv.setHint(type == 1?"请填写驳回原因":"请填写不通过原因");

        // Cleared first, so building the view a second time does not append a second copy of the
        // five presets.
        defaultNotes.clear();
        defaultNotes.add(new BaseListAddapter.IdNameItem("1","不在保修内",false));
        defaultNotes.add(new BaseListAddapter.IdNameItem("2","非屏本身质量问题",false));
        defaultNotes.add(new BaseListAddapter.IdNameItem("3","照片不清楚",false));
        defaultNotes.add(new BaseListAddapter.IdNameItem("4","条码不对",false));
        defaultNotes.add(new BaseListAddapter.IdNameItem("5","不满足条件",false));
        {
            noteTv.setStartAtSymbol("");
            noteTv.setOnItemClickListener((AdapterView<?> parent, View view1, int position, long id) ->
            {
                // Uses the adapter's row id as the index into defaultNotes, so the ids that
                // AutoCompleteEditText reports must match positions in this list. The picked
                // item's content replaces the whole note text rather than being appended.
                BaseListAddapter.IdNameItem item = defaultNotes.get((int)id);
                noteTv.setText(item.getContent());
            });
            noteTv.setAutoCompleteList(defaultNotes);
            noteTv.setBackgroundResource(R.drawable.spinner_bg_selector);
        }

        view.findViewById(R.id.confirm_btn).setOnClickListener(v->{
            // Sends the note exactly as typed, even when it is empty. userModel is inherited from
            // BaseDialogFragment.
            HelpUtils.checkClaim(userModel,orderno,viewflag,noteTv.getText().toString(),type == 1?"3":"2",new CCInterface() {
                @Override
                public void onConfirm() {
                    // Both outcomes close this dialog before telling the caller, and a null
                    // callback is allowed on either path.
                    dismiss();
                    if(callback != null)
                        callback.onConfirm();
                }

                @Override
                public void onCancel() {
                    dismiss();
                    if(callback != null)
                        callback.onCancel();
                }
            });
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.confirm_cash;
    }
}
