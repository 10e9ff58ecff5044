/*
 * Lists goods evaluations. Each row shows the comment text, nickname, time, a star rating and a
 * grid of the evaluation's pictures, and tapping a picture opens a full-screen PicshowDialog at
 * that picture. Separately, initGoodsImges fills the ViewPager inside the adapter's own
 * ImagesDialog with one inflated page per picture of a chosen evaluation, and hides the dialog's
 * progress bar once an image loads. ImagePagerAdapter serves those prebuilt pages by adding them
 * to and removing them from the pager container.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.bitmap.BitmapCallBack;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.GoodsEvaluateEntity;
import com.bx.yjm.buyer.ui.dialog.PicshowDialog;
import com.bx.yjm.common.ui.dialog.ImagesDialog;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价适配器
 */


public class EvaListAdapter extends BaseAdapter {
    List<GoodsEvaluateEntity> results;
    Context context;
    LayoutInflater layoutInflater;
    ImagesDialog imagesDialog;
    Window window;
    List<View> imageViews;
    ViewPager viewPager2;

    /**
     * The images dialog and its window are created once per adapter. initGoodsImges gives
     * imageViews a fresh list for each evaluation.
     */
    public EvaListAdapter(Context context, List<GoodsEvaluateEntity> list) {
        this.context = context;
        this.results=list;
        layoutInflater = LayoutInflater.from(context);

        imagesDialog = new ImagesDialog(context);
        window = imagesDialog.getWindow();
        imageViews = new ArrayList<View>();
    }

    public int getCount() {
        return results.size();
    }

    public Object getItem(int i) {
        return results.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int index, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = layoutInflater.inflate(R.layout.ui_common_eva_item, null);
        }

        TextView ecaContent= (TextView)view.findViewById(R.id.ecaContent);
        TextView evaUser= (TextView)view.findViewById(R.id.evaUser);
        TextView evTime= (TextView)view.findViewById(R.id.evTime);
        RatingBar evaRating= (RatingBar)view.findViewById(R.id.evaRating);

        GridView   gridPhoto= (GridView) view.findViewById(R.id.gridPhoto);

        // A new picture adapter is created on every getView call, so a reused row always shows the
        // pictures of the current index.
        final PicEvaAdapter picAdapter = new PicEvaAdapter(context,results.get(index).getImages());
        gridPhoto.setAdapter(picAdapter);

        ecaContent.setText(results.get(index).getCommentmessage());
        evaUser.setText(results.get(index).getNickname());
        evTime.setText(results.get(index).getCommenttime());

        // The grade is parsed from its string form into a float and shown plus one; for example, a
        // grade of 3 gives 4 stars.
        float g=  Float.parseFloat(String.valueOf(results.get(index).getCommentgard()));
        evaRating.setRating(g+1);

        // The listener captures index, so at click time it reads the evaluation at that position
        // in results.
        gridPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                List<String> imgList = new ArrayList<String>();
                // Rebuilds the URL list from every picture of the evaluation so the dialog can
                // page through all of them.
                for(int i=0;i<results.get(index).getImages().size();i++){
                    imgList.add(results.get(index).getImages().get(i).getImg());
                }

                final PicshowDialog disa = new PicshowDialog(context,imgList,position);
                disa.show();

                // After show(), the dialog window is widened to the display's full width and
                // height, and setAttributes applies the change.
                WindowManager wm= (WindowManager)context.getApplicationContext().getSystemService(context.WINDOW_SERVICE);
                WindowManager.LayoutParams p = disa.getWindow().getAttributes();  //获取对话框当前的参数值
                p.width=wm.getDefaultDisplay().getWidth();
                p.height=wm.getDefaultDisplay().getHeight();

                disa.getWindow().setAttributes(p);     //设置生效

            }
        });

        return  view;
    }

    public void initGoodsImges(int x){
        BxBitmap bxBitmap = yjmUtility.getBitmapCache();
        final ProgressBar pbClearHeading = (ProgressBar) window
                .findViewById(R.id.pbClearHeading);
        // Pages are rebuilt only when the evaluation has at least one picture. Otherwise the pager
        // keeps its previous adapter and pages.
        if(results.get(x).getImages()!=null&&results.get(x).getImages().size()>0){
            imageViews = new ArrayList<View>();
            for (int i=0; i<results.get(x).getImages().size();i++){
                imageViews.add(LayoutInflater.from(context).inflate(R.layout.global_watch_images_item, null));

                ImageView imageView=((ImageView)imageViews.get(i).findViewById(R.id.ivDetailsImg));

                // Each image's callback hides the same progress bar, so the first image to finish
                // loading hides it for all of them.
                bxBitmap.display(imageView,results.get(x).getImages().get(i).getImg(), new BitmapCallBack()
                {
                    @Override
                    public void onSuccess(Bitmap arg0) {
                        super.onSuccess(arg0);
                        pbClearHeading.setVisibility(View.INVISIBLE);
                    }
                });

            }
            // The pager is looked up in the dialog window on each call and given a new adapter
            // over the fresh list of pages.
            viewPager2= (ViewPager)window.findViewById(R.id.vpImages);
            viewPager2.setAdapter(new ImagePagerAdapter(imageViews));

        }
    }
    class ImagePagerAdapter extends PagerAdapter {
        private List<View> pageViews = null;

        public ImagePagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so comparing by identity matches a
            // page to its key object.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the prebuilt view for this position. The view stays in pageViews, so it can
            // be added again later.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

    }





}
