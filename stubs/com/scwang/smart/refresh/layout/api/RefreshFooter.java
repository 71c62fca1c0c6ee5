// Stand-in for SmartRefreshLayout (RefreshFooter): the view shown below the content while loading more; told when there is no more data.
package com.scwang.smart.refresh.layout.api;

public interface RefreshFooter extends RefreshComponent {
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
