/*
 * Renders a chat message list, choosing a right-side or left-side bubble layout for each message
 * from its flag, its sender id and its user flag, compared with the logged-in user id. That user
 * id is read once from the BaseInfo preferences in the constructor, so a different logged-in user
 * needs a new adapter.
 */
package com.bx.yjm.common.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.common.entity.message.LeaveListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LeaveMessAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
	Context context;
	List<LeaveListEntity> results;
	int userId;
	int userFlag;
	BxBitmap bxBitmap;
	public LeaveMessAdapter(List<LeaveListEntity> results,Context context,int userFlag){

		this.context=context;
		this.userFlag = userFlag;
		this.results=results;
		layoutInflater=LayoutInflater.from(context);
		// Uses a BxBitmap instance of its own rather than the shared cache from yjmUtility.
		bxBitmap = new BxBitmap();

		SharedPreferences sharedPreferences = context.getSharedPreferences("BaseInfo", Context.MODE_PRIVATE);
		// Gets -1 when no user id is saved.
		userId = sharedPreferences.getInt("userId", -1);
	}

	@Override
	public int getCount() {
		return results.size();
	}
//将要显示的数据转递过来
	@Override
	public Object getItem(int position) {
		return results.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
//显示的界面
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		//如果是当前登录用户发送就显示右侧的内容，否则显示左侧内容
	    if(results.get(position).getFlag() == 1){
			view=layoutInflater.inflate(R.layout.ui_common_chat_item_right, null);
		}else if(results.get(position).getSid() == userId){
			// A message with flag 1 has already gone right; for the user's own messages a userflag
			// of 2 goes right, so sid 7 with userId 7 shows right with userflag 2 and left with
			// userflag 1.
			if(results.get(position).getUserflag() == 2)
				view=layoutInflater.inflate(R.layout.ui_common_chat_item_right, null);
			else
				view=layoutInflater.inflate(R.layout.ui_common_chat_item, null);
		}else if(results.get(position).getSid() != userId){
			// For other senders the rule flips: userflag 1 goes right and any other value goes
			// left.
			if(results.get(position).getUserflag() == 1)
				view=layoutInflater.inflate(R.layout.ui_common_chat_item_right, null);
			else
				view=layoutInflater.inflate(R.layout.ui_common_chat_item, null);
		}

		//哪行是要接收数据的控件
		TextView time = (TextView) view.findViewById(R.id.time);
		CircleImageView ivBuyerHeadImg = (CircleImageView) view.findViewById(R.id.ivBuyerHeadImg);
		TextView message = (TextView) view.findViewById(R.id.message);

		//把获取到的值给控件赋值
		time.setText(results.get(position).getMsgtime());
		message.setText(results.get(position).getMessage());
		// The avatar is loaded only when a URL exists; otherwise the image from the layout stays.
		if(!TextUtils.isEmpty(results.get(position).getAbbieheadimg())){
			bxBitmap.display(ivBuyerHeadImg, results.get(position).getAbbieheadimg());
		}
		return view;
	}
}
