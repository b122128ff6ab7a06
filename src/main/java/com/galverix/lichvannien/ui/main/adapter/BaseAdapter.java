/*
 * Binds each Item to a row by writing its content into txt_title. It registers layout_partner as a
 * child-click view, so taps on that view reach the adapter's item-child click listener rather than
 * the plain item click.
 */
package com.galverix.lichvannien.ui.main.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.model.bean.Item;

import java.util.List;

public class BaseAdapter
        extends BaseQuickAdapter<Item, BaseViewHolder>
{

    public BaseAdapter(int layoutResId, @Nullable List<Item> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item)
    {
        helper.setText(R.id.txt_title, item.getContent());
        helper.addOnClickListener(R.id.layout_partner);
    }
}
