// Stand-in for material (BottomSheetDialogFragment): a DialogFragment shown in a BottomSheetDialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BottomSheetDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The fragment's getTheme() is not passed to the dialog, unlike Material's.
        return new BottomSheetDialog(requireContext());
    }
}
