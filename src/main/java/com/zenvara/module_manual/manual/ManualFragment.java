/*
 * Shows the manual list in a three-column grid with pull-to-refresh and loads it through
 * ManualPresenter. initView sets up the grid and adapter, then initEvent starts the first request
 * and wires the listeners. Results return through manualListData. Tapping an item opens
 * RemotePDFActivity with that manual's path and title.
 */
package com.zenvara.module_manual.manual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dream.base.module.ManualListModule;
import com.dream.base.mvp.BaseMVPFragment;
import com.zenvara.module_manual.R;
import com.zenvara.module_manual.adapter.ManualListAdapter;
import com.zenvara.module_manual.databinding.FragmentManualBinding;
import com.zenvara.module_manual.reading.RemotePDFActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ManualFragment extends BaseMVPFragment<ManualContract.IView, ManualPresenter> implements ManualContract.IView {
    private FragmentManualBinding mDataBinding;
    private ManualListAdapter manualListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manual, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    protected void initView() {
        mDataBinding.rvMamual.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Starts with no data; the list is filled later by manualListData.
        manualListAdapter = new ManualListAdapter(R.layout.item_view_manual, null);
        mDataBinding.rvMamual.setAdapter(manualListAdapter);
        initEvent();
    }

    private void initEvent() {
        mPresenter.postManualList();
        manualListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast relies on the adapter holding only ManualListModule items, as set by
                // manualListData.
                ManualListModule module = (ManualListModule) adapter.getData().get(position);
                RemotePDFActivity.startAction(mActivity, module.getManual_path(),module.getTitle());
            }
        });
        mDataBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(mActivity));
        mDataBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the refresh to end after 3000 ms, so the header stops even if the
                // request fails, since onFail never calls manualListData.
                mDataBinding.smartRefresh.finishRefresh(3000);
                mPresenter.postManualList();
            }
        });
    }


    @Override
    protected ManualPresenter createPresenter() {
        return new ManualPresenter();
    }

    @Override
    public void manualListData(List<ManualListModule> list) {
        // Ends the refresh at once on success, before the delayed end set in onRefresh.
        mDataBinding.smartRefresh.finishRefresh();
        // A null or empty result leaves the list as it was; only a non-empty list replaces the
        // items.
        if (list == null || list.size() == 0) return;
        manualListAdapter.setList(list);
    }
}
