/*
 * Supplies the pages of a guide pager built from a fixed list of drawables and keeps one indicator
 * radio button per page in the given RadioGroup. AddGuide creates a page image and its radio
 * together, so the views and radios lists stay index-aligned, and tags both with that index.
 * setPagerTitle checks the radio for a position, and setOnClickListener reaches only the radios
 * that exist when it is called.
 */
package com.bx.yjm.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.yjm.R;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerAdapter extends PagerAdapter
{
  private Context context;
  private LayoutInflater mInflater;
  private List<View> views;
  private List<RadioButton> radios;
  private RadioGroup radioGroup;
  private LinearLayout.LayoutParams viewParams;
  private RadioGroup.LayoutParams radioParams;
  private ImageButton btnGuideEnd;

  /**
   * Next index to hand out; each AddGuide tags its page and radio with this value and then
   * increments it.
   */
  private int guideCount;

  public GuidePagerAdapter(Context context, RadioGroup radioGroup)
  {
    super();
    views = new ArrayList<View>();
    radios = new ArrayList<RadioButton>();
    mInflater = LayoutInflater.from(context);
    this.context = context;
    this.radioGroup = radioGroup;
    viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    radioParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
    radioParams.setMargins(3, 0, 3, 0);
    guideCount = 0;

    // Runs from the constructor, so the five drawables in pics become pages 0 to 4 before the
    // pager asks for a count.
    if(pics.length > 0)
    {
      int count = pics.length;
      for(int i =0; i < count; i ++)
      {
        AddGuide(pics[i]);
      }
    }
  }

  public void AddGuide(int drawableId)
  {
    ImageView guideImage = new ImageView(context);
    guideImage.setLayoutParams(viewParams);
    guideImage.setScaleType(ImageView.ScaleType.FIT_XY);
    guideImage.setImageResource(drawableId);
    guideImage.setTag(Integer.valueOf(guideCount));

    // The radio is inflated without a parent and then added to the group, which makes the group
    // handle single-choice checking among the indicators.
    RadioButton rbGuide = (RadioButton) mInflater.inflate(R.layout.ui_global_guide_point, null);
    rbGuide.setTag(Integer.valueOf(guideCount ++));
    rbGuide.setLayoutParams(radioParams);

    radioGroup.addView(rbGuide);
    views.add(guideImage);
    radios.add(rbGuide);
  }

  /**
   * Radios added after this call do not get the listener; the end button, when set, is tagged
   * "end" so a shared listener can tell it apart from the radios, whose tags are Integers.
   */
  public void setOnClickListener(View.OnClickListener onClick)
  {
    for(RadioButton radio : radios)
    {
      radio.setOnClickListener(onClick);
    }

    if(btnGuideEnd != null)
    {
      btnGuideEnd.setOnClickListener(onClick);
      btnGuideEnd.setTag("end");
    }
  }

  /**
   * Out-of-range positions are ignored.
   */
  public void setPagerTitle(int position)
  {
    if(position >= 0 && position < views.size())
      radios.get(position).setChecked(true);
  }

  @Override
  public int getCount()
  {
    return views != null ? views.size() : 0;
  }

  @Override
  public boolean isViewFromObject(View view, Object object)
  {
    // The page object is the view itself, because instantiateItem returns the stored view.
    return view == object;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object)
  {
    ((ViewPager) container).removeView(views.get(position));
  }

  /**
   * Pages are built once and reused: instantiateItem adds the stored view at index 0 and
   * destroyItem removes it, with nothing re-created.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position)
  {
    ((ViewPager) container).addView(views.get(position), 0);
    return views.get(position);
  }

  private final static int[] pics = {
      R.drawable.global_guide_1,
      R.drawable.global_guide_2,
      R.drawable.global_guide_3,
      R.drawable.global_guide_4,
      R.drawable.global_guide_5
  };
}
