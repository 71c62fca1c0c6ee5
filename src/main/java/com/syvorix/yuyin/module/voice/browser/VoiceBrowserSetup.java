/*
 * A shared setup block for the history list adapter. It registers VoiceBean with a history item
 * layout: an interface-type layout if VoiceBean is an interface, or an entry in the adapter's type
 * pool if it is a class. It then sends clicks on an item's layout_root to HistoryItemClick. Both
 * the adapter and the RecyclerView are checked for null first.
 */
package com.syvorix.yuyin.module.voice.browser;

import androidx.recyclerview.widget.RecyclerView;

import browserlist.HistoryItemInterfaceLayout;
import browserlist.HistoryItemLayout;

import com.syvorix.yuyin.R;
import com.syvorix.yuyin.model.voice.ResListData;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listadapter.TypedAdapter;

public final class VoiceBrowserSetup extends Lambda implements Function2 {
    public static final VoiceBrowserSetup INSTANCE = new VoiceBrowserSetup();

    public VoiceBrowserSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        TypedAdapter setup = (TypedAdapter) o;
        RecyclerView recyclerView = (RecyclerView) o1;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");

        // interface item types are registered apart from concrete classes
        if (Modifier.isInterface(ResListData.VoiceBean.class.getModifiers())) {
            setup.addInterfaceType(ResListData.VoiceBean.class, new HistoryItemInterfaceLayout());
        } else {
            setup.typePool.put(ResListData.VoiceBean.class, new HistoryItemLayout());
        }

        // Unlike the audit list, the click handler here is a shared instance with no activity
        // reference, so the same handler serves every item.
        setup.onItemClick(R.id.layout_root, HistoryItemClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
