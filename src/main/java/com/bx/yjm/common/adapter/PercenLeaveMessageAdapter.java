/*
 * Lists the user's leave-message conversations, one row each with the item logo, title, last
 * message, time and an unread marker. Tapping a row clears its unread flag, redraws, and opens
 * UiCharActivity with the conversation's ids and details in a Bundle. The delete button opens
 * DeleteBBSDialog and passes it the shared list and this adapter so it can change both. The
 * logged-in user id is read from the BaseInfo preferences at construction.
 */
package com.bx.yjm.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.common.entity.message.PersonalLeaveItemEntity;
import com.bx.yjm.common.ui.UiCharActivity;
import com.bx.yjm.common.ui.dialog.DeleteBBSDialog;

import java.util.List;

public class PercenLeaveMessageAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
    Context context;
    List<PersonalLeaveItemEntity> PersonalLeaveItemEntities;
    BxBitmap bxBitmap;
    SharedPreferences sharedPreferences;
    int userFlag;
    int hid = 0;
    int bsid = 0;
    int buid = 0;
    int uid;
    public PercenLeaveMessageAdapter(Context context, List<PersonalLeaveItemEntity> PersonalLeaveItemEntities, int userFlag) {
    	this.context=context;
    	this.PersonalLeaveItemEntities=PersonalLeaveItemEntities;
    	layoutInflater=LayoutInflater.from(context);
		bxBitmap=new BxBitmap();
		this.userFlag=userFlag;
		sharedPreferences = context.getSharedPreferences("BaseInfo", Context.MODE_PRIVATE);
		uid = sharedPreferences.getInt("userId", -1);
	}
	@Override
	public int getCount() {
		return PersonalLeaveItemEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return PersonalLeaveItemEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * position is final because the click listeners created below capture it; each bind of a
	 * recycled row replaces both listeners, so they point at the current position.
	 */
	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			view=layoutInflater.inflate(R.layout.ui_common_percen_leave_message_item, null);
		}
		ImageView mesagepic=(ImageView)view.findViewById(R.id.mesagepic);
	    ImageView imageView =(ImageView) view.findViewById(R.id.img);
	    Button delete=(Button)view.findViewById(R.id.delete);
	    TextView  name=(TextView)view.findViewById(R.id.name);
	    TextView message=(TextView)view.findViewById(R.id.message);
	    TextView time=(TextView)view.findViewById(R.id.time);
	    RelativeLayout rl=(RelativeLayout)view.findViewById(R.id.rl);
		delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// aimtype is a string parsed to int here, so a non-numeric value throws
				// NumberFormatException when the button is tapped.
				DeleteBBSDialog deleteBBSDialog = new DeleteBBSDialog(context, PersonalLeaveItemEntities, PercenLeaveMessageAdapter.this, PersonalLeaveItemEntities.get(position).getBid(), uid, position,PersonalLeaveItemEntities.get(position).getSid(), PersonalLeaveItemEntities.get(position).getUid(), Integer.parseInt(PersonalLeaveItemEntities.get(position).getAimtype()));
				deleteBBSDialog.show();
			}
		});
		// An empty logo clears the image so a recycled row does not keep the previous logo;
		// getLogo must not return null here.
		if(!PersonalLeaveItemEntities.get(position).getLogo().equals(""))
		{
			bxBitmap.display(imageView, PersonalLeaveItemEntities.get(position).getLogo());
		}
		else
		{
			imageView.setImageDrawable(null);
		}
		name.setText(PersonalLeaveItemEntities.get(position).getTitle());
		message.setText(PersonalLeaveItemEntities.get(position).getMessage());
		time.setText(PersonalLeaveItemEntities.get(position).getMsgtime());
		// msgflag 1 shows the red contact icon and 0 the normal one; any other value leaves the
		// icon the row already had.
		if(PersonalLeaveItemEntities.get(position).getMsgflag()==1){
			mesagepic.setImageResource(R.drawable.global_red_contact);
		}else if(PersonalLeaveItemEntities.get(position).getMsgflag()==0){
			mesagepic.setImageResource(R.drawable.normal_contact);
		}
		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent onclick=new Intent(context,UiCharActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("userflag", userFlag);
				bundle.putInt("gsflag", Integer.parseInt(PersonalLeaveItemEntities.get(position).getAimtype()));
				bundle.putInt("bid", PersonalLeaveItemEntities.get(position).getBid());
				bundle.putString("title", PersonalLeaveItemEntities.get(position).getTitle());
				bundle.putString("imgurl", PersonalLeaveItemEntities.get(position).getLogo());
				bundle.putString("price", PersonalLeaveItemEntities.get(position).getGoodsprice());
				bundle.putInt("buid", PersonalLeaveItemEntities.get(position).getUid());
				bundle.putInt("bsid", PersonalLeaveItemEntities.get(position).getSid());
				onclick.putExtras(bundle);
				// Starting an activity from a context that is not an Activity requires the
				// new-task flag.
				onclick.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The unread flag is cleared and the list redrawn before launch, so the entry
				// shows as read.
				PersonalLeaveItemEntities.get(position).setMsgflag(0);
				notifyDataSetChanged();
				context.startActivity(onclick);
			}
		});
		return view;
	}
}
