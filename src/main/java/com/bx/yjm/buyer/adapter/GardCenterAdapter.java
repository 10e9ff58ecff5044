package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.BuyerGradeItemEntity;

import java.util.List;

/**
 * 积分中心积分信息适配器
 */
public class GardCenterAdapter extends BaseAdapter {

    private List<BuyerGradeItemEntity> gadrList;
    private Context mContext;
    //积分类型 (1: 收入积分；其他:抵扣积分)
    private int gardType=1;

    public GardCenterAdapter(List<BuyerGradeItemEntity> gadrList,Context context){
        this.gadrList = gadrList;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return gadrList.size();
    }

    @Override
    public Object getItem(int i) {
        return gadrList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public int getGardType() {
        return gardType;
    }

    /**
     * Rows drawn after this call use the new type for their sign and colour.
     */
    public void setGardType(int gardType) {
        this.gardType = gardType;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int i) {
        return ((BuyerGradeItemEntity)getItem(i)).getGradefrom().equals("百迅") ? 0 : 1;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final BuyerGradeItemEntity gard = (BuyerGradeItemEntity)getItem(i);
        // A view is inflated only when none is given for reuse. Row content is written every time.
        // Entries from the fixed source name in this check use layout 1, which shows only the
        // time. All other entries use layout 2, which shows the source and the score.
        if(gard.getGradefrom().equals("百迅")){
            if(view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.ui_buyer_gard_center_list_item1,null);
            }
            TextView tvTime = (TextView)view.findViewById(R.id.tvMyRecommenderCodeTime);
            tvTime.setText(gard.getGradetime());
        }else{
            if(view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.ui_buyer_gard_center_list_item2,null);
            }
            TextView tvGoodsSname= (TextView) view.findViewById(R.id.tvGoodsSname);
            TextView tvScore= (TextView) view.findViewById(R.id.tvScore);
            TextView tvScoreType= (TextView) view.findViewById(R.id.tvScoreType);
            tvGoodsSname.setText(gard.getGradefrom());
            // The grade is turned into text so setText does not treat it as a resource id.
            tvScore.setText(Integer.toString(gard.getGrade()));
            // Type 1 shows "+" in red (254, 0, 4). Any other type shows "-" in teal (0, 206,
            // 209).
            if(gardType==1){
                tvScoreType.setText("+");
                tvScore.setTextColor(Color.rgb(254, 0, 4));
                tvScoreType.setTextColor(Color.rgb(254, 0, 4));
            }else{
                tvScore.setTextColor(Color.rgb(0, 206, 209));
                tvScoreType.setText("-");
                tvScoreType.setTextColor(Color.rgb(0, 206, 209));
            }
        }

        return view;
    }
}
