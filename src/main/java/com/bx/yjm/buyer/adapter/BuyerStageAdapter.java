/*
 * Renders each payment stage of an order as a list row showing name, amount, payment state, a
 * stage icon and a status label. getView applies the payment, confirmation, appeal and refund
 * flags in that order to the same views, so later checks overwrite label text and visibility set
 * by earlier ones. Rows are recycled, and only the flag values the code handles reset a view, so
 * any other value keeps what the previous row showed.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.BuyerStageItemEntity;

import java.util.List;

public class BuyerStageAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    Context context;
    List<BuyerStageItemEntity> stages;
    /**
     * Holds the default text colors of the payment label, taken from the first inflated row. A
     * recycled row that was shown as paid in yellow can then be reset for an unpaid stage.
     */
    private ColorStateList payResultColor;

    public BuyerStageAdapter(Context context, List<BuyerStageItemEntity> stages) {
        this.context = context;
        this.stages = stages;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stages.size();
    }

    @Override
    public Object getItem(int i) {
        return stages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view = layoutInflater.inflate(R.layout.ui_buyer_process_item,null);
            if (payResultColor == null) {
                payResultColor = ((TextView) view.findViewById(R.id.payResult)).getTextColors();
            }
        }

        View dive6 = view.findViewById(R.id.dive6);  //分割线
        ImageView ivProce = (ImageView) view.findViewById(R.id.ivProce);  //小图标
        TextView ivProceName = (TextView) view.findViewById(R.id.ivProceName);
        TextView payResult = (TextView) view.findViewById(R.id.payResult);
        TextView other = (TextView) view.findViewById(R.id.other);
        TextView ivProcePrice = (TextView) view.findViewById(R.id.ivProcePrice);
        TextView tvStageTime = (TextView) view.findViewById(R.id.tvStageTime);
        TextView stageId = (TextView) view.findViewById(R.id.stageId);
        LinearLayout ll2 = (LinearLayout) view.findViewById(R.id.ll2);

        // The divider under the last row is made invisible but still takes its space.
        if(i == stages.size()-1){
            dive6.setVisibility(View.INVISIBLE);
        }else{
            dive6.setVisibility(View.VISIBLE);
        }

        stageId.setText(""+stages.get(i).getId());
        //阶段名称
        ivProceName.setText(stages.get(i).getTerm() + "." + stages.get(i).getName());
        //支付结果
        if(stages.get(i).getPayflag() == 0) {
            // Unpaid restores the layout's default color and gray background and hides the label.
            // A confirmation or appeal flag further down may show the label again.
            payResult.setText("未付款");
            if (payResultColor != null) {
                payResult.setTextColor(payResultColor);
            }
            other.setVisibility(View.INVISIBLE);
            payResult.setBackgroundResource((R.drawable.global_gray_while));
        }else if(stages.get(i).getPayflag() == 1) {
            // Paid switches to the yellow color and background and leaves the label's visibility
            // as it was.
            payResult.setText("已付款");
            payResult.setTextColor(context.getResources().getColor(R.color.clo_global_yellow_title_background));
            payResult.setBackgroundResource(R.drawable.yellow_whilt);
        }
        // 金额
        ivProcePrice.setText(stages.get(i).getPrice() + "");
        // 时间
        if(stages.get(i).getPubtime()!=null) {
            tvStageTime.setText(""+stages.get(i).getPubtime());
        }
        // 阶段确认
        if(stages.get(i).getOkflag() == 1){
            // Confirmation flag 1 shows the confirm label and replaces the publish time with a
            // 24-hour reminder. Flags 0 and 2 hide the time line, and flag 2 also switches to the
            // processed icon.
            ivProce.setImageResource(R.drawable.not_process_button);  //未处理的圈
            other.setBackgroundResource(R.drawable.blue_textvew);
            other.setTextColor(context.getResources().getColor(R.color.global_blue));
            other.setText("阶段确认");
            other.setVisibility(View.VISIBLE);
            tvStageTime.setVisibility(View.VISIBLE);
            tvStageTime.setTextColor(context.getResources().getColor(R.color.clo_global_yellow_title_background));
            tvStageTime.setText("商家已经开始执行此阶段，请在24小时内点击下方确认按钮，如有问题请及时跟商家联系");
        }else if (stages.get(i).getOkflag() == 0){
            tvStageTime.setVisibility(View.GONE);
            ivProce.setImageResource(R.drawable.not_process_button);
        }else if (stages.get(i).getOkflag() == 2){
            tvStageTime.setVisibility(View.GONE);
            ivProce.setImageResource(R.drawable.process_button);  //已处理的圈

        }
        //判断申诉标志
        if(stages.get(i).getAppealflag() == 0){
            // This check runs after the confirmation check, so appeal flag 0 hides a confirm label
            // shown just above. Flag 1 also switches to the problem icon, flags 2 to 4 show the
            // same appeal text, and flag 5 shows the refund text.
            other.setVisibility(View.INVISIBLE);
        }else if(stages.get(i).getAppealflag() == 1){
            other.setVisibility(View.VISIBLE);
            other.setText("申诉中");
            ivProce.setImageResource(R.drawable.problem_process_button);
        }else if (stages.get(i).getAppealflag() == 2){
            other.setVisibility(View.VISIBLE);
            other.setText("申诉中");
        }else if(stages.get(i).getAppealflag() == 3){
            other.setVisibility(View.VISIBLE);
            other.setText("申诉中");
        }else if(stages.get(i).getAppealflag() == 4){
            other.setVisibility(View.VISIBLE);
            other.setText("申诉中");
        }else if(stages.get(i).getAppealflag() == 5){
            other.setVisibility(View.VISIBLE);
            other.setText("退款");
        }
        //退款标志
        if(stages.get(i).getExitflag() == 1){
            // A refund flag of 1 overrides any label text set by the appeal check.
            other.setText("退款处理");
            other.setVisibility(View.VISIBLE);
        }
        // 做个0.00价格阶段的处理
        if(stages.get(i).getPrice().equals("0.00")){
            // The price is compared with equals against the text 0.00, so only that exact value
            // hides the payment label and amount row.
            payResult.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
        }else{
            payResult.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
