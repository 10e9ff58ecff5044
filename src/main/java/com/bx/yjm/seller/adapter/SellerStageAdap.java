/*
 * Feeds a list of order stages to an adapter-backed list view, one row per SellerStageItemEntity
 * in the list passed to the constructor, using the ui_buyer_process_item layout. getView reuses a
 * row handed back by the list when there is one and otherwise inflates a new row, so each field it
 * touches has to be set again for every position. The payment, confirmation, appeal and refund
 * flags are applied in that order. Later blocks overwrite the remark view's text and visibility,
 * and the stage icon, set by earlier ones.
 */
package com.bx.yjm.seller.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.seller.entity.order.SellerStageItemEntity;

import java.util.List;

/**
 * 卖家方订单的阶段item
 */
public class SellerStageAdap extends BaseAdapter {

	LayoutInflater layoutInflater;
	Context context;
	List<SellerStageItemEntity> stages;
	/**
	 * Default text colour of payResult, taken from the first inflated row, so an unpaid row reused
	 * from a row painted yellow gets its original colour back.
	 */
	private ColorStateList payResultColor;

	public SellerStageAdap(Context context,
			List<SellerStageItemEntity> stageList) {
		// The list is stored by reference; getCount and getView read it on every call, so its
		// current contents decide what is shown.
		this.context = context;
		this.stages = stageList;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return stages.size();
	}

	@Override
	public Object getItem(int position) {
		return stages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id; rows have no separate stable key.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.ui_buyer_process_item, null);
			// Read only once, from the layout's own styling before any code in this method has
			// changed the colour.
			if (payResultColor == null) {
				payResultColor = ((TextView) convertView
						.findViewById(R.id.payResult)).getTextColors();
			}
		}
		ImageView ivProce = (ImageView) convertView.findViewById(R.id.ivProce); // 阶段图标
		TextView ivProceName = (TextView) convertView
				.findViewById(R.id.ivProceName); // 阶段名称
		TextView payResult = (TextView) convertView
				.findViewById(R.id.payResult); // 支付结果
		TextView other = (TextView) convertView.findViewById(R.id.other); // 备注
		TextView ivProcePrice = (TextView) convertView
				.findViewById(R.id.ivProcePrice); // 阶段价格
		TextView tvStageTime = (TextView) convertView
				.findViewById(R.id.tvStageTime); // 阶段时间
		TextView stageId = (TextView) convertView.findViewById(R.id.stageId); // id
		View dive6 = convertView.findViewById(R.id.dive6); // 分割线

		// Hides the divider under the final row. With three stages, position 2 gets INVISIBLE and
		// positions 0 and 1 get VISIBLE. INVISIBLE keeps the space the divider takes, so rows keep
		// the same height.
		if (position == stages.size() - 1) {
			dive6.setVisibility(View.INVISIBLE);
		} else {
			dive6.setVisibility(View.VISIBLE);
		}

		/** stageId **/
		stageId.setText("" + stages.get(position).getId());

		/*** stageName **/
		ivProceName.setText(stages.get(position).getTerm() + "."
				+ stages.get(position).getName());

		/*** payresult **/
		if (stages.get(position).getPayflag() == 0) { // 未支付
			// Unpaid also hides the remark view, but the appeal and refund blocks below can show
			// it again. Payflag values other than 0 and 1 leave payResult as the reused row had
			// it.
			payResult.setText("未付款");
			if (payResultColor != null) {
				payResult.setTextColor(payResultColor);
			}
			other.setVisibility(View.INVISIBLE);
			payResult.setBackgroundResource(R.drawable.global_gray_while);
		} else if (stages.get(position).getPayflag() == 1) { // 已支付
			payResult.setText("已付款");
			payResult.setTextColor(context.getResources().getColor(
					R.color.clo_global_yellow_title_background));
			payResult.setBackgroundResource(R.drawable.yellow_whilt);
		}

		/** price **/
		ivProcePrice.setText(stages.get(position).getPrice() + "");

		/** 阶段时间 **/
		if (stages.get(position).getPubtime() != null) {
			tvStageTime.setText(stages.get(position).getPubtime() + "");
		}

		/*** 阶段确认状态 **/
		if (stages.get(position).getOkflag() == 1) {
			// Sets the waiting text and blue style. If appealflag is 0 below, the remark is hidden
			// anyway. Okflag values other than 0, 1 and 2 leave the icon as it was.
			ivProce.setImageResource(R.drawable.not_process_button); // 前面的标志图标
			other.setTextColor(context.getResources().getColor(
					R.color.global_blue));
			other.setBackgroundResource(R.drawable.global_blue_whilt);
			other.setText("等待买家确认");
		} else if (stages.get(position).getOkflag() == 0) {
			ivProce.setImageResource(R.drawable.not_process_button); // 前面的标志图标
		} else if (stages.get(position).getOkflag() == 2) { // 买家已确认
			ivProce.setImageResource(R.drawable.process_button); // 前面的标志图标
			other.setText("买家已确认");
		}

		/* **申诉标识,0无，1申诉中,2买家提出申诉,3已确认申诉,4平台已确认申诉 */
		if (stages.get(position).getAppealflag() == 0) {
			// Appeal state 0 hides the remark whatever the confirmation block wrote. State 1 also
			// replaces the icon chosen from okflag. Values above 4 change nothing.
			other.setVisibility(View.INVISIBLE);
		} else if (stages.get(position).getAppealflag() == 1) {
			other.setVisibility(View.VISIBLE);
			other.setText("申诉中");
			ivProce.setImageResource(R.drawable.problem_process_button); // 前面的标志图标
		} else if (stages.get(position).getAppealflag() == 2) {
			other.setVisibility(View.VISIBLE);
			other.setText("买家提出申诉");
		} else if (stages.get(position).getAppealflag() == 3) {
			other.setVisibility(View.VISIBLE);
			other.setText("已确认申诉");
		} else if (stages.get(position).getAppealflag() == 4) {
			other.setVisibility(View.VISIBLE);
			other.setText("平台已确认申诉");
		}
		/** 退款标识，1买家提出退款 **/
		if (stages.get(position).getExitflag() == 1) {
			// Runs last, so its text wins over appeal or confirmation text; for example,
			// appealflag 2 with exitflag 1 shows 买家提出退款.
			other.setText("买家提出退款");
			other.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
