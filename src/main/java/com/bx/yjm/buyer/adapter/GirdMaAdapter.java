/*
 * Fills a grid with material categories. Each cell shows the category name and its icon, loaded
 * through the shared bitmap cache obtained in the constructor. The category id and goods type flag
 * are stored as text in two further views of the cell. Count, items and ids all come from the list
 * passed to the constructor, which is kept by reference.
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
import com.bx.yjm.common.entity.syndata.MaterialCategoryItemEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

/**
 * gridView 加载所有材料标签，通过imageview显示图片
 */
public class GirdMaAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<MaterialCategoryItemEntity> matList;
    LinearLayout.LayoutParams params;
    BxDB db= BxDB.create();
    private Context mContext;
    BxBitmap bxBitmap;
    public GirdMaAdapter(Context context, List<MaterialCategoryItemEntity> matList) {
        this.matList = matList;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        bxBitmap = yjmUtility.getBitmapCache();
    }

    @Override
    public int getCount() {

        return matList.size();
    }

    @Override
    public Object getItem(int position) {
        return matList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position is used as the id, so it follows list order and not the category's own id.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // 视图赋值时，先判断convertView是否为null
        if (view == null) {
            // The cell layout is shared with the combo grid, so both grids use the same view ids.
            view = mInflater.inflate(R.layout.ui_service_part_item, null);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.ivService);
        TextView tv = (TextView) view.findViewById(R.id.tvService);
        TextView tv_id = (TextView) view.findViewById(R.id.partId);
        TextView tv_parent = (TextView) view.findViewById(R.id.partParent);
        if (matList != null) {

            // All four fields are written on every call, so a reused cell never keeps an earlier
            // category's text.
            tv.setText(matList.get(i).getName());
            bxBitmap.display(imageView,matList.get(i).getIcon());
            // The id and goods type flag are concatenated with an empty string to turn them into
            // text.
            tv_id.setText(""+matList.get(i).getId());
            tv_parent.setText(""+matList.get(i).getGoodstypeflag());
        }
        return view;
    }



}
