/*
 * A confirmation dialog for deleting one personal leave-message entry. The constructor captures
 * the caller's list, its adapter and the ids to send. Tapping yes dismisses the dialog and calls
 * deletMyelp, which posts a removal request. When the reply has the expected status, deletMyelp
 * removes the entry from that list and refreshes the adapter; otherwise it shows the server's
 * message. The list and adapter belong to the caller, and this dialog changes them in place.
 */
package com.bx.yjm.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.adapter.PercenLeaveMessageAdapter;
import com.bx.yjm.common.entity.message.LeaveRemoveClientEntity;
import com.bx.yjm.common.entity.message.LeaveRemoveServiceEntity;
import com.bx.yjm.common.entity.message.PersonalLeaveItemEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

public class DeleteBBSDialog extends AlertDialog {
    Context context;
    List<PersonalLeaveItemEntity> list;
    LeaveRemoveClientEntity deleteMyHelpClientEntity;
    LeaveRemoveServiceEntity deleteMyHelpServiceEntity;
    PercenLeaveMessageAdapter myhelpAdapter;
    int uid;
    int hid;
    /**
     * Index into list of the entry to delete; it is read when the request is built, not when the
     * reply arrives.
     */
    int positionl;
    int bsid;
    int buid;
    int gcflag;

    /**
     * The parameter order is hid before uid, the reverse of the field order, so callers must pass
     * the ids in exactly this order.
     */
    public DeleteBBSDialog(Context context1, List<PersonalLeaveItemEntity> resultList, PercenLeaveMessageAdapter myhelpAdapter1, int hid1, int uid1, int position, int bsid1, int buid1, int gcflag) {
        super(context1);
        context = context1;
        list = resultList;
        myhelpAdapter = myhelpAdapter1;
        uid = uid1;
        hid = hid1;
        positionl = position;
        bsid = bsid1;
        buid = buid1;
        this.gcflag = gcflag;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_delete);
        TextView no = (TextView) findViewById(R.id.no);
        TextView yes = (TextView) findViewById(R.id.yes);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right away; the request runs afterwards and reports its
                // outcome only through toasts.
                dismiss();
                deletMyelp(hid, uid, positionl, bsid, buid, gcflag);
            }
        });
    }

    public void deletMyelp(int hid, int uid, final int position, int bsid, int buid, int gcflag) {
        deleteMyHelpClientEntity = new LeaveRemoveClientEntity();
        deleteMyHelpClientEntity.setUid(uid);
        // hid is sent as the request's bid value.
        deleteMyHelpClientEntity.setBid(hid);
        deleteMyHelpClientEntity.setBsid(bsid);
        deleteMyHelpClientEntity.setBuid(buid);
        deleteMyHelpClientEntity.setGcflag(gcflag);

        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        // The entry is captured before the request and later removed as an object, so the same
        // entry is removed even if the list's positions shift while the request is pending.
        final PersonalLeaveItemEntity item = list.get(position);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", deleteMyHelpClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                deleteMyHelpServiceEntity = Parser.getSingleton().getParserServiceEntity(LeaveRemoveServiceEntity.class, t);
                // Any other status counts as failure: the server's message is shown and the list
                // and adapter are left as they are.
                if (!deleteMyHelpServiceEntity.getStatus().equals("2100055")) {
                    yjmUtility.showMessage(context, deleteMyHelpServiceEntity.getMessage());
                    return;
                }
                list.remove(item);
                yjmUtility.showMessage(context, "删除成功");
                myhelpAdapter.notifyDataSetChanged();
            }
        });
    }
}
