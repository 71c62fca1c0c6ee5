// Stand-in for SmartRefreshLayout (RefreshHeader): the view shown above the content while pulling down / refreshing.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader extends RefreshComponent {
}
