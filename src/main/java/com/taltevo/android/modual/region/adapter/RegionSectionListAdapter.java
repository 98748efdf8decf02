package com.taltevo.android.modual.region.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.IndexBarView;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.region.RegionDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class RegionSectionListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {
    public Context context;
    public LayoutInflater inflater;
    public PinnedSectionListView listView;
    public ArrayList<RegionItem> regions = new ArrayList<RegionItem>();
    //混合类型的ListView数据源
    public ArrayList<RegionItem> items = new ArrayList<RegionItem>();
    public ArrayList<Integer> positions = new ArrayList<Integer>();
    public IndexBarView indexBar;
    public final int[] sectionColors = {R.color.activity_bg};

    public RegionSectionListAdapter(Context context, List<RegionDTO> regions, PinnedSectionListView listView, IndexBarView indexBar){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listView = listView;
        this.indexBar = indexBar;

        if(regions != null){
            for(RegionDTO regionDTO : regions){
                RegionItem regionItem = new RegionItem(0, null, regionDTO);
                this.regions.add(regionItem);
            }
        }

        distributeDataSet(false);
    }

    public void distributeDataSet(boolean resetAnimations) {
        LinkedHashMap<String, ArrayList<RegionItem>> dataSet = new LinkedHashMap<String, ArrayList<RegionItem>>();
        for (RegionItem region : regions) {
            if(region.region != null) {
                String key;
                if(region.region.getPinyinName() != null && region.region.getPinyinName().length() > 1){
                    key = region.region.getPinyinName().substring(0, 1);
                }else {
                    key = StringFog.decrypt("eQ==");
                }
                if (!dataSet.containsKey(key))
                    dataSet.put(key, new ArrayList<RegionItem>());

                dataSet.get(key).add(region);
            }
        }

        //循环相应的item的数量之后遍历列表
        Iterator<String> keys = dataSet.keySet().iterator();
        int sectionPosition = 0, listPosition = 0;

        ArrayList<String> indexBarSectionList = new ArrayList<>();
        positions.clear();//先清空缓存
        indexBarSectionList.add(context.getString(R.string.forum_add_tag_activity_text_0));
        positions.add(-1);
        while (keys.hasNext()) {
            String sectionLabel = keys.next();
            ArrayList<RegionItem> regionList = dataSet.get(sectionLabel);
            int itemsCount = regionList.size();
            if (itemsCount > 0) {//如果该分组有数据，将显示该分组的title
                RegionItem section = new RegionItem(1, sectionLabel, null);
                section.sectionPosition = sectionPosition;
                section.listPosition = listPosition++;
                onSectionOpened();
                items.add(section);

                //获取position,indexBar需要
                indexBarSectionList.add(sectionLabel);
                positions.add(listPosition);

                for (RegionItem region : regionList) {
                    region.sectionPosition = sectionPosition;
                    region.listPosition = listPosition++;
                    items.add(region);
                }

                sectionPosition++;
            }
        }
        onSectionsBuilt();
        indexBar.setData(listView, indexBarSectionList, positions);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RegionItem getItem(int position) {
        return items.get(position);
    }

    public Holder getHolder(View view){
        Holder holder = (Holder) view.getTag();
        if(holder == null){
            holder = new Holder(view);
            view.setTag(holder);
        }

        return holder;
    }

    @Override
    public long getItemId(int position) {
        RegionItem item = getItem(position);
        if(item == null){
            return 0;
        }
        return item.hashCode();
    }

    @Override
    public int getViewTypeCount() {
        return 2;//0->item view , 1->section view
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0, n = items.size(); i < n; i++) {
            RegionItem item = items.get(i);
            if (item != null && item.type == 1) {
                String quickIndexText = item.desc;
                if (!Utils.isNullString(quickIndexText)) {
                    char firstChar = quickIndexText.toUpperCase().charAt(0);
                    if (firstChar == sectionIndex) {
                        return (item.listPosition + 1);
                    }
                }
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        int sectionIndex = 0;
        if (getItem(position) != null) {
            RegionItem regionItem = getItem(position);
            if (regionItem != null && regionItem.region != null && !Utils.isNullString(regionItem.region.getPinyinName())) {
                sectionIndex = items.get(position).region.getPinyinPrefix().charAt(0);
            }
        }

        return sectionIndex;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        RegionItem regionItem = getItem(position);

        if(regionItem.type == 1) {
            contentView = inflater.inflate(R.layout.list_section_text, parent, false);
        } else if (regionItem.type == 0) {
            contentView = inflater.inflate(R.layout.simple_list_item_text, parent, false);
        }
        Holder holder = getHolder(contentView);

        if(regionItem.type == 1){
            //section
            holder.sectionName.setBackgroundColor(ContextCompat.getColor(parent.getContext(),
                    sectionColors[regionItem.sectionPosition % sectionColors.length]));
            holder.sectionName.setText(regionItem.desc);
        }else{
            //item
            holder.text.setText(regionItem.region.getName());
        }
        return contentView;
    }

    // Hook called once all sections have been built
    public void onSectionsBuilt() {}
    // Hook called before a section header is added
    public void onSectionOpened() {}
}
