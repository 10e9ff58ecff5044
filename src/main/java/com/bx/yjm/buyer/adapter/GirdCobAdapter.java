/*
 * Fills a grid with combo categories. Each cell shows the category name and its icon, loaded
 * through the shared bitmap cache obtained in the constructor. The category id and goods type flag
 * are written as text into two more views of the cell. Count, items and ids come directly from the
 * list given to the constructor.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxDB;
import com.bx.yjm.R;
import com.bx.yjm.common.entity.syndata.ComboCategoryItemEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

/**
 * gridView 加载服务标签，通过imageview显示图片
 */
public class GirdCobAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<ComboCategoryItemEntity> combList;
    LinearLayout.LayoutParams params;
    BxDB bxDB= BxDB.create();
    private Context mContext;
    BxBitmap bxBitmap;
    public GirdCobAdapter(Context context, List<ComboCategoryItemEntity> combList) {
        this.combList = combList;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        bxBitmap = yjmUtility.getBitmapCache();
    }

    @Override
    public int getCount() {

        return combList.size();
    }

    @Override
    public Object getItem(int position) {
        return combList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids match list order rather than category ids.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // 视图赋值时，先判断convertView是否为null
        if (view == null) {
            // The same cell layout is used as the material grid, so both grids share one set of
            // view ids.
            view = mInflater.inflate(R.layout.ui_service_part_item, null);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.ivService);
        TextView tv = (TextView) view.findViewById(R.id.tvService);
        TextView tv_id = (TextView) view.findViewById(R.id.partId);
        TextView tv_parent = (TextView) view.findViewById(R.id.partParent);
        if (combList != null) {

            // Every field is rewritten on each call, so a reused cell shows only the current
            // category.
            tv.setText(combList.get(i).getName());
            bxBitmap.display(imageView,combList.get(i).getIcon());
            // Concatenating with an empty string turns the numeric values into text for the two
            // fields.
            tv_id.setText(""+combList.get(i).getId());
            tv_parent.setText(""+combList.get(i).getGoodstypeflag());
        }
        return view;
    }

}
