/*
 * Backs a list view of demand search results with a list of entities that it holds by reference,
 * so outside changes to that list show on the next redraw. Each mutator changes the list and calls
 * notifyDataSetChanged only when something actually changed. getView binds each row through a
 * DemandListViewHolder stored as the row's tag.
 */
package com.bx.yjm.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.DemandListViewHolder;
import com.bx.yjm.common.entity.demand.SearchDemandItemEntity;

import java.text.DecimalFormat;
import java.util.List;

public class DemandListAdapter extends BaseAdapter
{
  private List<SearchDemandItemEntity> items;
  private Context context;
  private LayoutInflater mInflater;

  private DecimalFormat numFormat = null;

  public DemandListAdapter(Context context, List<SearchDemandItemEntity> items)
  {
    super();
    this.context = context;
    this.items = items;
    this.mInflater = LayoutInflater.from(context);
    numFormat = new DecimalFormat("######0.00");
  }

  /**
   * A null list is ignored and the previous items stay shown; use clear to empty the view.
   */
  public void setDemandListItemEntitys(List<SearchDemandItemEntity> items)
  {
    if(items != null)
    {
      this.items = items;
      notifyDataSetChanged();
    }
  }

  public List<SearchDemandItemEntity> getDemandListItemEntitys()
  {
    return items;
  }

  /**
   * Returns null instead of throwing for a null or empty list or an index outside 0..size-1; with
   * 3 items, index 3 gives null.
   */
  public SearchDemandItemEntity getItemEntity(int pointion)
  {
    if(items == null || items.size() == 0 ||
        pointion < 0 || pointion >= items.size())
      return null;
    return items.get(pointion);
  }

  /**
   * Duplicates, judged by contains and so by the entity's equals, are skipped without a refresh.
   */
  public void addItem(SearchDemandItemEntity item)
  {
    if(item != null)
    {
      if (!items.contains(item))
      {
        items.add(item);
        notifyDataSetChanged();
      }
    }
  }

  /**
   * Inserts only when 0 <= position < size, so with 3 items position 3 is rejected; appending at
   * the end must go through addItem(item).
   */
  public void addItem(int position, SearchDemandItemEntity item)
  {
    if(item != null)
    {
      if (!items.contains(item))
      {
        if(position >= 0 && position < items.size())
        {
          items.add(position, item);
          notifyDataSetChanged();
        }
      }
    }
  }

  public void removeItem(SearchDemandItemEntity item)
  {
    if(item != null)
    {
      if (items.contains(item))
      {
        items.remove(item);
        notifyDataSetChanged();
      }
    }
  }

  /**
   * Out-of-range positions are ignored instead of throwing.
   */
  public void removeItem(int position)
  {
    if(position >= 0 && position < items.size())
    {
      items.remove(position);
      notifyDataSetChanged();
    }
  }

  /**
   * Refreshes only when there was something to remove.
   */
  public void clear()
  {
    if(items != null && items.size() != 0)
    {
      items.clear();
      notifyDataSetChanged();
    }
  }

  @Override
  public int getCount()
  {
    return (this.items == null ? 0 : this.items.size());
  }

  /**
   * Unlike getItemEntity, this does not check bounds and throws for an out-of-range position.
   */
  @Override
  public Object getItem(int position)
  {
    return this.items == null ? null : this.items.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  /**
   * A new row and holder are created on every call; the holder is read back from the tag and
   * rebinds only when its entity differs from this row's item.
   */
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    final SearchDemandItemEntity item = items.get(position);

    View mainView = View.inflate(context, R.layout.ui_common_demand_item, null);
    DemandListViewHolder viewHolder = new DemandListViewHolder(context, mainView);
    mainView.setTag(viewHolder);
    DemandListViewHolder holder = (DemandListViewHolder) mainView.getTag();
    if (holder != null)
    {
      if (item != holder.getDataEntity())
      {
        holder.setDataEntity(item);
        holder.BindingDataToView();
      }
    }
    return mainView;
  }


}
