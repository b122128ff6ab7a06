/*
 * Lists entries from the presenter in a vertical RecyclerView and opens a screen when a row's
 * child view is tapped. initEventAndData reads the presenter's list once, builds the adapter and
 * registers this fragment as its child-click listener.
 */
package com.galverix.lichvannien.ui.main.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galverix.lichvannien.R;
import com.galverix.lichvannien.base.BaseFragment;
import com.galverix.lichvannien.base.contract.main.OtherContact;
import com.galverix.lichvannien.presenter.main.OtherPresenter;
import com.galverix.lichvannien.ui.main.activity.VanKhanActivity;
import com.galverix.lichvannien.ui.main.adapter.BaseAdapter;

public class OtherFragment extends BaseFragment<OtherPresenter>
        implements OtherContact.View, BaseQuickAdapter.OnItemChildClickListener {
    private BaseAdapter mBaseAdapter;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);

    }

    @Override
    protected void initEventAndData() {

        // The list is read from the presenter only at this point; later changes reach the screen
        // only through the adapter.
        mBaseAdapter = new BaseAdapter(R.layout.item_base, mPresenter.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBaseAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mBaseAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only position 0 does anything, opening VanKhanActivity; taps at any other position are
        // ignored.
        switch (position){
            case 0:
                startActivity(new Intent(mContext, VanKhanActivity.class));
        }
    }
}
