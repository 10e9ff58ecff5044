/*
 * Builds an auto-playing advertising banner. initMyBanner inflates one image page per ad into a
 * ViewPager and adds one radio button per page as a position dot. It also wires each image's click
 * to open a web page, store or goods screen. A Timer ticks every four seconds on its own thread
 * and posts messages to a Handler, which moves the pager forward or wraps it to the first page.
 * The listeners, the timer task and the handler all share the ad list, pager and radio group.
 */
package com.bx.yjm.common.uitl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.advertising.AdvertisingItemEntity;
import com.bx.yjm.buyer.ui.UiRecoGoodsActivity;
import com.bx.yjm.buyer.ui.UiRecoStoresActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyBanner2 {

    ViewPager viewPager;
    RadioGroup radioGroup;
    List<AdvertisingItemEntity> list;
    Context context;
    private Timer timer;
    public MyBanner2(ViewPager viewPager,RadioGroup radioGroup,List<AdvertisingItemEntity> list,Context context) {
        this.viewPager=viewPager;
        this.radioGroup=radioGroup;
        this.list=list;
        this.context=context;
    }

    /**
     * Meant to run once per banner: each call adds another set of radio buttons to the group.
     */
    public void initMyBanner() {
        BxBitmap bitMap=new BxBitmap();
        List<View> vList=new ArrayList<View>();
        LayoutInflater inflate=LayoutInflater.from(context);
        for (int i = 0; i < list.size(); i++) {
            vList.add(inflate.inflate(R.layout.ui_banner2, null));
            ImageView iv=(ImageView) vList.get(i).findViewById(R.id.ivBanner);
            bitMap.display(iv,list.get(i).getAdimg());
            // finalI keeps the loop index for the click listener, which reads the ad at that
            // position when clicked.
            final int finalI = i;
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 1：网页，2：店铺，3：商品
                    switch (list.get(finalI).getActionflag()) {
                        case 1: {
                            Intent intent = new Intent(context, UiWebPageActivity.class);
                            intent.putExtra("title", list.get(finalI).getTitle());
                            intent.putExtra("url", list.get(finalI).getAdaction());
                            context.startActivity(intent);
                        }
                            break;
                        case 3: {
                            Intent intent = new Intent(context, UiRecoGoodsActivity.class);
                            intent.putExtra("id", list.get(finalI).getId());
                            intent.putExtra("flag", list.get(finalI).getAdaction());
                            intent.putExtra("title", list.get(finalI).getTitle());
                            context.startActivity(intent);
                        }
                            break;
                        case 2: {
                            Intent intent = new Intent(context, UiRecoStoresActivity.class);
                            intent.putExtra("id", list.get(finalI).getId());
                            intent.putExtra("flag", list.get(finalI).getAdaction());
                            context.startActivity(intent);

                        }
                            break;

                    }
                }
            });
            RadioButton tempButton = new RadioButton(context);
            tempButton.setButtonDrawable(R.drawable.point_selector);
            tempButton.setPadding(3, 0, 3, 0);
            // The button id equals the page index, which onPageScrolled relies on to find the dot
            // for a page.
            tempButton.setId(i);

            try {
                // Errors while adding a dot are swallowed, leaving that page without one.
                radioGroup.addView(tempButton);
            } catch (Exception e) {
            }
        }



        try {
            // With no ads no adapter is set, but the listener and the timer are still installed.
            if (vList.size() > 0) {
                viewPager.setAdapter(new ImagePagerAdapter(vList));
            }
            // 设置滑动监听
            viewPager
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageSelected(int arg0) {


                        }

                        // arg0 is the position of the page at the left edge while scrolling, so
                        // the dot with that id is checked even mid-swipe.
                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {

                            ((RadioButton) radioGroup.findViewById(arg0))
                                    .setChecked(true);


                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {

                        }
                    });

            // The first advance comes after one second, then one every four seconds.
            timer = new Timer();
            // 设置定时，使页面自动播放
            timer.schedule(tast, 1000, 4000);

        } catch (Exception e) {

        }
    }

    /**
     * Serves the prebuilt views. instantiateItem adds the view for a position and returns it as
     * the page key, isViewFromObject compares by identity, and destroyItem removes the view again.
     */
    class ImagePagerAdapter extends PagerAdapter {

        private List<View> lists;

        public ImagePagerAdapter(List<View> lists) {
            this.lists = lists;
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(lists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(lists.get(position));

            return lists.get(position);
        }

    }

    /**
     * Runs on the Timer thread, so it only sends messages and leaves pager changes to the handler.
     */
    TimerTask tast = new TimerTask() {

        @Override
        public void run() {

            // Cancels the timer once the hosting Activity is finishing, ending the auto-play.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                timer.cancel();
                return;
            }

            // With 3 ads and the current item 2, 2 + 1 equals 3, so arg1 1000 asks for a wrap to
            // page 0; from item 0 it sends 2000 to go to page 1.
            if (viewPager.getCurrentItem() + 1 == list.size()) {

                Message message = new Message();
                message.arg1 = 1000;
                handler.sendMessage(message);
            } else {
                Message message = new Message();
                message.arg1 = 2000;
                handler.sendMessage(message);
            }

        }
    };

    /**
     * Created with the no-argument constructor, it handles messages on the looper of the thread
     * that built this object, and that is where the ViewPager is changed.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {

            switch (msg.arg1) {
                case 1000: {
                    viewPager.setCurrentItem(0);
                }
                break;

                case 2000: {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
                break;
            }
            super.handleMessage(msg);

        }
    };
}
