/*
 * Turns a list of goods images into ViewPager pages and a row of dot buttons whose ids are the
 * page indexes; the scroll listener uses those ids to check the dot of the current page. Automatic
 * turning runs on a java.util.Timer: its task decides whether to wrap or advance and sends a
 * message to a Handler, which moves the pager on the Handler's own thread. A listener on the pager
 * stops the timer when the pager leaves the window and starts a new one when it returns. Each call
 * to initMyBanner adds another set of dots to the group.
 */
package com.bx.yjm.common.uitl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.GoodsImageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商品图片轮播: one page per goods image (its photoimg, else its abbimg), a dot per page in the
 * RadioGroup, and an automatic turn every four seconds. The same shape as MyBanner2, without the
 * click actions of the ads.
 */
public class MyBanner {

    ViewPager viewPager;
    RadioGroup radioGroup;
    List<GoodsImageEntity> list;
    Context context;
    public MyBanner(ViewPager viewPager,RadioGroup radioGroup,List<GoodsImageEntity> list,Context context) {
        this.viewPager=viewPager;
        this.radioGroup=radioGroup;
        this.list=list;
        this.context=context;
    }

    public void initMyBanner() {
        BxBitmap bitMap=new BxBitmap();
        List<View> vList=new ArrayList<View>();
        LayoutInflater inflate=LayoutInflater.from(context);
        // One inflated page per entry; every page view is built up front and held by the adapter.
        for (int i = 0; i < list.size(); i++) {
            vList.add(inflate.inflate(R.layout.ui_banner, null));
            ImageView iv=(ImageView) vList.get(i).findViewById(R.id.ivBanner);
            String url = list.get(i).getPhotoimg();
            // Falls back to abbimg when photoimg is null or empty.
            if (TextUtils.isEmpty(url)) {
                url = list.get(i).getAbbimg();
            }
            bitMap.display(iv, url);
            RadioButton tempButton = new RadioButton(context);
            tempButton.setButtonDrawable(R.drawable.point_selector);
            tempButton.setPadding(3, 0, 3, 0);
            // The dot's id is its page index, which onPageScrolled looks up.
            tempButton.setId(i);

            try {
                radioGroup.addView(tempButton);
            } catch (Exception e) {
            }
        }

        try {
            // With no images no adapter is set, and the pager stays empty.
            if (vList.size() > 0) {
                viewPager.setAdapter(new ImagePagerAdapter(vList));
            }
            // 设置滑动监听
            viewPager
                    .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                        @Override
                        public void onPageSelected(int arg0) {

                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1,
                                                   int arg2) {
                            // arg0 is the index of the page at the left of the visible area during
                            // a swipe.
                            RadioButton button = (RadioButton) radioGroup.findViewById(arg0);
                            if (button != null) {
                                button.setChecked(true);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {

                        }
                    });

            // A daemon timer, so it never keeps the process alive by itself.
            final Timer timer = new Timer(true);
            // 设置定时，使页面自动播放
            timer.schedule(tast, 1000, 4000);
            viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                // Starts as the timer created above and becomes null while the pager is detached.
                Timer running = timer;

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (running == null) {
                        running = new Timer(true);
                        // A TimerTask can be scheduled only once, so tast is wrapped in a new task
                        // for each new Timer.
                        running.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                tast.run();
                            }
                        }, 1000, 4000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (running != null) {
                        // Cancelling stops further ticks, so no messages are posted while the
                        // pager is off screen.
                        running.cancel();
                        running = null;
                    }
                }
            });

        } catch (Exception e) {

        }
    }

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
            // Pages are the views themselves, since instantiateItem returns the view it adds.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed views stay in lists and are added again when their page comes back.
            container.removeView(lists.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(lists.get(position));
            return lists.get(position);
        }

    }

    TimerTask tast = new TimerTask() {

        @Override
        public void run() {
            Message message = new Message();
            // 1000: back to the first page, 2000: on to the next one
            message.arg1 = viewPager.getCurrentItem() + 1 >= list.size() ? 1000 : 2000;
            // This runs on the Timer thread, so the pager is only moved in handleMessage.
            handler.sendMessage(message);
        }
    };

    /**
     * Built without a Looper, it handles messages on the thread that created this MyBanner.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.arg1) {
                case 1000:
                    viewPager.setCurrentItem(0);
                    break;
                case 2000:
                    // Advances one page; the wrap has already been decided by the task.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
