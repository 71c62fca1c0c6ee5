// Stand-in for material (SwitchMaterial): a SwitchCompat.
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * The library class also applies Material thumb and track colors.
 */
public class SwitchMaterial extends SwitchCompat {
    public SwitchMaterial(@NonNull Context context) {
        super(context);
    }

    public SwitchMaterial(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
