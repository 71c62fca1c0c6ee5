// Stand-in for BRV's generated binding mapper (com.drake.brv): BRV brings no binding layouts.
package com.drake.brv;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
